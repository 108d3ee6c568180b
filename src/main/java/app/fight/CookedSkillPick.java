/*
 * Immutable value grouping a source list, an index into it and a SkillOption.CookedSkill. Equality
 * compares all three, using C3.k_2.a for the list and the skill.
 */
package app.fight;

import com.caltavik.xiyou.account.config.SkillOption;

import java.util.ArrayList;

/** 技能选取束 */
public final class CookedSkillPick {
    public final ArrayList source;
    public final int index;
    public final SkillOption.CookedSkill cooked;

    public CookedSkillPick(ArrayList source, int index, SkillOption.CookedSkill cooked) {
        this.source = source;
        this.index = index;
        this.cooked = cooked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CookedSkillPick)) return false;
        CookedSkillPick that = (CookedSkillPick) other;
        if (!C3.k_2.a(this.source, that.source)) return false;
        if (this.index != that.index) return false;
        return C3.k_2.a(this.cooked, that.cooked);
    }

    @Override
    public final int hashCode() { return this.cooked.hashCode() + ((this.source.hashCode() * 31 + this.index) * 31); }

    @Override
    public final String toString() {
        return "CookedSkillPick(source=" + this.source + ", index=" + this.index + ", cooked=" + this.cooked + ")";
    }
}
