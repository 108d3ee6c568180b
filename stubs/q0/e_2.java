// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its minified name q0.e_2: name, sizes and its paths.
package q0;

import java.util.List;

/**
 * Drops tint blend mode, auto-mirror and groups; equals is identity, unlike ImageVector's field
 * comparison.
 */
public final class e_2 {
    /** One path: its nodes, fill type and fill brush. */
    public static final class Path {
        public final List<?> nodes;
        public final int fillType;
        public final Object fill;

        Path(List<?> nodes, int fillType, Object fill) {
            this.nodes = nodes;
            this.fillType = fillType;
            this.fill = fill;
        }
    }

    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public final long tintColor;
    public final List<Path> paths;

    e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            List<Path> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.paths = paths;
    }

    @Override public String toString() { return "ImageVector(" + name + ")"; }
}
