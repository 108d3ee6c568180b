/*
 * Plans drug (healing item) use and combat actions by packing game state into fixed little-endian
 * byte requests, passing them to NativeGuard policy functions and decoding the fixed-size replies
 * into response objects or action instances. For inventory planning, countDrugsByTier turns max HP
 * into three heal thresholds, distributeDrugs fills each tier with up to five owned drugs, and
 * planDrugUsage covers any shortfall with pill slots from DrugNames. Every per-drug heal lookup
 * goes through queryDrugAmount, buildDrugRequest and exchangeDrugSelect, so these planners make
 * one policy exchange per listed drug. A request that cannot be built or a reply that fails its
 * checks goes to PolicyGuard.failClosed and then throws, so no caller receives a null result. The
 * abstract type is also the type of the combat state passed to resolveDrugAction and of every
 * action it returns.
 */
package app.battle.drugplan;

import app.common.ComparatorWrapper;
import app.fight.Logger;
import app.fight.LoggerHolder;
import app.fight.RunOutcome;
import app.security.CacheHolder;
import app.security.NativeState;
import app.security.PolicyGuard;
import app.security.SecurityHelper;
import app.task.PetIdFormatter;
import com.caltavik.xiyou.game.model.DrugInfo;
import com.caltavik.xiyou.game.model.InfoItem;
import com.caltavik.xiyou.game.model.UserStatus;
import com.caltavik.xiyou.security.NativeGuard;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class DrugPlanner {

    /**
     * Index n holds the numeral for n from 1 to 10, and the empty entry at 0 keeps that alignment.
     * buildActorLabel falls back to the plain digit when the lookup gives null or an empty string.
     */
    public static final String[] CHINESE_NUMERALS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** Percent of max HP for each reply tier: small/mid/large reply. */
    public static final int[] HP_THRESHOLDS = {60, 80, 100};

    /** Reply level labels, small/mid/large reply. */
    public static final String[] REPLY_LABELS = {"小回复", "中回复", "大回复"};

    /**
     * Takes absolute heal thresholds, as countDrugsByTier builds them, and returns one count per
     * threshold. Example with thresholds {600,800,1000}: drug A heals 1200 (3 owned), B heals 900
     * (4 owned), C heals 500 (2 owned). Tier 1000 takes all 3 of A. Tier 800 takes all 4 of B.
     * Tier 600 gets nothing in the first pass. C reaches no tier and is nearest to 600, so the
     * second pass gives {2,4,3}.
     */
    public static int[] distributeDrugs(int[] thresholds, int maxHp, java.util.ArrayList drugStatusList) {
        int[] counts = new int[thresholds.length];
        java.util.ArrayList amounts = new java.util.ArrayList(drugStatusList.size());
        java.util.ArrayList owned = new java.util.ArrayList(drugStatusList.size());
        java.util.Iterator drugIt = drugStatusList.iterator();
        while (drugIt.hasNext()) {
            DrugInfo drug = (DrugInfo) drugIt.next();
            // Drugs whose heal is zero or negative are left out of both lists, which keeps amounts
            // and owned aligned by index.
            int amount = queryDrugAmount(1, drug.id, maxHp);
            if (amount > 0) {
                amounts.add(Integer.valueOf(amount));
                // A stack count of 0 is treated as 10 owned.
                owned.add(Integer.valueOf(drug.num != 0 ? drug.num : 10));
            }
        }
        // The walk starts at the last threshold, the largest one when thresholds ascend as
        // HP_THRESHOLDS do. That way the strongest drugs go to the highest tier before weaker
        // tiers can claim them.
        for (int t = thresholds.length - 1; t >= 0; --t) {
            int n = amounts.size();
            for (int i = 0; i < n && counts[t] < 5; ++i) {
                if (((Number) owned.get(i)).intValue() > 0 && ((Number) amounts.get(i)).intValue() >= thresholds[t]) {
                    // The amount taken is capped by the room left under 5. It is subtracted from
                    // owned, so those units cannot count again for a lower tier.
                    int use = Math.min(((Number) owned.get(i)).intValue(), 5 - counts[t]);
                    counts[t] = counts[t] + use;
                    owned.set(i, ((Number) owned.get(i)).intValue() - use);
                }
            }
        }
        int n2 = amounts.size();
        for (int i = 0; i < n2; ++i) {
            if (((Number) owned.get(i)).intValue() <= 0) continue;
            // Leftovers of a drug that reaches some tier stay unassigned; weaker drugs go to the nearest tier.
            boolean reachesTier = false;
            for (int t : thresholds) {
                if (((Number) amounts.get(i)).intValue() < t) continue;
                reachesTier = true;
                break;
            }
            if (reachesTier) continue;
            int best = 0;
            for (int t = 0; t < thresholds.length; ++t) {
                // Only a strictly smaller distance replaces best, so a drug exactly halfway
                // between two thresholds stays with the lower tier.
                if (Math.abs(((Number) amounts.get(i)).intValue() - thresholds[t]) >= Math.abs(((Number) amounts.get(i)).intValue() - thresholds[best])) continue;
                best = t;
            }
            // This leftover addition has no cap of 5, so a tier can end up above 5.
            counts[best] = counts[best] + ((Number) owned.get(i)).intValue();
        }
        return counts;
    }

    /** Count drugs in each recovery tier from thresholds of 60/80/100 percent of max HP; returns (thresholds, counts). */
    public static o3.h_2 countDrugsByTier(int maxHp, java.util.ArrayList drugStatusList) {
        int[] ranges = new int[3];
        for (int t = 0; t < 3; ++t) {
            // Integer division rounds down. For maxHp 1234 the thresholds are 740, 987 and 1234.
            // The product overflows only when maxHp is above about 21 million.
            ranges[t] = HP_THRESHOLDS[t] * maxHp / 100;
        }
        int[] counts = new int[3];
        java.util.Iterator drugIt = drugStatusList.iterator();
        while (drugIt.hasNext()) {
            DrugInfo drug = (DrugInfo) drugIt.next();
            int recovery = queryDrugAmount(1, drug.id, maxHp);
            if (recovery <= 0) continue;
            boolean matched = false;
            // Unlike distributeDrugs, a drug is added to every tier whose threshold it reaches. A
            // drug healing 1000 with maxHp 1000 adds its whole count to all three tiers. Only
            // drugs below every threshold fall through to the nearest tier.
            for (int t = 0; t < 3; ++t) {
                if (recovery < ranges[t]) continue;
                counts[t] = counts[t] + (drug.num != 0 ? drug.num : 10);
                matched = true;
            }
            if (matched) continue;
            int best = 0;
            for (int t = 0; t < 3; ++t) {
                if (Math.abs(recovery - ranges[t]) >= Math.abs(recovery - ranges[best])) continue;
                best = t;
            }
            counts[best] = counts[best] + (drug.num != 0 ? drug.num : 10);
        }
        // planDrugUsage reads the thresholds back from a, and describeDrugPlan reads the counts
        // from b.
        return new o3.h_2(ranges, counts);
    }

    /** Query the drug summary for the given max HP from the policy module. */
    public static DrugSummary queryDrugSummary(int maxHp) {
        // Sends type 6 with mode 0. maxHp goes into the drugId position at bytes 4–7, and both
        // later ints are zero.
        DrugResponse r = buildDrugRequest(6, 0, maxHp, 0, 0);
        return new DrugSummary(r.targetHeal, r.index, r.picked);
    }

    /** Build and exchange drug requests in 16-byte LE layout: 0 version, 1 type, 2 mode, 3 reserved, then three ints. The mode's low bit marks auto-pick. */
    public static DrugResponse buildDrugRequest(int type, int mode, int drugId, int maxHp, int mana) {
        byte[] out;
        // Any bit outside the low two, including the sign bit of a negative mode, fails closed.
        // Mode 4 gives 4 & ~3 = 4 and is rejected, while modes 0 to 3 are sent.
        if ((mode & ~3) != 0) {
            out = null;
        } else {
            ByteBuffer b = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
            b.put((byte) 1);
            // Only the low 8 bits of type are kept. The mode byte always fits, because the check
            // above limits it to 0–3.
            b.put((byte) type);
            b.put((byte) mode);
            b.put((byte) 0);
            // The three ints go at offsets 4, 8 and 12, which fills the buffer to exactly 16
            // bytes.
            b.putInt(drugId);
            b.putInt(maxHp);
            b.putInt(mana);
            out = b.array();
        }
        if (out == null) {
            PolicyGuard.failClosed("drug.select");
            throw null;
        }
        // All the size and header checks on the reply happen in exchangeDrugSelect, so every
        // request type shares one validation path.
        return exchangeDrugSelect(out);
    }

    /**
     * Returns one "label count/5" entry per tier, joined by a full-width semicolon. Counts {2,4,3}
     * give "小回复 2/5；中回复 4/5；大回复 3/5". Counts come from countDrugsByTier, which has no cap, so a
     * value above 5 can appear.
     */
    public static String describeDrugPlan(int maxHp, java.util.ArrayList drugStatusList) {
        o3.h_2 counts = countDrugsByTier(maxHp, drugStatusList);
        int[] perTier = (int[]) counts.b;
        StringBuilder sb = new StringBuilder();
        for (int t = 0; t < 3; ++t) {
            if (sb.length() > 0) {
                sb.append("；");
            }
            sb.append(REPLY_LABELS[t]);
            sb.append(" ");
            sb.append(perTier[t]);
            sb.append("/");
            sb.append(5);
        }
        return sb.toString();
    }

    /**
     * Can only set a bit and never clears one, so chaining calls from 0 builds a mask.
     * withFlagBit(0, 3, true) is 8, and withFlagBit(8, 0, false) stays 8.
     */
    public static int withFlagBit(int flags, int bit, boolean set) {
        return set ? flags | (1 << bit) : flags;
    }

    /** Query the heal amount of one drug from the policy module. */
    public static int queryDrugAmount(int kind, int drugId, int maxHp) {
        // Uses request type 4. Kind 2 maps to mode 2 and every other kind to mode 0. The last int
        // is 0, and only the heal field of the reply is returned.
        DrugResponse r = buildDrugRequest(4, kind == 2 ? 2 : 0, drugId, maxHp, 0);
        return r.heal;
    }

    /** Query the slot of one drug from the policy module. */
    public static int queryDrugSlot(int extra, int drugId) {
        // Sends the same type 4 request with maxHp 0 and reads the index field instead of the
        // heal.
        DrugResponse r = buildDrugRequest(4, extra == 2 ? 2 : 0, drugId, 0, 0);
        return r.index;
    }

    /** Run one drug selection exchange; the 24-byte answer holds five little-endian ints after a 4-byte header. */
    public static DrugResponse exchangeDrugSelect(byte[] req) {
        // When NATIVE_SAFE is false, calling getClass on policy throws if it is null, before the
        // native call is reached.
        if (!NativeState.NATIVE_SAFE) {
            NativeState.policy.getClass();
        }
        byte[] resp = NativeGuard.decideDrugSelectPolicy(req);
        PolicyGuard.checkRaw("drug.select", resp);
        DrugResponse out;
        // The reply must be exactly 24 bytes, with 1 in the first two bytes and 0 in the next two.
        // The five ints from offsets 4, 8, 12, 16 and 20 go to the DrugResponse constructor in
        // that order.
        if (resp.length == 24 && (resp[0] & 0xFF) == 1 && (resp[1] & 0xFF) == 1 && resp[2] == 0 && resp[3] == 0) {
            out = new DrugResponse(readIntLe(4, resp), readIntLe(8, resp), readIntLe(12, resp), readIntLe(16, resp), readIntLe(20, resp));
        } else {
            out = null;
        }
        if (out == null) {
            PolicyGuard.failClosed("drug.select");
            throw null;
        }
        return out;
    }

    /** Record a combat drug state transition. */
    public static void logCombatDrug(String state, String msg) {
        Logger logger = LoggerHolder.instance;
        // The category is always "drug.combat", and state is used as the event name.
        RunOutcome.logWarn("drug.combat", state, msg);
    }

    /** Ask the policy module to choose among the given speeds; kind 2 selects mode 2, others mode 0. */
    public static int chooseDrugIndex(int kind, int floor, int scene, int[] speeds) {
        int n = speeds.length;
        // An empty speed list returns 0 with no policy exchange.
        if (n == 0) {
            return 0;
        }
        int type = kind == 2 ? 2 : 0;
        byte[] out;
        // More than 64 speeds fail closed instead of being sent.
        if (speeds.length > 64) {
            out = null;
        } else {
            // The buffer is 4 header bytes, three ints, a 2-byte count and then one int per speed,
            // so 3 speeds take 30 bytes. Byte 1 is 2, which marks this layout apart from the type
            // bytes used by buildDrugRequest.
            ByteBuffer b = ByteBuffer.allocate(speeds.length * 4 + 18).order(ByteOrder.LITTLE_ENDIAN);
            b.put((byte) 1);
            b.put((byte) 2);
            b.put((byte) type);
            b.put((byte) 0);
            b.putInt(floor);
            b.putInt(scene);
            b.putInt(0);
            b.putShort((short) speeds.length);
            int i = 0;
            int length2 = speeds.length;
            while (i < length2) {
                b.putInt(speeds[i]);
                i++;
            }
            out = b.array();
        }
        if (out == null) {
            PolicyGuard.failClosed("drug.select");
            throw null;
        }
        // The answer uses the same 24-byte format as the other drug requests, and only its drugId
        // field is returned.
        return exchangeDrugSelect(out).drugId;
    }

    /**
     * Returns one DrugUsage per pill slot needed to top every tier up to 5 drugs. Both
     * countDrugsByTier and distributeDrugs query each drug, so each listed drug costs two policy
     * exchanges. A maxHp of zero or below returns early with no exchange.
     */
    public static java.util.List planDrugUsage(int maxHp, java.util.ArrayList drugStatusList) {
        if (maxHp <= 0) {
            return p3.w_2.a;
        }
        int[] thresholds = (int[]) countDrugsByTier(maxHp, drugStatusList).a;
        int[] counts = distributeDrugs(thresholds, maxHp, drugStatusList);
        java.util.LinkedHashMap plan = new java.util.LinkedHashMap();
        int tier = 0;
        for (int length = thresholds.length; tier < length; tier++) {
            // When counts already reach 5 or more, need is zero or negative and the tier adds
            // nothing.
            int need = 5 - counts[tier];
            if (need > 0) {
                int threshold = thresholds[tier];
                int bestBelow = -1;
                int bestAbove = Integer.MAX_VALUE;
                int chosen = -1;
                for (int slot = 0; slot < 11; slot++) {
                    int hpMax = DrugNames.pillCode(1, slot);
                    // Picks the slot with the smallest pillCode value that still reaches the
                    // threshold. Because the comparison is strict, the lower slot wins a tie. If
                    // slot values include 700 and 900 and the threshold is 600, the slot with 700
                    // is chosen.
                    if (hpMax >= threshold && hpMax < bestAbove) {
                        chosen = slot;
                        bestAbove = hpMax;
                    }
                }
                // No pill reaches the threshold: take the strongest one.
                if (chosen < 0) {
                    chosen = 0;
                    for (int slot = 0; slot < 11; slot++) {
                        int hpMax = DrugNames.pillCode(1, slot);
                        // bestBelow starts at -1, so the first slot with a non-negative value is
                        // taken, and later slots replace it only when strictly larger.
                        if (hpMax > bestBelow) {
                            chosen = slot;
                            bestBelow = hpMax;
                        }
                    }
                }
                java.lang.Object obj = plan.get(chosen);
                int previous = obj != null ? ((Number) obj).intValue() : 0;
                // When two tiers choose the same slot, their needs add up. Needs of 1 and 2 on one
                // slot give 3. LinkedHashMap keeps the slots in the order they were first chosen.
                plan.put(chosen, previous + need);
            }
        }
        java.util.ArrayList result = new java.util.ArrayList(plan.size());
        java.util.Iterator entryIt = plan.entrySet().iterator();
        while (entryIt.hasNext()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) entryIt.next();
            int poolIndex = ((Number) entry.getKey()).intValue();
            int amount = ((Number) entry.getValue()).intValue();
            String[] pillNames = DrugNames.pillNames;
            // The first constructor argument is the slot plus one, followed by the slot and the
            // amount.
            result.add(new DrugUsage(1 + poolIndex, poolIndex, amount));
        }
        return result;
    }

    public static int readIntLe(int offset, byte[] data) {
        // Each byte is masked with 255 before shifting so a negative byte does not sign-extend
        // into the higher bits. The bytes {0x10,0x27,0,0} decode to 10000.
        return (data[offset] & 255) | ((data[offset + 1] & 255) << 8) | ((data[offset + 2] & 255) << 16) | ((data[offset + 3] & 255) << 24);
    }

    public static int readIntLeFrom(int offset, byte[] data) {
        // Same little-endian decoding, used by buildBattlePlan for its reply fields.
        return ((data[offset] & 255) | ((data[offset + 1] & 255) << 8) | ((data[offset + 2] & 255) << 16) | ((data[offset + 3] & 255) << 24));
    }

    /**
     * Resolve the combat drug action through the policy module. The full combat state sends a 48-byte request,
     * the lite state a 12-byte one (version, kind, flags, floor, scene). Output is {version,opcode,0,0,arg}.
     */
    public static DrugPlanner resolveDrugAction(DrugPlanner state) {
        boolean full = state instanceof FullCombatState;
        byte[] input = new byte[full ? 48 : 12];
        // Byte 0 is always 3, and the reply must carry the same value. Byte 1 is 1 for the full
        // layout and 3 for the lite one.
        input[0] = 3;
        int flags;
        int floor;
        int scene;
        if (full) {
            input[1] = 1;
            FullCombatState s = (FullCombatState) state;
            // Bits 0–10 and 13–14 come from the booleans, and bits 11–12 come from mode & 3. Only
            // the low 16 bits are sent, at bytes 2–3. With bloodEnabled set and mode 2 the mask is
            // 1 | (2 << 11) = 4097, sent as 0x01 then 0x10.
            flags = withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(0, 0, s.bloodEnabled), 1, s.lawEnabled), 2, s.canRestockRed), 3, s.canRestockBlue), 4, s.stopWithoutRestock), 5, s.hasRevive), 6, s.legacyThresholdOnly), 7, s.outmatchedEscape), 8, s.tacticalDeath), 9, s.stopSupply), 10, s.controlActive) | ((s.mode & 3) << 11), 13, s.pendingCapture), 14, s.blockPhysician);
            // The eight ints fill offsets 12 to 43 and the two join values fill bytes 44 and 45.
            // Bytes 46–47 stay zero.
            writeIntLeFrom(input, 12, s.incomingDamage);
            writeIntLeFrom(input, 16, s.skillMana);
            writeIntLeFrom(input, 20, s.lawCurrent);
            writeIntLeFrom(input, 24, s.escort);
            writeIntLeFrom(input, 28, s.bloodCurrent);
            writeIntLeFrom(input, 32, s.bloodMax);
            writeIntLeFrom(input, 36, s.lastIncoming);
            writeIntLeFrom(input, 40, s.lawMax);
            input[44] = (byte) E3.a_2.E(s.bloodJoin, 0, 100);
            input[45] = (byte) E3.a_2.E(s.lawJoin, 0, 100);
            floor = s.roundId;
            scene = s.battleId;
        } else if (!(state instanceof LiteCombatState)) {
            // Any state that is neither the full nor the lite type throws before a request is
            // built.
            throw new H0.e_2(0);
        } else {
            input[1] = 3;
            LiteCombatState s2 = (LiteCombatState) state;
            // Only bits 0–6 are used, so byte 3 of the lite request is always zero, and floor and
            // scene are sent as 0.
            flags = withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(withFlagBit(0, 0, s2.physicianEnabled), 1, s2.drugEnabled), 2, s2.physicianExhausted), 3, s2.packActive), 4, s2.petDiedInBattle), 5, s2.reviveReady), 6, s2.skipRound);
            floor = 0;
            scene = 0;
        }
        input[2] = (byte) flags;
        input[3] = (byte) (flags >>> 8);
        // Both layouts carry floor and scene at offsets 4 and 8. For the full state these are
        // roundId and battleId.
        writeIntLeFrom(input, 4, floor);
        writeIntLeFrom(input, 8, scene);
        if (!NativeState.NATIVE_SAFE) {
            NativeState.policy.getClass();
        }
        byte[] resp = NativeGuard.decideDrugPolicy(input);
        PolicyGuard.checkRaw("drug.combat", resp);
        // The reply must be 8 bytes, start with 3 and have zero bytes 2–3. The opcode in byte 1 is
        // checked only by the switch below.
        if (resp.length != 8 || (resp[0] & 0xFF) != 3 || resp[2] != 0 || resp[3] != 0) {
            PolicyGuard.failClosed("drug.combat");
            throw null;
        }
        // This is the same little-endian decoding as readIntLe(4, resp).
        int arg = (resp[4] & 0xFF) | ((resp[5] & 0xFF) << 8) | ((resp[6] & 0xFF) << 16) | ((resp[7] & 0xFF) << 24);
        DrugPlanner action;
        // Opcodes 1 and 2 carry a drug id in arg, and 11 and 12 carry a skill id with selfTarget
        // true or false. Every other action is a shared instance. Opcode 0, opcode 3 and anything
        // above 13 fail closed.
        switch (resp[1] & 0xFF) {
            case 1:
                action = new UseRedAction(arg);
                break;
            case 2:
                action = new UseBlueAction(arg);
                break;
            case 4:
                action = NoneAction.instance;
                break;
            case 5:
                action = IdleAction.secondInstance;
                break;
            case 6:
                action = GuardAction.instance;
                break;
            case 7:
                action = WaitAction.instance;
                break;
            case 8:
                action = SkipAction.instance;
                break;
            case 9:
                action = IdleAction.instance;
                break;
            case 10:
                action = IdleAction.thirdInstance;
                break;
            case 11:
                action = new UseSkillAction(arg, true);
                break;
            case 12:
                action = new UseSkillAction(arg, false);
                break;
            case 13:
                action = StrikeAction.instance;
                break;
            default:
                PolicyGuard.failClosed("drug.combat");
                throw null;
        }
        // This block only logs and does not change the returned action. For a full state, opcodes
        // 5, 6, 7, 8 and 13 are returned without a log line. For a lite state, only the skip,
        // guard and wait actions are logged.
        if (full) {
            if (action instanceof UseRedAction) {
                FullCombatState s3 = (FullCombatState) state;
                logCombatDrug("use-red", "blood=" + s3.bloodCurrent + "/" + s3.bloodMax + " joinNum=" + s3.bloodJoin + " lastIncoming=" + s3.lastIncoming + " drugId=" + ((UseRedAction) action).drugId);
            } else if (action instanceof UseBlueAction) {
                FullCombatState s4 = (FullCombatState) state;
                logCombatDrug("use-blue", "law=" + s4.lawCurrent + "/" + s4.lawMax + " joinNum=" + s4.lawJoin + " skillMana=" + s4.skillMana + " drugId=" + ((UseBlueAction) action).drugId);
            } else if (action.equals(NoneAction.instance)) {
                FullCombatState s5 = (FullCombatState) state;
                logCombatDrug("stop-supply", "bloodEnabled=" + s5.bloodEnabled + " lawEnabled=" + s5.lawEnabled + " blood=" + s5.bloodCurrent + "/" + s5.bloodMax + " lastIncoming=" + s5.lastIncoming);
            } else if (action.equals(IdleAction.instance)) {
                FullCombatState s6 = (FullCombatState) state;
                logCombatDrug("basic-attack", "mode=" + s6.mode + " escort=" + s6.escort);
            } else if (action.equals(IdleAction.thirdInstance)) {
                logCombatDrug("defense", "mode=" + ((FullCombatState) state).mode);
            } else if (action instanceof UseSkillAction) {
                FullCombatState s7 = (FullCombatState) state;
                logCombatDrug("use-skill", "mode=" + s7.mode + " skillId=" + ((UseSkillAction) action).skillId + " selfTarget=" + ((UseSkillAction) action).selfTarget);
            }
        } else if (!(state instanceof LiteCombatState)) {
            throw new H0.e_2(0);
        } else {
            LiteCombatState s8 = (LiteCombatState) state;
            // The singletons are matched with equals, so these branches depend on how those action
            // classes define equality.
            if (action.equals(SkipAction.instance)) {
                boolean died = s8.petDiedInBattle;
                if (s8.packActive) {
                    logCombatDrug("post-skip-qiankun", "packActive=true petDiedInBattle=" + died);
                } else {
                    logCombatDrug("post-skip-silent", "physicianEnabled=" + s8.physicianEnabled + " drugEnabled=" + s8.drugEnabled + " physicianExhausted=" + s8.physicianExhausted + " petDiedInBattle=" + died);
                }
            } else if (action.equals(GuardAction.instance)) {
                logCombatDrug("post-physician", "drugFallback=" + s8.drugEnabled);
            } else if (action.equals(WaitAction.instance)) {
                logCombatDrug("post-drug", s8.physicianExhausted ? "afterPhysicianFull=true" : "physicianOff=true");
            }
        }
        return action;
    }

    public static void writeIntLe(byte[] data, int offset, int value) {
        // Writes the low byte first, the inverse of readIntLe, so 10000 becomes 0x10, 0x27, 0, 0.
        // The caller must leave four bytes of room after offset.
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >>> 8);
        data[offset + 2] = (byte) (value >>> 16);
        data[offset + 3] = (byte) (value >>> 24);
    }

    public static void writeIntLeFrom(byte[] data, int offset, int value) {
        // Same byte order as writeIntLe, used by resolveDrugAction.
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >>> 8);
        data[offset + 2] = (byte) (value >>> 16);
        data[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * Build a battle planner request: a 28-byte header, 68 bytes per ally (up to 4), 52 bytes per enemy (up to 4)
     * and 4 bytes per extra value (up to 16). The 60-byte answer holds version, flag bits, a summary at offset 4
     * and four 12-byte slot actions from offset 12.
     */
    public static PartyRoundPlan buildBattlePlan(PartyRoundObservation signal) {
        java.util.List allies = signal.allies;
        // Longer lists are cut without notice. Bytes 1, 2 and 5 carry the counts actually sent, so
        // the policy module knows where each section ends.
        int nAlly = Math.min(allies.size(), 4);
        java.util.List enemies = signal.enemies;
        int nEnemy = Math.min(enemies.size(), 4);
        java.util.List extras = signal.redDrugIds;
        int extraCount = Math.min(extras.size(), 16);
        // Two allies, three enemies and five red drug ids give 20 + 136 + 28 + 156 = 340 bytes.
        byte[] request = new byte[extraCount * 4 + (nAlly * 68) + 28 + (nEnemy * 52)];
        request[0] = 7;
        request[1] = (byte) nAlly;
        request[2] = (byte) nEnemy;
        // Header bits run from blood use at value 1 to escape at 128. Blood use plus a revive
        // gives 33, and mode 4 additionally sets 64.
        int flags = (signal.bloodUse ? 1 : 0) | (signal.lawUse ? 2 : 0);
        if (signal.canRestockRed) flags |= 4;
        if (signal.canRestockBlue) flags |= 8;
        if (signal.stopWithoutRestock) flags |= 16;
        if (signal.hasRevive) flags |= 32;
        if (signal.mode == 4) flags |= 64;
        if (signal.escapeWhenOutmatched) flags |= 128;
        request[3] = (byte) flags;
        request[4] = (byte) E3.a_2.E(signal.mode, 0, 6);
        request[5] = (byte) extraCount;
        request[6] = (byte) E3.a_2.E(signal.redStock, 0, 255);
        request[7] = (byte) E3.a_2.E(signal.blueStock, 0, 255);
        // The round number takes two bytes at 8–9, low byte first.
        int clampedRound = E3.a_2.E(signal.roundId, 0, 65535);
        request[8] = (byte) (clampedRound);
        request[9] = (byte) (clampedRound >>> 8);
        // Only capture slots 0 to 3 are sent. Any other value, including -1, becomes 0xFF.
        request[10] = signal.captureTargetSlot >= 0 && signal.captureTargetSlot < 4 ? (byte)signal.captureTargetSlot : (byte) 0xFF;
        request[11] = (byte) (signal.legacyThresholdOnly ? 1 : 0);
        // The header is filled out of order but completely. Bytes 0–11 and 24–27 are single bytes,
        // and the ints sit at 12, 16 and 20.
        request[26] = (byte) E3.a_2.E(signal.bloodJoin, 0, 100);
        request[27] = (byte) E3.a_2.E(signal.lawJoin, 0, 100);
        writeIntLe(request, 12, signal.blueDrugId);
        writeIntLe(request, 16, signal.reviveDrugId);
        // A negative capture mana cost is sent as 0.
        writeIntLe(request, 20, signal.captureManaCost < 0 ? 0 : signal.captureManaCost);
        int clampedControl = E3.a_2.E(signal.controlHitBps, 0, 10000);
        request[24] = (byte) clampedControl;
        request[25] = (byte) (clampedControl >>> 8);
        int offset = 28;
        for (int index = 0; index < nAlly; index++) {
            Ally ally = (Ally) allies.get(index);
            int pos = offset;
            // offset moves past the 68-byte record first, and pos keeps the record's start for the
            // writes below.
            offset += 68;
            request[pos] = (byte) ally.slot;
            request[pos + 1] = (byte) (ally.isCharacter ? 0 : 1);
            int allyFlags = 0;
            // Bits 0 and 1 are set together, only for a unit that is alive, has positive hp and is
            // not permanently gone. A permanently gone unit gets bit 5 instead.
            if (ally.alive && ally.hp > 0 && !ally.permanentlyGone) {
                allyFlags = 3;
            }
            if (ally.wantsSkill) {
                allyFlags |= 4;
            }
            if (ally.skillSelf) {
                allyFlags |= 8;
            }
            if (ally.defend) {
                allyFlags |= 16;
            }
            if (ally.permanentlyGone) {
                allyFlags |= 32;
            }
            request[pos + 2] = (byte) allyFlags;
            request[pos + 3] = (byte) E3.a_2.E(ally.speed, 0, 255);
            writeIntLe(request, pos + 4, ally.hp);
            writeIntLe(request, pos + 8, ally.maxHp);
            writeIntLe(request, pos + 12, ally.mp);
            writeIntLe(request, pos + 16, ally.maxMp);
            writeIntLe(request, pos + 20, ally.lastIncoming);
            writeIntLe(request, pos + 24, ally.damageScore);
            writeIntLe(request, pos + 28, ally.skillId);
            writeIntLe(request, pos + 32, ally.skillMana);
            writeIntLe(request, pos + 36, ally.unitId);
            // Grade takes two bytes at 40–41 and the hit counts one byte each at 42–43. Negative
            // attack, defense and damage history values are sent as 0, while hp, mp and statusBits
            // go as they are.
            int clampedRank = E3.a_2.E(ally.grade, 0, 65535);
            request[pos + 40] = (byte) clampedRank;
            request[pos + 41] = (byte) (clampedRank >>> 8);
            request[pos + 42] = (byte) E3.a_2.E(ally.incomingHits, 0, 255);
            request[pos + 43] = (byte) E3.a_2.E(ally.outgoingHits, 0, 255);
            writeIntLe(request, pos + 44, ally.attack < 0 ? 0 : ally.attack);
            writeIntLe(request, pos + 48, ally.defense < 0 ? 0 : ally.defense);
            writeIntLe(request, pos + 52, ally.statusBits);
            writeIntLe(request, pos + 56, ally.periodicDamage < 0 ? 0 : ally.periodicDamage);
            writeIntLe(request, pos + 60, ally.prevIncoming < 0 ? 0 : ally.prevIncoming);
            writeIntLe(request, pos + 64, ally.prevOutgoing < 0 ? 0 : ally.prevOutgoing);
        }
        for (int index = 0; index < nEnemy; index++) {
            Enemy enemy = (Enemy) enemies.get(index);
            int pos = offset;
            offset += 52;
            request[pos] = (byte) enemy.slot;
            boolean capture = enemy.isCaptureTarget;
            int enemyFlags = enemy.alive ? 1 : 0;
            if (capture) {
                enemyFlags |= 2;
            }
            if (enemy.isEscort) {
                enemyFlags |= 4;
            }
            request[pos + 1] = (byte) enemyFlags;
            request[pos + 2] = (byte) E3.a_2.E(enemy.speed, 0, 255);
            // The target byte is 4 plus the index of the first ally with the strictly greatest
            // positive damage, and 4 when there is none. Damage {0,300,300,50} gives 5, because
            // the later tie does not replace the earlier index.
            int targetSlot = 4;
            int max = 0;
            boolean targetLocked = false;
            for (int i = 0; i < 4; i++) {
                // A damage array shorter than four reads as zeros for the missing allies, and only
                // the first four entries are ever read.
                int damage = i < enemy.dmgToAlly.length ? enemy.dmgToAlly[i] : 0;
                if (damage > max) {
                    targetSlot = i + 4;
                    max = damage;
                    targetLocked = true;
                }
            }
            request[pos + 3] = (byte) (targetLocked ? targetSlot : 4);
            writeIntLe(request, pos + 4, enemy.hp);
            writeIntLe(request, pos + 8, enemy.maxHp);
            writeIntLe(request, pos + 12, enemy.unitId);
            for (int i = 0; i < 4; i++) {
                int damage = i < enemy.dmgToAlly.length ? enemy.dmgToAlly[i] : 0;
                // The four damage ints fill offsets 16 to 31 of the enemy record.
                writeIntLe(request, pos + 16 + i * 4, damage);
            }
            writeIntLe(request, pos + 32, enemy.seenAbility);
            writeIntLe(request, pos + 36, enemy.seenSkillDamage);
            int clampedRank = E3.a_2.E(enemy.grade, 0, 65535);
            request[pos + 40] = (byte) clampedRank;
            request[pos + 41] = (byte) (clampedRank >>> 8);
            // Bytes 42–43 of each enemy record are never written, so they stay zero.
            writeIntLe(request, pos + 44, enemy.statusBits);
            writeIntLe(request, pos + 48, enemy.reactiveDamage < 0 ? 0 : enemy.reactiveDamage);
        }
        // The red drug ids come after every ally and enemy record, and offset finishes exactly at
        // the end of the request.
        for (int index = 0; index < extraCount; index++) {
            writeIntLe(request, offset, ((Number) extras.get(index)).intValue());
            offset += 4;
        }
        if (!NativeState.NATIVE_SAFE) {
            NativeState.policy.getClass();
        }
        byte[] responseBytes = NativeGuard.decideBattlePlannerPolicy(request);
        PolicyGuard.checkRaw("battle.planner", responseBytes);
        byte[] resp = responseBytes;
        // Only the reply length and the leading 7 are checked. The other header bytes and the slot
        // records are taken as sent.
        boolean invalid = resp.length != 60 || (resp[0] & 0xFF) != 7;
        if (invalid) {
            PolicyGuard.failClosed("battle.planner");
            throw null;
        }
        // resp[1] sign-extends, but only bits 0–2 are tested, so that has no effect. Bit 1 means
        // stop supply, and bits 0 and 2 go straight into the plan.
        int legalBits = resp[1];
        int summary = readIntLeFrom(4, resp);
        java.util.ArrayList actions = new java.util.ArrayList(4);
        int restockType = 0;
        // Each of the four slot records is 12 bytes from offset 12. Byte 0 is the action, byte 1
        // goes last to the constructor, byte 2 is the slot, ints sit at +4 and +8, and byte 3 is
        // not read.
        int pos = 12;
        int i = 0;
        while (i < 4) {
            int action = resp[pos] & 255;
            int arg = readIntLeFrom(pos + 4, resp);
            // The first action 7 fixes the restock type: 2 when its arg is 2, otherwise 1. Later
            // action 7 records are ignored, and the type stays 0 when there is none.
            if (action == 7 && restockType == 0) {
                restockType = arg == 2 ? 2 : 1;
            }
            actions.add(new SlotAction(resp[pos + 2] & 255, action, arg, readIntLeFrom(pos + 8, resp), resp[pos + 1] & 255));
            i++;
            pos += 12;
        }
        // Stop supply when the flag bit is set or any slot carries action 8.
        boolean stopSupply = (legalBits & 2) != 0;
        if (!stopSupply) {
            java.util.Iterator stopIt = actions.iterator();
            while (stopIt.hasNext()) {
                if (((SlotAction) stopIt.next()).action == 8) {
                    stopSupply = true;
                    break;
                }
            }
        }
        PartyRoundPlan plan = new PartyRoundPlan(actions, restockType, stopSupply, (legalBits & 1) != 0, summary, (legalBits & 4) != 0);
        // The plan is already built, and everything from here only feeds the log and audit lines.
        java.util.ArrayList executed = new java.util.ArrayList();
        java.util.Iterator actionIt = actions.iterator();
        while (actionIt.hasNext()) {
            java.lang.Object next2 = actionIt.next();
            SlotAction slotAction = (SlotAction) next2;
            int slot = slotAction.slot;
            // Only actions aimed at slots 4 to 7 with a non-zero code appear in the executed text.
            // The plan itself still holds all four records.
            if (4 <= slot && slot < 8 && slotAction.action != 0) {
                executed.add(next2);
            }
        }
        String executionText = p3.o_2.s0(p3.o_2.H0(executed, new RankComparator(2)), ",", null, null, new PetIdFormatter(29), 30);
        String enemyText = p3.o_2.s0(allies, ",", null, null, new ProjectionLambda(0), 30);
        java.util.ArrayList reactiveEnemies = new java.util.ArrayList();
        java.util.Iterator enemyIt = enemies.iterator();
        while (enemyIt.hasNext()) {
            java.lang.Object next = enemyIt.next();
            if (((Enemy) next).reactiveDamage > 0) {
                reactiveEnemies.add(next);
            }
        }
        String reactiveText = p3.o_2.s0(reactiveEnemies, ",", null, null, new ProjectionLambda(1), 30);
        String enemyText2 = p3.o_2.s0(enemies, ",", null, null, new ProjectionLambda(2), 30);
        java.util.ArrayList observed = new java.util.ArrayList(8);
        java.util.Iterator observedIt = allies.iterator();
        while (observedIt.hasNext()) {
            Ally ally = (Ally) observedIt.next();
            // The alive and hp checks match the ones used for the request, so dead units are left
            // out of the order text.
            if (ally.alive && ally.hp > 0 && !ally.permanentlyGone) {
                // Speed is passed as buildActorLabel's rank argument, and the null provider means
                // the unit's own name is always used.
                observed.add(new TextEntry(buildActorLabel("s", ally.slot, ally.unitId, ally.name, ally.speed, null), ally.speed, ally.slot));
            }
        }
        java.util.Iterator enemyObservedIt = enemies.iterator();
        while (enemyObservedIt.hasNext()) {
            Enemy enemy = (Enemy) enemyObservedIt.next();
            if (enemy.alive && enemy.hp > 0) {
                observed.add(new TextEntry(buildActorLabel("e", enemy.slot, enemy.unitId, enemy.name, enemy.speed, null), enemy.speed, enemy.slot));
            }
        }
        RankComparator rankComparator = new RankComparator(3);
        p3.t_2.Z(observed, new ComparatorWrapper(rankComparator, 4));
        String orderText = p3.o_2.s0(observed, ">", null, null, new ProjectionLambda(3), 30);
        Logger logger = LoggerHolder.instance;
        // This warn line is written on every call, whether or not an anomaly follows.
        RunOutcome.logWarn("fight.plan", "battle-planner", "executed=true battleId=" + signal.battleId + " roundId=" + signal.roundId + " mode=" + signal.mode + " illegal=" + plan.tacticalDeath + " stop=" + plan.stopSupply + " outmatched=" + plan.outmatchedEscape + " restock=" + plan.restockType + " summary=" + plan.summaryCode + " controlBps=" + signal.controlHitBps + " red=" + signal.redStock + "/" + signal.redDrugIds.size() + " blue=" + signal.blueStock + " escapeOk=" + signal.escapeWhenOutmatched + " order=" + orderText + " allies=" + enemyText + " enemies=[" + enemyText2 + "] react=[" + reactiveText + "] acts=" + executionText);
        String anomaly;
        // Only one anomaly is reported, checked in this order. A normal plan at round 19 returns
        // without an audit, while the same plan at round 20 is audited as "long-battle".
        if (plan.tacticalDeath) {
            anomaly = "illegal";
        } else if (plan.stopSupply) {
            anomaly = "stop-supply";
        } else if (plan.outmatchedEscape) {
            anomaly = "outmatched-escape";
        } else {
            if (signal.roundId < 20) {
                return plan;
            }
            anomaly = "long-battle";
        }
        java.util.concurrent.ConcurrentHashMap auditEntries = CacheHolder.cache;
        SecurityHelper.audit("fight.plan", "anomaly=" + anomaly + " battleId=" + signal.battleId + " roundId=" + signal.roundId + " mode=" + signal.mode + " red=" + signal.redStock + "/" + signal.redDrugIds.size() + " blue=" + signal.blueStock + " escapeOk=" + signal.escapeWhenOutmatched + " allies=" + enemyText + " enemies=[" + enemyText2 + "] react=[" + reactiveText + "] acts=" + executionText);
        return plan;
    }

    /** Read the Qiankun blood pack text from the status, falling back to the info item named 乾坤血包. */
    public static final String extractBloodPackText(UserStatus us) {
        // A null status gives null, and so does a status with no item list.
        if (us == null) {
            return null;
        }
        String qiankunBloodPackText = us.qiankunBloodPackText;
        // A usable text field on the status wins, and then the item list is not read.
        if (qiankunBloodPackText != null && !S4.i_2.u0(qiankunBloodPackText)) {
            return S4.i_2.P0(qiankunBloodPackText).toString();
        }
        java.util.List items = us.infoItems;
        if (items == null) {
            return null;
        }
        java.lang.String text = null;
        java.util.Iterator it = items.iterator();
        while (it.hasNext()) {
            java.lang.Object next = it.next();
            // Entries that are not InfoItem are skipped rather than failing the cast.
            InfoItem infoItem = (InfoItem) (next instanceof InfoItem ? next : null);
            if (infoItem == null) {
                continue;
            }
            java.lang.String name = infoItem.name;
            if (name == null || !S4.i_2.l0(name, "乾坤血包", false)) {
                continue;
            }
            // Both separator characters are searched, and the earlier position found is used.
            int indexOf = S4.i_2.r0(name, (char) 65306, 0, false, 6);
            int indexOf2 = S4.i_2.r0(name, ':', 0, false, 6);
            if (indexOf < 0) {
                indexOf = indexOf2;
            } else if (indexOf2 >= 0) {
                indexOf = java.lang.Math.min(indexOf, indexOf2);
            }
            // The first item that passes the name check ends the search. It yields the processed
            // text after the separator, or an empty string when there is no separator or the
            // separator is the last character. When no item matches, null is returned.
            if (indexOf >= 0 && indexOf + 1 < name.length()) {
                java.lang.String substring = name.substring(indexOf + 1);
                text = S4.i_2.P0(substring).toString();
                break;
            } else {
                text = "";
                break;
            }
        }
        return text;
    }

    /** Ask the policy module to pick a drug; with aiAuto the cover target is sent instead of the normal one. A successful pick is logged. */
    public static DrugChoice autoPickDrug(int kind, int grade, int maxHp, boolean aiAuto, int normalTarget, int coverTarget) {
        // The mode byte is 2 for kind 2 and 0 otherwise. aiAuto also sets the low bit, giving 3 or
        // 1. The request is type 3, with grade in the drugId position and the chosen target in the
        // last int.
        int legacyKind = kind == 2 ? 2 : 0;
        DrugResponse response = buildDrugRequest(3, aiAuto ? (legacyKind | 1) : legacyKind, grade, maxHp, aiAuto ? coverTarget : normalTarget);
        // Only a picked value of exactly 1 counts as a selection. Otherwise the choice is still
        // built from the reply fields but marked as not selected.
        boolean selected = response.picked == 1;
        DrugChoice choice = new DrugChoice(selected, response.drugId, response.index, response.targetHeal, response.heal);
        if (selected) {
            // A grade below 1 is logged as 1, while the request already sent the raw grade.
            // coverTarget is logged even when aiAuto is false.
            int safeGrade = grade < 1 ? 1 : grade;
            Logger logger = LoggerHolder.instance;
            StringBuilder logText = new StringBuilder("type=");
            logText.append(kind);
            logText.append(" grade=");
            logText.append(safeGrade);
            logText.append(" max=");
            logText.append(maxHp);
            logText.append(" targetHeal=");
            logText.append(response.targetHeal);
            logText.append(" coverHeal=");
            logText.append(coverTarget);
            logText.append(" index=");
            logText.append(response.index);
            logText.append(" drugId=");
            logText.append(response.drugId);
            logText.append(" heal=");
            logText.append(response.heal);
            RunOutcome.logInfo("drug.combat", "auto-pick", logText.toString());
        }
        return choice;
    }

    /** Build an actor label "speedText:name(kind slot)" for the planner's order log; the name is cut to 12 safe characters. */
    public static String buildActorLabel(String kind, int slot, int systemId, String rawName, int targetSlot, B3.k_2 provider) {
        // The provider is looked up by systemId. A null provider or a null result leaves an empty
        // name, and then rawName is used, which must then be non-null.
        String lookedUp = provider != null ? (String) provider.A(Integer.valueOf(systemId)) : null;
        if (lookedUp == null) {
            lookedUp = "";
        }
        String name = !S4.i_2.u0(lookedUp) ? lookedUp : rawName;
        // The capacity only sizes the buffer, and the 12-character limit is enforced inside the
        // loop.
        StringBuilder compact = new StringBuilder(name.length() > 12 ? 12 : name.length());
        int safeIndex = 0;
        while (safeIndex < name.length()) {
            char ch = name.charAt(safeIndex);
            // '>', ',' and '=' are dropped because they are separators in the planner's log text,
            // as is '|'. Dropped characters do not count toward the 12.
            if (ch != '>' && ch != '|' && ch != '=' && ch != ',' && !k5.l_2.E(ch)) {
                compact.append(ch);
                if (compact.length() >= 12) {
                    break;
                }
            }
            safeIndex++;
        }
        String compactName = compact.toString();
        String speedText;
        // A value of zero or below gives "速度未知". 3 gives "速度第三", and a value with no numeral entry
        // falls back to its digit.
        if (targetSlot <= 0) {
            speedText = "速度未知";
        } else {
            String numeral = (String) p3.l_2.b0(targetSlot, CHINESE_NUMERALS);
            speedText = (numeral != null && numeral.length() != 0) ? "速度第" + numeral : "速度第" + targetSlot;
        }
        String displayName;
        // Slot 5 named 悟空 with kind "s" and value 3 gives "速度第三:悟空(s5)". An empty name gives
        // "速度第三:s5".
        if (compactName.length() != 0) {
            displayName = compactName + '(' + kind + slot + ')';
        } else {
            displayName = kind + slot;
        }
        return speedText + ':' + displayName;
    }
}
