/*
 * Represents an error type whose readable message is built once in the constructor:
 * kind.messageFormat is filled with the parameters and wrapped in "[Error type: ...]", which
 * toString returns. A format of "no %s" with parameter "Foo" gives "[Error type: no Foo]". The
 * interface methods return fixed values: empty collections, false, and constant descriptors.
 */
package app.type;

import C3.k_2;

import H4.K;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import p3.w_2;

public final class ErrorType implements K {
    
    public final ErrorTypeKind kind;
    public final String[] formatParams;
    public final String message;
    
    public ErrorType(ErrorTypeKind kind, String... formatParams) {
        k_2.e(kind, "kind");
        k_2.e(formatParams, "formatParams");
        this.kind = kind;
        this.formatParams = formatParams;
        Object[] copied = Arrays.copyOf(formatParams, formatParams.length);
        Object[] copyOfCopied = Arrays.copyOf(copied, copied.length);
        this.message =
        String.format("[Error type: %s]",
                Arrays.copyOf(new Object[]{String.format(kind.messageFormat, copyOfCopied)}, 1));
    }
    
    @Override public final O3.i_2 m() {
        return O3.e_2.f;
    }
    
    @Override public final List o() {
        return w_2.a;
    }
    
    @Override public final boolean p() {
        return false;
    }
    
    @Override public final R3.g_2 q() {
        return RecoveryLogTag.errorClass;
    }
    
    @Override public final Collection r() {
        return w_2.a;
    }
    
    @Override public final String toString() {
        return this.message;
    }
}
