// Stand-in for kotlin-reflect's IntValue under its minified name v4.k_2.
package v4;

public final class k_2 extends g_2 {
    public k_2(int value) {
        super(value);
    }
}
