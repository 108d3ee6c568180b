// Stand-in for ComposedModifierKt.materializeModifier under a readable name (ui.ModifierFactory.materialize = d0.a_2.d).
package ui;

public final class ModifierFactory extends d0.a_2 {
    private ModifierFactory() {}

    public static d0.ModifierChain materialize(Object composer, Object modifier) { return d(composer, modifier); }
}
