package app.fight;

import app.security.GateReply;
import app.security.NativeState;
import app.security.PolicyGuard;
import app.security.SealCipher;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;
import com.caltavik.xiyou.security.NativeGuard;

/**
 * The native fight-enter verdict on a server text (FIGHT_ENTER): the stock-up reads kind 4 on an
 * extraction reply as "a fight has begun".
 */
public final class FightEnterFetcher_kt {
    public static final SimpleTextProtocolSpec enterKey = SecurityHelper.FIGHT_ENTER;

    /** The verdict's kind and value. */
    public static final class FightEnter {
        public final int kind;
        public final int value;

        public FightEnter(int kind, int value) {
            this.kind = kind;
            this.value = value;
        }
    }

    private FightEnterFetcher_kt() {
    }

    /** Frames the text with enterKey and the kind; a null frame or an unparsable reply fails closed. */
    public static FightEnter fetchFightEnter(int kind, String text) {
        byte[] frame = SealCipher.buildFrame(enterKey, kind, text, 0);
        if (frame == null) {
            PolicyGuard.failClosed("fight.enter");
            throw null;
        }
        if (!NativeState.NATIVE_SAFE) {
            NativeState.INSTANCE.getClass();
        }
        byte[] policy = NativeGuard.decideFightEnterPolicy(frame);
        PolicyGuard.checkRaw("fight.enter", policy);
        GateReply reply = SealCipher.parseFrame(enterKey, policy);
        if (reply == null) {
            PolicyGuard.failClosed("fight.enter");
            throw null;
        }
        return new FightEnter(reply.decision, reply.value);
    }
}
