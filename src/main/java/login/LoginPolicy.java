/*
 * Asks native code whether a string is allowed for login entry. decide frames the mode and text
 * with SealCipher under the LOGIN_ENTER spec, passes the frame to NativeGuard, checks the raw
 * reply with PolicyGuard and parses it into a RawDecision. A frame that can't be built or a reply
 * that can't be parsed calls failClosed, and if that call returns, throw null raises a
 * NullPointerException.
 */
package login;

import app.security.PolicyGuard;
import app.security.NativeState;
import app.security.SecurityHelper;
import app.security.SealCipher;
import app.security.DungeonDecision;
import app.security.SimpleTextProtocolSpec;

import com.caltavik.xiyou.security.NativeGuard;

public abstract class LoginPolicy {
    public static final SimpleTextProtocolSpec policyKey = SecurityHelper.LOGIN_ENTER;

    public static RawDecision decide(int i, String str) {
        byte[] buf = SealCipher.buildFrame(policyKey, i, str, 0);
        if (buf == null) {
            PolicyGuard.failClosed("login.enter");
            throw null;
        }

        if (!NativeState.NATIVE_SAFE) {
            // getClass throws NullPointerException here when policyProvider is null and native
            // code is not marked safe.
            NativeState.policyProvider.getClass();
        }

        buf = NativeGuard.decideLoginEnterPolicy(buf);
        PolicyGuard.checkRaw("login.enter", buf);
        DungeonDecision dungeonDecision = SealCipher.parseFrame(policyKey, buf);

        RawDecision decision = null;
        if (dungeonDecision != null) {
            decision = new RawDecision(dungeonDecision.code);
        }

        if (decision != null) {
            return decision;
        } else {
            PolicyGuard.failClosed("login.enter");
            throw null;
        }
    }

    public static boolean isAllowedForMode2(String str) {
        if (str == null) {
            return false;
        }
        // Null input is refused without native code; otherwise the string is allowed only when the
        // decision code is 4.
        return decide(2, str).decision == 4;
    }

    public static boolean isAllowedForMode3(String str) {
        if (str == null) {
            return false;
        }
        return decide(3, str).decision == 4;
    }
}
