// Stand-in for ComposedModifierKt.materializeModifier under a readable name (ui.ComposedModifier.materialize = d0.a_2.d).
package ui;

public final class ComposedModifier extends d0.a_2 {
    private ComposedModifier() {}

    public static d0.ModifierChain materialize(Object composer, Object modifier) { return d(composer, modifier); }
}
