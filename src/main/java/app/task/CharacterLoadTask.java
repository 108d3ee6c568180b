/*
 * Loads a character's data on a worker thread and hands the outcome to a CharacterResultTask
 * posted through the repository's postToMain. It fetches the status response first. Only when that
 * status belongs to the account's user id does it fetch two further responses, collect the combat
 * pet ids as the fighting set, merge everything into the status bean and fetch three skill tabs.
 * Any Throwable along the way becomes an error text instead of propagating, so failures end in the
 * same posting step as success, carrying whatever bean, tabs and fighting ids were gathered.
 */
package app.task;

import app.api.ApiClient;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.ui.ResultCallback;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserStatus;
import text.StringUtils;
import util.CollectionUtils;
import util.EmptyCollections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the four inputs a run needs, all fixed at construction; requestKey and callback are only
 * forwarded to the result task.
 */
public final class CharacterLoadTask implements Runnable {
    public final SettingsComponents repository;
    public final UserData userData;
    public final String requestKey;
    public final ResultCallback callback;

    public CharacterLoadTask(SettingsComponents settingsComponents, UserData userData, String requestKey, ResultCallback resultCallback) {
        super();
        this.repository = settingsComponents;
        this.userData = userData;
        this.requestKey = requestKey;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        UserData userData = this.userData;
        SettingsComponents repository = this.repository;
        // Collects the skill tabs that came back non-null, in request order; it stays empty when
        // the run stops early or fails before the tab requests.
        ArrayList arrayList = new ArrayList<>();
        // Starts as the shared empty set and is replaced by the combat id set only once the combat
        // response has been read, so a failure in the first try block posts no fighting ids.
        Set fightingIds = EmptyCollections.emptySet;
        // Stays null on success and on the early status exit; only the failure path fills it, and
        // the result task reads null as "no error".
        String errorText = null;
        // Declared outside the try blocks so that a bean fetched before a failure still reaches
        // the result task.
        UnpackBean bean = null;
        // Two labelled blocks: break done skips the error text, while break failed, or falling out
        // of the second catch, reaches the error text assignment.
        done: {
            Throwable error;
            failed: {
                ApiClient client;
                UnpackBean goods;
                UnpackBean combat;
                HashSet set;
                try {
                    client = repository.clients.forUser(userData);
                    bean = client.fetchStatus();
                    // Retry once when the first response carries no status
                    if (bean == null || bean.userStatus == null) {
                        bean = client.fetchStatus();
                    }
                    UserStatus userStatus;
                    if (bean != null) {
                        userStatus = bean.userStatus;
                    } else {
                        userStatus = null;
                    }
                    ConcurrentHashMap logEntries = CacheHolder.cache;
                    // Records whether the response and status were present, the status id (-1 when
                    // absent) and the account's user id, so an id mismatch shows up in the log.
                    StringBuilder builder = new StringBuilder("loadStatus act=1000 responseNull=").append(bean == null)
                            .append(" statusNull=").append(userStatus == null).append(" statusId=")
                            .append(userStatus != null ? userStatus.id : -1).append(" accountUserId=")
                            .append(userData.getUserId()).append(" infoItems=");
                    List infoItems;
                    int itemCount;
                    // -1 marks a missing list, keeping it apart from an empty one, which logs 0.
                    if (userStatus != null && (infoItems = userStatus.infoItems) != null) {
                        itemCount = infoItems.size();
                    } else {
                        itemCount = -1;
                    }
                    StringBuilder builder1 = builder.append(itemCount).append(" petList=");
                    ArrayList<UnpackBean.Pet> petList;
                    int petCount;
                    if (bean != null && (petList = bean.petList) != null) {
                        petCount = petList.size();
                    } else {
                        petCount = -1;
                    }
                    SecurityHelper.logDebug("character.pet", builder1.append(petCount).toString());
                    // Leaves without an error text when no status arrived or it carries another
                    // user id; the result task then gets an empty tab list and empty fighting ids
                    // and decides from the bean alone.
                    if (userStatus == null || userStatus.id != userData.getUserId()) {
                        break done;
                    }
                    // Both further requests run only after the id check passed; the fixed codes
                    // are passed as given, with every other argument zero or empty.
                    goods = client.request(1100, 0, 0, 0, 0, 0, "", "", "");
                    combat = client.request(310, 0, 0, 0, 0, 0, "", "", "");
                    // Ids of non-null combat pets other than 0; being a HashSet, duplicate ids
                    // collapse, e.g. ids 5, 0, 5 give {5}.
                    set = new HashSet<>();
                    ArrayList<UnpackBean.Pet> combatPets = combat.petList;
                    if (combatPets != null) {
                        for (UnpackBean.Pet pet : combatPets) {
                            if (pet != null) {
                                int id = pet.id;
                                if (id != 0) {
                                    set.add(id);
                                }
                            }
                        }
                    }
                } catch (Throwable e1) {
                    error = e1;
                    break failed;
                }
                try {
                    // Merges the combat and goods responses into bean; the log below reads
                    // bean.petList as the merged list, so this has to run first.
                    SettingsComponents.merge(repository, bean, combat, goods);
                    ConcurrentHashMap logEntries = CacheHolder.cache;
                    StringBuilder sb2 = new StringBuilder().append("loadStatus pets goodsNull=").append(false)
                            .append(" goodsRows=");
                    TabInfo tabInfo = goods.tabInfo;
                    ArrayList<TabInfo.TabList> tabList;
                    TabInfo.TabList firstTabList;
                    ArrayList<TabInfo.OperateList> operateList;
                    int goodsRows;
                    // goodsRows is the operate-row count of the first tab list, or -1 when the tab
                    // info, its list, its first entry or that entry's rows are absent.
                    if (tabInfo != null && (tabList = tabInfo.tabList) != null
                            && (firstTabList = (TabInfo.TabList) CollectionUtils.firstOrNull(tabList)) != null
                            && (operateList = firstTabList.operateList) != null) {
                        goodsRows = operateList.size();
                    } else {
                        goodsRows = -1;
                    }
                    StringBuilder sb3 = sb2.append(goodsRows).append(" combatNull=").append(false)
                            .append(" combatSize=");
                    ArrayList<UnpackBean.Pet> combatPets = combat.petList;
                    StringBuilder sb4 = sb3.append(combatPets != null ? combatPets.size() : -1)
                            .append(" fightingIds=").append(StringUtils.truncate(120, CollectionUtils.joinToString(set, ",", null, null, null, 62)))
                            .append(" mergedPetList=");
                    ArrayList<UnpackBean.Pet> mergedPets = bean.petList;
                    StringBuilder sb5 = sb4.append(mergedPets != null ? mergedPets.size() : -1).append(" names=");
                    ArrayList<UnpackBean.Pet> namedPets = bean.petList;
                    SecurityHelper.logDebug("character.pet",
                            sb5.append(namedPets != null
                            ? StringUtils.truncate(300, CollectionUtils.joinToString(namedPets, "|", null, null, new JoinTransform(6), 30)) : "").toString());
                    // Three skill tabs are fetched one after another with fixed codes; a null
                    // result is skipped, so the list holds only the successful fetches, in order.
                    TabInfo firstTab = SettingsComponents.fetchSkillTab(client, 1382);
                    if (firstTab != null) {
                        arrayList.add(firstTab);
                    }
                    TabInfo secondTab = SettingsComponents.fetchSkillTab(client, 1396);
                    if (secondTab != null) {
                        arrayList.add(secondTab);
                    }
                    TabInfo thirdTab = SettingsComponents.fetchSkillTab(client, 1397);
                    if (thirdTab != null) {
                        arrayList.add(thirdTab);
                    }
                    // The fighting ids are published only after every step succeeded; break done
                    // then skips the error text.
                    fightingIds = set;
                    break done;
                } catch (Throwable e1) {
                    error = e1;
                    // A failure after the combat read still forwards the fighting ids collected so
                    // far, together with any tabs already added.
                    fightingIds = set;
                }
            }
            // The message wraps the exception's simple class name in fixed text, e.g. a
            // NullPointerException contributes "NullPointerException".
            errorText = "\u8bfb\u53d6\u5931\u8d25\uff08" + error.getClass().getSimpleName()
                    + "\uff09\uff0c\u8bf7\u786e\u8ba4\u89d2\u8272\u5728\u7ebf\u540e\u91cd\u8bd5\u3002";
        }
        UserData userData2 = this.userData;
        SettingsComponents repository2 = this.repository;
        String requestKey = this.requestKey;
        ResultCallback callback = this.callback;
        // Posting through postToMain means all snapshot building and the callback run there, not
        // on this worker.
        repository2.postToMain(new CharacterResultTask(errorText, bean, repository2, userData2, requestKey, arrayList, fightingIds, callback));
    }
}
