package app.fight;

import com.caltavik.xiyou.security.NativeGuard;
import app.security.DungeonDecision;
import app.security.NativeState;
import app.security.PolicyGuard;
import app.security.SealCipher;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;

/**
 * Fixed gate spec, set once in the static initialiser.
 */
public abstract class TeleportGate {
   public static final SimpleTextProtocolSpec defaultGate;

   /**
    * When no frame can be built, category 2 gets (3, 10) and any other gets (5, 0), with no native
    * call. An unparsable reply fails closed: throw null raises NullPointerException, so null is
    * never returned.
    */
   public static DecisionValue requestGate(String message, int category, int flag) {
      SimpleTextProtocolSpec spec = defaultGate;
      byte[] request = SealCipher.buildFrame(spec, category, message, flag);
      if (request == null) {
         return category == 2 ? new DecisionValue(3, 10) : new DecisionValue(5, 0);
      } else {
         if (!NativeState.NATIVE_SAFE) {
            NativeState.loader.getClass();
         }

         byte[] policy = NativeGuard.decideTeleportGatePolicy(request);
         PolicyGuard.checkRaw("teleport.gate", policy);
         DungeonDecision decision = SealCipher.parseFrame(spec, policy);
         DecisionValue result = null;
         if (decision != null) {
            result = new DecisionValue(decision.code, decision.value);
         }

         if (result != null) {
            return result;
         } else {
            PolicyGuard.failClosed("teleport.gate");
            throw null;
         }
      }
   }

   static {
      defaultGate = SecurityHelper.TELEPORT_GATE;
   }
}
