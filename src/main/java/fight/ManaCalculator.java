/*
 * Static helpers over a fight's skill list. updateSkillStatus sets the status flag on one user's
 * skills, subject to a mana check parsed from each skill's text cost, while hasActiveSkill and
 * clearSkillStatus read and reset those flags. findUserById scans a user map by id, and skillTier
 * maps a level to tier 1 or 2.
 */
package fight;

import com.caltavik.xiyou.account.config.SkillOption;
import com.caltavik.xiyou.game.model.FightUserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ManaCalculator {
    public static final void updateSkillStatus(
            ArrayList<SkillOption.CookedSkill> skillList, FightUserInfo userInfo, boolean enable, int maxMana, boolean isChuji) {
        Iterator iterator;
        if (skillList != null) {

            iterator = skillList.iterator();
        } else {
            return;
        }


        while (iterator.hasNext()) {
            Object next = iterator.next();
            SkillOption.CookedSkill currentSkill = (SkillOption.CookedSkill) next;
            // userInfo is dereferenced here, so it must be non-null whenever the list has entries.
            if (((SkillOption.CookedSkill)  currentSkill).userId != userInfo.id) {
                continue;
            }

            SkillOption.SkillInfo skillInfo = currentSkill.skillInfo;


            // A missing skillInfo or mana text parses to 0, so such skills pass the check for any
            // non-negative maxMana.
            int cost = parseLeadingInt(skillInfo != null ? skillInfo.mana : null);
            // Skills the user cannot afford are only touched when forced.
            if (maxMana < cost && !isChuji) {
                continue;
            }

            currentSkill.status = enable;
        }
    }

    public static final boolean hasActiveSkill(java.util.ArrayList<SkillOption.CookedSkill> list) {
        if (list == null) return  false;
        for (SkillOption.CookedSkill skillOption : list) {
            // Entries whose num is 1 never count as active, even when their status is set.
            if (skillOption.num != 1 && skillOption.status) {
                return true;
            }
        }
        return false;
    }

    public static final int skillTier(int zhuanshu) {
        // Values of 5 and above give tier 2; 4 and below, negatives included, give tier 1.
        return zhuanshu > 4 ? 2 : 1;
    }

    @org.jetbrains.annotations.Nullable
    public static final FightUserInfo findUserById(
            java.util.concurrent.ConcurrentHashMap<Integer, FightUserInfo> map, int userId) {
        if (map == null) return  null;
        // A linear scan of the values rather than a key lookup, so the map's keys need not equal
        // the ids; the first match found wins.
        for (FightUserInfo user : map.values()) {
            if (user.id == userId) {
                return user;
            }
        }
        return null;
    }

    public static final void clearSkillStatus(java.util.ArrayList<SkillOption.CookedSkill> list) {
        if (list == null) return  ;
        for (SkillOption.CookedSkill skillOption : list) {
            skillOption.status = false;
        }
    }

    // Parses the first run of digits, honouring a minus sign before it; returns 0 when none is found.
    public static int parseLeadingInt(java.lang.String s) {
        if (s == null ) return 0;
        boolean started = false;
        boolean negative = false;
        int result = 0;
        int i = 0;
        while (i < s.length()) {
            int c = s.charAt(i);
            // 45 is '-' and 48 to 57 are '0' to '9'; a minus anywhere before the first digit sets
            // the sign, so "-a5" yields -5.
            if (c == 45 && !started) {
                negative = true;
            } else if (c >= 48 && c <= 57) {
                int digit = c - 48;
                result = result * 10 + digit;
                started = true;
            } else if (started) {
                // Example: "ab-12x3" stops at 'x' and returns -12.
                break;
            }
            i++;
        }
        // A minus with no digits after it still returns 0.
        return started ? negative ? -result : result : 0;
    }
}
