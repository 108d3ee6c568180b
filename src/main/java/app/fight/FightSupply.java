/*
 * Asks a native policy whether a fight-supply message is allowed: the kind and text are sealed
 * into a frame under the FIGHT_SUPPLY spec, the native guard returns a raw policy, and that policy
 * is checked and parsed back into a decision. Only a parsed decision whose code is 4 yields true;
 * a frame that cannot be built, or a policy that cannot be parsed, goes to PolicyGuard.failClosed
 * instead of returning.
 */
package app.fight;

import com.caltavik.xiyou.security.NativeGuard;
import app.security.DungeonDecision;
import app.security.NativeState;
import app.security.PolicyGuard;
import app.security.SealCipher;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;
import kotlin.Intrinsics;

public abstract class FightSupply {
    public static final SimpleTextProtocolSpec supplyKey = SecurityHelper.FIGHT_SUPPLY;

    public static boolean checkFightSupply(int i, String str) {
        SimpleTextProtocolSpec textProtocolSpec = supplyKey;
        byte[] digest = SealCipher.buildFrame(textProtocolSpec, i, str, 0);
        if (digest == null) {
            PolicyGuard.failClosed("fight.supply");
            throw null;
        }
        if (!NativeState.NATIVE_SAFE) {
            NativeState.INSTANCE.getClass();
        }
        byte[] policy = NativeGuard.decideFightSupplyMsgPolicy(digest);
        PolicyGuard.checkRaw("fight.supply", policy);
        DungeonDecision item = SealCipher.parseFrame(textProtocolSpec, policy);
        java.lang.Boolean obj = item != null ? item.code == 4 : null;
        java.lang.Boolean result = obj;
        if (result == null) {
            PolicyGuard.failClosed("fight.supply");
            throw null;
        }
        return result.booleanValue();
    }

    public static boolean checkFightSupplyMessage(String str) {
        Intrinsics.e(str, "message");
        // Message checks pass kind 6 with the text.
        return checkFightSupply(6, str);
    }
}
