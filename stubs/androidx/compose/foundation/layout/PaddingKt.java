// Stand-in for androidx.compose.foundation.layout.PaddingKt under its real name; the minified members come from b_2.
package androidx.compose.foundation.layout;

import d0.ModifierChain;

/**
 * Negative padding is recorded here; the library rejects it.
 */
public final class PaddingKt extends b_2 {
    private PaddingKt() {}

    public static ModifierChain padding(Object m, float all) { return f(m, all); }
    public static ModifierChain padding(Object m, float horizontal, float vertical) { return g(m, horizontal, vertical); }
    public static ModifierChain padding(Object m, float horizontal, float vertical, int mask) { return h(m, horizontal, vertical, mask); }
    public static ModifierChain padding(Object m, float start, float top, float end, float bottom, int mask) {
        return j(m, start, top, end, bottom, mask);
    }
}
