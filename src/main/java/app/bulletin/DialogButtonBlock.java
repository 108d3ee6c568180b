/*
 * Holds the arguments of one dialogButton call so the Compose runtime can redraw that button by
 * itself by calling invoke with a composer.
 */
package app.bulletin;

import functions.ClickAction;
import functions.Function2;
import o3.Unit;
import runtime.ComposeSupport;
import runtime.Composer;

/** Restart lambda of DialogComponents.dialogButton. */
public final class DialogButtonBlock implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean filled;
    public final boolean compact;
    public final ClickAction onClick;
    public final int changed;

    public DialogButtonBlock(String str, boolean z6, boolean z9, boolean z10, ClickAction clickAction, int i7) {
        this.text = str;
        this.enabled = z6;
        this.filled = z9;
        this.compact = z10;
        this.onClick = clickAction;
        this.changed = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set in the saved changed flags before updateChangedFlags, so the button
        // recomposes instead of reusing its last output; the second invoke argument is only
        // unboxed.
        DialogComponents.dialogButton(this.text, this.enabled, this.filled, this.compact, this.onClick, (Composer) obj, ComposeSupport.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
