/*
 * Immutable snapshot of one party unit for a single round, filled once through the constructor and
 * then only read. RoundMessages finds an ally by slot or by unitId and labels it from name or
 * isCharacter. Equality, hashing and text form cover every one of the 27 fields in declaration
 * order. Two snapshots that differ in any single counter, for example hp 120 against hp 119, are
 * therefore unequal and will normally hash apart.
 */
package app.battle.drugplan;

import kotlin.jvm.internal.Intrinsics;

public final class Ally {
    /**
     * Position key. RoundMessages.findAllyBySlot returns the first ally whose slot equals the
     * requested one, so when two allies in one observation share a slot, the later one is never
     * returned by that lookup.
     */
    public final int slot;
    /**
     * Chooses the fallback label in RoundMessages.describeUnit when no name label is available.
     * True yields the character label; false yields the pet label with the slot appended.
     */
    public final boolean isCharacter;
    public final int speed;
    public final int hp;
    public final int maxHp;
    public final int mp;
    public final int maxMp;
    public final int lastIncoming;
    public final int damageScore;
    /**
     * Identity matched against SlotAction.targetId to find a heal or revive target, and passed to
     * the dispatcher to fetch a display label. Comparing the actor's and the target's unitId
     * decides whether a line uses the self-rescue wording.
     */
    public final int unitId;
    public final int skillId;
    public final int skillMana;
    public final boolean wantsSkill;
    public final boolean skillSelf;
    public final boolean defend;
    public final boolean alive;
    public final boolean permanentlyGone;
    public final int grade;
    public final int attack;
    public final int defense;
    public final int statusBits;
    public final int periodicDamage;
    public final int incomingHits;
    public final int outgoingHits;
    public final int prevIncoming;
    public final int prevOutgoing;
    /**
     * Preferred display label in describeUnit when non-empty. It must not be null when the object
     * is hashed, for example as a map key or set member, because hashCode calls name.hashCode().
     */
    public final String name;

