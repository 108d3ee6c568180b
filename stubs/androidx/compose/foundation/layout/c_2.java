// Stand-in for androidx.compose.foundation.layout.SizeKt under its minified name c_2: each size modifier only records its values.
package androidx.compose.foundation.layout;

import d0.ModifierChain;

public class c_2 {
    c_2() {}

    /** FillWholeMaxSize */
    public static final ModifierChain c = ModifierChain.with(null, "fillMaxSize", 1f);

    /** fillMaxWidth(fraction) */
    public static ModifierChain c(Object m, float fraction) { return ModifierChain.with(m, "fillMaxWidth", fraction); }

    /** fillMaxHeight(fraction) */
    public static ModifierChain b(Object m, float fraction) { return ModifierChain.with(m, "fillMaxHeight", fraction); }

    /** fillMaxSize() */
    public static ModifierChain d(Object m) { return ModifierChain.then(m, c); }

    /** height(dp) */
    public static ModifierChain e(Object m, float height) { return ModifierChain.with(m, "height", height); }

    /** width(dp) */
    public static ModifierChain n(Object m, float width) { return ModifierChain.with(m, "width", width); }

    /** requiredWidth(dp) */
    public static ModifierChain o(Object m, float width) { return ModifierChain.with(m, "requiredWidth", width); }

    /** size(dp) */
    public static ModifierChain k(Object m, float size) { return ModifierChain.with(m, "size", size, size); }

    /** size(width, height) */
    public static ModifierChain l(Object m, float width, float height) { return ModifierChain.with(m, "size", width, height); }

    /** widthIn(min, max) */
    public static ModifierChain a(Object m, float min, float max) { return ModifierChain.with(m, "widthIn", min, max); }

    /** heightIn$default(min, max, mask): a bit left out stands for Dp.Unspecified. */
    public static ModifierChain g(Object m, float min, float max, int mask) {
        if ((mask & 1) != 0) min = Float.NaN;
        if ((mask & 2) != 0) max = Float.NaN;
        return ModifierChain.with(m, "heightIn", min, max);
    }
}
