package app.fairy;

import com.caltavik.xiyou.account.FunctionKind;

/**
 * The account functions as FairyConfig names them: one constant per FunctionKind, keyed by the
 * function's text (the label AccountManager hands FairyConfig as kindKey).
 */
public enum EnemyState {
   NONE, AUTOMATIC_RUNNING_RING, AUTOMATIC_TREASURE_DIGGING, AUTOMATIC_FIGHT_MONSTERS, AUTOMATIC_COPY,
   AUTOMATIC_MAIN_LINE, ONE_KEY_AUTOMATIC, AUTO_HANG_UP, AUTO_COOKED, AUTO_COMBINED_ORE, AUTO_COMBINED_GEM,
   AUTO_RECYCLE, AUTO_COMBAT_POWER;

   public final String key = FunctionKind.valueOf(name()).getFunctionText();
}
