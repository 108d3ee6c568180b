/*
 * Builds, at class load, a static table indexed by FunctionKind ordinal that maps four automation
 * kinds to the case numbers 1 to 4, and every other kind stays 0.
 */
package app.fight;

import com.caltavik.xiyou.account.FunctionKind;

public abstract class AutomationKindOrdinals {
    /**
     * Holds the FunctionKind-ordinal table built below; for example, AUTO_HANG_UP's ordinal maps
     * to 3.
     */
    public static final int[] $SwitchMap$fight$Verdict;

    static {
        int[] verdictOrdinals = new int[Verdict.values().length];
        try {
            verdictOrdinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Verdict verdict = Verdict.PROCEED;
            verdictOrdinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Verdict verdict = Verdict.PROCEED;
            verdictOrdinals[0] = 3;
        } catch (NoSuchFieldError e) {}
        // Each entry is wrapped in its own catch of NoSuchFieldError, so a constant absent at
        // runtime leaves its slot at 0 instead of failing class initialization.
        int[] kindOrdinals = new int[FunctionKind.values().length];
        try {
            kindOrdinals[FunctionKind.AUTOMATIC_FIGHT_MONSTERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[FunctionKind.AUTO_COOKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[FunctionKind.AUTO_HANG_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[FunctionKind.ONE_KEY_AUTOMATIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fight$Verdict = kindOrdinals;
    }
}
