// Stand-in for kotlin-reflect's LongValue under its minified name v4.s_2.
package v4;

public final class s_2 extends g_2 {
    public s_2(long value) {
        super(value);
    }
}
