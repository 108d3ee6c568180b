// Stand-in for androidx.compose.ui.Alignment.Companion under the renamed app.jobs.Alignments; the same objects as d0.b_2.
package app.jobs;

public final class Alignments {
    private Alignments() {}

    public static final d0.BiasAlignment center = d0.b_2.e;
    public static final d0.BiasAlignment centerStart = new d0.BiasAlignment("CenterStart", -1f, 0f);
    public static final d0.BiasAlignment start = d0.b_2.w;
    public static final d0.BiasAlignment top = d0.b_2.t;
    public static final d0.BiasAlignment verticalCenter = d0.b_2.u;
}
