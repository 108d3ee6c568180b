// Stand-in for androidx.compose.ui.Alignment.Companion under a readable name (ui.Alignments); the same objects as d0.b_2.
package ui;

public final class Alignments {
    private Alignments() {}

    public static final d0.BiasAlignment centerVertically = d0.b_2.u;
    public static final d0.BiasAlignment start = d0.b_2.w;
    public static final d0.BiasAlignment START = d0.b_2.w;
    public static final d0.BiasAlignment TOP_START = d0.b_2.a;
}
