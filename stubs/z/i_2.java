// Stand-in for androidx.compose.foundation.layout.Arrangement under its minified name z.i_2 (a,b,c,e constants, g = spacedBy).
package z;

public final class i_2 {
    private i_2() {}

    public static final ArrangementSpec a = new ArrangementSpec("Start", 0f);
    public static final ArrangementSpec b = new ArrangementSpec("Center", 0f);
    public static final ArrangementSpec c = new ArrangementSpec("Top", 0f);
    public static final ArrangementSpec e = new ArrangementSpec("SpaceBetween", 0f);

    /** spacedBy(dp) */
    public static ArrangementSpec g(float space) { return new ArrangementSpec("spacedBy", space); }
}
