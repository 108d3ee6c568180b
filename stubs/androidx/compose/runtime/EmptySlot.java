// Stand-in for androidx.compose.runtime.Composer.Companion.Empty: the marker of an unwritten slot.
package androidx.compose.runtime;

/** The one Empty marker; it is an instance of each name the code gives it (Q.T_2, runtime.EmptyMarker, runtime.RememberMarker). */
public final class EmptySlot implements runtime.RememberMarker {
    public static final EmptySlot INSTANCE = new EmptySlot();

    private EmptySlot() {
    }

    /** Compares structurally, should the marker ever be used as a policy. */
    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
