/*
 * Click callback tied to a PetPanel2, an ActionChoice and a preview flag. Variants 0 and 1 call
 * onSkillClick and variant 2 calls sendSkillLine. Variant 3 sends the line only for a non-null
 * choice; otherwise it shows a toast built from a string resource.
 */
package app.character.ui;

import app.fairy.ActionChoice;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    public final int variant;
    public final PetPanel2 this$0;
    public final ActionChoice $item;
    public final boolean $preview;

    /**
     * Arguments come in the order (variant, item, panel, preview). The second constructor takes no
     * variant and always produces variant 3.
     */
    public ClickAction(int i, ActionChoice actionChoice, PetPanel2 petPanel2, boolean z2) {
        this.variant = i;
        this.this$0 = petPanel2;
        this.$item = actionChoice;
        this.$preview = z2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.this$0.onSkillClick(this.$item, this.$preview);
                return unit;
            case 1:
                this.this$0.onSkillClick(this.$item, this.$preview);
                return unit;
            case 2:
                this.this$0.sendSkillLine(this.$item, this.$preview);
                return unit;
            default:
                PetPanel2 petPanel2 = this.this$0;
                ActionChoice actionChoice = this.$item;
                boolean z2 = this.$preview;
                // Only variant 3 checks for a null choice; variants 0 to 2 pass $item along
                // without a check.
                if (actionChoice != null) {
                    petPanel2.sendSkillLine(actionChoice, z2);
                } else {
                    petPanel2.showToast(petPanel2.getResources2().getString(2131755240));
                }
                return unit;
        }
    }

    public ClickAction(ActionChoice actionChoice, PetPanel2 petPanel2, boolean z2) {
        this.variant = 3;
        this.$item = actionChoice;
        this.this$0 = petPanel2;
        this.$preview = z2;
    }
}
