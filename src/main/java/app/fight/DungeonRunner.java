/*
 * Automates one account's dungeon run in the game. runDungeon loops rounds. Each round it either
 * reuses a dungeon scene the character is already in, or checks grade and entry points, creates a
 * team through page 1809 and enters through sendEntryAction. It then hands control to
 * advanceDungeon, which talks to marked NPCs, attacks targets, consults native and rule policies,
 * and claims the clear reward through claimDungeonReward. The team id is kept as the ranks id on
 * UserData, which creation sets, restoreProgress recovers, and claimDungeonReward and stopDungeon
 * clear to 0. Grade and entry points are cached in UserCache for 30 minutes, and stop paths record
 * a reason through logStatus and logEntryRefused before calling finish or stop on the TaskRunner2.
 */
package app.fight;

import app.bridge.AccountManager;
import cache.ResolveStatus;
import app.cache.UserCache;
import app.card.ProxyHolder;
import check.StaminaCheck;
import dialog.ActionSink;
import dungeon.BitMask;
import dungeon.DungeonExecutionContext;
import dungeon.DungeonRules;
import dungeon.EnterMessage;
import dungeon.EntryGate;
import dungeon.ListCursor;
import dungeon.ProbeResult;
import dungeon.RewardFight;
import app.fairy.Flags2;
import logging.StringBuilders;
import messages.FightMessages;
import app.protocol.parse.CodecUtils;
import app.protocol.parse.StateSnapshot;
import result.ResultPair;
import app.security.NativeState;
import app.security.PolicyGuard;
import app.security.SecurityHelper;
import app.security.StaminaSnapshot;
import app.session.GameRequestHandler;
import strings.TextJoin;
import text.StringUtils;
import transport.AccountGateway;
import transport.GameGateway;
import util.CollectionUtils;
import util.CountOverflow;
import util.EmptyLists;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.FunctionOption;
import com.caltavik.xiyou.game.model.Area;
import com.caltavik.xiyou.game.model.ExperienceBean;
import com.caltavik.xiyou.game.model.InfoItem;
import com.caltavik.xiyou.game.model.NpcInfo;
import com.caltavik.xiyou.game.model.RewardInfo;
import com.caltavik.xiyou.game.model.SiteSnapshot;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserInfo;
import com.caltavik.xiyou.game.model.UserStatus;
import com.caltavik.xiyou.security.NativeGuard;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Runs the dungeon task: entry checks, team creation, stage progression and reward claiming.
 */
public abstract class DungeonRunner {

    /**
     * Stops after a refused entry. It shows the text in red and records it, clears the ranks id so
     * the next round does not reuse the team, and logs the refusal under the given code. It then
     * finishes the current step and halts the whole task only when the copy config has errorStop
     * set. Because setRanksId(0) runs before logEntryRefused, the refusal log from this path
     * reports ranksId=0.
     */
    public static void stopDungeon(TaskRunner2 taskRunner, String code, String statusText) {
        logStatus(taskRunner, statusText);
        AssistantTaskRunner runner = taskRunner.context;
        runner.userData.setRanksId(0);
        logEntryRefused(taskRunner, code, statusText);
        taskRunner.finish();
        FunctionOption option = runner.userData.getFunctionOption();
        if (option != null) {
            FunctionOption.CopyConfig copyConfig = option.copyConfig;
            if (copyConfig != null && copyConfig.errorStop) {
                taskRunner.stop();
            }
        }
    }

    /**
     * Shows the text as a red status and also stores it as the account's stop reason, so both the
     * UI and the stop-reason store carry the same wording; the stop paths in this class call it
     * before finishing or stopping.
     */
    public static void logStatus(TaskRunner2 taskRunner, String statusText) {
        taskRunner.applyStatus("red", statusText);
        StopReasonStore.recordStopReason(taskRunner.context.userData, statusText);
    }

    // Waits with growing delays until the scene (site snapshot or map name) is known.
    public static UnpackBean findSceneBean(TaskRunner2 taskRunner) {
        // phase indexes DungeonSupport.SCENE_RETRY_DELAYS. Phases 0 to 3 each sleep once, so at
        // most four waits happen and the table needs at least four entries. After the fourth wait
        // the bean is checked a fifth time before null is returned.
        int phase = 0;

        while (taskRunner.canContinue()) {
            UnpackBean bean = taskRunner.context.getRequestApi().latestBean();
            // A bean carrying a site snapshot is accepted first. Without one, a non-blank current
            // map name is enough, so a bean that only names its map still counts as a known scene.
            if ((bean != null ? bean.siteSnapshot : null) != null) {
                return bean;
            }
            String currentMap = bean != null ? bean.currentMap : null;
            if (currentMap != null && !StringUtils.isBlank(currentMap)) {
                return bean;
            }
            // Null is returned on timeout and also when sleepAndCheck reports that the runner
            // should stop, so callers must test canContinue to tell the two apart, as runDungeon
            // and advanceDungeon do.
            if (phase == 4) {
                return null;
            }
            long waitMillis = DungeonSupport.SCENE_RETRY_DELAYS[phase];
            if (!taskRunner.sleepAndCheck(waitMillis)) {
                return null;
            }
            int i = phase;
            if (i == 4) {
                return null;
            }
            phase = i + 1;
        }

        return null;
    }

    // Leaves the dungeon through its exit button when still inside, then claims the clear reward.
    public static void claimDungeonReward(TaskRunner2 taskRunner, int stage, int ranksId) {
        AssistantTaskRunner runner = taskRunner.context;

        // Request 1800 serves as a probe. A non-empty message that DungeonRules.matchesKind
        // classes as kind 3 is taken to mean the character is still inside the dungeon;
        // verifyDungeonEntry uses the same test.
        UnpackBean menu = runner.requestUnpack(1800, 0, 0, 0, 0, 0, "");
        String menuMsg = menu.message;
        boolean menuInDungeon = (menuMsg != null) && menuMsg.length() != 0 && DungeonRules.matchesKind(3, menuMsg);
        String rewardMsg = null;
        if (menuInDungeon) {
            // Page 231 with 999999 is searched tab by tab and button by button for the first text
            // containing 退出. Both loops stop at that first match, so later exit-like buttons are
            // ignored.
            TabInfo tab = runner.requestUnpack(231, 999999, 0, 0, 0, 0, "").tabInfo;
            ArrayList<TabInfo.TabList> tabs = tab != null ? tab.tabList : null;
            TabInfo.ListText exitButton = null;
            if (tabs != null && !tabs.isEmpty()) {
                Iterator<TabInfo.TabList> tabIterator = tabs.iterator();

                while (tabIterator.hasNext()) {
                    TabInfo.TabList tabResult = tabIterator.next();
                    Iterator<TabInfo.ListText> buttonIterator = tabResult.listText.iterator();

                    while (buttonIterator.hasNext()) {
                        TabInfo.ListText button = buttonIterator.next();
                        String text = button.text;
                        if (text != null && StringUtils.containsText(text, "退出", false)) {
                            exitButton = button;
                            break;
                        }
                    }
                    if (exitButton != null) {
                        break;
                    }
                }
            }
            StateSnapshot exit = exitButton != null ? exitButton.sendData : null;
            // Only an exit button whose action has a positive typeId is replayed, with the
            // button's own six parameters. Otherwise a button-missing warning is logged and the
            // reward claim below still runs.
            if (exit != null && exit.typeId > 0) {
                taskRunner.broadcast(DungeonSupport.executedMessage("副本", "检测到仍在副本场景，退出后准备领奖"));
                StringBuilder exitLog = new StringBuilder("act=").append(exit.typeId).append(" p1=").append(exit.subType).append(" p2=").append(exit.count).append(" p3=").append(exit.flags).append(" p4=").append(exit.offset).append(" p5=");
                // The exit action is logged with its six parameters before it is sent, so the
                // server action can be matched against the logged values.
                StringBuilders.appendAndLog(exitLog, exit.size, "dungeon.exit", "server-action");
                runner.requestUnpack(exit.typeId, exit.subType, exit.count, exit.flags, exit.offset, exit.size, "");
            } else {
                RunOutcome.logWarn("dungeon.exit", "button-missing", "message=" + menuMsg);
            }
        }

        GameRequestHandler request = runner.getRequestApi();
        request.setDelay(30);

        // Sends up to four claims (attempts 0 through 3) with request 1813, the stage and the team
        // id, while the user status stays true. Each non-null reply message is recorded for the
        // account, and the loop ends early at the first reply containing 通关奖励.
        for (int attempt = 0; attempt <= 3 && request.getUserData().isStatus(); ++attempt) {
            UnpackBean claim = request.request(1813, stage, ranksId, 1, 99, 0, "", "", "");
            String msg = claim.message;
            if (msg != null) {
                AccountGateway account = request.gateway.account;
                account.bridge.manager.recordMessage(account.userData, msg, false);
                if (StringUtils.containsText(msg, "通关奖励", false)) {
                    rewardMsg = msg;
                    break;
                }
            }
        }

        // With no confirming reply, a notice is recorded for the account. With errorStop set, the
        // gateway runtime is shut down and the account's task runner stopped; the cast requires
        // that runner to be a TaskRunner5.
        if (rewardMsg == null) {
            AccountGateway account = request.gateway.account;
            account.bridge.manager.recordMessage(account.userData, "未显示是否成功领取副本未领取奖励，可尝试进入游戏自动领取！", true);
            FunctionOption option = request.getUserData().getFunctionOption();
            FunctionOption.CopyConfig copyConfig = option != null ? option.copyConfig : null;
            if (copyConfig != null && copyConfig.errorStop) {
                GameGateway gateway = request.gateway;
                gateway.runtimeHolder.getRuntime().shutdown();
                AccountGateway gatewayAccount = gateway.account;
                AccountManager accountManager = gatewayAccount.bridge.manager;
                UserData userData = gatewayAccount.userData;
                TaskRunner5 taskRunner5 = (TaskRunner5) accountManager.taskRunner;
                taskRunner5.stop(userData);
            }
        }

        // The final status depends only on whether a non-blank 通关奖励 message was seen, which also
        // goes into the task summary. In both cases the ranks id is cleared afterwards so the next
        // round creates a new team.
        String finalStatus;
        if (rewardMsg != null && !StringUtils.isBlank(rewardMsg)) {
            String source = "副本｜".concat(rewardMsg);
            TaskSummaryLog.recordSummary(runner.findCurrentStatus(), source);
            finalStatus = "领奖完成｜服务器已确认奖励到账｜状态：成功";
        } else {
            finalStatus = "领奖异常｜服务器暂未确认到账｜状态：待处理";
        }
        taskRunner.broadcast(finalStatus);
        runner.userData.setRanksId(0);
    }

