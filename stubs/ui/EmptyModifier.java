// Stand-in for the empty Modifier (Modifier.Companion) under a readable name (ui.EmptyModifier.INSTANCE).
package ui;

public final class EmptyModifier extends ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {}
}
