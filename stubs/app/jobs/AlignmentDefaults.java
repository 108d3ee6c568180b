// Stand-in for androidx.compose.ui.Alignment.Companion.TopStart (a Box's default alignment) under app.jobs.AlignmentDefaults.
package app.jobs;

public final class AlignmentDefaults {
    private AlignmentDefaults() {}

    public static final d0.BiasAlignment standard = d0.b_2.a;
}
