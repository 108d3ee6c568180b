// Stand-in for a class R8 merged from a three-value holder (a, b, c) and Moshi's JsonReader.Options.of (A0),
// under the minified name W4.A_2; the options are held in a and read by l3.o_2.R.
package W4;

public final class A_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public A_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    /** JsonReader.Options.of: the names a reader selects among, by index. */
    public static A_2 A0(String... names) {
        return new A_2(com.squareup.moshi.JsonReader.Options.of(names), null, null);
    }
}