    /**
     * Used when the enter reply gave no confirmation of its own. It probes again with request
     * 1800, and a kind 3 message counts as being inside. It then switches stamina off, finishes
     * the step and returns true. Otherwise it stops through stopDungeon with a stamina hint and
     * returns false.
     */
    public static boolean verifyDungeonEntry(TaskRunner2 taskRunner, UnpackBean enterResult, int ranksId) {
        AssistantTaskRunner runner = taskRunner.context;
        UnpackBean menu = runner.requestUnpack(1800, 0, 0, 0, 0, 0, "");
        String menuMsg = menu.message;
        boolean confirmed = (menuMsg != null) && menuMsg.length() != 0
                && DungeonRules.matchesKind(3, menuMsg);

        String confirmedLabel = confirmed ? "session-ok" : "session-missing";
        RunOutcome.logWarn("dungeon.entry.verify", confirmedLabel,
                new StringBuilder("enterMessage=").append(enterResult.message).append(" menuMessage=").append(menuMsg).append(" hasTab=").append(menu.tabInfo != null).append(" ranksId=").append(ranksId).toString());

        if (confirmed) {
            RunOutcome.logWarn("task.dungeon", "entry-confirmed", "进本响应无扣除文案，但奖励菜单确认仍在副本场景");
            disableStaminaAfterEntry(taskRunner);
            taskRunner.finish();
            return true;
        }

        FunctionOption option = runner.userData.getFunctionOption();
        FunctionOption.CopyConfig copyConfig = option != null ? option.copyConfig : null;
        // copyId is zero-based, hence the +1 to get the region DungeonRules expects; copyId 0 asks
        // for the stage 1 requirement, and a missing config also gives region 1. Grade and stamina
        // are passed as null, so only minStamina from the gate is used.
        int dungeonId = copyConfig != null ? copyConfig.copyId : 0;
        int minStamina = DungeonRules.checkEntry(dungeonId + 1, null, null).minStamina;
        StringBuilder statusText = new StringBuilder();
        statusText.append("副本进入未确认（未扣除体力）。进副本需要体力≥");
        statusText.append(minStamina);
        statusText.append("，请补充体力后重试。");
        String staminaStatus = statusText.toString();

        stopDungeon(taskRunner, "session-missing", staminaStatus);
        return false;
    }

    // Returns 0 after a settled fight, the next attempt count while it is unsettled, or -1 once the task stops.
    public static int handleFightResult(TaskRunner2 taskRunner, Flags2 fight, int attempt) {
        String statusText;
        // A visible result carries its summary in data. A null or blank summary after trimming is
        // replaced by a fixed stop text, and the task stops either way.
        if (fight.visible) {
            String summary = (String) fight.data;
            statusText = summary != null ? StringUtils.trimText(summary).toString() : null;
            if (statusText == null) {
                statusText = "";
            }
            if (statusText.length() == 0) {
                statusText = "副本已停止：战斗要求停号。";
            }
        } else if (fight.enabled) {
            return 0;
        } else {
            // Unsettled fights count up. Starting from attempt 0 the calls return 1 and then 2,
            // and the third unsettled result in a row (next == 3) stops the task. Callers pass the
            // returned value back in, and a settled fight resets it to 0.
            int next = attempt + 1;
            if (next < 3) {
                return next;
            }
            statusText = "副本已停止：战斗连续未能结算；请检查药品与战斗配置后重试。";
        }

        logStatus(taskRunner, statusText);
        taskRunner.stop();
        return -1;
    }

    /**
     * Diagnostic only; it changes no state. When the enter reply carried no fight, a suspect
     * warning is logged if the latest scene has map sub id 0 and no NPC with isType 5000003, the
     * NPC kind advanceDungeon labels 任务感叹号优先.
     */
    public static void logNoTransition(TaskRunner2 taskRunner, UnpackBean enterResult) {
        if (enterResult.fightUserMap == null) {
            AssistantTaskRunner runner = taskRunner.context;
            UnpackBean mapBean = runner.getRequestApi().latestBean();
            int mapSubId = 0;
            if (mapBean != null) {
                SiteSnapshot siteSnapshot = mapBean.siteSnapshot;
                if (siteSnapshot != null) {
                    mapSubId = siteSnapshot.getMapSubId();
                }
            }
            Collection npcs;
            if (mapBean != null) {
                npcs = mapBean.npcList;
            } else {
                npcs = null;
            }

            // A missing NPC list is replaced by EmptyLists.EMPTY, so the iterations below need no
            // null check.
            EmptyLists emptyLists = EmptyLists.EMPTY;
            if (npcs == null) {
                npcs = emptyLists;
            }

            boolean hasEnterMark = false;
            Iterator outerIterator = npcs.iterator();
            while (outerIterator.hasNext()) {
                NpcInfo npc = (NpcInfo) outerIterator.next();
                if (npc != null && npc.isType == 5000003) {
                    hasEnterMark = true;
                    break;
                }
            }

            // The warning is logged only when neither sign of a move is present. Its detail joins
            // the enter message, the count of NPCs in the enter reply, map ids, map name, mark NPC
            // id and the current NPC names.
            if (mapSubId == 0 && !hasEnterMark) {
                String enterMessage = enterResult.message;
                ArrayList<NpcInfo> enterNpcList = enterResult.npcList;
                int enterNpcCount = enterNpcList != null ? enterNpcList.size() : 0;
                Integer mapId = null;
                if (mapBean != null) {
                    SiteSnapshot siteSnapshot = mapBean.siteSnapshot;
                    if (siteSnapshot != null) {
                        mapId = siteSnapshot.getMapId();
                    }
                }
                String currentMap = mapBean != null ? mapBean.currentMap : null;
                Integer markNpcId = null;
                if (mapBean != null) {
                    UnpackBean.MarkInfo markInfo = mapBean.markInfo;
                    if (markInfo != null) {
                        markNpcId = markInfo.npcId;
                    }
                }

                Iterable markedNpcs = mapBean != null ? mapBean.npcList : null;
                if (markedNpcs == null) {
                    markedNpcs = emptyLists;
                }
                StringBuilder logMessage = new StringBuilder();
                logMessage.append("enterMessage=").append(enterMessage);
                logMessage.append(" enterNpcCount=").append(enterNpcCount);
                logMessage.append(" mapId=").append(mapId);
                logMessage.append(" mapSubId=").append(mapSubId);
                logMessage.append(" map=").append(currentMap);
                logMessage.append(" markNpcId=").append(markNpcId);
                logMessage.append(" npcs=[");

                String npcNames = CollectionUtils.joinToString(markedNpcs, ",", null, null, new ActionSink(25), 30);
                logMessage.append(npcNames);
                logMessage.append(']');

                String detail = logMessage.toString();
                RunOutcome.logWarn("dungeon.entry.no-transition", "suspect", detail);
            }
        }
    }

    // Looks the team id up again from the area link when it was lost.
    public static void restoreProgress(TaskRunner2 taskRunner) {
        AssistantTaskRunner context = taskRunner.context;
        UserData userData = context.userData;
        int ranksId = userData.getRanksId();
        // Does nothing when a team id is already stored, so runDungeon can call it on each reuse
        // of a scene without repeating the lookup.
        if (ranksId != 0) {
            return;
        }
        taskRunner.broadcast(DungeonSupport.executedMessage("副本", "副本进度记录丢失，正在尝试恢复"));

        Area area = context.userData.area;
        String href = area != null ? area.href : null;
        GameRequestTask gameRequest = new GameRequestTask(taskRunner, 1);

        // The area href gets an NS suffix unless it already ends with one. An empty or missing
        // href skips the lookup and goes straight to the failure broadcast.
        String string = (href != null) && (href.length() != 0) ?
                (href.endsWith("NS") ? href : href.concat("NS")) : null;
        int attempts = 0;

        int restoredRanksId = 0;
        if (string != null) {
            boolean shouldContinue = true;
            // Up to three lookups of page 231 with 999999 through that link. The parsed hex field
            // is taken as the team id, and the loop stops at the first non-zero value. An
            // exception leaves both restoredRanksId and shouldContinue as they were, so the next
            // attempt follows.
            while (attempts < 3 && shouldContinue) {
                try {
                    StateSnapshot stateSnapshot = new StateSnapshot();
                    stateSnapshot.typeId = 231;
                    stateSnapshot.subType = 999999;
                    Object result = gameRequest.run(stateSnapshot, string);
                    byte[] responseBytes = (byte[]) result;
                    int result1 = CodecUtils.parseHexField(responseBytes);
                    shouldContinue = result1 == 0;
                    restoredRanksId = result1;
                } catch (Exception e) {
                    // A failed lookup is retried by the next attempt.
                }
                attempts++;
            }
        }

        // Negative parse results count as zero, so only a positive id is stored and the step
        // finished. Otherwise the run goes on from the current map with the ranks id still 0.
        int ranksId1 = restoredRanksId > 0 ? restoredRanksId : 0;
        if (ranksId1 > 0) {
            userData.setRanksId(ranksId1);
            taskRunner.broadcast(DungeonSupport.completedMessage("副本", "进度已恢复，继续推进"));
            taskRunner.finish();
        } else {
            taskRunner.broadcast(DungeonSupport.formatMessage("副本", "进度恢复失败，按当前地图继续"));
        }
    }

    // Turns a known but too low stamina value into a stop message.
    public static StaminaCheck applyStaminaCheck(StaminaCheck stamina, int dungeonId) {
        String stopMessage = (String) stamina.message;
        if (stopMessage != null) {
            return stamina;
        }
        Integer staminaValue = (Integer) stamina.value;
        if (staminaValue == null) {
            return stamina;
        }

        // The check is replaced only when checkEntry refuses with reason 2, the case the texts
        // here pair with stamina. A gate that allows, or refuses for another reason, returns the
        // input unchanged. If minStamina were 5, a value of 3 would give the 体力不足 text with
        // current 3 and required 5, stop false.
        EntryGate gate = DungeonRules.checkEntry(dungeonId, null, staminaValue);
        boolean blocked = gate.allow || gate.reason != 2;
        if (!blocked) {
            StringBuilder statusText = new StringBuilder();
            statusText.append("体力不足：当前");
            statusText.append(staminaValue);
            statusText.append("，进副本需要≥");
            statusText.append(gate.minStamina);
            statusText.append("，已停止开本。");
            StaminaCheck rejected = new StaminaCheck(staminaValue, statusText.toString(), false);
            return rejected;
        }
        return stamina;
    }

    // The 「进入副本」 button of the first tab.
    public static TabInfo.ListText findEnterDungeonText(UnpackBean menuBean) {
        TabInfo tab = menuBean.tabInfo;
        ArrayList<TabInfo.TabList> tabs = tab != null ? tab.tabList : null;
        // Only the first tab is searched, and the text must equal 进入副本 exactly. Null makes
        // runDungeon try the invite and inside-stage paths, and sendEntryAction fall back to
        // request 1805.
        if (tabs != null && !tabs.isEmpty()) {
            TabInfo.TabList firstTab = tabs.get(0);
            Iterator<TabInfo.ListText> iterator = firstTab.listText.iterator();

            while (iterator.hasNext()) {
                TabInfo.ListText listText = iterator.next();
                String text = listText.text;
                if (Objects.equals(text, "进入副本")) {
                    return listText;
                }
            }
        }

        return null;
    }

