// Stand-in for androidx.compose.ui.Modifier.Companion (the empty Modifier) under its minified name d0.n_2 (b = INSTANCE).
package d0;

public class n_2 implements q_2, ui.Modifier, modifier.Modifier, app.jobs.Modifier2 {
    public static final n_2 b = new n_2();

    protected n_2() {}

    @Override public String toString() { return "Modifier"; }
}
