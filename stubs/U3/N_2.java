// Stand-in for kotlin-reflect's FunctionDescriptorImpl under its minified name U3.N_2: a function's kind, owner,
// original, source, annotations and name; receivers, parameters and return type start empty.
package U3;

public abstract class N_2 implements R3.t_2, v_2 {
    public final int kind;
    public final R3.j owner;
    public final R3.t_2 original;
    public final R3.O_2 source;
    public final S3.h_2 annotations;
    public final q4.f name;
    public w_2 extensionReceiver;
    public w_2 dispatchReceiver;
    public java.util.List valueParameters = java.util.Collections.emptyList();
    public H4.w_2 returnType;

    public N_2(int kind, R3.j owner, R3.t_2 original, R3.O_2 source, S3.h_2 annotations, q4.f name) {
        this.kind = kind;
        this.owner = owner;
        this.original = original;
        this.source = source;
        this.annotations = annotations;
        this.name = name;
    }

    /** setOverriddenDescriptors */
    public abstract void O(java.util.Collection overriddenDescriptors);

    /** copy(newOwner, modality, visibility) */
    public abstract N_2 S0_3(R3.j newOwner, int modality, R3.n_2 visibility);

    /** createSubstitutedCopy */
    public abstract v_2 T0(int kind, R3.j newOwner, R3.t_2 original, R3.O_2 source, S3.h_2 annotations, q4.f name);

    /** copy as a callable */
    public abstract R3.c_2 e0(R3.j newOwner, int modality, R3.n_2 visibility);

    /** newCopyBuilder */
    public abstract R3.s_2 k0();

    /** isSuspend */
    public abstract boolean n();

    /** getUserData */
    public abstract Object n0(R3.a_2 key);

    @Override
    public w_2 j0() {
        return extensionReceiver;
    }

    @Override
    public w_2 G() {
        return dispatchReceiver;
    }

    @Override
    public R3.j q_3() {
        return owner;
    }

    @Override
    public java.util.List D0() {
        return valueParameters;
    }

    @Override
    public H4.w_2 i() {
        return returnType;
    }

    @Override
    public q4.f getName() {
        return name;
    }
}