    /**
     * There are two outcomes. With nothing progressed and the character not on a dungeon map, the
     * task stops with the team kept, because the ranks id is not cleared, and no reward is
     * claimed. Otherwise the text is shown and the reward claimed, which clears the ranks id, and
     * the task stops only if errorStop is set.
     */
    public static void handleDungeonStop(TaskRunner2 taskRunner, int regionId, int ranksId,
                                         boolean progressed, boolean inDungeonMap, String statusText) {
        if (!progressed && !inDungeonMap) {
            String stillInCity = "副本已停止：进入未生效（仍在城内），已保留队伍；请确认副本入口条件后重试。";
            logStatus(taskRunner, stillInCity);
            logEntryRefused(taskRunner, "still-in-city", stillInCity);
            taskRunner.stop();
            return;
        }
        logStatus(taskRunner, statusText);
        claimDungeonReward(taskRunner, regionId, ranksId);
        FunctionOption option = taskRunner.context.userData.getFunctionOption();
        if (option != null) {
            FunctionOption.CopyConfig copyConfig = option.copyConfig;
            if (copyConfig != null && copyConfig.errorStop) {
                taskRunner.stop();
            }
        }
    }

    /**
     * Called after five rounds without action. It logs the scene (map ids, map name, mark and NPC
     * names), then stops the task. The reward is claimed first only when this advance made
     * progress; with no progress the team is kept for a retry.
     */
    public static void stopOnIdle(TaskRunner2 taskRunner, int regionId, int ranksId,
                                  boolean progressed, UnpackBean bean) {
        StringBuilder idleDebugMessage = new StringBuilder("idleRounds=5 progressed=").append(progressed).append(" mapId=");
        SiteSnapshot siteSnapshot = bean.siteSnapshot;
        idleDebugMessage.append(siteSnapshot != null ? Integer.valueOf(siteSnapshot.getMapId()) : null).append(" mapSubId=");
        siteSnapshot = bean.siteSnapshot;
        idleDebugMessage.append(siteSnapshot != null ? Integer.valueOf(siteSnapshot.getMapSubId()) : null).append(" map=").append(bean.currentMap).append(" markNpcId=");
        UnpackBean.MarkInfo markInfo = bean.markInfo;
        idleDebugMessage.append(markInfo != null ? Integer.valueOf(markInfo.npcId) : null).append(" npcs=[");
        Iterable npcs = bean.npcList;
        if (npcs == null) {
            npcs = EmptyLists.EMPTY;
        }
        idleDebugMessage.append(CollectionUtils.joinToString(npcs, ",", null, null, new ActionSink(26), 30)).append(']');
        String idleDebug = idleDebugMessage.toString();
        RunOutcome.logWarn("dungeon.idle.stop", "no-progress", idleDebug);

        if (!progressed) {
            logStatus(taskRunner, "副本已停止：副本内未找到可推进目标，已保留队伍；请确认副本进度后重试。");
        } else {
            logStatus(taskRunner, "副本已停止：连续无进展，尝试领取副本奖励后安全停止。");
            claimDungeonReward(taskRunner, regionId, ranksId);
        }
        taskRunner.stop();
    }

    /**
     * Logs each button of each tab as [text->six values]. The values come from the button's
     * sendData when present, or else from act_id, id and otherId followed by three zeros. With no
     * tabs the page message is logged under empty instead.
     */
    public static void logTabButtons(UnpackBean bean) {
        String logPrefix;
        String logSuffix;
        TabInfo tabInfo = bean.tabInfo;
        ArrayList<TabInfo.TabList> tabList = tabInfo != null ? tabInfo.tabList : null;
        boolean hasTabList = tabList != null && !tabList.isEmpty();

        if (hasTabList) {
            StringBuilder stringBuilder = new StringBuilder();
            Iterator<TabInfo.TabList> itr = tabList.iterator();
            while (itr.hasNext()) {
                Iterator<TabInfo.ListText> next = itr.next().listText.iterator();

                while (next.hasNext()) {
                    TabInfo.ListText listText = next.next();
                    StateSnapshot stateSnapshot = listText.sendData;

                    stringBuilder.append('[');
                    stringBuilder.append(listText.text);
                    stringBuilder.append("->");
                    stringBuilder.append(stateSnapshot != null ? stateSnapshot.typeId : listText.act_id);
                    stringBuilder.append(',');
                    stringBuilder.append(stateSnapshot != null ? stateSnapshot.subType : listText.id);
                    stringBuilder.append(',');
                    stringBuilder.append(stateSnapshot != null ? stateSnapshot.count : listText.otherId);
                    stringBuilder.append(',');
                    stringBuilder.append(stateSnapshot != null ? stateSnapshot.flags : 0);
                    stringBuilder.append(',');
                    stringBuilder.append(stateSnapshot != null ? stateSnapshot.offset : 0);
                    stringBuilder.append(',');
                    stringBuilder.append(stateSnapshot != null ? stateSnapshot.size : 0);
                    stringBuilder.append(']');
                }
            }

            logPrefix = "items=" + stringBuilder;
            logSuffix = "buttons";
        } else {
            logPrefix = "message=" + bean.message;
            logSuffix = "empty";
        }
        RunOutcome.logWarn("dungeon.entry.page", logSuffix, logPrefix);
    }

    public static void logEntryRefused(TaskRunner2 taskRunner, String reason, String detail) {
        UserData userData = taskRunner.context.userData;
        StopReasonStore store = StopReasonStore.INSTANCE;
        // The stop-reason store is one shared instance, so the status reason is set while holding
        // its monitor.
        synchronized (store) {
            store.setStatusReason(userData, "dungeon-entry-refused");
        }
        // A null or blank detail is trimmed to empty and then not stored, leaving the earlier stop
        // reason in place.
        String trimmedDetail = detail != null ? StringUtils.trimText(detail).toString() : null;

        if (trimmedDetail == null) {
            trimmedDetail = "";
        }

        if (trimmedDetail.length() > 0) {
            StopReasonStore.recordStopReason(userData, trimmedDetail);
        }

        // The location shown is the latest bean's map name, else the user's region, else -. Empty
        // strings count as missing at each step.
        UnpackBean siteBean = taskRunner.context.getRequestApi().latestBean();
        String location = null;
        if (siteBean != null) {
            String currentMap = siteBean.currentMap;
            if (currentMap != null && currentMap.length() > 0) {
                location = currentMap;
            }
        }
        if (location == null) {
            location = userData.getRegion();
            if (location == null || location.length() <= 0) {
                location = null;
            }
            if (location == null) {
                location = "-";
            }
        }

        StringBuilder refusedMessage = new StringBuilder();

        refusedMessage.append("reason=").append(reason);
        refusedMessage.append(" map=").append(location);
        refusedMessage.append(" ranksId=").append(userData.getRanksId());
        String refusedText = refusedMessage.toString();
        RunOutcome.logInfo("task.dungeon", "entry-refused", refusedText);
    }

    /**
     * True when the check already carries the stop flag, set for 进本点数不足 replies, or when a known
     * value fails checkEntry for reason 2. An unknown value without the stop flag is not
     * retryable. Whenever hasStaminaError is false, this is the exact opposite of
     * isStaminaResolved.
     */
    public static boolean isStaminaRetryable(StaminaCheck stamina, int dungeonId) {
        if (stamina.stop) {
            return true;
        }
        Integer stamina1 = (Integer) stamina.value;
        if (stamina1 == null) {
            return false;
        }
        EntryGate entryGate = DungeonRules.checkEntry(dungeonId, null, stamina1);
        boolean retryable = entryGate.reason == 2 && !entryGate.allow;
        return retryable;
    }

