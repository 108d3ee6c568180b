/*
 * Turns one object into a value chosen by kind. Kinds 0–2 build debug text for allies and enemies,
 * while 3, 4, 10, 11, 12 and the default pull out a name, key or action. Kinds 5 and 13 return
 * Boolean tests, 6 and 7 return Integer sort keys, 8 formats a byte as hex, and 9 describes a
 * deployment. Each case casts its argument to the type it expects, so passing any other type
 * throws ClassCastException.
 */
package app.battle.drugplan;

import app.account.ui.ParcelClaimer;
import app.account.ui.TextState;
import app.fairy.ActionChoice;
import app.fairy.Deployment;
import app.fairy.Label2;
import app.fairy.RecordInfo;
import app.fairy.SimpleRecord;

import kotlin.jvm.functions.Function1;

public final class ProjectionLambda implements Function1 {
    /**
     * Selects the case in invoke; any value outside 0–13 falls to the RecordInfo projection.
     */
    public final int kind;

    public ProjectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The skill id prints as 0 when wantsSkill is false, while skill mana is printed
                // either way.
                Ally a = (Ally) obj;
                return "s" + a.slot + ':' + a.hp + '/' + a.maxHp + " mp=" + a.mp + '/' + a.maxMp + " in=" + a.lastIncoming + '/' + a.prevIncoming + " out=" + a.damageScore + '/' + a.prevOutgoing + " hits=" + a.incomingHits + '/' + a.outgoingHits + " dot=" + a.periodicDamage + " skill=" + (a.wantsSkill ? a.skillId : 0) + '/' + a.skillMana;
            case 1:
                Enemy e4 = (Enemy) obj;
                return "s" + e4.slot + ":" + e4.reactiveDamage;
            case 2:
                Enemy e = (Enemy) obj;
                StringBuilder sbAppend = new StringBuilder().append('e').append(e.slot).append(':').append(e.hp).append('/').append(e.maxHp).append(" alive=").append(e.alive).append(" dmg=");
                // Joins dmgToAlly with slashes and nothing around them, so [12, 0, 7] becomes
                // 12/0/7 and an empty array gives an empty string.
                int[] iArr = e.dmgToAlly;
                StringBuilder sb = new StringBuilder();
                sb.append((CharSequence) "");
                int length = iArr.length;
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    int i4 = iArr[i3];
                    i2++;
                    if (i2 > 1) {
                        sb.append((CharSequence) "/");
                    }
                    sb.append((CharSequence) String.valueOf(i4));
                }
                sb.append((CharSequence) "");
                String string = sb.toString();
                return sbAppend.append(string).append(" skill=").append(e.seenAbility).append(':').append(e.seenSkillDamage).toString();
            case 3:
                TextEntry it3 = (TextEntry) obj;
                return it3.text;
            // Kinds 4 and 5 are chained by ThreatTracker.getUnitList: kind 4 maps a unit to its
            // threatKey, and kind 5 keeps only non-empty keys.
            case 4:
                UnitState it2 = (UnitState) obj;
                return it2.threatKey;
            case 5:
                String it = (String) obj;
                return Boolean.valueOf(it.length() > 0);
            case 6:
                Enemy it4 = (Enemy) obj;
                return Integer.valueOf(it4.hp);
            case 7:
                Enemy it5 = (Enemy) obj;
                // The slot is negated so an ascending order on this key lists higher slots first.
                return Integer.valueOf(-it5.slot);
            case 8:
                Byte value = (Byte) obj;
                // %02x on a Byte prints its unsigned value, so -1 becomes ff.
                return String.format("%02x", value);
            case 9:
                Deployment p = (Deployment) obj;
                StringBuilder sbAppend2 = new StringBuilder().append(p.slot).append(':').append(p.displayName).append(":f=").append(p.inBattle).append(":a=");
                Label2 label2 = p.hero;
                String str;
                // A missing hero, or a hero with null text, prints as the word null.
                if (label2 == null || (str = label2.text) == null) {
                    str = "null";
                }
                return sbAppend2.append(str).toString();
            case 10:
                Label2 it6 = (Label2) obj;
                return it6.text;
            case 11:
                SimpleRecord it7 = (SimpleRecord) obj;
                // An empty name falls back to "id=" followed by the record id.
                if (it7.name.length() > 0) {
                    return it7.name;
                }
                return "id=" + it7.id;
            case 12:
                ActionChoice it8 = (ActionChoice) obj;
                return it8.action;
            case 13:
                ParcelClaimer it9 = (ParcelClaimer) obj;
                return Boolean.valueOf(it9 instanceof TextState);
            default:
                RecordInfo it10 = (RecordInfo) obj;
                return it10.name;
        }
    }
}
