// Stand-in for kotlin-reflect's DescriptorUtils under its minified name t4.d_2 (n isKindOf).
package t4;

public final class d_2 {
    private d_2() {}

    /** The class kind a descriptor reports (0 class, ... 5 annotation class); -1 when it has none. */
    public interface Kinded {
        int kind();
    }

    /** isKind: the descriptor is a class of that kind. */
    public static boolean n(R3.j descriptor, int kind) {
        return descriptor instanceof Kinded && ((Kinded) descriptor).kind() == kind;
    }
}