    /**
     * Stores each argument unchanged and checks none of them, so negative hp, hp above maxHp or a
     * null name are all accepted here. Any range checks must happen where instances are created.
     */
    public Ally(
            int slot, boolean isCharacter, int speed, int hp, int maxHp, int mp, int maxMp,
            int lastIncoming, int damageScore, int unitId, int skillId, int skillMana,
            boolean wantsSkill, boolean skillSelf, boolean defend, boolean alive,
            boolean permanentlyGone, int grade, int attack, int defense, int statusBits,
            int periodicDamage, int incomingHits, int outgoingHits, int prevIncoming,
            int prevOutgoing, String name) {
        this.slot = slot;
        this.isCharacter = isCharacter;
        this.speed = speed;
        this.hp = hp;
        this.maxHp = maxHp;
        this.mp = mp;
        this.maxMp = maxMp;
        this.lastIncoming = lastIncoming;
        this.damageScore = damageScore;
        this.unitId = unitId;
        this.skillId = skillId;
        this.skillMana = skillMana;
        this.wantsSkill = wantsSkill;
        this.skillSelf = skillSelf;
        this.defend = defend;
        this.alive = alive;
        this.permanentlyGone = permanentlyGone;
        this.grade = grade;
        this.attack = attack;
        this.defense = defense;
        this.statusBits = statusBits;
        this.periodicDamage = periodicDamage;
        this.incomingHits = incomingHits;
        this.outgoingHits = outgoingHits;
        this.prevIncoming = prevIncoming;
        this.prevOutgoing = prevOutgoing;
        this.name = name;
    }
    /**
     * Compares field by field. The identity check short-circuits self-comparison, and the
     * instanceof test also returns false for null. name goes through Intrinsics.areEqual, which
     * treats two null names as equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ally)) return false;
        Ally that = (Ally) o;
        if (this.slot != that.slot) return false;
        if (this.isCharacter != that.isCharacter) return false;
        if (this.speed != that.speed) return false;
        if (this.hp != that.hp) return false;
        if (this.maxHp != that.maxHp) return false;
        if (this.mp != that.mp) return false;
        if (this.maxMp != that.maxMp) return false;
        if (this.lastIncoming != that.lastIncoming) return false;
        if (this.damageScore != that.damageScore) return false;
        if (this.unitId != that.unitId) return false;
        if (this.skillId != that.skillId) return false;
        if (this.skillMana != that.skillMana) return false;
        if (this.wantsSkill != that.wantsSkill) return false;
        if (this.skillSelf != that.skillSelf) return false;
        if (this.defend != that.defend) return false;
        if (this.alive != that.alive) return false;
        if (this.permanentlyGone != that.permanentlyGone) return false;
        if (this.grade != that.grade) return false;
        if (this.attack != that.attack) return false;
        if (this.defense != that.defense) return false;
        if (this.statusBits != that.statusBits) return false;
        if (this.periodicDamage != that.periodicDamage) return false;
        if (this.incomingHits != that.incomingHits) return false;
        if (this.outgoingHits != that.outgoingHits) return false;
        if (this.prevIncoming != that.prevIncoming) return false;
        if (this.prevOutgoing != that.prevOutgoing) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    /**
     * Uses the standard fold with multiplier 31, in the same field order as equals, and int
     * overflow simply wraps. Booleans add 1231 for true and 1237 for false, the constants
     * Boolean.hashCode uses. For example, slot 1 with isCharacter true gives 31*1+1231 = 1262
     * before speed is folded in.
     */
    @Override public int hashCode() {
        int result = this.slot;
        result = 31 * result + (this.isCharacter ? 1231 : 1237);
        result = 31 * result + this.speed;
        result = 31 * result + this.hp;
        result = 31 * result + this.maxHp;
        result = 31 * result + this.mp;
        result = 31 * result + this.maxMp;
        result = 31 * result + this.lastIncoming;
        result = 31 * result + this.damageScore;
        result = 31 * result + this.unitId;
        result = 31 * result + this.skillId;
        result = 31 * result + this.skillMana;
        result = 31 * result + (this.wantsSkill ? 1231 : 1237);
        result = 31 * result + (this.skillSelf ? 1231 : 1237);
        result = 31 * result + (this.defend ? 1231 : 1237);
        result = 31 * result + (this.alive ? 1231 : 1237);
        result = 31 * result + (this.permanentlyGone ? 1231 : 1237);
        result = 31 * result + this.grade;
        result = 31 * result + this.attack;
        result = 31 * result + this.defense;
        result = 31 * result + this.statusBits;
        result = 31 * result + this.periodicDamage;
        result = 31 * result + this.incomingHits;
        result = 31 * result + this.outgoingHits;
        result = 31 * result + this.prevIncoming;
        result = 31 * result + this.prevOutgoing;
        result = 31 * result + this.name.hashCode();
        return result;
    }

    /**
     * Debug text that lists every field as name=value in declaration order; a null name prints as
     * the word null.
     */
    @Override public String toString() {
        return "Ally(slot=" + this.slot + ", isCharacter=" + this.isCharacter + ", speed=" + this.speed + ", hp=" + this.hp + ", maxHp=" + this.maxHp + ", mp=" + this.mp + ", maxMp=" + this.maxMp + ", lastIncoming=" + this.lastIncoming + ", damageScore=" + this.damageScore + ", unitId=" + this.unitId + ", skillId=" + this.skillId + ", skillMana=" + this.skillMana + ", wantsSkill=" + this.wantsSkill + ", skillSelf=" + this.skillSelf + ", defend=" + this.defend + ", alive=" + this.alive + ", permanentlyGone=" + this.permanentlyGone + ", grade=" + this.grade + ", attack=" + this.attack + ", defense=" + this.defense + ", statusBits=" + this.statusBits + ", periodicDamage=" + this.periodicDamage + ", incomingHits=" + this.incomingHits + ", outgoingHits=" + this.outgoingHits + ", prevIncoming=" + this.prevIncoming + ", prevOutgoing=" + this.prevOutgoing + ", name=" + this.name + ")";
    }
}
