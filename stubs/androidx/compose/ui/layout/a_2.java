// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt/OnRemeasuredModifierKt under the minified name a_2 (d = onSizeChanged).
package androidx.compose.ui.layout;

import d0.ModifierChain;

public final class a_2 {
    private a_2() {}

    /** onSizeChanged { callback }: kept; never called, since nothing is measured here. */
    public static ModifierChain d(Object m, Object onSizeChanged) { return ModifierChain.with(m, "onSizeChanged", onSizeChanged); }
}
