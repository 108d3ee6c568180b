/*
 * Keeps one process-wide FightStats snapshot in current. recordFight, recordCapture and
 * setLastUploadedAtMillis update it under lock, and each one ends by calling save. save replaces
 * current and, when stateStore is set, serializes the snapshot with toJson and queues a preference
 * write. fromJson turns a parsed map back into a FightStats with int counts raised to at least
 * zero. recordEnemy merges enemy samples per keyHash, trimEnemies cuts the map back to 32 after
 * every merge, and hashKey derives key text from a name.
 */
package app.battle.drugplan;

import android.content.SharedPreferences;

import app.diag.PolicyStore;
import app.json.JsonUtils;
import prefs.PrefsEditor;
import ranges.StringResources;

import kotlin.text.Charsets;
import text.StringUtils;
import util.ArrayUtil;
import util.CollectionUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 战斗经验统计：场次、控制尝试/命中、抓捕结算、面板攻防/品阶，以及按 keyHash
 * 聚合的敌侧画像（最多保留 32 条）。存储可用时以 JSON 写入键 `state_json`。
 */
public abstract class FightStatsStore {
    // 可用时每次变更即落盘，为 null 时只保存在内存。
    public static volatile PolicyStore stateStore;

    /**
     * Guards current and the FightStats it holds. recordEnemy, trimEnemies and save take no lock
     * themselves; within this file they run only while this lock is held.
     */
    public static final Object lock = new Object();

    /**
     * Replaced wholesale by save. Readers hold lock because recordFight mutates this object in
     * place.
     */
    public static FightStats current = new FightStats();

    /** 当前累计战斗场数。 */
    public static int getFightCount() {
        synchronized (lock) {
            return current.fightCount;
        }
    }

    /** 上次上传的时间戳（ms）。 */
    public static long getLastUploadedAtMillis() {
        synchronized (lock) {
            return current.lastUploadedAtMillis;
        }
    }

    /** 记录上次上传的时间戳并落盘。 */
    public static void setLastUploadedAtMillis(long millis) {
        synchronized (lock) {
            current.lastUploadedAtMillis = millis;
            save(current);
        }
    }

    /**
     * 记一场战斗：控制尝试/命中、面板攻防/品阶与敌侧画像。
     * 尝试数或命中数为负时整场忽略。
     */
    public static void recordFight(int controlAttempts, int controlHits, int panelAttack, int panelDefense, int panelGrade, List<EnemySample> enemies) {
        // The check runs before taking the lock, so a rejected call neither counts a fight nor
        // touches panel values or enemies.
        if (controlAttempts < 0 || controlHits < 0) {
            return;
        }
        synchronized (lock) {
            FightStats st = current;
            // The fight is counted even when enemies is empty.
            st.fightCount++;
            st.controlAttempts += Math.max(0, controlAttempts);
            st.controlHits += StringResources.clamp(controlHits, 0, Math.max(0, controlAttempts));
            // Panel values replace stored ones only when positive, so a fight reported with 0
            // keeps the last known attack, defense or grade.
            if (panelAttack > 0) {
                st.panelAttack = panelAttack;
            }
            if (panelDefense > 0) {
                st.panelDefense = panelDefense;
            }
            if (panelGrade > 0) {
                st.panelGrade = panelGrade;
            }
            for (EnemySample sample : enemies) {
                recordEnemy(st, sample);
            }
            save(st);
        }
    }

