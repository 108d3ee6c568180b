// Stand-in for ComposedModifierKt.materializeModifier under a readable name (ui.ModifierMaterializer.materialize = d0.a_2.d).
package ui;

public final class ModifierMaterializer extends d0.a_2 {
    private ModifierMaterializer() {}

    public static d0.ModifierChain materialize(Object composer, Object modifier) { return d(composer, modifier); }
}
