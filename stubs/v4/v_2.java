// Stand-in for kotlin-reflect's StringValue under its minified name v4.v_2.
package v4;

public final class v_2 extends g_2 {
    public v_2(String value) {
        super(value);
    }
}
