/*
 * Function2 that repeats a PetPanel2.renderStats call. It passes the eleven values captured at
 * construction, then the composer it receives, then the two flags words. The strings, the image
 * value, the two booleans and the four callbacks are passed positionally in the order they are
 * stored. The constructor's argument order must therefore line up with renderStats's parameter
 * order, or values end up in the wrong slots.
 */
package app.character.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final PetPanel2 this$0;
    public final String $info;
    public final D4.k_2 $imageUrl;
    public final String $desc;
    public final String $background;
    public final boolean $alive;
    public final boolean $hasAction;
    public final String $title;
    public final Function1 $onLongClick;
    public final Function1 $onRelease;
    public final Function0 $onEdit;
    public final Function0 $onDelete;
    public final int $$changed;
    public final int $$changed1;

    public ContentInvoker(PetPanel2 petPanel2, String str, D4.k_2 imageUrl, String str2, String str3, boolean z2, boolean z3, String str4, Function1 function1, Function1 function12,
            Function0 onEdit, Function0 onDelete, int changed, int changed1) {
        this.this$0 = petPanel2;
        this.$info = str;
        this.$imageUrl = imageUrl;
        this.$desc = str2;
        this.$background = str3;
        this.$alive = z2;
        this.$hasAction = z3;
        this.$title = str4;
        this.$onLongClick = function1;
        this.$onRelease = function12;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        // Only the first flags word gets its low bit set before Q.d_2.X; the second passes through
        // unchanged. For example, stored flags 6 and 6 become arguments derived from 7 and 6.
        int iX = Q.d_2.X(this.$$changed | 1);
        int iX2 = Q.d_2.X(this.$$changed1);
        this.this$0.renderStats(this.$info, this.$imageUrl, this.$desc, this.$background, this.$alive, this.$hasAction, this.$title, this.$onLongClick, this.$onRelease, this.$onEdit, this.$onDelete, composer, iX, iX2);
        return Unit.INSTANCE;
    }
}
