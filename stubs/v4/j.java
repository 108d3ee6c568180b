// Stand-in for kotlin-reflect's ErrorValue under its minified name v4.j.
package v4;

public final class j extends g_2 {
    public j(String value) {
        super(value);
    }
}
