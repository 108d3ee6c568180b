/*
 * Turns what CharacterLoadTask gathered into a SettingsSnapshot and hands it to the callback. When
 * there is no error text and the bean carries a status, it builds a headline, a stamina text,
 * skill sections and a pet list merged from three sources: the bean's pet list, the fighting id
 * set and the status info rows. It then stores the snapshot and its parts in UserCache and copies
 * name, grade and map onto the UserData. Otherwise it builds a failure snapshot with the error
 * text or a fixed fallback message. Both branches end in the same single callback call.
 */
package app.task;

import app.cache.UserCache;
import app.fairy.Deployment;
import app.fairy.OperateRow;
import app.fairy.SettingsSnapshot;
import app.fairy.TitledList;
import app.protocol.OperateAction;
import app.security.LogConfig;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.ui.ResultCallback;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.InfoItem;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserStatus;
import common.NamedValue;
import text.StringUtils;
import util.CollectionUtils;
import util.CountUtils;
import util.MapUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Carries the values passed from CharacterLoadTask; tabList is the ArrayList built there, which is
 * why it is cast back to ArrayList near the end.
 */
public final class CharacterResultTask implements Runnable {
    public final String errorMessage;
    public final UnpackBean unpackBean;
    public final SettingsComponents repository;
    public final UserData userData;
    public final String sessionKey;
    public final List tabList;
    public final Set fightingIds;
    public final ResultCallback callback;

    public CharacterResultTask(String errorMessage, UnpackBean unpackBean, SettingsComponents repository, UserData userData, String sessionKey, ArrayList arrayList, Set set, ResultCallback resultCallback) {
        super(); this.errorMessage = errorMessage; this.unpackBean = unpackBean; this.repository = repository; this.userData = userData; this.sessionKey = sessionKey; this.tabList = arrayList; this.fightingIds = set; this.callback = resultCallback;
    }

