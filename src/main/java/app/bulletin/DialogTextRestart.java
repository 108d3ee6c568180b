/*
 * Stores the arguments of one DialogComponents.text call so the runtime can recompose that text by
 * itself.
 */
package app.bulletin;

import functions.Function2;
import o3.Unit;
import runtime.ComposeSupport;
import runtime.Composer;

/** Restart lambda of DialogComponents.text. */
public final class DialogTextRestart implements Function2 {
    public final String text;
    public final boolean small;
    public final int changed;
    public final int variant;

    public DialogTextRestart(String str, boolean z6, int i7, int i10) {
        this.text = str;
        this.small = z6;
        this.changed = i7;
        this.variant = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Text, small and the saved flags with bit 0 set are passed back, so the replay draws what
        // the first call drew.
        DialogComponents.text(this.text, this.small, (Composer) obj, ComposeSupport.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
