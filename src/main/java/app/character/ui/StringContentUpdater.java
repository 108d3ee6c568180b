/*
 * Function2 that repeats a PetPanel2.renderItem call for a captured SettingsSnapshot and subtitle,
 * using the composer it receives. Both variants make the identical call.
 */
package app.character.ui;

import app.fairy.SettingsSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContentUpdater implements Function2 {
    public final int variant;
    public final PetPanel2 this$0;
    public final SettingsSnapshot $item;
    public final String $subtitle;
    public final int $$changed;

    /**
     * The fourth argument is the flags and the fifth is the variant.
     */
    public StringContentUpdater(PetPanel2 petPanel2, SettingsSnapshot settingsSnapshot, String str, int i, int i2) {
        this.variant = i2;
        this.this$0 = petPanel2;
        this.$item = settingsSnapshot;
        this.$subtitle = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // The flags get their low bit set before Q.d_2.X. For example, 0 becomes 1 and 3
                // stays 3.
                int iX = Q.d_2.X(this.$$changed | 1);
                this.this$0.renderItem(this.$item, this.$subtitle, composer, iX);
                return Unit.INSTANCE;
            }
            default: {
                int iX = Q.d_2.X(this.$$changed | 1);
                this.this$0.renderItem(this.$item, this.$subtitle, composer, iX);
                return Unit.INSTANCE;
            }
        }
    }
}
