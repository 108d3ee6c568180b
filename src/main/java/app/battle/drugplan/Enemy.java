/*
 * Immutable snapshot of one opposing unit for a round: ints and flags, a per-ally damage array and
 * a name, all set once in the constructor. equals, hashCode and toString walk the 15 fields in
 * declaration order, and Arrays hashes and prints the array by content. The class has no behaviour
 * methods, so the code that reads the fields supplies all their meaning.
 */
package app.battle.drugplan;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Enemy {
    public final int slot;
    public final int speed;
    public final boolean alive;
    /**
     * The array is kept by reference, not copied. Writes the caller makes to it after construction
     * show through this snapshot and change its hashCode and toString output.
     */
    public final int[] dmgToAlly;
    public final int hp;
    public final int maxHp;
    public final int unitId;
    public final boolean isCaptureTarget;
    public final boolean isEscort;
    public final int seenAbility;
    public final int seenSkillDamage;
    public final int grade;
    public final int statusBits;
    public final int reactiveDamage;
    public final String name;

    /**
     * No argument is checked, so dmgToAlly and name may both be null here; hashCode later
     * dereferences name.
     */
    public Enemy(
            int slot, int speed, boolean alive, int[] dmgToAlly, int hp, int maxHp, int unitId,
            boolean isCaptureTarget, boolean isEscort, int seenAbility, int seenSkillDamage,
            int grade, int statusBits, int reactiveDamage, String name) {
        this.slot = slot;
        this.speed = speed;
        this.alive = alive;
        this.dmgToAlly = dmgToAlly;
        this.hp = hp;
        this.maxHp = maxHp;
        this.unitId = unitId;
        this.isCaptureTarget = isCaptureTarget;
        this.isEscort = isEscort;
        this.seenAbility = seenAbility;
        this.seenSkillDamage = seenSkillDamage;
        this.grade = grade;
        this.statusBits = statusBits;
        this.reactiveDamage = reactiveDamage;
        this.name = name;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Enemy)) return false;
        Enemy that = (Enemy) o;
        if (this.slot != that.slot) return false;
        if (this.speed != that.speed) return false;
        if (this.alive != that.alive) return false;
        if (!Intrinsics.areEqual(this.dmgToAlly, that.dmgToAlly)) return false;
        if (this.hp != that.hp) return false;
        if (this.maxHp != that.maxHp) return false;
        if (this.unitId != that.unitId) return false;
        if (this.isCaptureTarget != that.isCaptureTarget) return false;
        if (this.isEscort != that.isEscort) return false;
        if (this.seenAbility != that.seenAbility) return false;
        if (this.seenSkillDamage != that.seenSkillDamage) return false;
        if (this.grade != that.grade) return false;
        if (this.statusBits != that.statusBits) return false;
        if (this.reactiveDamage != that.reactiveDamage) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals. Arrays.hashCode gives 0 for
     * a null array and otherwise combines the elements in order, so {5, 0} and {0, 5} hash
     * differently.
     */
    @Override public int hashCode() {
        int result = this.slot;
        result = 31 * result + this.speed;
        result = 31 * result + (this.alive ? 1231 : 1237);
        result = 31 * result + Arrays.hashCode(this.dmgToAlly);
        result = 31 * result + this.hp;
        result = 31 * result + this.maxHp;
        result = 31 * result + this.unitId;
        result = 31 * result + (this.isCaptureTarget ? 1231 : 1237);
        result = 31 * result + (this.isEscort ? 1231 : 1237);
        result = 31 * result + this.seenAbility;
        result = 31 * result + this.seenSkillDamage;
        result = 31 * result + this.grade;
        result = 31 * result + this.statusBits;
        result = 31 * result + this.reactiveDamage;
        result = 31 * result + this.name.hashCode();
        return result;
    }

    /**
     * Arrays.toString renders the damage array as its elements, for example [12, 0, 7], rather
     * than as an identity string.
     */
    @Override public String toString() {
        return "Enemy(slot=" + this.slot + ", speed=" + this.speed + ", alive=" + this.alive + ", dmgToAlly=" + Arrays.toString(this.dmgToAlly) + ", hp=" + this.hp + ", maxHp=" + this.maxHp + ", unitId=" + this.unitId + ", isCaptureTarget=" + this.isCaptureTarget + ", isEscort=" + this.isEscort + ", seenAbility=" + this.seenAbility + ", seenSkillDamage=" + this.seenSkillDamage + ", grade=" + this.grade + ", statusBits=" + this.statusBits + ", reactiveDamage=" + this.reactiveDamage + ", name=" + this.name + ")";
    }
}
