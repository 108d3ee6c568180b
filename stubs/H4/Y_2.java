// Stand-in for kotlin-reflect's TypeUtils under its minified name H4.Y_2 (e isNullableType).
package H4;

public final class Y_2 {
    private Y_2() {}

    /** isNullableType: the stand-in's types carry no nullability, so none is nullable. */
    public static boolean e(w_2 type) {
        return false;
    }
}
