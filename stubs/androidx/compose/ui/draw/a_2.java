// Stand-in for androidx.compose.ui.draw.DrawModifierKt under its minified name a_2 (c = drawWithContent, a = drawBehind).
package androidx.compose.ui.draw;

import d0.ModifierChain;

public final class a_2 {
    private a_2() {}

    /** drawBehind { block } */
    public static ModifierChain a(Object m, Object block) { return ModifierChain.with(m, "drawBehind", block); }

    /** drawWithContent { block } */
    public static ModifierChain c(Object m, Object block) { return ModifierChain.with(m, "drawWithContent", block); }
}
