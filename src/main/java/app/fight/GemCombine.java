package app.fight;

import app.security.NativeState;
import app.security.PolicyGuard;
import app.security.SealCipher;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;
import com.caltavik.xiyou.security.NativeGuard;

import security.DecodedPolicy;

/**
 * Gets a gem-combine decision on a gem line or a server reply from the native policy (mode 1:
 * the bag line, 2: the combine reply, 3: the check reply); status 4 is the positive answer.
 */
public abstract class GemCombine {

    public static final SimpleTextProtocolSpec spec = SecurityHelper.GEM_COMBINE;

    public static DecodedPolicy combineGem(int mode, String text) {
        byte[] requestFrame = SealCipher.buildFrame(spec, mode, text, 0);
        if (!NativeState.NATIVE_SAFE) {
            NativeState.policyProvider.getClass();
        }
        byte[] policyBytes = requestFrame == null ? null : NativeGuard.decideGemCombinePolicy(requestFrame);
        PolicyGuard.checkResponse("gem.combine", policyBytes);
        DecodedPolicy decoded = SealCipher.decode(spec, policyBytes);
        if (decoded == null) {
            PolicyGuard.fail("gem.combine");
            throw null;
        }
        return decoded;
    }
}
