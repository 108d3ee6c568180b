// Stand-in for androidx.compose.ui.Modifier.Companion (the empty Modifier) under app.jobs.BaseModifier.INSTANCE.
package app.jobs;

public final class BaseModifier {
    private BaseModifier() {}

    public static final d0.n_2 INSTANCE = d0.n_2.b;
}
