package app.fight;

import app.security.GateReply;
import fight.GateDecision;
import app.security.NativeState;
import app.security.PolicyGuard;
import app.security.SealCipher;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;
import com.caltavik.xiyou.security.NativeGuard;

public abstract class MaintenanceGate {
    public static final SimpleTextProtocolSpec gateTag = SecurityHelper.MAINTENANCE_GATE;

    public static Raw loadPolicy(String file, int action, int input) {
        SimpleTextProtocolSpec tag = MaintenanceGate.gateTag;
        byte frame[] = SealCipher.buildFrame(tag, action,file, input);
        if (frame == null) {
            // No frame means no policy call: action 1 gives (5,50,0), 2 gives (5,15,0), 10 gives
            // (6,2,0), any other action gives (5,0,0).
            if (action != 1) {
                if (action != 2) {
                    if (action != 8) {
                        if (action != 10) {
                            return new Raw(5, 0, 0);
                        } else {
                            return new Raw(6, 2, 0);
                        }
                    } else {
                        return new Raw(5, 0, 0);
                    }
                } else {
                    return new Raw(5, 15, 0);
                }
            } else {
                return new Raw(5, 50, 0);
            }
        } else {
            if (!NativeState.loaded) {
                // fails fast when the native state is missing
                NativeState.loader.getClass();
            }
            byte[] policy = NativeGuard.decideMaintenanceGatePolicy(frame);
            PolicyGuard.check("maintenance.gate", policy);
            GateReply reply = SealCipher.parseFrame(tag, policy);
            // An unparseable reply fails closed instead of falling back.
            if (reply == null) {
                PolicyGuard.failClosed("maintenance.gate");
                throw null;
            }
            return new Raw(reply.decision, reply.value, reply.extra);
        }
    }

    /**
     * Flags use bits 0-4, failures bits 8-15, backoff bits 16-23. Busy and usable with backoff 30
     * and failures 3 pack to 0x1E0307.
     */
    public static GateDecision checkMaintenance(TaskSessionObservation observation) {

        int f = 0;
        if (observation.busy){
            f = f | 2;
        }

        if (observation.usable){
            f = f | 1;
        }
        int backoff = observation.backoffSeconds;
        if (backoff > 0){
            f = f | 4;
        }

        if (observation.reloginPossible){
            f = f | 8;
        }

        if (observation.roleKnown){
            f = f | 16;
        }
        int failures = observation.failures;
        // both counts are limited to one byte each before packing
        int backoffState = (E3.a_2.E(backoff, 0, 255) << 16) | (E3.a_2.E(failures, 0, 255) << 8) | f;

        // Action 10 with an empty file name; its frameless fallback becomes a retry after 2.
        Raw result = loadPolicy("",10, backoffState);
        if (result.decision == 1){
            return new GateDecision(1, 0, 0);
        } else if (result.decision == 2) {
            return new GateDecision(2, 0, 0);
        } else if (result.decision == 3) {
            return new GateDecision(3, 0, result.extra);

        } else if (result.decision == 6) {
            int retryAfter;
            // A value below 1 still gives a retry delay of 1.
            if (result.value >=1) {
                retryAfter = result.value;
            }else {
                retryAfter = 1;
            }
            return new GateDecision(6, retryAfter, 0);

        } else {
            // Any other decision, including the fallback 5, fails closed.
            PolicyGuard.failClosed("maintenance.gate");
            throw null;
        }
    }
}