    @Override
    public final void run() {
        ResultCallback callback = this.callback;
        String errorMessage = this.errorMessage;
        UnpackBean unpackBean;
        SettingsSnapshot settingsSnapshot2;
        // Success needs all three: a null error text, a bean, and a status on it; a bean without
        // status, as after the load task's early exit on no status, goes to the failure branch
        // with the fixed message.
        if (errorMessage == null && (unpackBean = this.unpackBean) != null && unpackBean.userStatus != null) {
            Set set = SettingsComponents.ignoredNames;
            SettingsComponents repository = this.repository;
            repository.getClass();
            UserStatus userStatus = unpackBean.userStatus;
            Set set2 = SettingsComponents.ignoredNames;
            boolean hasMap = StatusTextUtils.isNotBlank(unpackBean.currentMap);
            UserData userData = this.userData;
            String string;
            // Location text prefers the response's current map, then the account's stored region,
            // with a null region turned into an empty string.
            if (hasMap) {
                string = unpackBean.currentMap;
            } else {
                string = userData.getRegion();
                if (string == null) {
                    string = "";
                }
            }
            // The headline joins name, grade with the level suffix and, when present, the map,
            // e.g. name A, grade 35, map B give "A · 35级 · B"; with no map it ends after the
            // grade.
            StringBuilder s0 = new StringBuilder();
            String statusName = userStatus.name;
            s0.append(statusName == null ? "" : statusName);
            s0.append(" · ");
            s0.append(userStatus.grade);
            s0.append("级");
            if (StatusTextUtils.isNotBlank(unpackBean.currentMap)) {
                s0.append(" · ");
                s0.append(unpackBean.currentMap);
            }
            // The first info row whose name mentions stamina supplies the physical text
            InfoItem infoItem2 = null;
            List infoItems = userStatus.infoItems;
            if (infoItems != null) {
                for (Object next : infoItems) {
                    // infoItems is a raw list, so elements that are not InfoItem instances are
                    // skipped rather than cast.
                    if (next instanceof InfoItem) {
                        InfoItem infoItem = (InfoItem) next;
                        if (StatusTextUtils.isNotBlank(infoItem.name)
                                && StringUtils.contains(infoItem.name, "体力值", false)) {
                            infoItem2 = infoItem;
                            break;
                        }
                    }
                }
            }
            String str;
            // Physical text prefers the status's own field; the matched row's name is only a
            // fallback, and with neither it is empty.
            if (StatusTextUtils.isNotBlank(userStatus.physical)) {
                str = userStatus.physical;
            } else if (infoItem2 != null) {
                str = infoItem2.name;
                if (str == null) {
                    str = "";
                }
            } else {
                str = "";
            }
            String operateName;
            // The operate name comes only from the matched stamina row, never from the status
            // itself.
            if (infoItem2 != null && StatusTextUtils.isNotBlank(infoItem2.operateName)) {
                operateName = infoItem2.operateName;
            } else {
                operateName = "";
            }
            String sb2 = s0.toString();
            String name = userStatus.name;
            int i = userStatus.grade;
            int i2 = userStatus.id;
            int i3 = userStatus.vip;
            String region = userData.getRegion();
            String regionText = region == null ? "" : region;
            ArrayList itemNames = StatusTextUtils.collectItemNames(userStatus);
            ArrayList arrayList = new ArrayList<>();
            List tabList = this.tabList;
            // One titled section is built per skill tab; tabs whose name contains the pet marker
            // are skipped entirely, as are tabs without a first tab list.
            for (TabInfo tabInfo : (List<TabInfo>) tabList) {
                String tabName = tabInfo.name;
                if (tabName == null) {
                    tabName = "";
                }
                if (StringUtils.contains(tabName, "仙宠", false)) {
                    continue;
                }
                TabInfo.TabList firstTabList = StatusTextUtils.findFirstTabList(tabInfo);
                if (firstTabList == null) {
                    continue;
                }
                ArrayList arrayList2 = new ArrayList<>();
                Iterator<TabInfo.ListText> it4 = firstTabList.listText.iterator();
                while (it4.hasNext()) {
                    TabInfo.ListText listText = it4.next();
                    if (!StatusTextUtils.isNotBlank(listText.text)) {
                        continue;
                    }
                    // Pet skills follow the character's own lines, so stop there
                    if (StringUtils.contains(listText.text, "仙宠技能", false)) {
                        break;
                    }
                    // Lines containing this other excluded marker are dropped, but unlike the
                    // pet-skill marker they do not end the scan.
                    if (!StringUtils.contains(listText.text, "金砖", false)) {
                        // Each kept line is converted by the repository, so a section holds
                        // converted lines in their source order.
                        arrayList2.add(repository.toSkillLine(listText));
                    }
                }
                // Empty sections are left out; the section title is the raw tab name, which may be
                // null, while the log line substitutes an empty string.
                if (!arrayList2.isEmpty()) {
                    arrayList.add(new TitledList(tabInfo.name, arrayList2));
                    ConcurrentHashMap logEntries = CacheHolder.cache;
                    StringBuilder t0 = new StringBuilder("roleSection name=");
                    String sectionName = tabInfo.name;
                    if (sectionName == null) {
                        sectionName = "";
                    }
                    SecurityHelper.logDebug("character.skill",
                            t0.append(sectionName).append(" lines=")
                            .append(StringUtils.truncate(400, CollectionUtils.joinToString(arrayList2, "|", null, null,
                                    new RepositoryJoinTransform(repository, 0), 30))).toString());
                }
            }
            // Keyed by pet id; a LinkedHashMap keeps the position of an id's first insertion, so
            // later passes that replace an entry keep the original order.
            LinkedHashMap petsById = new LinkedHashMap<>();
            ArrayList<UnpackBean.Pet> petList = unpackBean.petList;
            ConcurrentHashMap logEntries = CacheHolder.cache;
            // Logs every non-null pet as id:name, e.g. 7:X, before any filtering, next to the
            // fighting ids.
            StringBuilder sb = new StringBuilder("petsOf.petList null=").append(petList == null).append(" size=")
                    .append(petList != null ? petList.size() : -1).append(" fightingIds=");
            Set fightingIds = this.fightingIds;
            Iterable fightingIdList = (Iterable) fightingIds;
            StringBuilder sb1 = sb.append(StringUtils.truncate(120, CollectionUtils.joinToString(fightingIdList, ",", null, null, null, 62)))
                    .append(" names=");
            String petNames;
            if (petList != null) {
                ArrayList arrayList4 = new ArrayList<>();
                for (UnpackBean.Pet pet : petList) {
                    String petLabel;
                    if (pet == null) {
                        petLabel = null;
                    } else {
                        StringBuilder s02 = new StringBuilder().append(pet.id).append(':');
                        String petName = pet.name;
                        if (petName == null) {
                            petName = "";
                        }
                        petLabel = s02.append(petName).toString();
                    }
                    if (petLabel != null) {
                        arrayList4.add(petLabel);
                    }
                }
                petNames = StringUtils.truncate(300, CollectionUtils.joinToString(arrayList4, "|", null, null, null, 62));
            } else {
                petNames = "";
            }
            SecurityHelper.logDebug("character.pet", sb1.append(petNames).toString());
            // First pass: pets with a non-zero id and a non-blank name that are not placeholder
            // labels; a pet is fighting when its id is in the fighting set or its name contains
            // the fight marker, and it starts with no action.
            if (petList != null) {
                for (UnpackBean.Pet pet : petList) {
                    if (pet != null && pet.id != 0 && StatusTextUtils.isNotBlank(pet.name)) {
                        if (!SettingsComponents.isPetEmptyLabel(pet.id, pet.name)) {
                            boolean fighting;
                            if (!fightingIds.contains(pet.id)) {
                                fighting = StringUtils.contains(pet.name, "出战", false);
                            } else {
                                fighting = true;
                            }
                            petsById.put(pet.id, new Deployment(pet.id, SettingsComponents.formatPetName(pet.name, fighting), null));
                        }
                    }
                }
            }
            UserStatus userStatus1 = unpackBean.userStatus;
            ArrayList pets;
            if (userStatus1 == null) {
                pets = new ArrayList<>(petsById.values());
            } else {
                List infoItems1 = userStatus1.infoItems;
                // The info-row pass runs only when the status has a row list; without one, the
                // first pass's entries are returned as they are.
                if (infoItems1 != null) {
                    ArrayList rows = new ArrayList<>();
                    // These counters and the rows list only feed the debug log below.
                    int actionRows = 0;
                    OperateRow fallback = null;
                    int xianChong = 0;
                    int skippedPlaceholder = 0;
                    for (Object next2 : infoItems1) {
                        if (!(next2 instanceof InfoItem)) {
                            continue;
                        }
                        InfoItem item = (InfoItem) next2;
                        if (!StatusTextUtils.isNotBlank(item.name)) {
                            // Unnamed rows may carry the shared fight/rest action
                            OperateRow operateKey = repository.toOperateKey(item);
                            if (operateKey != null) {
                                String text = operateKey.text;
                                if (text != null && (StringUtils.contains(text, "出战", false)
                                        || StringUtils.contains(text, "参战", false)
                                        || StringUtils.contains(text, "休息", false))) {
                                    // A later matching unnamed row replaces fallback, so the
                                    // post-pass uses the last one found, while named rows handled
                                    // before it see only the one found so far.
                                    fallback = operateKey;
                                }
                            }
                        } else if (StringUtils.contains(item.name, "仙宠", false)) {
                            xianChong++;
                            int petId = item.id;
                            // Placeholder rows are only counted and logged; they neither add nor
                            // replace an entry.
                            if (SettingsComponents.isPetEmptyLabel(petId, item.name)) {
                                skippedPlaceholder++;
                                rows.add(petId + ":" + item.name + ":skipPlaceholder");
                            } else {
                                OperateRow operateKey2 = repository.toOperateKey(item);
                                if (operateKey2 != null) {
                                    actionRows++;
                                }
                                StringBuilder rowBuilder = new StringBuilder().append(petId).append(':')
                                        .append(item.name).append(":op=");
                                String itemOperateName = item.operateName;
                                if (itemOperateName == null) {
                                    itemOperateName = "";
                                }
                                StringBuilder rowBuilder2 = rowBuilder.append(itemOperateName).append(":hasReplay=");
                                OperateAction operateAction = item.operateAction;
                                rows.add(rowBuilder2.append(operateAction != null && operateAction.typeId != 0).toString());
                                Deployment known = (Deployment) petsById.get(petId);
                                boolean fighting;
                                // The pet is fighting when the row name has the fight marker, its
                                // id is in the fighting set, or the first pass already reports it
                                // inBattle; the flag reaches the Deployment only through
                                // formatPetName's label.
                                if (!StringUtils.contains(item.name, "出战", false) && !fightingIds.contains(petId)
                                        && (known == null || !known.inBattle)) {
                                    fighting = false;
                                } else {
                                    fighting = true;
                                }
                                String label = SettingsComponents.formatPetName(item.name, fighting);
                                // A fighting pet with no action of its own borrows the fallback
                                // seen so far, which is still null if the shared row comes later;
                                // a resting pet gets no action.
                                if (operateKey2 == null) {
                                    if (fighting) {
                                        operateKey2 = fallback;
                                    } else {
                                        operateKey2 = null;
                                    }
                                }
                                // Replaces any first-pass entry for this id in place, so the row's
                                // label and action win over the pet list.
                                petsById.put(petId, new Deployment(petId, label, operateKey2));
                            }
                        }
                    }
                    ConcurrentHashMap logEntries2 = CacheHolder.cache;
                    StringBuilder sb3 = new StringBuilder("petsOf.infoItems count=").append(infoItems1.size())
                            .append(" xianChong=").append(xianChong).append(" skippedPlaceholder=").append(skippedPlaceholder)
                            .append(" actionRows=").append(actionRows).append(" fallback=");
                    String fallbackText;
                    if (fallback == null || (fallbackText = fallback.text) == null) {
                        fallbackText = "";
                    }
                    SecurityHelper.logDebug("character.pet",
                            sb3.append(fallbackText).append(" rows=")
                            .append(StringUtils.truncate(400, CollectionUtils.joinToString(rows, "|", null, null, null, 62))).toString());
                    if (fallback != null) {
                        // Fighting pets without their own action row get the shared one
                        LinkedHashMap withFallback = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) petsById.entrySet()) {
                            int key = ((Number) entry.getKey()).intValue();
                            Deployment value = (Deployment) entry.getValue();
                            // Only entries that are in battle and still lack an action change;
                            // entries with their own or an earlier fallback action are kept, and
                            // the new LinkedHashMap preserves order.
                            if (value.hero == null && value.inBattle) {
                                value = new Deployment(value.slot, value.name, fallback);
                            }
                            withFallback.put(key, value);
                        }
                        pets = new ArrayList<>(withFallback.values());
                    } else {
                        pets = new ArrayList<>(petsById.values());
                    }
                    String idsText = CollectionUtils.joinToString(fightingIdList, ",", null, null, null, 62);
                    NamedValue pair = new NamedValue("fightingIds", idsText);
                    NamedValue pair2 = new NamedValue("skippedPlaceholder", skippedPlaceholder);
                    NamedValue pair3 = new NamedValue("resultCount", pets.size());
                    int fightingCount;
                    if (pets.isEmpty()) {
                        fightingCount = 0;
                    } else {
                        Iterator it10 = pets.iterator();
                        fightingCount = 0;
                        while (it10.hasNext()) {
                            // An increment that wraps past Integer.MAX_VALUE turns negative, and
                            // that case is handed to CountUtils.throwCountOverflow.
                            if (((Deployment) it10.next()).inBattle && ++fightingCount < 0) {
                                CountUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    NamedValue pair5 = new NamedValue("fightingCount", fightingCount);
                    boolean hasGhostZero = false;
                    if (!pets.isEmpty()) {
                        for (Deployment deployment : (ArrayList<Deployment>) pets) {
                            // Flags any entry with slot 0 or the literal none-name; only the row
                            // pass can add id 0, since the first pass rejects it.
                            if (deployment.slot == 0 || Objects.equals(deployment.name, "无")) {
                                hasGhostZero = true;
                                break;
                            }
                        }
                    }
                    NamedValue pair6 = new NamedValue("hasGhostZero", hasGhostZero);
                    String listText = StringUtils.truncate(300, CollectionUtils.joinToString(pets, "|", null, null, new JoinTransform(2), 30));
                    NamedValue pair7 = new NamedValue("list", listText);
                    NamedValue[] pairs = new NamedValue[6];
                    pairs[0] = pair;
                    pairs[1] = pair2;
                    pairs[2] = pair3;
                    pairs[3] = pair5;
                    pairs[4] = pair6;
                    pairs[5] = pair7;
                    MapUtils.mapOf(pairs);
                    int logLevel = LogConfig.level;
                    ConcurrentHashMap logEntries3 = CacheHolder.cache;
                    StringBuilder sb6 = new StringBuilder("petsOf.result count=").append(pets.size())
                            .append(" withAction=");
                    int withAction;
                    if (pets.isEmpty()) {
                        withAction = 0;
                    } else {
                        Iterator it11 = pets.iterator();
                        withAction = 0;
                        while (it11.hasNext()) {
                            // withAction counts entries whose hero, the attached operate row, is
                            // non-null.
                            if (((Deployment) it11.next()).hero != null && ++withAction < 0) {
                                CountUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    StringBuilder sb7 = sb6.append(withAction).append(" fighting=");
                    int fighting = 0;
                    if (!pets.isEmpty()) {
                        Iterator it12 = pets.iterator();
                        while (it12.hasNext()) {
                            if (((Deployment) it12.next()).inBattle && ++fighting < 0) {
                                CountUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    SecurityHelper.logDebug("character.pet",
                            sb7.append(fighting).append(" list=")
                            .append(StringUtils.truncate(400, CollectionUtils.joinToString(pets, "|", null, null, new JoinTransform(3), 30))).toString());
                } else {
                    pets = new ArrayList<>(petsById.values());
                }
            }
            String sessionKey = this.sessionKey;
            // The snapshot is assembled from the pieces built above; its last argument is true
            // here and false in the failure branch.
            settingsSnapshot2 = new SettingsSnapshot(false, false, "", sessionKey, sb2, name, i, i2, i3, regionText, string, str,
                    operateName, itemNames, arrayList, pets, true);
            Object cacheMonitor = UserCache.lock;
            // Cached character values expire after 30 minutes
            if (settingsSnapshot2.loaded) {
                UserCache.putCached(userData, "character.center", settingsSnapshot2, 1800000L);
                // Grade is cached and written back only when positive, and UserData receives it
                // with the level suffix, e.g. 35 becomes "35级".
                if (i > 0) {
                    UserCache.putCached(userData, "character.grade", i, 1800000L);
                    if (userData != null) {
                        userData.setGrade(i + "级");
                    }
                }
                String hint = settingsSnapshot2.name;
                // A blank name is neither cached nor copied to UserData, so this run does not
                // overwrite an earlier value.
                if (hint != null && !StringUtils.isBlank(hint)) {
                    UserCache.putCached(userData, "character.name", hint, 1800000L);
                    if (userData != null) {
                        userData.setName(hint);
                    }
                }
                String badge = settingsSnapshot2.badge;
                if (badge != null && !StringUtils.isBlank(badge)) {
                    UserCache.putCached(userData, "character.physicalText", badge, 1800000L);
                }
                // The title goes to the currentMap key and to the UserData region, which is what
                // the location fallback reads on a later run.
                String color = settingsSnapshot2.title;
                if (color != null && !StringUtils.isBlank(color)) {
                    UserCache.putCached(userData, "character.currentMap", color, 1800000L);
                    if (userData != null) {
                        userData.setRegion(color);
                    }
                }
            }
            UserStatus userStatus2 = unpackBean.userStatus;
            if (userStatus2 != null) {
                // The raw status is cached whether or not the snapshot reported loaded.
                UserCache.putCached(userData, "character.roleStatus", userStatus2, 1800000L);
            }
            ArrayList tabs = (ArrayList) tabList;
            if (!tabs.isEmpty()) {
                // Tabs are copied into a new list before caching, so the cache does not share this
                // task's list; an empty list writes nothing.
                UserCache.putCached(userData, "character.skillTabs", new ArrayList<>(tabs), 1800000L);
            }
        } else {
            // Uses the load task's text, or a fixed message when no error was recorded but the
            // bean or its status is missing.
            String list = errorMessage == null ? "服务端未返回人物数据。" : errorMessage;
            String sessionKey = this.sessionKey;
            // The failure snapshot carries empty strings, zeros, null lists and false as its last
            // argument; nothing is cached on this path.
            settingsSnapshot2 = new SettingsSnapshot(false, true, list, sessionKey, "", "", 0, 0, 0, "", "", "", "", null, null, null, false);
        }
        callback.onResult(settingsSnapshot2);
    }
}
