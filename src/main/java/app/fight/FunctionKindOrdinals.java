/*
 * Builds, at class load, a static table indexed by FunctionKind ordinal that maps five automation
 * kinds to the case numbers 1 to 5, and all other kinds stay 0.
 */
package app.fight;

import com.caltavik.xiyou.account.FunctionKind;

public abstract class FunctionKindOrdinals {
    public static final int[] $SwitchMap$com$caltavik$xiyou$account$FunctionKind;

    static {
        int[] kindOrdinals = new int[FunctionKind.values().length];
        try {
            // Each assignment catches NoSuchFieldError on its own, so a missing enum constant only
            // leaves its slot at 0.
            kindOrdinals[FunctionKind.AUTOMATIC_RUNNING_RING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[FunctionKind.AUTOMATIC_TREASURE_DIGGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[FunctionKind.AUTOMATIC_FIGHT_MONSTERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[FunctionKind.AUTOMATIC_COPY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[FunctionKind.AUTO_HANG_UP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$caltavik$xiyou$account$FunctionKind = kindOrdinals;
    }
}
