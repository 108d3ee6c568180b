// Stand-in for kotlin-reflect's ShortValue under its minified name v4.u_2.
package v4;

public final class u_2 extends g_2 {
    public u_2(short value) {
        super(value);
    }
}
