// Stand-in for androidx.compose.foundation.layout.SpacerKt under a readable name (layout.SpacerKt.Spacer = z.c_2.a).
package layout;

public final class SpacerKt extends z.c_2 {
    private SpacerKt() {}

    public static void Spacer(Object composer, Object modifier) { a(composer, modifier); }
}
