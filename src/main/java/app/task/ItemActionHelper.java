/*
 * Asks the native policy layer for an item-action decision: the kind, item and value are sealed
 * into a frame, passed to NativeGuard, checked by PolicyGuard and parsed back into a
 * DecisionResult. getItemValue builds on this and keeps the value only for decision codes 4 and 5.
 */
package app.task;

import com.caltavik.xiyou.security.NativeGuard;

import app.security.DungeonDecision;
import app.security.NativeState;
import app.security.PolicyGuard;
import app.security.SealCipher;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;

public abstract class ItemActionHelper {
    public static final SimpleTextProtocolSpec itemPolicy = SecurityHelper.ITEM_ACTION;

    public static DecisionResult requestItemDecision(String kind, int item, int value) {
        byte[] positionMode = SealCipher.buildFrame(itemPolicy, item, kind, value);
        // If no frame can be built, the native call is skipped and decision 5 with value 0 is
        // returned.
        if (positionMode == null) {
            return new DecisionResult(5, 0);
        }
        DecisionResult decisionResult;
        if (!NativeState.ready) {
            NativeState.instance.getClass();
        }
        byte[] raw = NativeGuard.decideItemActionPolicy(positionMode);
        PolicyGuard.checkRaw("item.action", raw);
        DungeonDecision decision = SealCipher.parseFrame(itemPolicy, raw);
        if (decision == null) {
            decisionResult = null;
        } else {
            decisionResult = new DecisionResult(decision.code, decision.value);
        }
        if (decisionResult == null) {
            // eval does not return normally
            PolicyGuard.eval("item.action");
            // Throwing null raises a NullPointerException, so callers never receive a null result.
            throw null;
        }
        return decisionResult;
    }

    public static int getItemValue(int item, String kind) {
        DecisionResult result = requestItemDecision(kind, item, 0);
        // A frame that could not be built yields decision 5 with value 0, so getItemValue returns
        // 0 in that case as well as for any code other than 4 or 5.
        boolean granted = result.decision == 4 || result.decision == 5;
        return granted ? result.value : 0;
    }
}
