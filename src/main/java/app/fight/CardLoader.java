package app.fight;

import app.security.NativeState;
import app.security.PolicyDecision;
import app.security.PolicyGuard;
import app.security.SealCipher;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;
import com.caltavik.xiyou.security.NativeGuard;

/** Public entry point of the card-code native bridge; code 4 is the card's allowance. */
public abstract class CardLoader {

    public static final SimpleTextProtocolSpec cardKey = SecurityHelper.CARD_CODE;

    /**
     * Builds the card-code frame, lets the native guard decide on it and returns the resulting
     * code. A frame that cannot be built is refused (code 5).
     */
    public static PowerResult loadCard(final String card, final int mode, final int count) {
        final byte[] json = SealCipher.buildFrame(cardKey, mode, card, count);
        if (json == null) {
            return new PowerResult(5);
        }
        // fails early when the native state holder is missing
        if (!NativeState.ready) {
            NativeState.instance.getClass();
        }
        final byte[] ret = NativeGuard.decideCardCodePolicy(json);
        PolicyGuard.checkRaw("card.code", ret);
        final PolicyDecision decision = SealCipher.parseFrame(cardKey, ret);
        if (decision == null) {
            PolicyGuard.rejectMissing("card.code");
            throw new NullPointerException();
        }
        return new PowerResult(decision.code);
    }
}