    // 按 keyHash 合并一条敌侧样本：新键直接插入，已有键累加样本数并以 3:1 平滑伤害。
    public static void recordEnemy(FightStats fightStats, EnemySample enemySample) {
        // Samples with an empty keyHash or a sample count of zero or less are dropped, so entries
        // created here always have a key and at least one sample.
        if (enemySample.keyHash.length() == 0 || enemySample.samples <= 0) {
            return;
        }
        // The raw map holds KeyedSlot values keyed by their own keyHash.
        KeyedSlot entry = (KeyedSlot) fightStats.enemies.get(enemySample.keyHash);
        int skillDamage = enemySample.skillDamage;
        int ability = enemySample.ability;
        int gradeBand = enemySample.gradeBand;
        int[] dmgToAlly = enemySample.dmgToAlly;
        if (entry == null) {
            // A new entry stores negative values as 0. The KeyedSlot arguments are positional:
            // gradeBand, samples, damage history, ability and skill damage. toJson writes them
            // back out under those JSON names.
            int incomingHits = gradeBand < 0 ? 0 : gradeBand;
            int outgoingHits = enemySample.samples < 1 ? 1 : enemySample.samples;
            // copyOf pads a shorter array with zeros or cuts a longer one, so history always has
            // exactly 4 slots. The update loop below indexes history on that basis.
            int[] historyCopy = Arrays.copyOf(dmgToAlly, 4);
            int prevIncoming = ability < 0 ? 0 : ability;
            fightStats.enemies.put(enemySample.keyHash, new KeyedSlot(enemySample.keyHash, incomingHits, outgoingHits, historyCopy, prevIncoming, skillDamage < 0 ? 0 : skillDamage));
            // Trimming runs after the insert, so the new entry itself is dropped if RankComparator
            // ranks it below 32 others.
            trimEnemies(fightStats);
            return;
        }
        entry.outgoingHits += enemySample.samples < 1 ? 1 : enemySample.samples;
        // gradeBand is overwritten on every sample rather than smoothed; a negative value becomes
        // 0.
        entry.incomingHits = gradeBand < 0 ? 0 : gradeBand;
        // Only the first 4 observations are merged; a shorter array leaves the remaining history
        // slots unchanged.
        int historyLength = Math.min(4, dmgToAlly.length);
        for (int i = 0; i < historyLength; i++) {
            int observed = dmgToAlly[i];
            // Observations of zero or less are ignored. An empty slot takes the observation as is;
            // otherwise the slot moves a quarter of the way toward it. For example, previous 100
            // and observed 200 give (300 + 200) / 4 = 125, using integer division.
            if (observed > 0) {
                int[] history = entry.history;
                int previous = history[i];
                if (previous > 0) {
                    observed = ((previous * 3) + observed) / 4;
                }
                history[i] = observed;
            }
        }
        // Ability and skill damage keep their last positive value, so a sample reporting 0 does
        // not erase them.
        if (ability > 0) {
            entry.prevIncoming = ability;
        }
        if (skillDamage > 0) {
            entry.prevOutgoing = skillDamage;
        }
        trimEnemies(fightStats);
    }

    /** 记一次抓捕结算：尝试/成功次数与消耗累计。 */
    public static void recordCapture(int manaCost, boolean success) {
        synchronized (lock) {
            FightStats st = current;
            st.captureAttempts++;
            if (success) {
                st.captureSuccesses++;
            }
            // A cost of zero or less still counts the attempt but adds to neither the cost sum nor
            // the cost sample count, so those two always move together.
            if (manaCost > 0) {
                st.captureManaCostSum += manaCost;
                st.captureManaCostSamples++;
            }
            save(st);
        }
    }

    /**
     * When there are more than 32 entries, they are sorted with RankComparator(1) and only the
     * first 32 are kept.
     */
    public static void trimEnemies(FightStats fightStats) {
        if (fightStats.enemies.size() <= 32) {
            return;
        }
        // 按 RankComparator 排序后只保留前 32 条。
        LinkedHashMap enemies = fightStats.enemies;
        Collection values = enemies.values();
        List kept = CollectionUtils.take(CollectionUtils.sortedWith((Iterable) values, new RankComparator(1)), 32);
        // The map is rebuilt in ranked order. After a trim, its iteration order, and so the order
        // toJson writes, follows the ranking instead of insertion order.
        enemies.clear();
        for (Object o : kept) {
            KeyedSlot slot = (KeyedSlot) o;
            enemies.put(slot.keyHash, slot);
        }
    }

    /**
     * Publishes fightStats as current even when there is no store or the write fails, so the
     * in-memory state is always the latest.
     */
    public static void save(FightStats fightStats) {
        current = fightStats;
        // The volatile field is read once, so a concurrent reset to null cannot slip between the
        // check and the use.
        PolicyStore store = stateStore;
        if (store == null) {
            return;
        }
        // apply queues the SharedPreferences write without blocking. Any exception while building
        // or queuing it is swallowed, and the snapshot then lives only in memory.
        try {
            PrefsEditor editor = store.edit2();
            editor.putPreference("state_json", toJson(fightStats));
            ((SharedPreferences.Editor) editor.editor).apply();
        } catch (Throwable e) {
        }
    }

