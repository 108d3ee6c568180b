// Stand-in for kotlin-reflect's CharValue under its minified name v4.e_2.
package v4;

public final class e_2 extends g_2 {
    public e_2(char value) {
        super(value);
    }
}
