/*
 * Planner action for casting one skill, optionally on the caster. Equality and hashing use both
 * the skill id and the self-target flag.
 */
package app.battle.drugplan;

public final class UseSkillAction extends DrugPlanner {
    public final int skillId;
    public final boolean selfTarget;

    public UseSkillAction(int skillId, boolean selfTarget) {
        this.skillId = skillId;
        this.selfTarget = selfTarget;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UseSkillAction)) {
            return false;
        }
        UseSkillAction useSkillAction = (UseSkillAction) other;
        if (this.skillId != useSkillAction.skillId) {
            return false;
        }
        return this.selfTarget == useSkillAction.selfTarget;
    }

    public final int hashCode() {
        // The flag is mixed in with the constants Boolean.hashCode uses, so skillId 5 with
        // selfTarget true gives 5 * 31 + 1231 = 1386.
        int i = this.skillId * 31;
        return i + (this.selfTarget ? 1231 : 1237);
    }

    public final String toString() {
        return "UseSkill(skillId=" + this.skillId + ", selfTarget=" + this.selfTarget + ')';
    }
}
