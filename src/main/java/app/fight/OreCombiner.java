/*
 * Decides how to combine ores by sealing the ore type, count and group size into a request frame,
 * passing it to NativeGuard for a policy, checking that policy, and decoding it into a
 * RawDecision5. When no frame can be built, a fixed fallback applies: counts 1 and 3 give (4, 0),
 * and every other count gives (5, 0). Policy bytes that decode to nothing are reported through
 * PolicyGuard.fail.
 */
package app.fight;

import com.caltavik.xiyou.security.NativeGuard;

import security.DecodedPolicy;
import app.security.NativeState;
import app.security.PolicyGuard;
import app.security.SealCipher;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;

public abstract class OreCombiner {

    public static final SimpleTextProtocolSpec spec = SecurityHelper.ORE_COMBINE;

    public static RawDecision5 decideCombine(String jType, int oreCount, int groupSize) {
        SimpleTextProtocolSpec textProtocolSpec = spec;
        // The frame is built with the count first, then the type, then the group size.
        byte[] requestFrame = SealCipher.buildFrame(textProtocolSpec, oreCount, jType, groupSize);
        if (requestFrame == null) {
            // Fallback example: an oreCount of 2 reaches neither branch and returns (5, 0), the
            // same as 4 or 5.
            if (oreCount == 1 || oreCount == 3) {
                return new RawDecision5(4, 0);
            }
            if (oreCount == 4 || oreCount == 5) {
                return new RawDecision5(5, 0);
            }
            return new RawDecision5(5, 0);
        }
        if (!NativeState.NATIVE_SAFE) {
            NativeState.policyProvider.getClass();
        }
        byte[] policyBytes = NativeGuard.decideOreCombinePolicy(requestFrame);
        // The raw bytes are checked under the "ore.combine" tag before any decoding is attempted.
        PolicyGuard.checkResponse("ore.combine", policyBytes);
        DecodedPolicy decoded = SealCipher.decode(textProtocolSpec, policyBytes);
        RawDecision5 decision;
        if (decoded == null) {
            decision = null;
        } else {
            decision = new RawDecision5(decoded.status, decoded.detail);
        }
        if (decision == null) {
            PolicyGuard.fail("ore.combine");
            throw null;
        }
        return decision;
    }
}
