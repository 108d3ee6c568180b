/*
 * Zero-argument callback that sends an int to a Function1. Variants 0 and 1 always send the stored
 * index. Variant 2 sends 0 and every higher variant sends 1, but these skip the call when the
 * stored index already equals the value they would send.
 */
package app.character.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntStateSetter implements Function0 {
    public final int variant;
    public final int $currentIndex;
    public final Function1 this$0;

    /**
     * The two constructors differ only in argument order: (index, function, variant) here and
     * (function, index, variant) in the second one.
     */
    public IntStateSetter(int i, Function1 function1, int i2) {
        this.variant = i2;
        this.$currentIndex = i;
        this.this$0 = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.this$0.invoke(Integer.valueOf(this.$currentIndex));
                return Unit.INSTANCE;
            case 1:
                this.this$0.invoke(Integer.valueOf(this.$currentIndex));
                return Unit.INSTANCE;
            case 2:
                // For example, with $currentIndex 0 nothing is sent, while with 1 or 5 the
                // function receives 0.
                if (this.$currentIndex != 0) {
                    this.this$0.invoke(Integer.valueOf(0));
                }
                return Unit.INSTANCE;
            default:
                if (this.$currentIndex != 1) {
                    this.this$0.invoke(Integer.valueOf(1));
                }
                return Unit.INSTANCE;
        }
    }

    public IntStateSetter(Function1 function1, int i, int i2) {
        this.variant = i2;
        this.this$0 = function1;
        this.$currentIndex = i;
    }
}
