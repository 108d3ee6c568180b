/*
 * Builds, once at class load, a table indexed by FunctionKind ordinal that gives each constant a
 * fixed 1-based case number from 1 to 13. A switch over FunctionKind looks up the ordinal here and
 * branches on that number, so case numbers stay stable even if constants are reordered.
 */
package app.fight;

import com.caltavik.xiyou.account.FunctionKind;

/** FunctionKind 在 switch 中使用的序号映射表。 */
public abstract class FunctionKindMap {
    /**
     * Entries left unset stay 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$caltavik$xiyou$account$FunctionKind;

    static {
        // Sized from the enum as loaded at runtime, so each ordinal is a valid index.
        int[] ordinals = new int[FunctionKind.values().length];
        try {
            // Each assignment is guarded separately; if a constant is absent from the enum at
            // runtime, NoSuchFieldError is swallowed and only that entry stays 0, while the rest
            // of the table is still built.
            ordinals[FunctionKind.AUTOMATIC_RUNNING_RING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.AUTOMATIC_TREASURE_DIGGING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.AUTOMATIC_FIGHT_MONSTERS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.AUTOMATIC_COPY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.AUTOMATIC_MAIN_LINE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.ONE_KEY_AUTOMATIC.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.AUTO_HANG_UP.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.AUTO_COOKED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.AUTO_COMBINED_ORE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.AUTO_COMBINED_GEM.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.AUTO_RECYCLE.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.AUTO_COMBAT_POWER.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionKind.NONE.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$caltavik$xiyou$account$FunctionKind = ordinals;
    }
}
