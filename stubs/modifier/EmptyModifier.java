// Stand-in for the empty Modifier (Modifier.Companion) under a readable name (modifier.EmptyModifier).
package modifier;

public final class EmptyModifier extends ui.ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {}
}
