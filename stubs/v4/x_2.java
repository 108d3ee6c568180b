// Stand-in for kotlin-reflect's UnsignedValue under its minified name v4.x_2.
package v4;

public final class x_2 extends g_2 {
    public x_2(long value) {
        super(value);
    }
}
