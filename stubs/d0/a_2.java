// Stand-in for androidx.compose.ui.ComposedModifierKt under its minified name d0.a_2 (d = materializeModifier, b = composed);
// materializing hands the node's click handlers to the composer.
package d0;

public class a_2 {
    protected a_2() {}

    /** materializeModifier: nothing is composed lazily here, so the modifier is returned as it is. */
    public static ModifierChain d(Object composer, Object modifier) {
        ModifierChain chain = ModifierChain.then(modifier, null);
        if (composer instanceof Q.q_2) ((Q.q_2) composer).materialized(chain);
        return chain;
    }

    /** composed / then(element). */
    public static ModifierChain b(Object modifier, Object element) { return ModifierChain.then(modifier, element); }
}
