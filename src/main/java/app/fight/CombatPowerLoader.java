package app.fight;

import app.security.NativeState;
import app.security.PolicyDecision;
import app.security.PolicyGuard;
import app.security.SealCipher;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;
import com.caltavik.xiyou.security.NativeGuard;

/** Public entry point of the combat-power native bridge. */
public abstract class CombatPowerLoader {

    public static final SimpleTextProtocolSpec combatKey = SecurityHelper.COMBAT_POWER;

    /**
     * Builds the combat-power frame, lets the native guard decide on it and returns the
     * resulting code.
     */
    public static PowerResult loadCombatPower(final String bundleId, final int currentDifficulty, final int power) {

        final byte[] json = SealCipher.buildFrame(combatKey, currentDifficulty, bundleId, power);
        if (json == null) {

            switch (currentDifficulty) {

                case 2:
                case 3:

                    return new PowerResult(4);

                default:

                    return new PowerResult(5);
            }
        }

        // fails early when the native state holder is missing
        if (!NativeState.ready) {
            NativeState.instance.getClass();
        }

        final byte[] ret = NativeGuard.decideCombatPowerPolicy(json);

        PolicyGuard.checkRaw("combat.power", ret);

        final PolicyDecision decision = SealCipher.parseFrame(combatKey, ret);

        if (decision == null) {
            PolicyGuard.rejectMissing("combat.power");
            throw new NullPointerException();
        }

        return new PowerResult(decision.code);
    }
}