    /**
     * Reads the names toJson writes. A null map yields empty stats, missing int fields read as 0,
     * and negative int counts are raised to 0.
     */
    public static FightStats fromJson(LinkedHashMap map) {
        if (map == null) {
            return new FightStats();
        }
        FightStats fightStats = new FightStats();
        fightStats.fightCount = Math.max(0, JsonUtils.getIntOrZero("fightCount", map));
        fightStats.controlAttempts = Math.max(0, JsonUtils.getIntOrZero("controlAttempts", map));
        fightStats.controlHits = Math.max(0, JsonUtils.getIntOrZero("controlHits", map));
        fightStats.captureAttempts = Math.max(0, JsonUtils.getIntOrZero("captureAttempts", map));
        fightStats.captureSuccesses = Math.max(0, JsonUtils.getIntOrZero("captureSuccesses", map));
        fightStats.captureManaCostSum = StringResources.orDefault(JsonUtils.getLongOrZero("captureManaCostSum", map), 0L);
        fightStats.captureManaCostSamples = Math.max(0, JsonUtils.getIntOrZero("captureManaCostSamples", map));
        fightStats.panelAttack = Math.max(0, JsonUtils.getIntOrZero("panelAttack", map));
        fightStats.panelDefense = Math.max(0, JsonUtils.getIntOrZero("panelDefense", map));
        fightStats.panelGrade = Math.max(0, JsonUtils.getIntOrZero("panelGrade", map));
        fightStats.lastUploadedAtMillis = StringResources.orDefault(JsonUtils.getLongOrZero("lastUploadedAtMillis", map), 0L);
        // Entries that are not maps, or whose trimmed keyHash is blank, are skipped, and a
        // repeated keyHash keeps the later entry. Loaded enemies are not trimmed to 32, and
        // samples may be 0 here, unlike entries created by recordEnemy.
        List enemies = JsonUtils.toList(map.get("enemies"));
        if (enemies != null) {
            for (Object obj : enemies) {
                LinkedHashMap entry = JsonUtils.toLinkedHashMap(obj);
                if (entry == null) {
                    continue;
                }
                String keyHash = JsonUtils.getString(entry, "keyHash");
                if (keyHash == null) {
                    keyHash = "";
                } else {
                    keyHash = StringUtils.trim(keyHash).toString();
                }
                if (keyHash.length() == 0) {
                    continue;
                }
                List historyRaw = JsonUtils.toList(entry.get("dmgToAlly"));
                // History always has 4 slots: missing items stay 0, items past the fourth are
                // ignored, and non-integer or negative items become 0.
                int[] history = new int[4];
                if (historyRaw != null) {
                    int historyLength = Math.min(4, historyRaw.size());
                    for (int i = 0; i < historyLength; i++) {
                        Integer value = JsonUtils.toInteger(historyRaw.get(i));
                        history[i] = Math.max(value != null ? value.intValue() : 0, 0);
                    }
                }
                int gradeBand = Math.max(JsonUtils.getIntOrZero("gradeBand", entry), 0);
                int samples = Math.max(JsonUtils.getIntOrZero("samples", entry), 0);
                int ability = Math.max(JsonUtils.getIntOrZero("ability", entry), 0);
                int skillDamage = Math.max(JsonUtils.getIntOrZero("skillDamage", entry), 0);
                fightStats.enemies.put(keyHash, new KeyedSlot(keyHash, gradeBand, samples, history, ability, skillDamage));
            }
        }
        return fightStats;
    }

    /**
     * The JSON names for enemy entries differ from KeyedSlot's fields. incomingHits is written as
     * gradeBand, outgoingHits as samples, history as dmgToAlly, prevIncoming as ability and
     * prevOutgoing as skillDamage.
     */
    public static String toJson(FightStats fightStats) {
        LinkedHashMap<String, Object> root = new LinkedHashMap<>();
        root.put("fightCount", fightStats.fightCount);
        root.put("controlAttempts", fightStats.controlAttempts);
        root.put("controlHits", fightStats.controlHits);
        root.put("captureAttempts", fightStats.captureAttempts);
        root.put("captureSuccesses", fightStats.captureSuccesses);
        root.put("captureManaCostSum", fightStats.captureManaCostSum);
        root.put("captureManaCostSamples", fightStats.captureManaCostSamples);
        root.put("panelAttack", fightStats.panelAttack);
        root.put("panelDefense", fightStats.panelDefense);
        root.put("panelGrade", fightStats.panelGrade);
        root.put("lastUploadedAtMillis", fightStats.lastUploadedAtMillis);
        ArrayList<Map<String, Object>> enemies = new ArrayList<>();
        for (Object value : fightStats.enemies.values()) {
            KeyedSlot entry = (KeyedSlot) value;
            LinkedHashMap<String, Object> item = new LinkedHashMap<>();
            item.put("keyHash", entry.keyHash);
            item.put("gradeBand", entry.incomingHits);
            item.put("samples", entry.outgoingHits);
            item.put("dmgToAlly", ArrayUtil.toList(entry.history));
            item.put("ability", entry.prevIncoming);
            item.put("skillDamage", entry.prevOutgoing);
            enemies.add(item);
        }
        root.put("enemies", enemies);
        return JsonUtils.toJsonString(root);
    }

    /**
     * 敌面指纹：SHA-256(trim 后的名字) 前 8 字节的小写 hex（16 位）；trim 后为空时返回空串。
     */
    public static String hashKey(String name) throws NoSuchAlgorithmException {
        // Trimming first makes names that differ only in surrounding whitespace share one key.
        String normalized = StringUtils.trim(name).toString();
        if (normalized.length() == 0) {
            return "";
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(normalized.getBytes(Charsets.UTF_8));
        StringBuilder hexBuilder = new StringBuilder(16);
        // Formatter prints a negative byte as its unsigned value, so each byte gives exactly two
        // digits and the key is always 16 characters long.
        for (int i = 0; i < 8; i++) {
            hexBuilder.append(String.format(Locale.US, "%02x", digest[i]));
        }
        return hexBuilder.toString();
    }
}
