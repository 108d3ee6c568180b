/*
 * Immutable record of aggregated enemy data, keyed by a hash string and a grade band, with a
 * sample count, a per-ally damage array and two scalar values. The constructor rejects a null
 * dmgToAlly but leaves keyHash unchecked. equals, hashCode and toString cover all six fields.
 */
package app.battle.drugplan;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class EnemySample {
    public final String keyHash;
    public final int gradeBand;
    public final int samples;
    public final int[] dmgToAlly;
    public final int ability;
    public final int skillDamage;

    public EnemySample(
            String keyHash, int gradeBand, int samples,
            int[] dmgToAlly, int ability, int skillDamage) {
        // Fails before any field is assigned, so no instance ever holds a null damage array.
        Intrinsics.checkNotNullParameter(dmgToAlly, "dmgToAlly");
        this.keyHash = keyHash;
        this.gradeBand = gradeBand;
        this.samples = samples;
        this.dmgToAlly = dmgToAlly;
        this.ability = ability;
        this.skillDamage = skillDamage;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnemySample)) return false;
        EnemySample that = (EnemySample) o;
        if (!Intrinsics.areEqual(this.keyHash, that.keyHash)) return false;
        if (this.gradeBand != that.gradeBand) return false;
        if (this.samples != that.samples) return false;
        if (!Intrinsics.areEqual(this.dmgToAlly, that.dmgToAlly)) return false;
        if (this.ability != that.ability) return false;
        if (this.skillDamage != that.skillDamage) return false;
        return true;
    }

    @Override public int hashCode() {
        // keyHash is dereferenced first, so hashing requires a non-null key even though the
        // constructor accepts null.
        int result = this.keyHash.hashCode();
        result = 31 * result + this.gradeBand;
        result = 31 * result + this.samples;
        // Hashes the array by content, so two samples whose damage arrays hold the same values in
        // the same order contribute the same value here.
        result = 31 * result + Arrays.hashCode(this.dmgToAlly);
        result = 31 * result + this.ability;
        result = 31 * result + this.skillDamage;
        return result;
    }

    @Override public String toString() {
        return "EnemySample(keyHash=" + this.keyHash + ", gradeBand=" + this.gradeBand + ", samples=" + this.samples + ", dmgToAlly=" + Arrays.toString(this.dmgToAlly) + ", ability=" + this.ability + ", skillDamage=" + this.skillDamage + ")";
    }
}