    // Dungeon-entry preflight: grade and stamina eligibility, with a stamina claim and an elixir
    // refill when the points are short. Returns false (and stops the task) on any refusal.
    public static boolean checkEntryRequirements(TaskRunner2 taskRunner, int regionId) {
        String targetMapName;
        // Regions 1 to 5 take their name from STAGE_NAMES[regionId - 1], so region 2 uses
        // STAGE_NAMES[1]. Other ids get a label from FightMessages with 副本.
        if ((1 <= regionId) && (regionId <= 5)) {
            targetMapName = DungeonSupport.STAGE_NAMES[regionId - 1];
        } else {
            targetMapName = FightMessages.label(regionId, "副本");
        }

        int grade = 0;
        UserData userData = taskRunner.context.userData;
        String userGrade = userData.getGrade();
        if (userGrade != null && !StringUtils.isBlank(userGrade)) {
            // The grade is read from the first run of digits in the grade text. Leading non-digits
            // are skipped and the first non-digit after a digit ends the run, so a text like Lv45x
            // yields 45. A null result from the parse leaves grade at 0.
            StringBuilder gradeDigits = new StringBuilder();
            for (int index = 0; index < userGrade.length(); ++index) {
                char character = userGrade.charAt(index);
                if (Character.isDigit(character)) {
                    gradeDigits.append(character);
                } else if (gradeDigits.length() > 0) {
                    break;
                }
            }

            String digitsText = gradeDigits.toString();
            Integer parsedGrade = S4.p_2.j0(digitsText);
            grade = parsedGrade != null ? parsedGrade : 0;
        }

        // A positive grade is cached for 30 minutes (30 × 60 × 1000 = 1,800,000 ms). Without one,
        // the order tried is the cached grade, the latest bean's userInfo, then a fresh request
        // 1000. Each positive grade read from a bean is cached again.
        if (grade > 0) {
            UserCache.putCached(taskRunner.context.userData, "character.grade", grade, 30L * 60L * 1000L);
        } else {
            Integer cachedGrade = UserCache.getIntCached(taskRunner.context.userData, "character.grade");
            boolean hasCachedGrade = cachedGrade != null && cachedGrade > 0;
            if (hasCachedGrade) {
                grade = cachedGrade;
            } else {
                GameRequestHandler requestApi = taskRunner.context.getRequestApi();
                UnpackBean bean = requestApi.latestBean();

                UserInfo userInfo = bean.userInfo;
                grade = userInfo != null ? userInfo.grade : 0;
                if (grade > 0) {
                    UserCache.putCached(taskRunner.context.userData, "character.grade", grade, 30L * 60L * 1000L);
                } else {
                    UserStatus statusInfo = taskRunner.context.requestUnpack(1000, 0, 0, 0, 0, 0, "").userStatus;
                    grade = statusInfo != null ? statusInfo.grade : 0;
                    if (grade > 0) {
                        UserCache.putCached(taskRunner.context.userData, "character.grade", grade, 30L * 60L * 1000L);
                    }
                }
            }
        }

        // An unreadable grade is passed as null rather than 0. Entry stops here only when
        // checkEntry refuses with reason 1. Otherwise the broadcast says either that the grade
        // passed or that the server will decide.
        Integer gradeGate = grade <= 0 ? null : grade;
        EntryGate gatePlan = DungeonRules.checkEntry(regionId, gradeGate, null);
        boolean gradeRejected = !gatePlan.allow && 1 == gatePlan.reason;
        if (gradeRejected) {
            StringBuilder detailText = new StringBuilder();
            detailText.append("等级不足：当前").append(grade).append("级，进入");
            detailText.append(targetMapName).append(" 需要≥").append(gatePlan.minGrade).append("级，已停止开本。");
            String refusalText = detailText.toString();
            logStatus(taskRunner, refusalText);
            logEntryRefused(taskRunner, "grade-low", refusalText);
            taskRunner.finish();
            taskRunner.stop();
            return false;
        }

        taskRunner.broadcast(DungeonSupport.formatMessage("副本", grade > 0 ? "等级校验通过：" + grade + "级，" + targetMapName + " 要求≥" + gatePlan.minGrade + "级" : "等级暂不可读，继续尝试并以服务端校验结果为准"));
        // dungeon.staminaClaimAt is read as a clock time in milliseconds, and a claim within the
        // last 5 minutes (300,000 ms) counts as recent. For example, stored 1,000,000 and now
        // 1,250,000 gives 250,000 ≤ 300,000, so no new claim is sent.
        Object enterRetryAtObj = UserCache.getCached(taskRunner.context.userData, "dungeon.staminaClaimAt");
        Long enterRetryAt = enterRetryAtObj instanceof Long ? (Long) enterRetryAtObj : null;

        boolean recentlyClaimed = false;
        if (enterRetryAt != null) {
            recentlyClaimed = (((Number) UserCache.clock.now()).longValue() - enterRetryAt) <= (5L * 60L * 1000L);
        }

        StaminaCheck stamina = fetchStaminaResult(taskRunner);
        // Claim, retry and refill run only when fetchStaminaResult did not return a message
        // without the stop flag, such as grade too low, closed or a server page message. Such
        // messages skip straight to the refusal below.
        if (!hasStaminaError(stamina)) {
            // Claim the stamina points only when that was not done recently.
            if (isStaminaRetryable(stamina, regionId) && !recentlyClaimed) {
                taskRunner.notifyMessage("正在重试中");
                // Request 1331 is the claim, and the user cache is updated from its reply. Its
                // messages are resolved to a status, and SUCCESS or ALREADY_DONE marks the claim
                // as recent, which lengthens each wait below from 2 to 5 seconds.
                UnpackBean rewardBean = taskRunner.context.requestUnpack(1331, 1, 0, 1, 0, 0, "");
                UserCache.updateFromBean(taskRunner.context.userData, 1331, rewardBean);

                List claimMessages = UserCache.extractMessages(rewardBean);
                ResolveStatus claimStatus = UserCache.resolveStatus(claimMessages);

                String firstMessage = (String) CollectionUtils.firstOrNull(claimMessages);
                String outcomeText = "outcome=" + claimStatus + " message=" + (firstMessage != null ? firstMessage : "none");
                RunOutcome.logInfo("task.dungeon", "stamina-claim", outcomeText);

                if (claimStatus == ResolveStatus.SUCCESS || claimStatus == ResolveStatus.ALREADY_DONE) {
                    recentlyClaimed = true;
                }
            }

            long retryDelay = recentlyClaimed ? 5_000L : 2_000L;
            // Up to three re-reads of the points while the check stays retryable. A re-read that
            // yields an error or a resolved value leaves the loop with break. A still-short one
            // retries with attempt + 1. When sleepAndCheck returns false or the three attempts are
            // used up, control falls through to the refill step.
            int attempt = 1;
            staminaLoop:
            while (true) {
                if (isStaminaRetryable(stamina, regionId) && attempt <= 3) {
                    taskRunner.notifyMessage("正在重试中");
                    taskRunner.broadcast(DungeonSupport.formatMessage("副本", "进本点数同步中（第" + attempt + "/3次）"));

                    if (taskRunner.sleepAndCheck(retryDelay)) {
                        stamina = fetchStaminaResult(taskRunner);
                        if (!hasStaminaError(stamina) && !isStaminaResolved(stamina, regionId)) {
                            attempt++;
                            continue;
                        }
                        break;
                    }
                }

                // The refill runs only if the points are still short and bodyConfig.useElixir is
                // set. A missing FunctionOption is first replaced by a new one stored on the user
                // data.
                if (isStaminaRetryable(stamina, regionId)) {
                    FunctionOption functionOption = taskRunner.context.userData.getFunctionOption();
                    if (functionOption == null) {
                        functionOption = new FunctionOption();
                        taskRunner.context.userData.setFunctionOption(functionOption);
                    }

                    if (functionOption.bodyConfig.useElixir) {
                        taskRunner.broadcast(DungeonSupport.executedMessage("副本", "进本体力不足，尝试用体丹补体力"));
                        RunOutcome.logInfo("task.dungeon", "stamina-refill-begin", "buyElixir=" + functionOption.bodyConfig.buyElixir);

                        // tryBuyAndUse returns a BuyResult and the server text. The branches
                        // follow the BuyResult ordinal, so reordering that enum changes which
                        // branch runs. Ordinal 0 or 1 re-reads the points, 2 and 3 build fixed
                        // refusals about missing elixirs or too little currency, and other
                        // ordinals report the server reply.
                        ResultPair refill = RunOutcome.tryBuyAndUse(new ProxyHolder(taskRunner, 14), functionOption.bodyConfig.buyElixir);
                        BuyResult outcome = (BuyResult) refill.primaryState;
                        String refillText = (String) refill.secondaryState;
                        StringBuilder detailBuilder = new StringBuilder("outcome=");
                        detailBuilder.append(outcome).append(" message=").append(refillText != null ? refillText : "none");
                        RunOutcome.logInfo("task.dungeon", "stamina-refill-end", detailBuilder.toString());

                        int ordinal = outcome.ordinal();
                        if (ordinal == 0 || ordinal == 1) {
                            // Re-reads up to three times at 2-second intervals. Leaving with break
                            // staminaLoop skips applyStaminaCheck, so an error or resolved value
                            // goes straight to the final gate. Three short re-reads fall through
                            // to applyStaminaCheck, which turns a known short value into a
                            // refusal.
                            for (int refillAttempt = 0; refillAttempt < 3 && taskRunner.sleepAndCheck(2_000L); refillAttempt++) {
                                stamina = fetchStaminaResult(taskRunner);
                                if (hasStaminaError(stamina) || isStaminaResolved(stamina, regionId)) {
                                    break staminaLoop;
                                }
                            }
                        } else if (ordinal == 2) {
                            String noElixirMessage = "体力不足：背包无体丹，勾选『购买体丹』后可自动补（体丹约90灵石/颗），已停止开本。";
                            stamina = new StaminaCheck(null, noElixirMessage, false);
                            break;
                        } else if (ordinal == 3) {
                            String responseText = refillText == null ? "灵石不够" : refillText;
                            stamina = new StaminaCheck(null, FightMessages.joinParts(new StringBuilder("体力耗尽且灵石不足（体丹约90灵石/颗，服务器："), responseText, "），已停止开本。"), false);
                            break;
                        } else {
                            String replyText = refillText == null ? "未返回原因" : refillText;
                            stamina = new StaminaCheck(null, FightMessages.joinParts(new StringBuilder("体力不足且补体力失败（服务器："), replyText, "），已停止开本。"), false);
                            break;
                        }
                    }
                    stamina = applyStaminaCheck(stamina, regionId);
                    break;
                }
                // Reached when the check is no longer retryable, including after the retry loop
                // ended on a failed sleep. applyStaminaCheck keeps any existing message.
                stamina = applyStaminaCheck(stamina, regionId);
                break;
            }
        }

        // Any message refuses entry, including the non-stop ones from fetchStaminaResult. It is
        // shown, logged as stamina-rejected, and the task finished and stopped.
        String stopMessage = (String) stamina.message;
        if (stopMessage != null) {
            logStatus(taskRunner, stopMessage);
            logEntryRefused(taskRunner, "stamina-rejected", stopMessage);
            taskRunner.finish();
            taskRunner.stop();
            return false;
        }
        // The final gate looks at the value itself, which may be null. A reason 2 refusal stops
        // with the current and required points. Otherwise entry goes ahead, and an unknown value
        // is left to whether the enter reply deducts points.
        Integer stamina1 = (Integer) stamina.value;
        EntryGate entryGateResult = DungeonRules.checkEntry(regionId, null, stamina1);
        boolean shouldStop = !entryGateResult.allow && 2 == entryGateResult.reason;
        if (shouldStop) {
            StringBuilder statusText = new StringBuilder();
            statusText.append("体力不足：当前").append(stamina1).append("，进副本需要≥").append(entryGateResult.minStamina).append("，已停止开本。");
            String statusMessage = statusText.toString();
            logStatus(taskRunner, statusMessage);
            logEntryRefused(taskRunner, "stamina-low", statusMessage);
            taskRunner.finish();
            taskRunner.stop();
            return false;
        }
        taskRunner.broadcast(DungeonSupport.formatMessage("副本", stamina1 != null
                ? "体力校验通过：" + stamina1 + "（要求≥" + entryGateResult.minStamina + "）"
                : "副本体力暂不可读，将以进本回包是否扣除体力为准（要求≥" + entryGateResult.minStamina + "）"));
        return true;
    }

