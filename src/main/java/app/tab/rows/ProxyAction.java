package app.tab.rows;

import app.security.GateReply;
import app.security.NativeState;
import app.security.PolicyGuard;
import app.security.SealCipher;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;
import com.caltavik.xiyou.security.NativeGuard;

/**
 * The recycle filter's verdict on one bag or warehouse row text, asked of the native guard:
 * the row filters keep or drop a row by whether the verdict is 4.
 */
public abstract class ProxyAction {
    public static final SimpleTextProtocolSpec filterKey = SecurityHelper.RECYCLE_FILTER;

    /**
     * Frames the text with filterKey and the filter kind and returns the decision code. A null
     * frame or an unparsable reply fails closed.
     */
    public static int evaluate(int kind, String text) {
        byte[] frame = SealCipher.buildFrame(filterKey, kind, text, 0);
        if (frame == null) {
            PolicyGuard.failClosed("recycle.filter");
            throw null;
        }
        if (!NativeState.NATIVE_SAFE) {
            NativeState.INSTANCE.getClass();
        }
        byte[] policy = NativeGuard.decideRecycleFilterPolicy(frame);
        PolicyGuard.checkRaw("recycle.filter", policy);
        GateReply reply = SealCipher.parseFrame(filterKey, policy);
        if (reply == null) {
            PolicyGuard.failClosed("recycle.filter");
            throw null;
        }
        return reply.decision;
    }
}
