/*
 * Captures one LabeledButton call on a SummaryPanel, including its key, variant, modifier, shape
 * and close action. invoke can then repeat the call against that captured panel, using the
 * composer passed as the first argument.
 */
package app.account;

import app.jobs.Modifier2;

import data.ClickAction;
import data.Lambda2;

import graphics.ShapeSpec;

import lang.UnitValue;

import runtime.ComposeHost;
import runtime.ComposeSupport;

public final class ScreenContentFunction implements Lambda2 {
    public final SummaryPanel dialogs;
    public final String accountKey;
    public final ButtonVariant callbacks;
    public final Modifier2 colors;
    public final ShapeSpec shape;
    public final ClickAction onClose;
    public final int flags;
    public final int style;

    public ScreenContentFunction(SummaryPanel dialogs, String accountKey,
                           ButtonVariant callbacks, Modifier2 colors,
                           ShapeSpec shape, ClickAction onClose, int flags, int style) {
        this.dialogs = dialogs;
        this.accountKey = accountKey;
        this.callbacks = callbacks;
        this.colors = colors;
        this.shape = shape;
        this.onClose = onClose;
        this.flags = flags;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeHost p12 = (ComposeHost) p1;
        // Flags are handled as in the panel lambda: the lowest bit is set, then updateChangedFlags
        // is applied. The second argument is ignored.
        int comp = ComposeSupport.updateChangedFlags(flags | 1);
        dialogs.LabeledButton(accountKey, callbacks, colors, shape, onClose, p12, comp, style);
        return UnitValue.INSTANCE;
    }
}
