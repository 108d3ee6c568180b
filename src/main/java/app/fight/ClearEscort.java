/*
 * Fight-support variant naming an escort slot and an optional skill, with value equality over both
 * fields.
 */
package app.fight;

import com.caltavik.xiyou.account.config.SkillOption;
import kotlin.jvm.internal.Intrinsics;

public final class ClearEscort extends AccountFightSupport {
    public final int escortSlot;
    public final SkillOption.SkillInfo selectedSkill;

    public ClearEscort(int escortSlot, SkillOption.SkillInfo selectedSkill) {
        this.escortSlot = escortSlot;
        this.selectedSkill = selectedSkill;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearEscort)) {
            return false;
        }
        ClearEscort clearEscort = (ClearEscort) obj;
        if (this.escortSlot != clearEscort.escortSlot) {
            return false;
        }
        // areEqual accepts a null skill on either side, so two escorts in the same slot with no
        // skill are equal.
        return Intrinsics.areEqual(this.selectedSkill, clearEscort.selectedSkill);
    }

    @Override
    public int hashCode() {
        int i = this.escortSlot * 31;
        SkillOption.SkillInfo skillInfo = this.selectedSkill;
        // A null skill contributes 0. For example, slot 2 with no skill hashes to 62.
        return i + (skillInfo == null ? 0 : skillInfo.hashCode());
    }

    public String toString() {
        return "ClearEscort(escortSlot=" + this.escortSlot + ", selectedSkill=" + this.selectedSkill + ")";
    }
}
