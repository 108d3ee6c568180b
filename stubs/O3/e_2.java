// Stand-in for kotlin-reflect's ErrorUtils under its minified name O3.e_2 (f the error module's built-ins).
package O3;

public final class e_2 {
    public static final i_2 f = new i_2();

    private e_2() {}
}
