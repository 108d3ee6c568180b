// Stand-in for androidx.compose.foundation.layout.Arrangement under a readable name (layout.Arrangement: Top, Start); see z.i_2.
package layout;

public final class Arrangement {
    private Arrangement() {}

    public static final z.ArrangementSpec Top = z.i_2.c;
    public static final z.ArrangementSpec Start = z.i_2.a;
}
