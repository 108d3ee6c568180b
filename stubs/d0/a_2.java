// Stand-in for androidx.compose.ui.ComposedModifierKt under its minified name d0.a_2 (d = materializeModifier, b = composed).
package d0;

public class a_2 {
    protected a_2() {}

    /** materializeModifier: nothing is composed lazily here, so the modifier is returned as it is. */
    public static ModifierChain d(Object composer, Object modifier) { return ModifierChain.then(modifier, null); }

    /** composed / then(element). */
    public static ModifierChain b(Object modifier, Object element) { return ModifierChain.then(modifier, element); }
}
