// Stand-in for androidx.compose.ui.Modifier.Companion (the empty Modifier) under app.jobs.EmptyModifier.companion.
package app.jobs;

public final class EmptyModifier {
    private EmptyModifier() {}

    public static final d0.n_2 companion = d0.n_2.b;
}
