/*
 * Process-wide, time-limited cache of per-user values, keyed first by a user key built from area
 * plus user id or account, then by a dotted value name such as character.grade. All access to the
 * two static maps holds the static lock, and expired entries are dropped lazily when read.
 * keysByAccount records every user key stored for an account so invalidateUser can purge them
 * together. onBeforePutLocalApp turns incoming packets into cache writes and into records passed
 * to NativeData, which getCached and getIntCached consult before the cache for the map, grade and
 * stamina.
 */
package app.cache;

import app.bridge.StartupSupplier;
import cache.ResolveStatus;

import app.security.SecurityHelper;
import app.security.StaminaSnapshot;

import S4.a_2;
import S4.i_2;
import S4.p_2;

import p3.o_2;
import p3.w_2;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.Area;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserStatus;
import com.caltavik.xiyou.security.NativeData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class UserCache {
    /**
     * Guards both static maps; every read and write of them below holds it.
     */
    public static final Object lock = new Object();
    /**
     * User key to a map of value name to entry; a per-user map is removed as soon as it becomes
     * empty.
     */
    public static final HashMap<String, HashMap<String, CacheEntry>> cacheByUser = new HashMap<>();
    /**
     * Account to every user key written for it, across areas, so all of one account's maps can be
     * purged at once.
     */
    public static final HashMap<String, HashSet<String>> keysByAccount = new HashMap<>();
    /**
     * Time source read by every TTL check, in the same units as ttlMs; being volatile, a
     * replacement is seen by all threads.
     */
    public static volatile StartupSupplier clock = new StartupSupplier(1);

    /**
     * Builds the key under which a user's entries live, preferring the user id over the account:
     * area S1 with id 42 gives uid:S1#42, id 0 with account bob gives acc:S1#bob, and a missing
     * area reads as empty, as in uid:#42. Returns null for a null user, or when the id is 0 and
     * the account is null or empty, which turns every cache operation into a no-op.
     */
    public static final String cacheKeyOf(UserData user) {
        String str;
        String name;
        if (user == null) {
            return null;
        }
        Area area = user.getArea();
        if (area != null) {
            name = area.name;
        } else {
            name = null;
        }
        if (name == null) {
            name = "";
        }
        if (user.getUserId() != 0) {
            return "uid:" + name + '#' + user.getUserId();
        }
        String account = user.getAccount();
        if (account == null) {
            str = "";
        } else {
            str = account;
        }
        if (str.length() == 0) {
            return null;
        }
        return "acc:" + name + '#' + account;
    }

    /**
     * Lists both key forms a user could be stored under, acc first and then uid, each only when
     * its part is present; a null user yields w_2.a instead of a new list.
     */
    public static final List allCacheKeysOf(UserData user) {
        String str;
        String name;
        if (user == null) {
            return w_2.a;
        }
        Area area = user.getArea();
        if (area != null) {
            name = area.name;
        } else {
            name = null;
        }
        if (name == null) {
            name = "";
        }
        String account = user.getAccount();
        if (account == null) {
            str = "";
        } else {
            str = account;
        }
        ArrayList arrayList = new ArrayList(2);
        if (str.length() > 0) {
            arrayList.add("acc:" + name + '#' + str);
        }
        if (user.getUserId() != 0) {
            arrayList.add("uid:" + name + '#' + user.getUserId());
        }
        return arrayList;
    }

    /**
     * Classifies the messages of a claim attempt: ALREADY_DONE when i_2.l0 is true for 已领取 and
     * false for 获得; otherwise SUCCESS unless it is true for 失败 or 不足, or true for 明天 while false
     * for 获得; all else is FAILED. An empty list is EMPTY without any check.
     */
    public static final ResolveStatus resolveStatus(List<String> list) {
        if (list.isEmpty()) {
            return ResolveStatus.EMPTY;
        }
        // Messages are joined with newlines so each check runs once over all of them.
        String merged = o_2.s0(list, "\n", null, null, null, 62);
        if (i_2.l0(merged, "已领取", false) && !i_2.l0(merged, "获得", false)) {
            return ResolveStatus.ALREADY_DONE;
        }
        if (!i_2.l0(merged, "失败", false) && !i_2.l0(merged, "不足", false) && (!i_2.l0(merged, "明天", false) || i_2.l0(merged, "获得", false))) {
            return ResolveStatus.SUCCESS;
        }
        return ResolveStatus.FAILED;
    }

    /**
     * Drops every cached map for the user: the acc and uid keys for its current area and, through
     * keysByAccount, every user key stored for the same account, including those under other
     * areas.
     */
    public static final void invalidateUser(UserData user) {
        String str;
        String name;
        if (user == null) {
            return;
        }
        String account = user.getAccount();
        if (account == null) {
            account = "";
        }
        Area area = user.getArea();
        if (area != null) {
            name = area.name;
        } else {
            name = null;
        }
        if (name == null) {
            str = "";
        } else {
            str = name;
        }
        synchronized (lock) {
            HashMap<String, HashMap<String, CacheEntry>> hashMap = cacheByUser;
            hashMap.remove("acc:" + str + '#' + account);
            hashMap.remove("uid:" + str + '#' + user.getUserId());
            // Removing the account's index entry here keeps keysByAccount from listing maps that
            // were just deleted.
            HashSet<String> hashSet = keysByAccount.remove(account);
            if (hashSet != null) {
                Iterator<String> it = hashSet.iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    cacheByUser.remove(next);
                }
            }
        }
    }

    /**
     * Gathers display strings from a packet in a fixed order: the message, then the tab name, then
     * each list text of each tab list in turn, dropping any string for which i_2.u0 is true. A
     * null packet gives w_2.a, and a missing tab info or tab list ends the list early.
     */
    public static final List extractMessages(UnpackBean unpackBean) {
        if (unpackBean == null) {
            return w_2.a;
        }
        ArrayList arrayList = new ArrayList();
        String message = unpackBean.message;
        if (message != null) {
            if (i_2.u0(message)) {
                message = null;
            }
            if (message != null) {
                arrayList.add(message);
            }
        }
        TabInfo tabInfo = unpackBean.tabInfo;
        if (tabInfo == null) {
            return arrayList;
        }
        String tabName = tabInfo.name;
        if (tabName != null) {
            if (i_2.u0(tabName)) {
                tabName = null;
            }
            if (tabName != null) {
                arrayList.add(tabName);
            }
        }
        ArrayList<TabInfo.TabList> tabLists = tabInfo.tabList;
        if (tabLists == null) {
            return arrayList;
        }
        Iterator<TabInfo.TabList> it = tabLists.iterator();
        while (it.hasNext()) {
            TabInfo.TabList tabList = it.next();
            Iterator<TabInfo.ListText> textIterator = tabList.listText.iterator();
            while (textIterator.hasNext()) {
                TabInfo.ListText listText = textIterator.next();
                String text = listText.text;
                if (text != null) {
                    if (i_2.u0(text)) {
                        text = null;
                    }
                    if (text != null) {
                        arrayList.add(text);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the live value for key, or null when the user has no key, nothing is stored, or the
     * entry has expired.
     */
    public static final Object getCached(UserData user, String key) {
        Object obj;
        // Within this method, the current map is the only key read from the native app record
        // first; the cache is just a fallback for it.
        if (!key.equals("character.currentMap")) {
            String str = cacheKeyOf(user);
            if (str == null) {
                return null;
            }
            // The clock is read before taking the lock, so the time used for the expiry test is
            // taken before the lookup.
            long longValue = ((Number) clock.invoke()).longValue();
            synchronized (lock) {
                HashMap<String, HashMap<String, CacheEntry>> hashMap = cacheByUser;
                HashMap<String, CacheEntry> entries = hashMap.get(str);
                if (entries != null) {
                    CacheEntry cacheEntry = entries.get(key);
                    if (cacheEntry == null) {
                        return null;
                    }
                    // Expiry is strict: stored at 1000 with ttl 1800000, the entry is still
                    // returned at 1801000 and is removed on the first read after that.
                    if (longValue - cacheEntry.storedAtMs > cacheEntry.ttlMs) {
                        entries.remove(key);
                        if (entries.isEmpty()) {
                            // An emptied per-user map is removed too; putCached recreates it on
                            // demand.
                            hashMap.remove(str);
                        }
                        return null;
                    }
                    return cacheEntry.value;
                }
                return null;
            }
        }
        String extractValue = SecurityHelper.extractValue(SecurityHelper.queryAppRecord(user), "map=");
        if (extractValue != null) {
            obj = extractValue;
        } else {
            obj = null;
        }
        if (obj != null) {
            return obj;
        }
        String cacheKey = cacheKeyOf(user);
        if (cacheKey == null) {
            return null;
        }
        long now = ((Number) clock.invoke()).longValue();
        synchronized (lock) {
            HashMap<String, HashMap<String, CacheEntry>> hashMap = cacheByUser;
            HashMap<String, CacheEntry> entries = hashMap.get(cacheKey);
            if (entries != null) {
                CacheEntry mapEntry = entries.get("character.currentMap");
                if (mapEntry == null) {
                    return null;
                }
                if (now - mapEntry.storedAtMs > mapEntry.ttlMs) {
                    entries.remove("character.currentMap");
                    if (entries.isEmpty()) {
                        hashMap.remove(cacheKey);
                    }
                    return null;
                }
                return mapEntry.value;
            }
            return null;
        }
    }

    /**
     * For grade and stamina the native record wins when it yields a number; otherwise, and for any
     * other key, the cached value counts only if it is an Integer.
     */
    public static final Integer getIntCached(UserData user, String key) {
        Integer number;
        if (key.equals("character.grade")) {
            number = SecurityHelper.parseGrade(SecurityHelper.queryAppRecord(user));
            if (number != null) {
                return Integer.valueOf(number.intValue());
            }
        } else if (key.equals("dungeon.stamina")) {
            String cacheKey = cacheKeyOf(user);
            byte[] bytes;
            // Stamina is read with queryApp and 2, the same number mode 1803 of
            // onBeforePutLocalApp passes to ingestApp; a missing user key, a zero app handle or an
            // empty array skip it.
            if (cacheKey != null && NativeData.appHandle() != 0L && (bytes = NativeData.queryApp(2, cacheKey)).length != 0) {
                number = p_2.j0(i_2.P0(new String(bytes, a_2.a)).toString());
            } else {
                number = null;
            }
            if (number != null) {
                return Integer.valueOf(number.intValue());
            }
        }
        Object cached = getCached(user, key);
        if (!(cached instanceof Integer)) {
            return null;
        }
        return (Integer) cached;
    }

    /**
     * Returns the status cached by mode 1000 of onBeforePutLocalApp, or null if absent, expired or
     * of another type.
     */
    public static final UserStatus getRoleStatus(UserData user) {
        Object cached = getCached(user, "character.roleStatus");
        if (cached instanceof UserStatus) {
            return (UserStatus) cached;
        }
        return null;
    }

    /**
     * Updates the cache and the native record from an incoming packet by mode: 1000 carries a user
     * status, 1331 is resolved into a claim status, 1803 carries stamina messages. Other modes,
     * and a null user or packet, are ignored.
     */
    public static final void onBeforePutLocalApp(UserData user, int mode, UnpackBean obj) {
        if (user == null || obj == null) {
            return;
        }
        if (mode == 1000) {
            UserStatus status = obj.userStatus;
            // A status whose id differs from the user's is ignored so another role's data is not
            // stored; either id being 0 lets it through.
            if (status == null || (status.id != 0 && user.getUserId() != 0 && status.id != user.getUserId())) {
                return;
            }
            Integer gradeValue;
            if (status.grade > 0) {
                // Each usable field is cached for 1800000 ms, thirty minutes, and copied onto the
                // user object, the grade with the suffix 级, so grade 35 becomes 35级.
                putCached(user, "character.grade", Integer.valueOf(status.grade), 1800000L);
                user.setGrade(status.grade + "级");
                gradeValue = Integer.valueOf(status.grade);
            } else {
                gradeValue = null;
            }
            String nameValue;
            String name = status.name;
            if (name != null && !i_2.u0(name)) {
                putCached(user, "character.name", status.name, 1800000L);
                user.setName(status.name);
                nameValue = status.name;
            } else {
                nameValue = null;
            }
            String physicalValue;
            String physical = status.physical;
            if (physical != null && !i_2.u0(physical)) {
                putCached(user, "character.physicalText", status.physical, 1800000L);
                physicalValue = status.physical;
            } else {
                physicalValue = null;
            }
            String mapValue;
            String currentMap = obj.currentMap;
            if (currentMap != null && !i_2.u0(currentMap)) {
                putCached(user, "character.currentMap", obj.currentMap, 1800000L);
                user.setRegion(obj.currentMap);
                mapValue = obj.currentMap;
            } else {
                mapValue = null;
            }
            // The status object itself is cached even when none of its fields were usable.
            putCached(user, "character.roleStatus", status, 1800000L);
            String str = cacheKeyOf(user);
            if (str == null || NativeData.appHandle() == 0) {
                return;
            }
            // values missing from this packet fall back to the stored native record
            String snapshot = SecurityHelper.queryAppRecord(user);
            if (gradeValue == null) {
                gradeValue = SecurityHelper.parseGrade(snapshot);
            }
            if (nameValue == null || i_2.u0(nameValue)) {
                nameValue = SecurityHelper.extractValue(snapshot, "name=");
            }
            if (mapValue == null || i_2.u0(mapValue)) {
                mapValue = SecurityHelper.extractValue(snapshot, "map=");
            }
            if (physicalValue == null || i_2.u0(physicalValue)) {
                physicalValue = SecurityHelper.extractValue(snapshot, "physical=");
            }
            // The record is written as key=value lines; for example grade=35 and then name=Foo
            // when the packet had a grade and the stored record supplied the name.
            StringBuilder builder = new StringBuilder();
            if (gradeValue != null && gradeValue.intValue() > 0) {
                builder.append("grade=");
                builder.append(gradeValue.intValue());
                builder.append('\n');
            }
            if (nameValue != null && !i_2.u0(nameValue)) {
                builder.append("name=");
                builder.append(nameValue);
                builder.append('\n');
            }
            if (mapValue != null && !i_2.u0(mapValue)) {
                builder.append("map=");
                builder.append(mapValue);
                builder.append('\n');
            }
            if (physicalValue != null && !i_2.u0(physicalValue)) {
                builder.append("physical=");
                builder.append(physicalValue);
                builder.append('\n');
            }
            // No write happens when every field is missing.
            if (builder.length() != 0) {
                byte[] bytes = builder.toString().getBytes(a_2.a);
                NativeData.ingestApp(1, str, bytes);
            }
        } else if (mode == 1331) {
            ResolveStatus status = resolveStatus(extractMessages(obj));
            // An EMPTY status leaves the cache alone. Any other outcome drops stamina through
            // removeCached, which also empties the native value; only SUCCESS then records the
            // claim time, for 300000 ms, five minutes.
            if (status != ResolveStatus.EMPTY) {
                removeCached(user, "dungeon.stamina");
                if (status != ResolveStatus.SUCCESS) {
                    removeCached(user, "dungeon.staminaClaimAt");
                } else {
                    putCached(user, "dungeon.staminaClaimAt", clock.invoke(), 300000L);
                }
            }
        } else if (mode == 1803) {
            List<String> messages = extractMessages(obj);
            if (messages.isEmpty()) {
                return;
            }
            // Any message whose snapshot is closed or insufficient clears stamina and ends
            // handling before a number is looked for.
            for (String str : messages) {
                StaminaSnapshot decisionObservation = SecurityHelper.buildDungeonPolicy(str);
                if (decisionObservation.closed || decisionObservation.insufficient) {
                    removeCached(user, "dungeon.stamina");
                    return;
                }
            }
            Iterator<String> it = messages.iterator();
            Integer stamina;
            // Takes the first message for which parseDecisionCode returns a value; when none does,
            // nothing is stored.
            do {
                if (!it.hasNext()) {
                    return;
                }
                stamina = SecurityHelper.parseDecisionCode(it.next());
            } while (stamina == null);
            int intValue = stamina.intValue();
            putCached(user, "dungeon.stamina", stamina, 1800000L);
            String cacheKey = cacheKeyOf(user);
            if (cacheKey == null || NativeData.appHandle() == 0) {
                return;
            }
            // The decimal text of the stamina, so 120 is sent as the bytes of "120", which
            // getIntCached reads back.
            byte[] bytes = String.valueOf(intValue).getBytes(a_2.a);
            NativeData.ingestApp(2, cacheKey, bytes);
        }
    }

    /**
     * Stores value under key for ttlMs, replacing any earlier entry and restarting its lifetime; a
     * missing user key, an empty key or a ttl of zero or less stores nothing.
     */
    public static final void putCached(UserData user, String key, Object value, long ttlMs) {
        String str = cacheKeyOf(user);
        if (str != null && key.length() != 0 && ttlMs > 0) {
            long longValue = ((Number) clock.invoke()).longValue();
            synchronized (lock) {
                HashMap<String, HashMap<String, CacheEntry>> hashMap = cacheByUser;
                HashMap<String, CacheEntry> entries = hashMap.get(str);
                if (entries == null) {
                    entries = new HashMap<>();
                    hashMap.put(str, entries);
                }
                entries.put(key, new CacheEntry(value, longValue, ttlMs));
                // The user key is also indexed under the account, whichever form it has, so
                // invalidateUser can find uid keys by account.
                String userAccount = user != null ? user.getAccount() : null;
                String account = userAccount == null ? "" : userAccount;
                if (account.length() > 0) {
                    HashMap<String, HashSet<String>> accountKeys = keysByAccount;
                    HashSet<String> hashSet = accountKeys.get(account);
                    if (hashSet == null) {
                        hashSet = new HashSet<>();
                        accountKeys.put(account, hashSet);
                    }
                    hashSet.add(str);
                }
            }
        }
    }

    /**
     * Deletes one entry and, for dungeon.stamina, also passes an empty array to ingestApp with 2.
     * If the user has no cached map, the method returns before that step and the native value is
     * left as it is.
     */
    public static final void removeCached(UserData user, String key) {
        String str = cacheKeyOf(user);
        if (str == null) {
            return;
        }
        synchronized (lock) {
            HashMap<String, HashMap<String, CacheEntry>> hashMap = cacheByUser;
            HashMap<String, CacheEntry> entries = hashMap.get(str);
            if (entries == null) {
                return;
            }
            entries.remove(key);
            if (entries.isEmpty()) {
                hashMap.remove(str);
            }
        }
        if (key.equals("dungeon.stamina")) {
            String cacheKey = cacheKeyOf(user);
            if (cacheKey != null && NativeData.appHandle() != 0) {
                byte[] data = new byte[0];
                NativeData.ingestApp(2, cacheKey, data);
            }
        }
    }

    /**
     * Drops the short-lived parts of a user's cache: center, physicalText, roleStatus, skillTabs
     * and each key for which p_2.i0 with pet.detail. is true; grade, name, map and stamina entries
     * stay.
     */
    public static final void clearTransient(UserData user) {
        String str = cacheKeyOf(user);
        if (str == null) {
            return;
        }
        synchronized (lock) {
            HashMap<String, CacheEntry> hashMap = cacheByUser.get(str);
            if (hashMap != null) {
                // Keys are collected first and removed afterwards, because removing from the
                // HashMap while iterating its keySet would throw ConcurrentModificationException.
                ArrayList arrayList = new ArrayList();
                for (String next : hashMap.keySet()) {
                    if (!Intrinsics.areEqual(next, "character.center") && !Intrinsics.areEqual(next, "character.physicalText") && !Intrinsics.areEqual(next, "character.roleStatus") && !Intrinsics.areEqual(next, "character.skillTabs") && !p_2.i0(next, "pet.detail.", false)) {
                        continue;
                    }
                    arrayList.add(next);
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    hashMap.remove((String) it.next());
                }
                if (hashMap.isEmpty()) {
                    cacheByUser.remove(str);
                }
            }
        }
    }
}
