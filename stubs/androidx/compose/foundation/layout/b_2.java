// Stand-in for androidx.compose.foundation.layout.PaddingKt under its minified name b_2: padding modifiers record start, top, end, bottom.
package androidx.compose.foundation.layout;

import d0.ModifierChain;

public class b_2 {
    b_2() {}

    /** padding(start, top, end, bottom) */
    public static ModifierChain i(Object m, float start, float top, float end, float bottom) {
        return ModifierChain.with(m, "padding", start, top, end, bottom);
    }

    /** padding$default(start, top, end, bottom, mask): a bit left out stands for 0.dp. */
    public static ModifierChain j(Object m, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) start = 0f;
        if ((mask & 2) != 0) top = 0f;
        if ((mask & 4) != 0) end = 0f;
        if ((mask & 8) != 0) bottom = 0f;
        return i(m, start, top, end, bottom);
    }

    /** padding(horizontal, vertical) */
    public static ModifierChain g(Object m, float horizontal, float vertical) { return i(m, horizontal, vertical, horizontal, vertical); }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierChain h(Object m, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) horizontal = 0f;
        if ((mask & 2) != 0) vertical = 0f;
        return g(m, horizontal, vertical);
    }

    /** padding(all) */
    public static ModifierChain f(Object m, float all) { return i(m, all, all, all, all); }

    /** padding(PaddingValues) */
    public static ModifierChain e(Object m, Object paddingValues) { return ModifierChain.with(m, "padding", paddingValues); }
}
