/*
 * Handles the outcome of a SkillRequestTask request on the main thread and decides what the
 * character or pet panel shows next. An error, or a server message that counts as a skill error,
 * ends in showState; a plain message clears the user's transient cache and goes to showError.
 * Otherwise the returned tab is read. Pet upgrades and non-study learns submit its text lines with
 * a found or built confirm key, select and study actions fill the shared choiceMap and open a
 * choice sheet, and the rest report a status line. The task may also write a confirm command into
 * sendDataMap or queue an ActionTask on the service executor.
 */
package app.task;

import android.content.res.Resources;

import app.bulletin.BulletinRegistry;
import app.cache.UserCache;
import app.character.ui.PetPanel2;
import app.character.ui.SheetCallback;
import app.character.ui.SheetContentLambda;
import app.fairy.ActionChoice;
import app.fairy.SkillAction;
import app.protocol.parse.StateSnapshot;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import skill.SkillText;

public final class SkillResolveTask implements Runnable {
    public final SettingsComponents service;
    public final UserData userData;
    public final ActionChoice skillKey;
    public final boolean pet;
    public final String text;
    public final UnpackBean response;
    /**
     * Set by SkillRequestTask when no request was sent or the request threw; when it is non-null
     * it is shown as is and the response is ignored.
     */
    public final String errorMessage;
    public final SheetCallback callback;

