/*
 * Immutable holder of four flags (staminaFail, gradeFail, combat and deductConfirmed) with value
 * equality and hashing over all four. Two messages are equal exactly when every flag matches, and
 * toString lists the flags in constructor order.
 */
package dungeon;

import messages.FightMessages;

public final class EnterMessage {
    public final boolean combat;
    public final boolean gradeFail;
    public final boolean deductConfirmed;
    public final boolean staminaFail;

    public EnterMessage(boolean staminaFail, boolean gradeFail,
                        boolean combat, boolean deductConfirmed) {
        this.staminaFail = staminaFail;
        this.gradeFail = gradeFail;
        this.combat = combat;
        this.deductConfirmed = deductConfirmed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnterMessage)) return false;
        EnterMessage other2 = (EnterMessage) other;
        if (this.staminaFail != other2.staminaFail) return false;
        if (this.gradeFail != other2.gradeFail) return false;
        if (this.combat != other2.combat) return false;
        if (this.deductConfirmed != other2.deductConfirmed) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag contributes 1231 when true or 1237 when false, combined with multiplier 31 in
        // the order staminaFail, gradeFail, combat, deductConfirmed.
        return ((((this.staminaFail ? 1231 : 1237) * 31 +
                (this.gradeFail ? 1231 : 1237)) * 31 +
                (this.combat ? 1231 : 1237)) * 31 +
                (this.deductConfirmed ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        // The builder holds everything up to the last label; FightMessages.appendFlag is given the
        // final flag and the closing parenthesis to finish the text.
        return FightMessages.appendFlag(new StringBuilder("EnterMessage(staminaFail=").append(this.staminaFail)
                .append(", gradeFail=").append(this.gradeFail).append(", combat=").append(this.combat)
                .append(", deductConfirmed="), this.deductConfirmed, ')');
    }
}
