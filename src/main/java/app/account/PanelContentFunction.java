/*
 * Captures the arguments of one ScreenComponents.TooltipSwitch call, so that invoke can repeat it
 * with the same title, cancel flag, dismiss action and style whenever the composer asks.
 */
package app.account;

import data.ClickAction;
import data.Lambda2;

import lang.UnitValue;

import runtime.ComposeHost;
import runtime.ComposeSupport;

public final class PanelContentFunction implements Lambda2 {
    public final String title;
    public final boolean cancelable;
    public final ClickAction onDismiss;
    public final int flags;
    public final int style;

    public PanelContentFunction(String title, boolean cancelable,
                          ClickAction onDismiss, int flags, int style) {
        this.title = title;
        this.cancelable = cancelable;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeHost p12 = (ComposeHost) p1;
        // The stored flags get their lowest bit set and then pass through updateChangedFlags. Only
        // the first invoke argument is used, as the composer.
        int comp = ComposeSupport.updateChangedFlags(flags | 1);
        ScreenComponents.TooltipSwitch(title, cancelable, onDismiss, p12, comp, style);
        return UnitValue.INSTANCE;
    }
}
