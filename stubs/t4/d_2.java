// Stand-in for kotlin-reflect's DescriptorUtils under its minified name t4.d_2 (n isKindOf).
package t4;

public final class d_2 {
    private d_2() {}

    /** The class kind a descriptor reports (1 class, 2 interface, 3 enum class, 4 enum entry, 5 annotation class,
     * 6 object) and whether it is a companion. */
    public interface Kinded {
        int kind();

        boolean companion();
    }

    /** isCompanionObject: an object class that is a companion. */
    public static boolean l(R3.j descriptor) {
        return n(descriptor, 6) && ((Kinded) descriptor).companion();
    }

    /** isKind: the descriptor is a class of that kind. */
    public static boolean n(R3.j descriptor, int kind) {
        return descriptor instanceof Kinded && ((Kinded) descriptor).kind() == kind;
    }
}
