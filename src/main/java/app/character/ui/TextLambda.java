/*
 * Captures every argument of a styled-text composable so it can be called again on recomposition
 * with the same text and styling values. The composer comes from the first argument; the second is
 * unboxed and ignored.
 */
package app.character.ui;

import common.Unit;

import data.Function2;

import runtime.Composer;
import runtime.ComposerKt;

public final class TextLambda implements Function2 {
    public final String text;
    public final long x;
    public final long y;
    public final d0.q_2 style;
    public final Q0.k_2 shape;
    public final W0.i_2 color;
    public final int maxLines;
    public final long size;
    public final Q0.o_2 spacing;
    public final int flags;
    public final int changed;

    public TextLambda(String text, long x, long y, d0.q_2 style, Q0.k_2 shape, W0.i_2 color, int maxLines, long size, Q0.o_2 spacing, int flags, int changed) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.style = style;
        this.shape = shape;
        this.color = color;
        this.maxLines = maxLines;
        this.size = size;
        this.spacing = spacing;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only flags is adjusted, by setting bit 1 and passing it through updateChangedFlags;
        // changed reaches showStyledText unmodified as the last argument.
        int updated = ComposerKt.updateChangedFlags(this.flags | 1);
        UiComponents.showStyledText(this.text, this.x, this.y, this.style, this.shape, this.color, this.maxLines, this.size, this.spacing, composer, updated, this.changed);
        return Unit.INSTANCE;
    }
}
