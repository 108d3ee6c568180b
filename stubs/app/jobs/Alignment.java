// Stand-in for androidx.compose.ui Alignment/Modifier companions under the renamed app.jobs.Alignment
// (Start = Alignment.Start; base and defaultAlignment = the empty Modifier).
package app.jobs;

public final class Alignment {
    private Alignment() {}

    public static final d0.BiasAlignment Start = d0.b_2.w;
    public static final d0.n_2 base = d0.n_2.b;
    public static final d0.n_2 defaultAlignment = d0.n_2.b;
}
