/*
 * Function2 with two variants that share three Object fields whose names do not describe what they
 * hold. Variant 0, from the first constructor, stores a PetPanel2, an ArrayList and an
 * ActionChoice, then calls renderSkillRow. Variant 1, from the second constructor, stores a
 * String, a Function1 and a d0.q_2, then calls AccountScreens.renderLabeledField. On invoke, each
 * variant casts the fields back to the types it stored, so pairing a constructor with the wrong
 * variant would throw ClassCastException.
 */
package app.character.ui;

import app.account.ui.AccountScreens;
import app.fairy.ActionChoice;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int variant;
    /**
     * In variant 0, $title holds the panel, $onLongClick the list and $onClick the ActionChoice.
     * In variant 1, they hold the field text, the Function1 and the d0.q_2.
     */
    public final Object $title;
    public final Object $onLongClick;
    public final Object $onClick;
    public final boolean $preview;
    public final int $$changed;

    public ContentWrapper(PetPanel2 petPanel2, ArrayList arrayList, ActionChoice actionChoice, boolean z2, int i) {
        this.variant = 0;
        this.$title = petPanel2;
        this.$onLongClick = arrayList;
        this.$onClick = actionChoice;
        this.$preview = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Q.q_2 composer = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                // As in the other branch, the stored flags get their lowest bit set before
                // Q.d_2.X, so 4 becomes 5.
                int iX = Q.d_2.X(this.$$changed | 1);
                boolean preview = this.$preview;
                ArrayList arrayList = (ArrayList) this.$onLongClick;
                ((PetPanel2) this.$title).renderSkillRow(arrayList, (ActionChoice) this.$onClick, preview, composer, iX);
                return Unit.INSTANCE;
            }
            default: {
                Q.q_2 composer2 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                int iX2 = Q.d_2.X(this.$$changed | 1);
                Function1 onLongClick = (Function1) this.$onLongClick;
                d0.q_2 modifier = (d0.q_2) this.$onClick;
                AccountScreens.renderLabeledField((String) this.$title, this.$preview, onLongClick, modifier, composer2, iX2);
                return Unit.INSTANCE;
            }
        }
    }

    public ContentWrapper(String str, boolean z2, Function1 function1, d0.q_2 modifier, int i) {
        this.variant = 1;
        this.$title = str;
        this.$preview = z2;
        this.$onLongClick = function1;
        this.$onClick = modifier;
        this.$$changed = i;
    }
}
