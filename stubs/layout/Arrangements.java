// Stand-in for androidx.compose.foundation.layout.Arrangement under a readable name (layout.Arrangements); see z.i_2.
package layout;

public final class Arrangements {
    private Arrangements() {}

    public static final z.ArrangementSpec start = z.i_2.a;
    public static final z.ArrangementSpec top = z.i_2.c;
    public static final z.ArrangementSpec Top = z.i_2.c;
    public static final z.ArrangementSpec TOP = z.i_2.c;
}
