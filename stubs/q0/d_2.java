// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its minified name q0.d_2 (a addPath, b build).
package q0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final String name;
    private final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    private final long tintColor;
    private final List<e_2.Path> paths = new ArrayList<>();

    /** Builder$default(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) */
    public d_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? k0.u_2.g : tintColor;
    }

    /** addPath$default(builder, pathData, fillType, fill) */
    public static void a(d_2 builder, List<?> pathData, int fillType, Object fill) {
        builder.paths.add(new e_2.Path(new ArrayList<>(pathData), fillType, fill));
    }

    /** build() */
    public e_2 b() {
        return new e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, new ArrayList<>(paths));
    }
}
