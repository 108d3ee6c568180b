// Stand-in for androidx.compose.ui.Modifier.Companion under a readable name (ui.ModifierCompanion; instance = d0.n_2.b's kind).
package ui;

public class ModifierCompanion extends d0.n_2 {
    public static final ModifierCompanion instance = new ModifierCompanion();

    protected ModifierCompanion() {}
}