    // Reads the dungeon entry points from page 1803, then from the cache, then from the user-status page.
    public static StaminaCheck fetchStaminaResult(TaskRunner2 taskRunner) {
        AssistantTaskRunner context = taskRunner.context;
        // The messages of request 1803 are scanned twice. The first pass looks for any refusal
        // (points short, grade too low, closed), so a refusal anywhere wins over a number found
        // earlier in the list. The second pass takes the first parsable value, caches it for 30
        // minutes and removes dungeon.staminaClaimAt.
        UnpackBean bean = context.requestUnpack(1803, 1, 0, 0, 0, 0, "");
        List<String> messages = UserCache.extractMessages(bean);

        for (String message : messages) {
            StaminaSnapshot snapshot = SecurityHelper.buildDungeonPolicy(message);

            // Only the points-short case sets stop to true, which isStaminaRetryable treats as
            // worth a claim or refill. The grade and closed cases return the raw message with stop
            // false, which ends the entry check. Each refusal also drops the cached points.
            if (snapshot.insufficient) {
                RunOutcome.logInfo("task.dungeon", "stamina-insufficient", message);

                UserCache.removeCached(taskRunner.context.userData, "dungeon.stamina");

                return new StaminaCheck(
                        null,
                        TextJoin.join3("进本点数不足（服务器：", message, "）。人物中心「体力」不是进本点数；请补进本点后再开。"),
                        true
                );
            }
            if (snapshot.gradeInsufficient) {
                UserCache.removeCached(taskRunner.context.userData, "dungeon.stamina");

                return new StaminaCheck(null, message, false);
            }
            if (snapshot.closed) {
                UserCache.removeCached(taskRunner.context.userData, "dungeon.stamina");

                return new StaminaCheck(null, message, false);
            }
        }

        for (String message : messages) {
            Integer decided = SecurityHelper.parseDecisionCode(message);
            if (decided != null) {
                UserCache.putCached(taskRunner.context.userData, "dungeon.stamina", decided, 30L * 60L * 1000L);
                UserCache.removeCached(taskRunner.context.userData, "dungeon.staminaClaimAt");
                return new StaminaCheck(decided, null, false);
            }
        }

        // A non-blank page message refuses only when the page also produced message lines. With no
        // lines the method moves on to the cached value and then to page 1000.
        String stopMessage = bean.message;
        boolean hasStopMessage = (stopMessage != null) && !StringUtils.isBlank(stopMessage);
        if (hasStopMessage && !messages.isEmpty()) {
            UserCache.removeCached(taskRunner.context.userData, "dungeon.stamina");
            return new StaminaCheck(null, stopMessage, false);
        }

        // A value cached by an earlier read of page 1803 is returned without any further request.
        Integer cachedStamina = UserCache.getIntCached(taskRunner.context.userData, "dungeon.stamina");
        if (cachedStamina != null) {
            return new StaminaCheck(cachedStamina, null, false);
        }

        // Page 1000 supplies candidates: the physical text and each info item whose name contains
        // 体力. A points-short candidate gives a stop result like the one above. Otherwise the first
        // parsable value is returned without caching, and if none parses both value and message
        // are null.
        UserStatus boardStatus = taskRunner.context.requestUnpack(1000, 0, 0, 0, 0, 0, "").userStatus;

        ArrayList<String> boardStamina = new ArrayList<>();
        String physicalText = boardStatus != null ? boardStatus.physical : null;

        if (physicalText != null && !StringUtils.isBlank(physicalText)) {
            boardStamina.add(physicalText);
        }

        List topItems = boardStatus != null ? boardStatus.infoItems : null;
        if (topItems != null) {
            for (Object item : topItems) {
                InfoItem candidate = item instanceof InfoItem ? (InfoItem) item : null;
                if (candidate == null) {
                    continue;
                }
                String itemName = candidate.name;
                boolean isPhysical = itemName != null && StringUtils.containsText(itemName, "体力", false);
                if (isPhysical) {
                    boardStamina.add(itemName);
                }
            }
        }

        for (String staminaMessage : boardStamina) {
            StaminaSnapshot snapshot = SecurityHelper.buildDungeonPolicy(staminaMessage);

            if (snapshot.insufficient) {
                UserCache.removeCached(taskRunner.context.userData, "dungeon.stamina");
                return new StaminaCheck(
                        null,
                        TextJoin.join3("进本点数不足（服务器：", staminaMessage, "）。人物中心「体力」不是进本点数；请补进本点后再开。"),
                        true
                );
            }
        }

        for (String fallbackMessage : boardStamina) {
            Integer decisionCode = SecurityHelper.parseDecisionCode(fallbackMessage);
            if (decisionCode != null) {
                return new StaminaCheck(decisionCode, null, false);
            }
        }

        return new StaminaCheck((Integer) null, (String) null, false);
    }

    // Returns the dungeon stage the character is still inside, or 0.
    public static int detectInsideStage(TaskRunner2 taskRunner, UnpackBean bean) {
        String message = bean.message;
        // Only a kind 6 message starts the scene wait. The stage then comes from the scene's map
        // name, and a result of 0 or less is logged as unknown and returned as it is.
        if (message != null && message.length() != 0 && DungeonRules.matchesKind(6, message)) {
            UnpackBean scene = findSceneBean(taskRunner);
            int stage = DungeonRules.resolveStage(scene != null ? scene.currentMap : null);
            RunOutcome.logWarn("dungeon.entry.inside", stage > 0 ? "detected" : "unknown",
                    new StringBuilder("map=").append(scene != null ? scene.currentMap : null).append(" stage=")
                            .append(stage).toString());
            return stage;
        }
        return 0;
    }

