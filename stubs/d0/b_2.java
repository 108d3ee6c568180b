// Stand-in for androidx.compose.ui.Alignment.Companion constants under the minified name d0.b_2.
package d0;

/**
 * The one-axis alignments t, u, v, w, x and y hold both biases here, while Compose's hold one.
 */
public final class b_2 {
    private b_2() {}

    public static final BiasAlignment a = new BiasAlignment("TopStart", -1f, -1f);
    public static final BiasAlignment d = new BiasAlignment("CenterEnd", 1f, 0f);
    public static final BiasAlignment e = new BiasAlignment("Center", 0f, 0f);
    public static final BiasAlignment h = new BiasAlignment("TopCenter", 0f, -1f);
    public static final BiasAlignment t = new BiasAlignment("Top", 0f, -1f);
    public static final BiasAlignment u = new BiasAlignment("CenterVertically", 0f, 0f);
    public static final BiasAlignment v = new BiasAlignment("Bottom", 0f, 1f);
    public static final BiasAlignment w = new BiasAlignment("Start", -1f, 0f);
    public static final BiasAlignment x = new BiasAlignment("CenterHorizontally", 0f, 0f);
    public static final BiasAlignment y = new BiasAlignment("End", 1f, 0f);
}