    public SkillResolveTask(SettingsComponents service, UserData userData, ActionChoice skillKey, boolean pet, String text, UnpackBean response, String errorMessage, SheetCallback callback) {
        this.service = service;
        this.userData = userData;
        this.skillKey = skillKey;
        this.pet = pet;
        this.text = text;
        this.response = response;
        this.errorMessage = errorMessage;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SettingsComponents service = this.service;
        String errorMessage = this.errorMessage;
        SheetCallback callback = this.callback;
        if (errorMessage == null) {
            UserData userData = this.userData;
            UnpackBean response = this.response;
            // A non-blank server message takes over from any tab in the response; only messages
            // that isSkillErrorMessage accepts reach showState at the end, and the rest clear the
            // transient cache and go to showError.
            if (response != null && AppUi.isNotBlank(response.message)) {
                if (!SettingsComponents.isSkillErrorMessage(response.message)) {
                    UserCache.clearTransient(userData);
                    callback.showError(response.message);
                    return;
                }
                errorMessage = response.message;
            } else {
                // From here the response is null or carries no message, so tabInfo can be null,
                // and each tab branch below checks it.
                TabInfo tabInfo = response != null ? response.tabInfo : null;
                // Used as the iteration source whenever tabInfo.tabList is null, in each loop
                // below.
                List noTabs = p3.w_2.a;
                boolean pet = this.pet;
                String text = this.text;
                ActionChoice skillKey = this.skillKey;
                // Pets get an upgrade path of their own; here the action comes from the text
                // alone, without the command-type override used when the request was sent.
                if (pet) {
                    SkillAction action;
                    if (text == null) {
                        action = SkillAction.NONE;
                    } else if (S4.i_2.l0(text, "选择", false)) {
                        action = SkillAction.SELECT;
                    } else if (S4.i_2.l0(text, "升级", false)) {
                        action = SkillAction.UPGRADE;
                    } else if (S4.i_2.l0(text, "学习", false)) {
                        action = SkillAction.LEARN;
                    } else {
                        action = SkillAction.NONE;
                    }
                    if (action == SkillAction.UPGRADE && tabInfo != null) {
                        ArrayList lines = SettingsComponents.collectTabTexts(tabInfo);
                        List tabList = tabInfo.tabList;
                        Iterator tabs = (tabList == null ? noTabs : tabList).iterator();
                        ActionChoice upgradeKey = null;
                        // The search walks tab by tab, checking a tab's list items before its
                        // operate entries, and stops at the first hit in the whole tab list.
                        search:
                        while (tabs.hasNext()) {
                            TabInfo.TabList tab = (TabInfo.TabList) tabs.next();
                            Iterator<TabInfo.ListText> items = tab.listText.iterator();
                            while (items.hasNext()) {
                                TabInfo.ListText item = items.next();
                                String label = item.text;
                                if (label == null) {
                                    label = "";
                                }
                                // A list item qualifies only if it carries sendData and its label
                                // passes the 使用, 确认 or 升级 test; a null label is tested as an empty
                                // string.
                                if (item.sendData != null && (S4.i_2.l0(label, "使用", false)
                                        || S4.i_2.l0(label, "确认", false)
                                        || S4.i_2.l0(label, "升级", false))) {
                                    upgradeKey = service.toSkillLine(item);
                                    break search;
                                }
                            }
                            // No direct entry: take the first sendable operate entry, titled by the operation's first string.
                            Iterator<TabInfo.OperateList> operations = tab.operateList.iterator();
                            while (operations.hasNext()) {
                                TabInfo.OperateList operation = operations.next();
                                Iterator<Object> entries = operation.operate.iterator();
                                while (entries.hasNext()) {
                                    Object entry = entries.next();
                                    if (entry instanceof TabInfo.ListText) {
                                        TabInfo.ListText item = (TabInfo.ListText) entry;
                                        if (item.sendData != null) {
                                            String title = null;
                                            Iterator<Object> strings = operation.stringList.iterator();
                                            while (strings.hasNext()) {
                                                Object value = strings.next();
                                                if (value instanceof String) {
                                                    title = (String) value;
                                                    break;
                                                }
                                            }
                                            // This overwrites the text of the item inside the
                                            // response, so the key built next carries the
                                            // operation's title when that title is non-blank.
                                            item.text = AppUi.isNotBlank(title) ? title : item.text;
                                            upgradeKey = service.toSkillLine(item);
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                        // If the tab has no text lines, the pet upgrade falls through to the
                        // general handling below; upgradeKey may still be null when lines are
                        // submitted.
                        if (!lines.isEmpty()) {
                            String name = tabInfo.name;
                            callback.submit(name == null ? "" : name, lines, upgradeKey);
                            return;
                        }
                    }
                }
                SkillAction action;
                if (text == null) {
                    action = SkillAction.NONE;
                } else if (S4.i_2.l0(text, "选择", false)) {
                    action = SkillAction.SELECT;
                } else if (S4.i_2.l0(text, "升级", false)) {
                    action = SkillAction.UPGRADE;
                } else if (S4.i_2.l0(text, "学习", false)) {
                    action = SkillAction.LEARN;
                } else {
                    action = SkillAction.NONE;
                }
                // A learn whose text passes isStudySkillLabel skips this detail sheet and, when a
                // tab is present, is handled by the choice branch further down.
                if (action == SkillAction.LEARN && !SettingsComponents.isStudySkillLabel(text) && tabInfo != null) {
                    ArrayList lines = SettingsComponents.collectTabTexts(tabInfo);
                    List tabList = tabInfo.tabList;
                    Iterator tabs = (tabList == null ? noTabs : tabList).iterator();
                    ActionChoice studyKey = null;
                    search:
                    while (tabs.hasNext()) {
                        Iterator<TabInfo.ListText> items = ((TabInfo.TabList) tabs.next()).listText.iterator();
                        while (items.hasNext()) {
                            TabInfo.ListText item = items.next();
                            String label = item.text;
                            if (label == null) {
                                label = "";
                            }
                            // Only list items are searched here, not operate entries, and the
                            // first item with sendData whose label passes the 学习, 确认 or 确定 test
                            // wins.
                            if (item.sendData != null && (S4.i_2.l0(label, "学习", false)
                                    || S4.i_2.l0(label, "确认", false)
                                    || S4.i_2.l0(label, "确定", false))) {
                                studyKey = service.toSkillLine(item);
                                break search;
                            }
                        }
                    }
                    StateSnapshot learnCommand = studyKey != null ? (StateSnapshot) service.sendDataMap.get(studyKey) : null;
                    ConcurrentHashMap concurrentHashMap = CacheHolder.cache;
                    String name = tabInfo.name;
                    SecurityHelper.logDebug("character.skill", "learnDetail title=" + (name == null ? "" : name) + " lines=" + S4.i_2.O0(240, p3.o_2.s0(lines, "|", null, null, null, 62)) + " tabLearnAct=" + (learnCommand != null ? learnCommand.typeId : -1) + " tabLearnB=" + (learnCommand != null ? learnCommand.subType : -1) + " tabLearnC=" + (learnCommand != null ? learnCommand.count : -1) + " confirmId=" + service.resolveSkillId(skillKey) + " pet=" + pet);
                    // An empty detail tab shows no sheet; an ActionTask with final argument 1 is
                    // run on the service executor instead.
                    if (lines.isEmpty()) {
                        service.executor.execute(new ActionTask(service, userData, skillKey, callback, 1));
                        return;
                    }
                    // Without a usable learn command, confirm through a synthetic 1396 command.
                    if (learnCommand == null || learnCommand.typeId == 1394) {
                        int skillId = service.resolveSkillId(skillKey);
                        // The key is built from the resolved skill id and the label 确认, and the
                        // command stored under it (subType equal to the skill id, count 2) has the
                        // shape the status branch below checks for.
                        studyKey = new ActionChoice(skillId, "确认");
                        StateSnapshot command = new StateSnapshot();
                        command.typeId = 1396;
                        command.subType = skillId;
                        command.count = 2;
                        service.sendDataMap.put(studyKey, command);
                    }
                    String title = tabInfo.name;
                    if (title == null) {
                        title = "";
                    }
                    // studyKey is never null here: when no item matched, learnCommand is null and
                    // the block above built a key.
                    callback.submit(title, lines, studyKey);
                    return;
                }
                String state;
                // The status branch is taken when tabInfo is null, or when the action is not
                // SELECT and the text fails isStudySkillLabel; SELECT or study-label texts with a
                // tab go to the choice branch.
                if (action != SkillAction.SELECT && !SettingsComponents.isStudySkillLabel(text) || tabInfo == null) {
                    if (response == null) {
                        state = "服务器未返回技能操作结果，本次状态无法确认。";
                    } else {
                        StateSnapshot command = skillKey != null ? (StateSnapshot) service.sendDataMap.get(skillKey) : null;
                        // Only a skillKey whose stored command has typeId 1396 and count 2, like
                        // the one built in the learn branch, gets its tab lines shown as the
                        // state; anything else shows describeTab of the tab as an error.
                        if (tabInfo == null || command == null || command.typeId != 1396 || command.count != 2) {
                            callback.showError(AppUi.describeTab(response.tabInfo));
                            return;
                        }
                        ArrayList lines = SettingsComponents.collectTabTexts(tabInfo);
                        ConcurrentHashMap concurrentHashMap = CacheHolder.cache;
                        SecurityHelper.logDebug("character.skill", "confirmViaReplay stillTab lines=".concat(S4.i_2.O0(200, p3.o_2.s0(lines, "|", null, null, null, 62))));
                        // The lines are joined with a full-width bar for display, while the debug
                        // log above uses an ASCII bar.
                        state = !lines.isEmpty() ? p3.o_2.s0(lines, "｜", null, null, null, 62)
                                : "技能确认未完成，服务器仍返回页签。";
                    }
                } else {
                    ArrayList<String> options = new ArrayList<>();
                    Map choiceMap = service.choiceMap;
                    // The service's choiceMap is emptied first so that only labels from this tab
                    // map to keys; a label seen twice is listed twice in options but maps to the
                    // key of its last item.
                    choiceMap.clear();
                    List tabList = tabInfo.tabList;
                    Iterator tabs = (tabList != null ? tabList : noTabs).iterator();
                    while (tabs.hasNext()) {
                        TabInfo.TabList tab = (TabInfo.TabList) tabs.next();
                        Iterator<TabInfo.ListText> items = tab.listText.iterator();
                        while (items.hasNext()) {
                            TabInfo.ListText item = items.next();
                            String itemText = item.text;
                            String label = itemText != null ? S4.i_2.P0(itemText).toString() : null;
                            if (label == null) {
                                label = "";
                            }
                            // Labels are passed through S4.i_2.P0 before the isOption test, and a
                            // null text is tested as empty.
                            if (SkillText.isOption(label)) {
                                options.add(label);
                                choiceMap.put(label, service.toSkillLine(item));
                            }
                        }
                        // Operate entries of the same tab are scanned after its list items,
                        // keeping only ListText entries, so the options follow tab order.
                        Iterator<TabInfo.OperateList> operations = tab.operateList.iterator();
                        while (operations.hasNext()) {
                            Iterator<Object> entries = operations.next().operate.iterator();
                            while (entries.hasNext()) {
                                Object entry = entries.next();
                                if (entry instanceof TabInfo.ListText) {
                                    TabInfo.ListText item = (TabInfo.ListText) entry;
                                    String itemText = item.text;
                                    String label = itemText != null ? S4.i_2.P0(itemText).toString() : null;
                                    if (label == null) {
                                        label = "";
                                    }
                                    if (SkillText.isOption(label)) {
                                        options.add(label);
                                        choiceMap.put(label, service.toSkillLine(item));
                                    }
                                }
                            }
                        }
                    }
                    ConcurrentHashMap concurrentHashMap = CacheHolder.cache;
                    String name = tabInfo.name;
                    SecurityHelper.logDebug("character.skill", "choiceTab title=" + (name == null ? "" : name) + " options=" + S4.i_2.O0(240, p3.o_2.s0(options, "|", null, null, null, 62)) + " pet=" + pet + " text=" + text);
                    if (!options.isEmpty()) {
                        String sheetName = tabInfo.name;
                        String title = sheetName == null ? "" : sheetName;
                        PetPanel2 panel = (PetPanel2) callback.panel;
                        // The panel is marked not busy before the request check, so it is released
                        // even when the sheet is not shown.
                        panel.setBusy(false);
                        int requestId = panel.requestId;
                        // Only show the choice sheet if the panel still belongs to this request.
                        if (callback.requestId == requestId && (!callback.pet || panel.isActive())) {
                            Resources resources = panel.resources();
                            String[] labels = options.toArray(new String[0]);
                            Q.e0_2 selection = Q.d_2.M(0);
                            SheetContentLambda content = new SheetContentLambda(title, resources, panel, (ActionChoice) callback.skillKey, callback.pet, labels, selection);
                            BulletinRegistry.register(new Y.b_2(-1069126910, content, true));
                        }
                        // Returns whether or not the sheet was shown, so a panel that has moved on
                        // gets no state message.
                        return;
                    }
                    // With no options, a SELECT falls back to running ActionTask on the executor,
                    // while a study label reports that no learnable list came back.
                    if (action == SkillAction.SELECT) {
                        service.executor.execute(new ActionTask(service, userData, skillKey, callback, 1));
                        return;
                    }
                    state = "服务器未返回可学习的技能列表。";
                }
                callback.showState(state);
                return;
            }
        }
        // Reached with either the SkillRequestTask error or a server message that
        // isSkillErrorMessage accepted.
        callback.showState(errorMessage);
    }
}
