// Stand-in for androidx.compose.foundation.layout.SizeKt under its real name; the minified members come from c_2.
package androidx.compose.foundation.layout;

import d0.ModifierChain;

public final class SizeKt extends c_2 {
    private SizeKt() {}

    public static ModifierChain fillMaxWidth(Object m, float fraction) { return c(m, fraction); }
    public static ModifierChain height(Object m, float height) { return e(m, height); }
    public static ModifierChain width(Object m, float width) { return n(m, width); }
    public static ModifierChain size(Object m, float size) { return k(m, size); }
    public static ModifierChain size(Object m, float width, float height) { return l(m, width, height); }
    public static ModifierChain heightIn(Object m, float min, float max, int mask) { return g(m, min, max, mask); }
}
