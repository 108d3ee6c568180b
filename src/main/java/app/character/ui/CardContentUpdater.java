/*
 * Function2 that repeats one PetPanel2 render call for a captured SettingsSnapshot, using the
 * composer it is given. The variant picks overview (0), skills (1) or the pet list (2 and every
 * higher value). The panel, the item and the flags are fixed at construction, so each invocation
 * makes the same render call with the same inputs.
 */
package app.character.ui;

import app.fairy.SettingsSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentUpdater implements Function2 {
    public final int variant;
    public final PetPanel2 this$0;
    public final SettingsSnapshot $item;
    public final int $$changed;

    public CardContentUpdater(PetPanel2 petPanel2, SettingsSnapshot settingsSnapshot, int i, int i2) {
        // The constructor takes (panel, item, flags, variant). The third argument is the flags and
        // the fourth is the variant, which is not the order the fields are declared in.
        this.variant = i2;
        this.this$0 = petPanel2;
        this.$item = settingsSnapshot;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // The stored flags get their lowest bit set before they pass through Q.d_2.X. For
                // example, 6 becomes 7 and 7 stays 7.
                int iX = Q.d_2.X(this.$$changed | 1);
                this.this$0.renderOverview(this.$item, composer, iX);
                return Unit.INSTANCE;
            }
            case 1: {
                int iX = Q.d_2.X(this.$$changed | 1);
                this.this$0.renderSkills(this.$item, composer, iX);
                return Unit.INSTANCE;
            }
            case 2: {
                int iX = Q.d_2.X(this.$$changed | 1);
                this.this$0.renderPetList(this.$item, composer, iX);
                return Unit.INSTANCE;
            }
            case 3: {
                int iX = Q.d_2.X(this.$$changed | 1);
                this.this$0.renderPetList(this.$item, composer, iX);
                return Unit.INSTANCE;
            }
            default: {
                int iX = Q.d_2.X(this.$$changed | 1);
                this.this$0.renderPetList(this.$item, composer, iX);
                return Unit.INSTANCE;
            }
        }
    }
}
