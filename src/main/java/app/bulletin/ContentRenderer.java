/*
 * Repeats a composable call that takes only a mask and a Composer. Variant 0 calls
 * DialogComponents.clearWindowFlags and any other value calls ScreenComponents.Divider, each with
 * the mask placed before the Composer.
 */
package app.bulletin;

import B3.Function2;
import Q.ComposeSupport;
import Q.Composer;
import app.account.ScreenComponents;
import o3.Unit;

public final class ContentRenderer implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The mask comes first and the variant second, the reverse of the field order.
     */
    public ContentRenderer(int i7, int i10) {
        this.variant = i10;
        this.changed = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DialogComponents.clearWindowFlags(ComposeSupport.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenComponents.Divider(ComposeSupport.updateChangedFlags(this.changed | 1), composer2);
                return Unit.INSTANCE;
        }
    }
}
