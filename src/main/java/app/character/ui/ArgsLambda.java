/*
 * Turns two stored strings into a recomposition callback: when the runtime calls invoke with a
 * composer, it runs one of two composables again with the same strings. The kind chosen at
 * construction picks the target: 0 draws a header value, and any other value draws a summary row.
 */
package app.character.ui;

import app.account.ui.PanelComposables;

import common.Unit;

import data.Function2;

import runtime.Composer;
import runtime.ComposerKt;

public final class ArgsLambda implements Function2 {
    public final String first;
    public final int flags;
    public final String second;
    public final int kind;

    public ArgsLambda(int flags, int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // The incoming integer is unboxed and dropped; the callee gets the flags captured
                // at construction with bit 1 set, passed through updateChangedFlags.
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                UiComponents.showHeaderValue(this.first, this.second, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                PanelComposables.drawSummaryRow(this.first, this.second, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
