// Stand-in for kotlin-reflect's primitive (float, double, boolean) value under its minified name v4.c_2.
package v4;

public final class c_2 extends g_2 {
    public c_2(Object value) {
        super(value);
    }
}
