// Stand-in for androidx.fragment.app.Fragment under its minified name K1.p_2 (k = childFragmentManager).
package K1;

public class p_2 {
    public final G_2 childManager = new G_2();

    public G_2 k() {
        return childManager;
    }
}
