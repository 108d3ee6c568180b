/*
 * A descriptor whose copy and owner-changing overrides return this same instance instead of
 * building a new one, so all callers share one object. O takes overridden descriptors without
 * storing them, n reports false, n0 returns null for any key, and k0 wraps this in a new z_2 on
 * each call.
 */
package app.type;

import A.w_2;
import A.z_2;

import C3.k_2;

import R3.O_2;
import R3.n_2;
import R3.s_2;
import R3.t_2;

import U3.N_2;
import U3.v_2;

import java.util.Collection;

public final class StubFunctionDescriptor extends N_2 {
    public StubFunctionDescriptor(int kind, R3.j owner, t_2 original, O_2 source, S3.h_2 annotations, q4.f name) {
        super(kind, owner, original, source, annotations, name);
    }
    
    @Override public final void O(Collection overriddenDescriptors) {
        k_2.e(overriddenDescriptors, "overriddenDescriptors");
    }
    
    @Override public final N_2 S0_3(R3.j newOwner, int modality, n_2 visibility) {
        k_2.e(newOwner, "newOwner");
        w_2.A(modality, "modality");
        k_2.e(visibility, "visibility");
        // The kind check uses the fixed value 2, not an argument of this method.
        w_2.A(2, "kind");
        return this;
    }
    
    @Override public final v_2 T0(int kind, R3.j newOwner, t_2 original, O_2 source, S3.h_2 annotations, q4.f name) {
        k_2.e(newOwner, "newOwner");
        w_2.A(kind, "kind");
        k_2.e(annotations, "annotations");
        return this;
    }
    
    @Override public final R3.c_2 e0(R3.j newOwner, int modality, n_2 visibility) {
        S0_3(newOwner, modality, visibility);
        return this;
    }
    
    @Override public final s_2 k0() {
        return new z_2(this, 20);
    }
    
    @Override public final boolean n() {
        return false;
    }
    
    @Override public final Object n0(R3.a_2 key) {
        return null;
    }
}
