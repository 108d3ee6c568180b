// Stand-in for androidx.compose.foundation.layout.ColumnKt under a readable name (layout.ColumnLayout.measurePolicy = z.p_2.a).
package layout;

public final class ColumnLayout extends z.p_2 {
    private ColumnLayout() {}

    public static z.r_2 measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