    /**
     * Main loop. Each round decides whether the character is already in a valid dungeon scene or a
     * new team must be created and entered, then runs advanceDungeon. A negative result or a
     * stopped runner ends the loop. A TaskException is rethrown to end the task. Any other
     * exception is logged and shown, followed by a 3-step wait, and the next round starts with
     * roundFlag 1.
     */
    public static void runDungeon(TaskRunner2 taskRunner) {
        AssistantTaskRunner context = taskRunner.context;
        UserData userData = context.userData;
        // Stop reasons from an earlier run are cleared before the first round, so refusal texts
        // recorded below belong to this run.
        StopReasonStore.INSTANCE.clear(userData);
        int dungeonId;
        DungeonExecutionContext ctx = taskRunner.ctx;
        // The execution context's selected dungeon takes precedence over the config copyId. Both
        // are zero-based, so the region is id + 1; id 2 gives region 3.
        if (ctx != null) {
            dungeonId = ctx.selectedDungeon;
        } else {
            FunctionOption option = context.userData.getFunctionOption();
            FunctionOption.CopyConfig copyConfig = option != null ? option.copyConfig : null;
            dungeonId = copyConfig != null ? copyConfig.copyId : 0;
        }

        int regionId = dungeonId + 1;
        LinkedList<ExperienceBean> experienceList = new LinkedList<>();
        // roundFlag starts at 1 and is carried between rounds from advanceDungeon's result. It is
        // compared with NPC types when judging whether a scene still belongs to this run.
        int roundFlag = 1;
        while (taskRunner.canContinue()) {
            UnpackBean updateBean = new UnpackBean();
            try {
                taskRunner.beforeRound();
                if (!taskRunner.canContinue()) {
                    return;
                }
                UnpackBean latest = context.getRequestApi().latestBean();
                String latestMap = latest != null ? latest.currentMap : null;
                if (latestMap == null || latestMap.length() <= 0) {
                    latestMap = userData.getRegion();
                }
                int currentRegion = DungeonRules.resolveStage(latestMap);
                String[] stageNames = DungeonSupport.STAGE_NAMES;
                boolean inScene = false;
                // The scene check runs only when the map resolves to a dungeon stage or a team id
                // is stored. If findSceneBean yields null while the runner can continue, the round
                // ends with a retryable TaskException.
                if (currentRegion > 0 || userData.getRanksId() != 0) {
                    taskRunner.broadcast(DungeonSupport.formatMessage("副本", "正在校验当前场景与副本进度"));
                    UnpackBean scene = findSceneBean(taskRunner);
                    if (scene == null) {
                        if (taskRunner.canContinue()) {
                            throw new TaskException("副本场景暂未就绪，请稍后重试");
                        }
                        return;
                    }

                    String sceneMap = scene.currentMap;
                    if (sceneMap == null || sceneMap.length() <= 0) {
                        sceneMap = userData.getRegion();
                    }
                    int actualRegion = DungeonRules.resolveStage(sceneMap);
                    if (actualRegion > 0) {
                        // The region follows the scene actually shown. A different resolved stage
                        // replaces regionId, so a config for region 1 on a stage 3 map continues
                        // as stage 3 from here on.
                        if (actualRegion != regionId) {
                            taskRunner.broadcast(DungeonSupport.executedMessage("副本", "识别到场景 " + stageNames[actualRegion - 1] + "，切换对应副本继续推进"));
                            regionId = actualRegion;
                        }

                        ArrayList<NpcInfo> npcList = scene.npcList;
                        // With no NPCs, the scene is valid only if a team id exists. Otherwise a
                        // cursor mark with flag 64 or 2, or a flag 4 mark whose NPC type equals
                        // roundFlag, makes it valid. The second loop only finds that flag 4 mark
                        // again for the broadcast.
                        if (npcList == null || npcList.isEmpty()) {
                            inScene = userData.getRanksId() != 0;
                        } else {
                            ListCursor taskCursor = DungeonRules.buildCursor(regionId, scene.markInfo, npcList);
                            List marks = taskCursor.list;
                            for (Object item : marks) {
                                BitMask mark = (BitMask) item;
                                NpcInfo info = (NpcInfo) CollectionUtils.findById(mark.bits, npcList);
                                if (mark.hasFlag(64) || mark.hasFlag(2)
                                        || (info != null && info.type == roundFlag && mark.hasFlag(4))) {
                                    inScene = true;
                                    break;
                                }
                            }
                            BitMask stageMark = null;
                            for (Object item : marks) {
                                BitMask mark = (BitMask) item;
                                NpcInfo info = (NpcInfo) CollectionUtils.findById(mark.bits, npcList);
                                if (info != null && info.type == roundFlag && mark.hasFlag(4)) {
                                    stageMark = mark;
                                    break;
                                }
                            }
                            if (stageMark != null) {
                                NpcInfo stageNpc = (NpcInfo) CollectionUtils.findById(stageMark.bits, npcList);
                                String stageName = stageNpc != null ? stageNpc.name : null;
                                taskRunner.broadcast(DungeonSupport.formatMessage("副本", "阶段标识「" + stageName + "」与" + stageNames[regionId - 1] + "副本匹配，保持当前进度"));
                            }
                        }
                    }

                    if (!inScene) {
                        taskRunner.broadcast(DungeonSupport.executedMessage("副本", "当前不在副本场景，重新创建副本"));
                    } else {
                        taskRunner.broadcast(DungeonSupport.formatMessage("副本", "当前场景有效，沿用现有副本进度"));
                        // In a valid scene, a lost team id is restored first and the scene bean
                        // becomes the starting bean handed to advanceDungeon.
                        restoreProgress(taskRunner);
                        taskRunner.finish();
                        updateBean = scene;
                    }
                }

                TabInfo.ListText enterText = null;
                if (!inScene) {
                    // For a new team, the entry checks may stop the task. Page 1809 for the region
                    // is then logged, and the otherId of its 进入副本 button is stored as the team id.
                    if (!checkEntryRequirements(taskRunner, regionId)) {
                        return;
                    }
                    UnpackBean entry1809 = context.requestUnpack(1809, regionId, 0, 0, 0, 0, "");
                    logTabButtons(entry1809);
                    enterText = findEnterDungeonText(entry1809);
                    Integer listedDungeonId = enterText != null ? enterText.otherId : null;
                    if (listedDungeonId != null) {
                        userData.setRanksId(listedDungeonId);
                        taskRunner.applyStatus("#20a53a", "成功创建队伍：" + listedDungeonId);
                    } else {
                        Object currentStatus = taskRunner.loadUserLabel();
                        // Without that button, an invite is handled first and then
                        // detectInsideStage is tried. A positive stage means the character is
                        // still inside an earlier dungeon, and the run continues there under that
                        // stage.
                        int runningStage = DungeonSupport.handleDungeonInvite(currentStatus, userData, entry1809, new TaskCallbackAdapter(context, 2));
                        if (runningStage <= 0) {
                            runningStage = detectInsideStage(taskRunner, entry1809);
                        }
                        if (runningStage <= 0) {
                            String message = entry1809.message;
                            String trimmedMessage = message != null ? StringUtils.trimText(message).toString() : null;
                            if (trimmedMessage == null) {
                                trimmedMessage = "";
                            }
                            String shownMessage = trimmedMessage.length() > 0 ? trimmedMessage : null;
                            EnterMessage parsedMessage = shownMessage != null ? DungeonRules.parseEnterMessage(shownMessage) : null;
                            String statusText;
                            // The stop text depends on the trimmed page message. A grade failure
                            // shows the message itself, an empty message gets a fixed text about
                            // 进入副本, and any other message is wrapped as a team-creation failure.
                            if (trimmedMessage.length() > 0 && parsedMessage != null && parsedMessage.gradeFail) {
                                statusText = "副本已停止：" + trimmedMessage;
                            } else if (trimmedMessage.length() <= 0) {
                                statusText = "副本已停止：队伍创建失败，服务端未返回「进入副本」";
                            } else {
                                statusText = "副本已停止：队伍创建失败（" + trimmedMessage + '）';
                            }
                            logStatus(taskRunner, statusText);
                            taskRunner.stop();
                        } else {
                            regionId = runningStage;
                            taskRunner.applyStatus("#20a53a", "仍在副本场景，继续当前副本：" + stageNames[runningStage - 1]);
                            taskRunner.finish();
                            restoreProgress(taskRunner);
                            UnpackBean restoredScene = null;
                            // Waits up to four times for one second for a bean with a map name
                            // while the user status holds. An interrupt restores the thread's flag
                            // and ends the wait. Without a scene the run stops and logs
                            // scene-unready.
                            for (int attempt = 0; attempt < 4 && userData.isStatus(); ++attempt) {
                                UnpackBean current = context.getRequestApi().latestBean();
                                if (current != null && current.currentMap != null) {
                                    restoredScene = current;
                                    break;
                                }

                                try {
                                    Thread.sleep(1000L);
                                } catch (InterruptedException interrupted) {
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }

                            updateBean = restoredScene;
                            if (updateBean == null) {
                                String statusText = "副本已停止：仍在副本内，但场景尚未就绪。";
                                logStatus(taskRunner, statusText);
                                logEntryRefused(taskRunner, "scene-unready", statusText);
                                return;
                            }
                            inScene = true;
                        }
                    }
                }

                // Entry is sent only for a new team with a known id. A stamina or grade failure in
                // the reply goes through stopDungeon, which clears the team id before returning.
                if (!inScene && userData.getRanksId() != 0) {
                    updateBean = sendEntryAction(taskRunner, regionId, userData.getRanksId(), enterText);
                    String enterMessage = updateBean.message;
                    boolean entryConfirmed = false;
                    if (enterMessage != null) {
                        EnterMessage mapTarget = DungeonRules.parseEnterMessage(enterMessage);
                        if (mapTarget.staminaFail) {
                            stopDungeon(taskRunner, "enter-stamina", "体力不足，进副本需要体力≥" + DungeonRules.checkEntry(regionId, null, null).minStamina + "，已停止开本。");
                            return;
                        }

                        if (!mapTarget.staminaFail) {
                            // A reply containing 副本已开始 is shown as a green status; any other reply
                            // goes out as a plain message.
                            if (StringUtils.containsText(enterMessage, "副本已开始", false)) {
                                taskRunner.applyStatus("#20a53a", enterMessage);
                            } else {
                                taskRunner.notifyMessage(enterMessage);
                            }
                        }

                        if (mapTarget.gradeFail) {
                            stopDungeon(taskRunner, "enter-grade", !StringUtils.isBlank(enterMessage) ? "副本已停止：" + enterMessage : "副本已停止：等级不足，服务端拒绝进入。");
                            return;
                        }

                        // A combat reply is settled at once from the next bean, and a stopped task
                        // ends the run. A deduct confirmation switches stamina off and counts as
                        // confirmed entry, which skips verifyDungeonEntry.
                        if (mapTarget.combat) {
                            UnpackBean nextBean = context.getRequestApi().nextBean();
                            if (nextBean != null && nextBean.fightUserMap != null) {
                                Flags2 fightResult = taskRunner.routeBean(nextBean);
                                if (handleFightResult(taskRunner, fightResult, 0) < 0) {
                                    return;
                                }
                            }
                        } else if (mapTarget.deductConfirmed) {
                            RunOutcome.logWarn("task.dungeon", "entry-confirmed", "副本入口已确认，保留队伍标识等待场景推进");
                            disableStaminaAfterEntry(taskRunner);
                            taskRunner.finish();
                            entryConfirmed = true;
                        }
                    }

                    // An unconfirmed entry is first logged for diagnosis, then checked by
                    // verifyDungeonEntry, which stops the task when the character is not inside.
                    logNoTransition(taskRunner, updateBean);
                    if (!entryConfirmed && !verifyDungeonEntry(taskRunner, updateBean, userData.getRanksId())) {
                        return;
                    }
                }

                // A negative result ends runDungeon. Otherwise the next round starts with the
                // returned flag, which is 1 on every non-negative return of advanceDungeon except
                // the one reached when the runner can no longer continue.
                roundFlag = advanceDungeon(taskRunner, regionId, roundFlag, updateBean, experienceList);
                if (roundFlag < 0) {
                    return;
                }
            } catch (TaskException taskException) {
                throw taskException;
            } catch (Exception error) {
                RunOutcome.logError("dungeon.run", "副本推进异常", error);
                taskRunner.applyStatus("red", RunOutcome.describeError(error));
                context.waitWithProgress(3, true);
                roundFlag = 1;
            }
        }
    }

    // Moves through the dungeon: talks to stage NPCs, clears enemies and claims the reward once cleared.
    // Returns -1 when the run is over.
    public static int advanceDungeon(TaskRunner2 taskRunner, int regionId, int roundFlag, UnpackBean enterBean,
                                     LinkedList<ExperienceBean> experienceList) {
        AssistantTaskRunner context = taskRunner.context;
        UserData userData = context.userData;
        // An experience record starts when regionId equals roundFlag or is 4; region 1 with
        // roundFlag 1 records the starting experience. Its after value is filled only when a clear
        // happens in region 1 or 4.
        if (regionId == roundFlag || regionId == 4) {
            UnpackBean latest = context.getRequestApi().latestBean();
            ExperienceBean experienceBean = new ExperienceBean();
            UserInfo userInfo = latest.userInfo;
            if (userInfo != null) {
                experienceBean.before = userInfo.experience;
            }
            experienceList.add(experienceBean);
        }

        UnpackBean currentBean = enterBean;
        int fightAttempts = 0;
        ListCursor cursor = null;
        boolean sentinelNoted = false;
        int targetNpcId = 0;
        int idleRounds = 0;
        boolean progressed = false;
        EmptyLists emptyLists = EmptyLists.EMPTY;
        while (taskRunner.canContinue()) {
            boolean acted;
            // A bean that already holds a fight is settled first. That clears the bean and the
            // cursor, so this round has no NPCs to talk to and the cursor is rebuilt from the next
            // bean.
            if (currentBean != null && currentBean.fightUserMap != null) {
                fightAttempts = handleFightResult(taskRunner, taskRunner.routeBean(currentBean), fightAttempts);
                if (fightAttempts < 0) {
                    return -1;
                }
                acted = true;
                currentBean = null;
                cursor = null;
                progressed = true;
            } else {
                acted = false;
            }

            if (currentBean != null) {
                if (cursor == null) {
                    cursor = DungeonRules.buildCursor(regionId, currentBean.markInfo, currentBean.npcList);
                }
            } else {
                cursor = null;
            }
            UnpackBean.MarkInfo markInfo = currentBean != null ? currentBean.markInfo : null;
            // Cursor flag 1 marks a progress sentinel. It is logged each round it is seen but
            // broadcast only once per call.
            if (cursor != null && (cursor.flags & 1) != 0) {
                RunOutcome.logWarn("dungeon.task.observe", "progress-ui",
                        "npcId=" + markInfo.npcId + " text=" + markInfo.text + " skip-route");
                if (!sentinelNoted) {
                    taskRunner.broadcast(DungeonSupport.formatMessage("副本", "识别到进度哨兵，跳过无效交互并继续推进任务"));
                    sentinelNoted = true;
                }
            }

            // Cursor items with flag 8 are the NPCs to talk to, all of them this round. The first
            // one is announced only when its id differs from the last announced target, so the
            // same NPC is not re-announced every round.
            List dialogNpcs = cursor != null ? cursor.filterItems(8, currentBean != null ? currentBean.npcList : null) : null;
            if (dialogNpcs == null) {
                dialogNpcs = emptyLists;
            }
            if (!dialogNpcs.isEmpty()) {
                NpcInfo selectedNpc = (NpcInfo) dialogNpcs.get(0);
                int selectedNpcId = selectedNpc.id;
                if (selectedNpcId != targetNpcId) {
                    String npcLabel = selectedNpc.isType == 5000003 ? "任务感叹号优先" : "阶段对话 NPC";
                    StringBuilder builder = FightMessages.buildPrefix(npcLabel, "，选择「");
                    Object npcDisplayName = selectedNpc.name;
                    if (npcDisplayName == null) {
                        npcDisplayName = selectedNpc.id;
                    }
                    taskRunner.broadcast(DungeonSupport.executedMessage("副本", builder.append(npcDisplayName).append("」对话").toString()));
                    targetNpcId = selectedNpcId;
                }
            }

            for (Object item : dialogNpcs) {
                NpcInfo dialogNpc = (NpcInfo) item;
                if (!taskRunner.canContinue()) {
                    return -1;
                }

                StringBuilder dialogMessage = new StringBuilder();
                dialogMessage.append("entityId=").append(dialogNpc.id);
                dialogMessage.append(" type=").append(dialogNpc.type);
                dialogMessage.append(" isType=").append(dialogNpc.isType);
                dialogMessage.append(" name=").append(dialogNpc.name);
                RunOutcome.logWarn("dungeon.interact", "talk", dialogMessage.toString());

                // Each talk fetches the NPC's bean. A reward text is shown and passed through the
                // native policy, which may ask for a reward fight before the dialog result is
                // handled.
                UnpackBean dialogBean = context.getRequestApi().fetchBean(dialogNpc.id);
                RewardInfo rewardInfo = dialogBean.rewardInfo;
                String rewardMessage = rewardInfo != null ? rewardInfo.text : null;
                if (rewardMessage != null) {
                    taskRunner.notifyMessage(rewardMessage);
                    // Encoded texts over 4096 bytes are refused before the packet is built.
                    byte[] encodedRewardMessage = rewardMessage.getBytes(S4.a_2.a);
                    int rewardPayloadLimit = 4096;
                    if (encodedRewardMessage.length > rewardPayloadLimit) {
                        throw new IllegalStateException("副本奖励文案 超过 native 策略上限");
                    }

                    // Policy request: header 1/2, reserved fields, then the reward text.
                    ByteBuffer packetBuffer = ByteBuffer.allocate(encodedRewardMessage.length + 12);
                    // Twelve header bytes precede the text, with the text length written as a
                    // little-endian short in the last two. A 30-byte text gives a 42-byte packet.
                    ByteOrder headerByteOrder = ByteOrder.LITTLE_ENDIAN;

                    ByteBuffer packetWriter = packetBuffer.order(headerByteOrder);
                    packetWriter.put((byte) 1);
                    packetWriter.put((byte) 2);
                    packetWriter.put((byte) 0);
                    packetWriter.put((byte) 0);
                    packetWriter.putInt(0);
                    packetWriter.putShort((short) 0);
                    packetWriter.putShort((short) encodedRewardMessage.length);
                    packetWriter.put(encodedRewardMessage);

                    byte[] policyPacket = packetWriter.array();
                    if (!NativeState.loaded) {
                        NativeState.loader.getClass();
                    }
                    byte[] policyDecision = NativeGuard.decideDungeonPolicy(policyPacket);
                    PolicyGuard.checkRaw("dungeon", policyDecision);

                    // The reply must be exactly 12 bytes, echo 1 and 2, and have byte 3 zero.
                    // Anything else fails closed through PolicyGuard.
                    if (policyDecision.length != 12
                            || (policyDecision[0] & 255) != 1
                            || (policyDecision[1] & 255) != 2
                            || policyDecision[3] != 0) {
                        PolicyGuard.failClosed("dungeon");
                        throw null;
                    }
                    // Byte 2 is the decision code, and the little-endian ints at offsets 4 and 8
                    // are the enemy count and enemy id. Code 0 with both zero means no fight.
                    // Codes 1 to 4 need both positive, so code 1, count 2, id 700 starts a battle,
                    // while code 0 with count 2, or code 3 with count 0, fails closed.
                    int decisionCode = policyDecision[2] & 255;

                    ByteBuffer decisionReader = ByteBuffer.wrap(policyDecision).order(headerByteOrder);
                    int enemyCount = decisionReader.getInt(4);
                    int decisionEnemyId = decisionReader.getInt(8);
                    // Valid answers: all zero (no fight) or a non-zero code with positive values.
                    if (decisionCode < 0
                            || decisionCode >= 5
                            || (decisionCode != 0 || enemyCount != 0 || decisionEnemyId != 0)
                            && (decisionCode == 0 || enemyCount <= 0 || decisionEnemyId <= 0)) {
                        PolicyGuard.failClosed("dungeon");
                        throw null;
                    }

                    RewardFight rewardFight = null;
                    if (decisionCode != 0) {
                        rewardFight = new RewardFight(enemyCount, decisionEnemyId);
                    }

                    // The reward battle runs through runAndWait, so the talk loop continues only
                    // after it returns. The dungeon execution context, when present, is attached
                    // as the battle record.
                    if (rewardFight != null) {
                        AssistantTaskRunner battleRunner = taskRunner.context;
                        BattleCapture battleCapture = new BattleCapture(new GameBridge(battleRunner), 0, rewardFight.count, rewardFight.enemyId, 0);

                        DungeonExecutionContext battleDungeonContext = taskRunner.ctx;
                        if (battleDungeonContext != null) {
                            battleCapture.battleRecord = battleDungeonContext;
                        }
                        battleRunner.runAndWait("副本战斗", battleCapture);
                    }
                }

                String dialogResultMessage = dialogBean.message;
                if (dialogResultMessage != null) {
                    taskRunner.notifyMessage(dialogResultMessage);
                }

                // The talk started a fight. A kind 8 message first sends request 503, then the
                // fight is settled. If the task goes on, the NPC is fetched again to show any
                // reward text from the fight.
                if (dialogBean.fightUserMap != null) {
                    if (dialogResultMessage != null && dialogResultMessage.length() != 0 && DungeonRules.matchesKind(8, dialogResultMessage)) {
                        context.requestUnpack(503, 0, 0, 0, 0, 0, "");
                    }

                    StringBuilders.appendAndLog(new StringBuilder("entityId="), dialogNpc.id, "dungeon.fight.start", "talk-fight");
                    fightAttempts = handleFightResult(taskRunner, taskRunner.routeBean(dialogBean), fightAttempts);
                    if (fightAttempts >= 0) {
                        UnpackBean afterFightBean = context.getRequestApi().fetchBean(dialogNpc.id);
                        RewardInfo afterFightReward = afterFightBean.rewardInfo;
                        String afterFightRewardMessage = afterFightReward != null ? afterFightReward.text : null;
                        if (afterFightRewardMessage != null) {
                            taskRunner.notifyMessage(afterFightRewardMessage);
                        }
                    }
                }

                // Each NPC talked to counts as progress and action, which keeps idleRounds from
                // growing this round.
                if (fightAttempts < 0) {
                    return -1;
                }
                progressed = true;
                acted = true;
            }

            // After the talks, the next bean drives the round. No bean ends this call with 1 after
            // a 3-step wait, so runDungeon starts a fresh round. A message that probes as failed
            // ends the run with its text.
            currentBean = context.getRequestApi().nextBean();
            if (currentBean == null) {
                taskRunner.applyStatus("red", "副本探测无响应，稍后重试");
                context.waitWithProgress(3, true);
                return 1;
            }

            String systemMessage = currentBean.message;
            ProbeResult messageProbe = DungeonRules.probe(systemMessage);
            if (systemMessage != null && messageProbe.failed) {
                logStatus(taskRunner, "副本已停止：".concat(systemMessage));
                return -1;
            }

            // A fight in the next bean is settled and resets roundFlag to 1, idleRounds to 0 and
            // the cursor before the loop repeats.
            if (currentBean.fightUserMap != null) {
                fightAttempts = handleFightResult(taskRunner, taskRunner.routeBean(currentBean), fightAttempts);
                if (fightAttempts < 0) {
                    return -1;
                }
                roundFlag = 1;
                cursor = null;
                idleRounds = 0;
                progressed = true;
                continue;
            }

            TabInfo tabInfo = currentBean.tabInfo;
            String tabText = tabInfo != null ? tabInfo.name : null;
            // A tab name that probes as cleared ends this advance with the reward claimed. Regions
            // other than 1 and 4 return 1 for another round. Regions 1 and 4 show the experience
            // table when records exist and return -1.
            if (tabText != null && DungeonRules.probe(tabText).cleared) {
                RunOutcome.logWarn("dungeon.progress", "complete", "通关成功");
                taskRunner.broadcast(DungeonSupport.completedMessage("副本", "已确认通关，开始领取奖励"));
                claimDungeonReward(taskRunner, regionId, userData.getRanksId());
                if (regionId != 1 && regionId != 4) {
                    return 1;
                }

                if (!experienceList.isEmpty()) {
                    UnpackBean currentScene = context.getRequestApi().latestBean();
                    ExperienceBean experienceBean = experienceList.get(experienceList.size() - 1);
                    UserInfo currentUser = currentScene.userInfo;
                    if (currentUser != null) {
                        experienceBean.after = currentUser.experience;
                    }

                    // Each record becomes a numbered line with its before and after values. The
                    // list belongs to runDungeon and outlives single calls, so two clears in one
                    // run list 第1次 and 第2次.
                    StringBuilder experienceText = new StringBuilder("当前经验值变化：");
                    int index = 1;
                    for (ExperienceBean record : experienceList) {
                        experienceText.append("<br>第");
                        experienceText.append(index);
                        experienceText.append("次 -> 初始：");
                        experienceText.append(record.before);
                        experienceText.append("；结束：");
                        experienceText.append(record.after);
                        index++;
                    }

                    taskRunner.applyStatus("#f9963b", experienceText.toString());
                }
                return -1;
            }

            // The scene is re-read with backoff. A missing scene throws a retryable TaskException
            // while the runner may continue, and the team is kept so a restart resumes it.
            currentBean = findSceneBean(taskRunner);
            if (currentBean == null) {
                if (taskRunner.canContinue()) {
                    logStatus(taskRunner, "副本已停止：场景暂未刷新；再次启动会从当前队伍继续。");
                    RunOutcome.logWarn("task.dungeon", "scene-unconfirmed", "等待 SITE 超过有界退避预算，保留副本队伍并按可重试异常结束");
                    throw new TaskException("副本场景暂未就绪，请稍后重试");
                }
                return -1;
            }

            // A scene bean with status false gives no targets. A round without action adds to
            // idleRounds, and moving from 4 to 5 stops through stopOnIdle.
            if (!currentBean.status) {
                cursor = null;
                if (!acted) {
                    idleRounds++;
                    if (idleRounds >= 5) {
                        stopOnIdle(taskRunner, regionId, userData.getRanksId(), progressed, currentBean);
                        return -1;
                    }
                    cursor = null;
                }
                continue;
            }

            ArrayList<NpcInfo> npcList = currentBean.npcList;
            // Bit 1 means no NPCs. In that case monsterCount is -1 and the count of flag 32 marks
            // is skipped. Bits 2, 4 and 8 add the sentinel, the stage target and a map stage above
            // zero, so NPCs present, sentinel set and stage 3 give 2 | 8 = 10.
            int flags = npcList != null && !npcList.isEmpty() ? 0 : 1;
            cursor = DungeonRules.buildCursor(regionId, currentBean.markInfo, npcList);
            int monsterCount;
            if (flags != 0) {
                monsterCount = -1;
            } else {
                monsterCount = 0;
                for (Object mark : cursor.list) {
                    // Counts the cursor marks with flag 32, passing to CountOverflow if the
                    // increment turns negative.
                    if (((BitMask) mark).hasFlag(32) && ++monsterCount < 0) {
                        CountOverflow.throwCountOverflow();
                        throw null;
                    }
                }
            }

            // The map label falls back from the bean's map name to the site snapshot's name, and
            // then to the user's region.
            String mapLabel = currentBean.currentMap;
            if (mapLabel == null || mapLabel.length() <= 0) {
                SiteSnapshot siteSnapshot = currentBean.siteSnapshot;
                mapLabel = siteSnapshot != null ? siteSnapshot.getMapName() : null;
                if (mapLabel == null || mapLabel.length() <= 0) {
                    mapLabel = userData.getRegion();
                }
            }

            boolean sentinel = (cursor.flags & 1) != 0;
            int mapStage = DungeonRules.resolveStage(mapLabel);
            boolean stageTarget = (cursor.flags & 2) != 0;
            // Map stages outside 0 to 5 throw before any request is built; the stage is sent as a
            // single byte beside the flags.
            if (mapStage < 0 || mapStage >= 6) {
                throw new IllegalArgumentException("副本地图阶段越界");
            }
            if (sentinel) {
                flags |= 2;
            }
            if (stageTarget) {
                flags |= 4;
            }
            if (mapStage > 0) {
                flags |= 8;
            }

            // Map request: header 1/5, state flags and map stage, reserved fields.
            ByteBuffer requestBuffer = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
            requestBuffer.put((byte) 1);
            requestBuffer.put((byte) 5);
            requestBuffer.put((byte) flags);
            requestBuffer.put((byte) mapStage);
            requestBuffer.putInt(0);
            requestBuffer.putShort((short) 0);
            requestBuffer.putShort((short) 0);

            byte[] requestBytes = requestBuffer.array();
            // The 8-byte reply must echo 1 and 5. Byte 2 is the type code and must be 0 or 1, and
            // bytes 3 to 7 must be zero; anything else fails closed.
            byte[] policyResult = DungeonRules.applyPolicy(requestBytes);
            if (policyResult.length != 8
                    || (policyResult[0] & 255) != 1
                    || (policyResult[1] & 255) != 5) {
                PolicyGuard.failClosed("dungeon");
                throw null;
            }

            int typeCode = policyResult[2] & 255;
            if (typeCode < 0 || typeCode >= 2
                    || policyResult[3] != 0
                    || policyResult[4] != 0
                    || policyResult[5] != 0
                    || policyResult[6] != 0
                    || policyResult[7] != 0) {
                PolicyGuard.failClosed("dungeon");
                throw null;
            }

            Iterable npcsOrEmpty = npcList;
            if (npcsOrEmpty == null) {
                npcsOrEmpty = emptyLists;
            }

            // Type 1 with no flag 32 marks attacks the flag 16 NPCs in list order until one starts
            // a fight. If there are none, the dungeon counts as empty and handleDungeonStop claims
            // the reward. With monsterCount -1 or positive, the round only counts toward
            // idleRounds when nothing acted.
            if (typeCode == 1) {
                if (monsterCount == 0) {
                    List targets = cursor.filterItems(16, npcList);
                    if (!targets.isEmpty()) {
                        UnpackBean.MarkInfo targetMark = currentBean.markInfo;
                        RunOutcome.logWarn("dungeon.fight.targets", "type1", new StringBuilder("map=").append(mapLabel).append(" stage=").append(regionId).append(" mark=").append(targetMark != null ? Integer.valueOf(targetMark.npcId) : null).append(':').append(targetMark != null ? targetMark.text : null).append(" targets=[").append(CollectionUtils.joinToString(targets, ",", null, null, new ActionSink(22), 30)).append(']').toString());

                        String shownTargets = CollectionUtils.joinToString(CollectionUtils.take(targets, 3), "、", null, null, new ActionSink(23), 30);
                        String moreTargets = targets.size() > 3 ? "…" : "";
                        taskRunner.broadcast(DungeonSupport.executedMessage("副本", "未发现对话目标，清理 " + targets.size() + " 个敌方单位（" + shownTargets + moreTargets + "）"));

                        boolean combatObserved = false;
                        for (Object item : targets) {
                            NpcInfo targetNpc = (NpcInfo) item;
                            if (!taskRunner.canContinue()) {
                                return -1;
                            }

                            // The slot is the target's index in the scene's NPC list, matched by
                            // id, so a target third in the list is sent with slot 2. A target not
                            // found logs slot -1 but sends 0.
                            int slot = 0;
                            boolean slotFound = false;
                            for (Object lookup : npcsOrEmpty) {
                                if (((NpcInfo) lookup).id == targetNpc.id) {
                                    slotFound = true;
                                    break;
                                }
                                slot++;
                            }
                            if (!slotFound) {
                                slot = -1;
                            }
                            UnpackBean attackBean = context.requestUnpack(500, targetNpc.id, 0, 0, slot < 0 ? 0 : slot, 0, "");

                            RunOutcome.logWarn("dungeon.fight.send", "npc-fight", new StringBuilder("entityId=").append(targetNpc.id).append(" name=").append(targetNpc.name).append(" slot=").append(slot).append(" message=").append(attackBean.message).append(" hasFight=").append(attackBean.fightUserMap != null).toString());
                            String interactionMessage = attackBean.message;
                            if (interactionMessage != null) {
                                taskRunner.notifyMessage(interactionMessage);
                            }

                            if (attackBean.fightUserMap != null) {
                                fightAttempts = handleFightResult(taskRunner, taskRunner.routeBean(attackBean), fightAttempts);
                                combatObserved = true;
                            }
                            if (fightAttempts < 0) {
                                return -1;
                            }
                            progressed = true;
                            // At most one fight is started per round. A pass with no fight counts
                            // as an idle round, and the fifth such round stops through stopOnIdle.
                            if (combatObserved) {
                                break;
                            }
                        }
                        if (!combatObserved) {
                            idleRounds++;
                            if (idleRounds >= 5) {
                                stopOnIdle(taskRunner, regionId, userData.getRanksId(), progressed, currentBean);
                                return -1;
                            }
                        }
                        currentBean = null;
                        cursor = null;
                        continue;
                    }

                    RunOutcome.logWarn("dungeon.task.no-target", "boss-count-zero", new StringBuilder("map=").append(mapLabel).append(" sentinel=").append(sentinel).append(" stage=").append(regionId).append(" npcs=[").append(CollectionUtils.joinToString(npcsOrEmpty, ",", null, null, new ActionSink(24), 30)).append(']').toString());
                    handleDungeonStop(taskRunner, regionId, userData.getRanksId(), progressed, true, "检测不存在副本人物NPC，检查是否要自动停止，尝试领取副本奖励，可在功能配置中清除副本。");
                    return -1;
                }

                if (!acted) {
                    idleRounds++;
                    if (idleRounds >= 5) {
                        stopOnIdle(taskRunner, regionId, userData.getRanksId(), progressed, currentBean);
                        return -1;
                    }
                }
                continue;
            }

            // Type 0 sends the full scene to the not-dungeon log. handleDungeonStop then runs with
            // inDungeonMap false, which keeps the team and skips the reward when nothing
            // progressed.
            SiteSnapshot siteSnapshot = currentBean.siteSnapshot;
            UnpackBean.MarkInfo mapRejectMarkInfo = currentBean.markInfo;
            StringBuilder mapRejectMessage = new StringBuilder("progressed=").append(progressed).append(" map=").append(mapLabel).append(" currentMap=").append(currentBean.currentMap).append(" siteMap=");
            mapRejectMessage.append(siteSnapshot != null ? siteSnapshot.getMapName() : null).append(" region=").append(userData.getRegion()).append(" mapId=");
            mapRejectMessage.append(siteSnapshot != null ? Integer.valueOf(siteSnapshot.getMapId()) : null).append(" mapSubId=");
            mapRejectMessage.append(siteSnapshot != null ? Integer.valueOf(siteSnapshot.getMapSubId()) : null).append(" markNpcId=");
            mapRejectMessage.append(mapRejectMarkInfo != null ? Integer.valueOf(mapRejectMarkInfo.npcId) : null).append(" markText=");
            mapRejectMessage.append(mapRejectMarkInfo != null ? mapRejectMarkInfo.text : null);
            mapRejectMessage.append(" npcs=[");
            mapRejectMessage.append(CollectionUtils.joinToString(npcsOrEmpty, ",", null, null, new ActionSink(21), 30)).append(']');
            RunOutcome.logWarn("dungeon.map.reject", "not-dungeon", mapRejectMessage.toString());
            handleDungeonStop(taskRunner, regionId, userData.getRanksId(), progressed, false, "检测未在副本地图，检查是否要自动停止，尝试领取副本奖励，可在功能配置中清除副本。");
            return -1;
        }
        // Reached only when the runner can no longer continue. The current roundFlag is returned
        // and runDungeon's loop then ends on its own canContinue check.
        return roundFlag;
    }

    // Sends the enter action of the 「进入副本」 button, or the fallback 1805 request.
    public static UnpackBean sendEntryAction(TaskRunner2 taskRunner, int stage, int ranksId, TabInfo.ListText enterText) {
        StateSnapshot sendData = enterText != null ? enterText.sendData : null;
        // A button action with a positive typeId is replayed with its own six parameters. The
        // fallback request 1805 carries the stage and team id, as the log line shows.
        if (sendData != null && sendData.typeId > 0) {
            StringBuilder sendLog = new StringBuilder("act=").append(sendData.typeId).append(" p1=").append(sendData.subType).append(" p2=").append(sendData.count).append(" p3=").append(sendData.flags).append(" p4=").append(sendData.offset).append(" p5=");
            StringBuilders.appendAndLog(sendLog, sendData.size, "dungeon.entry.send", "server-action");
            return taskRunner.context.requestUnpack(sendData.typeId, sendData.subType, sendData.count, sendData.flags, sendData.offset, sendData.size, "");
        }
        RunOutcome.logWarn("dungeon.entry.send", "fallback", TextJoin.joinInts(stage, ranksId, "act=1805 stage=", " ranksId="));
        return taskRunner.context.requestUnpack(1805, stage, ranksId, 0, 0, 0, "");
    }

    /**
     * True for a message without the stop flag, the results that skip claim and refill in
     * checkEntryRequirements. A 进本点数不足 result has stop set and does not count here.
     */
    public static boolean hasStaminaError(StaminaCheck staminaCheck) {
        return ((String) staminaCheck.message != null) && (!staminaCheck.stop);
    }

    /**
     * Resolved means entry can go ahead on points: no stop flag, no error message, and either an
     * unknown value or a value that checkEntry does not refuse for reason 2. A null value with no
     * message counts as resolved, leaving the enter reply to decide.
     */
    public static boolean isStaminaResolved(StaminaCheck staminaCheck, int regionId) {
        if (staminaCheck.stop || hasStaminaError(staminaCheck)) {
            return false;
        }

        Integer stamina = (Integer) staminaCheck.value;
        if (stamina == null) {
            String rejectionMessage = (String) staminaCheck.message;
            return rejectionMessage == null;
        }

        EntryGate entryGate = DungeonRules.checkEntry(regionId, null, stamina);
        return entryGate.allow || entryGate.reason != 2;
    }

    // After a confirmed dungeon entry, tries to switch stamina off. A failure here does not abort the run.
    public static void disableStaminaAfterEntry(TaskRunner2 taskRunner) {
        taskRunner.notifyMessage("副本已开始,为您试试关闭体力,注意如果关闭失败,请手动关闭一下");
        try {
            AssistantTaskRunner context = taskRunner.context;
            // Request 3062 is sent once. An exception is only logged, so the caller still treats
            // the entry as confirmed and the run goes on.
            context.requestUnpack(3062, 0, 1, 0, 0, 0, "");
        } catch (Exception disableError) {
            String detailMessage = "进本后关闭体力请求异常，请手动关闭";
            RunOutcome.logWarn("task.dungeon", "close-stamina-failed", detailMessage);
        }
    }
}
