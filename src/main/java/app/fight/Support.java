/*
 * Fight-support variant carrying only an optional selected skill. Two instances are equal when
 * their skills are equal or both null.
 */
package app.fight;

import com.caltavik.xiyou.account.config.SkillOption;
import kotlin.jvm.internal.Intrinsics;

public final class Support extends AccountFightSupport {
    public final SkillOption.SkillInfo selectedSkill;

    public Support(SkillOption.SkillInfo selectedSkill) {
        this.selectedSkill = selectedSkill;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Support)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedSkill, ((Support) obj).selectedSkill);
    }

    public int hashCode() {
        SkillOption.SkillInfo skillInfo = this.selectedSkill;
        // A null skill hashes to 0, matching how equals treats two null skills as equal.
        if (skillInfo == null) {
            return 0;
        }
        return skillInfo.hashCode();
    }

    public String toString() {
        return "Support(selectedSkill=" + this.selectedSkill + ")";
    }
}
