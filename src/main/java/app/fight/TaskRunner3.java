/*
 * Runs one automated game routine per instance, chosen by the task type given at construction:
 * combat-power challenges, item recycling, gem and ore combining, a maintenance loop, timed
 * hang-up on maps, the main storyline, a one-key scheduler, a hoop job, or a treasure job for any
 * other type. Every branch wraps the shared AssistantTaskRunner in its own helper object and reads
 * userData.isStatus() between steps, so clearing that status makes a loop return at its next
 * check. Network results come back as UnpackBean messages that the branches inspect before
 * choosing to wait, advance, retry or stop, and several branches call persistSession on the way
 * out.
 */
package app.fight;

import app.api.ApiClient;
import app.cache.UserCache;
import app.hoop.HoopJob;
import app.security.SimpleTextProtocolSpec;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.state.RunnerState;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.OtherOption;
import com.caltavik.xiyou.account.config.RecycleOption;
import com.caltavik.xiyou.game.model.MapRegistry;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserStatus;
import login.NativeLoginHelper;
import util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * A Runnable that does nothing until run() is called; the whole routine then executes on the
 * calling thread and returns only when the chosen branch ends.
 */
public final class TaskRunner3 implements Runnable {
    /**
     * Runner shared with every helper a branch creates; it supplies the user data, messaging,
     * waits and requests.
     */
    public final AssistantTaskRunner context;
    /**
     * Selects the branch in run(): 0 to 8 map to named routines, and any other value, negative
     * ones included, falls through to the treasure job.
     */
    public final int taskType;

    public TaskRunner3(AssistantTaskRunner assistantTaskRunner, int i) {
        this.taskType = i;
        this.context = assistantTaskRunner;
    }

    @Override
    public final void run() {
    // Most branches loop until the status flag clears or a branch-specific end condition is met;
    // cases 1, 2, 4, 5, 6, 7 and 8 reach the break after their work, while cases 0 and 3 leave
    // only by return.
    switch (this.taskType) {
        case 0: {
            String searchMessage = ChallengeMessages.SEARCH_MESSAGE;
            TaskFacade tasks = new TaskFacade(this.context);
            tasks.sendMessage(ChallengeMessages.SEARCH_MESSAGE);
            // Carried between attempts: attemptChallenge receives the previous count and returns
            // the updated one in outcome.challengeCount.
            int consecutiveLimitCount = 0;
            int attackCount = 0;
            // Consecutive unanswered pages or errors; the task stops at 5
            int checkFailureCount = 0;
            while (true) {
                AssistantTaskRunner context2 = tasks.context;
                if (!context2.userData.isStatus()) {
                    return;
                }
                try {
                    // Each pass makes one challenge attempt; the switch below dispatches on the
                    // ordinal of the result kind, so reordering that enum changes which case runs.
                    StepOutcome outcome = ChallengeStep.attemptChallenge(tasks, consecutiveLimitCount);
                    consecutiveLimitCount = outcome.challengeCount;
                    switch (outcome.result.ordinal()) {
                        case 0:
                            // Every non-failure outcome resets checkFailureCount, so only an
                            // unbroken run of failures can reach the limit of 5.
                            attackCount = 0;
                            checkFailureCount = 0;
                            tasks.waitWithProgress(8);
                            break;
                        case 1:
                            attackCount = 0;
                            checkFailureCount = 0;
                            tasks.sendMessage(ChallengeMessages.CONSECUTIVE_LIMIT_MESSAGE);
                            tasks.waitWithProgress(8);
                            break;
                        case 2:
                            // attackCount counts consecutive results of this kind and is reset by
                            // any other outcome; loadCombatPower decides from it whether the
                            // target is confirmed, and code 4 ends the task with a saved session.
                            attackCount++;
                            checkFailureCount = 0;
                            if (CombatPowerLoader.loadCombatPower("", 2, attackCount).code == 4) {
                                tasks.sendMessage(ChallengeMessages.CONFIRMED_MESSAGE);
                                context2.persistSession();
                                return;
                            }
                            tasks.waitWithProgress(8);
                            break;
                        case 3:
                            attackCount = 0;
                            checkFailureCount = 0;
                            // This outcome waits 15 seconds instead of the usual 8.
                            tasks.waitWithProgress(15);
                            break;
                        case 4:
                            attackCount = 0;
                            // Failed page checks and exceptions share this counter, so mixed
                            // failures also add up toward the stop.
                            checkFailureCount++;
                            if (checkFailureCount >= 5) {
                                context2.sendHighlightedMessage("战力挑战页连续 5 次无响应，任务已停止；请检查网络或稍后重跑。");
                                context2.persistSession();
                                return;
                            }
                            // The delay grows with the failure streak: the first failure reads
                            // CHECK_DELAYS[0] and the fourth reads CHECK_DELAYS[3]; the fifth
                            // stops before indexing, so only four entries are read.
                            tasks.waitWithProgress(ChallengeMessages.CHECK_DELAYS[checkFailureCount - 1]);
                            break;
                        default:
                            // Reached only if the result enum gains an ordinal past 4 without a
                            // matching case here.
                            throw new H0.e_2(0);
                    }
                } catch (Exception e) {
                    Logger logger = LoggerHolder.instance;
                    RunOutcome.logError("combat-power", "自动战力挑战异常", e);
                    context2.sendHighlightedMessage(RunOutcome.describeError(e));
                    // An exception counts like an unanswered page: for example, two page failures
                    // followed by three exceptions make five and stop the task.
                    checkFailureCount++;
                    if (checkFailureCount >= 5) {
                        context2.sendHighlightedMessage("战力挑战连续 5 次异常，任务已停止；请检查网络或稍后重跑。");
                        context2.persistSession();
                        return;
                    }
                    tasks.waitWithProgress(ChallengeMessages.CHECK_DELAYS[checkFailureCount - 1]);
                }
            }
        }
        case 1: {
            String recycleTitle = RecycleMessages.recycleTitle;
            MessageNotifier context3 = new MessageNotifier(this.context);
            UserData userData = this.context.userData;
            RecycleOption option = userData.getOtherOption().recycleOption;
            // With neither kind selected there is nothing to recycle, so the task reports the
            // problem, saves the session and ends at once.
            if (!option.recycleDrug && !option.recycleGem) {
                this.context.sendHighlightedMessage("请至少勾选药品或宝石回收");
                this.context.persistSession();
                return;
            }
            ArrayList<String> tabItems = new ArrayList();
            if (option.recycleDrug) {
                tabItems.add("药品≤" + option.maxDrugTier + "档（含童子）");
            }
            if (option.recycleGem) {
                tabItems.add("宝石≤" + option.maxGemGrade + "级");
            }
            String remainingMessage = RecycleMessages.recycleTitle;
            if (!tabItems.isEmpty()) {
                // The enabled kinds are joined with " · ", e.g. drugs on with tier 3 and gems off
                // gives the title followed by "：药品≤3档（含童子）".
                remainingMessage = remainingMessage + "：" + CollectionUtils.joinToString(tabItems, " · ", null, null, null, 62);
            }
            context3.sendMessage(remainingMessage);
            context3.sendMessage(AccountFightSupport.formatMessage("回收", "每件间隔约20秒，避免操作太频繁"));
            // A disabled kind starts as finished, so the loop below never calls its recycler and
            // waits only on the enabled kinds.
            boolean drugRecycleFinished = !option.recycleDrug;
            boolean gemRecycleFinished = !option.recycleGem;
            boolean recycleStarted = false;
            // Each pass runs at most one drug step and one gem step; a kind stays unfinished until
            // its recycler returns DONE.
            while (context3.context.userData.isStatus() && !(drugRecycleFinished && gemRecycleFinished)) {
                try {
                    if (!drugRecycleFinished) {
                        RecycleResult drugRecycleResult = RecycleTasks.recycleDrugs(context3, option);
                        drugRecycleFinished = drugRecycleResult == RecycleResult.DONE;
                        // Records whether any step returned CONTINUED, which decides between the
                        // done and the nothing-to-recycle message at the end.
                        recycleStarted = recycleStarted || drugRecycleResult == RecycleResult.CONTINUED;
                    }
                    if (!gemRecycleFinished) {
                        RecycleResult gemRecycleResult = RecycleTasks.recycleGems(context3, option);
                        gemRecycleFinished = gemRecycleResult == RecycleResult.DONE;
                        recycleStarted = recycleStarted || gemRecycleResult == RecycleResult.CONTINUED;
                    }
                    if (drugRecycleFinished && gemRecycleFinished) {
                        context3.sendMessage(recycleStarted ? RecycleMessages.recycleDone : RecycleMessages.recycleEmpty);
                        context3.context.persistSession();
                        return;
                    }
                } catch (Exception e2) {
                    Logger logger2 = LoggerHolder.instance;
                    RunOutcome.logError("auto-recycle", "自动回收异常", e2);
                    context3.context.sendHighlightedMessage(RunOutcome.describeError(e2));
                    // A failed pass waits 5 seconds and then retries both unfinished kinds; there
                    // is no failure limit, so only a cleared status stops repeated errors.
                    context3.context.waitWithProgress(5, true);
                }
            }
            break;
        }
        case 2: {
            Pattern pattern = TypingClient.PARENTHESIZED_DIGIT_PAIR;
            AssistantTaskRunner assistantTaskRunner = this.context;
            TaskContextHolder this0 = new TaskContextHolder(assistantTaskRunner);
            UserData data = assistantTaskRunner.userData;
            // Map 47 is loaded once before combining starts, and the same call opens the ore
            // branch below.
            assistantTaskRunner.getMapInfo(47);
            OtherOption.CombinedGemOption gemOption = data.getOtherOption().combinedGemOption;
            HashMap<String, List> gemMap = new HashMap<>();
            // Grades run from 1 up to the configured grade plus 2 inclusive, e.g. grade 3 gives
            // five passes, for grades 1 through 5.
            for (int i = 1; i <= gemOption.grade + 2; i++) {
                if (this0.context.userData.isStatus()) {
                    try {
                        // Fills gemMap with the gem lists found for grade i, keyed by gem type;
                        // mergeGems then receives one list per merge group.
                        GemSynthesizer.loadGemTypes(this0, gemMap, i);
                        ArrayList<Object> combined = new ArrayList();
                        if (gemOption.same) {
                            // With the same option each type keeps its own list, so gems are
                            // merged only within their type.
                            combined.addAll(gemMap.values());
                        } else {
                            // Otherwise each listed type present in the map becomes its own group,
                            // in the configured order, and is removed so it is not counted again
                            // below.
                            Iterator<String> iterator = gemOption.typeList.iterator();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                List list = (List) gemMap.get(key);
                                if (list != null) {
                                    combined.add(list);
                                    gemMap.remove(key);
                                }
                            }
                            // All types not listed are pooled into one final group, which is added
                            // even when empty.
                            ArrayList<Object> remainingTypes = new ArrayList();
                            Iterator<List> remainingIter = gemMap.values().iterator();
                            while (remainingIter.hasNext()) {
                                List l = remainingIter.next();
                                remainingTypes.addAll(l);
                            }
                            combined.add(remainingTypes);
                        }
                        GemSynthesizer.mergeGems(this0, combined);
                        // Clearing here stops one grade's gems from being offered again at the
                        // next grade.
                        gemMap.clear();
                    } catch (Exception e3) {
                        Logger logger3 = LoggerHolder.instance;
                        RunOutcome.logError("gem.combine", "宝石合成异常", e3);
                        // An error is logged and shown, then the loop moves to the next grade
                        // instead of retrying this one.
                        this0.context.sendHighlightedMessage(RunOutcome.describeError(e3));
                    }
                } else {
                    return;
                }
            }
            break;
        }
        case 3: {
            AssistantTaskRunner assistantTaskRunner2 = this.context;
            ContextHolder this1 = new ContextHolder(assistantTaskRunner2);
            UserData data2 = assistantTaskRunner2.userData;
            assistantTaskRunner2.getMapInfo(47);
            OtherOption.CombinedOreOption oreOption = data2.getOtherOption().combinedOreOption;
            SimpleTextProtocolSpec guard = OreCombiner.spec;
            // Mode 5 with the ore type yields the starting grade when the decision is 4, otherwise
            // 0.
            RawDecision5 startResult = OreCombiner.decideCombine("", 5, oreOption.type);
            int placeholderJewel = startResult.decision == 4 ? startResult.value : 0;
            if (oreOption.boy) {
                int oreType = oreOption.type;
                // Ore types 0 to 2 index oreNames; any other type passes an empty name.
                String name = oreType >= 0 && oreType < 3 ? AccountFightSupport.oreNames[oreType] : "";
                assistantTaskRunner2.collectTabItems("矿石", 3, name);
            }
            // The walk covers the start grade up to start plus the configured grade, e.g. start 2
            // and grade 3 try grades 2 to 5.
            int lastGrade = oreOption.grade + placeholderJewel;
            int reachedLast = 0;
            while (true) {
                // Exceeding lastGrade ends the task, as does a cleared status; placeholderJewel is
                // both the current grade and the request argument.
                if (placeholderJewel > lastGrade || !data2.isStatus()) {
                    return;
                }
                try {
                    String mainHtml = this1.context.requestUnpack(1289, placeholderJewel, placeholderJewel, 1, 0, 0, "").message;
                    this1.context.sendMessage(mainHtml);
                    // Mode 1 reporting decision 4 ends the task at once.
                    if (mainHtml != null && OreCombiner.decideCombine(mainHtml, 1, 0).decision == 4) {
                        return;
                    }
                    // A missing page or a mode 2 result other than 4 repeats the same grade after
                    // 3 seconds; reachedLast is set to 1 when this happens at lastGrade and back
                    // to 0 at any other grade.
                    if (mainHtml == null || OreCombiner.decideCombine(mainHtml, 2, 0).decision != 4) {
                        reachedLast = placeholderJewel == lastGrade ? 1 : 0;
                        this1.context.waitWithProgress(3, true);
                        continue;
                    }
                    // A success advances to the next grade unless it is the last grade, buying is
                    // enabled and no retry was recorded at the last grade; only that case reaches
                    // the purchase.
                    if (placeholderJewel != lastGrade || reachedLast != 0 || !oreOption.buy) {
                        placeholderJewel++;
                        this1.context.waitWithProgress(3, true);
                        continue;
                    }
                    RawDecision5 usedGrade = OreCombiner.decideCombine("", 5, oreOption.type);
                    // The configured grade goes in the high 16 bits and the used grade's value in
                    // the low 16, e.g. grade 2 and value 7 pack to (2 << 16) | 7 = 131079.
                    RawDecision5 target = OreCombiner.decideCombine("", 4, (oreOption.grade << 16) | ((usedGrade.decision == 4 ? usedGrade.value : 0) & 65535));
                    // The purchase reuses placeholderJewel, so any retry after this point loops
                    // from the grade returned here.
                    placeholderJewel = target.decision == 4 ? target.value : 0;
                    try {
                        String buyNumJson = oreOption.buyNum;
                        // Request 1294 sends the configured buy amount as its text argument.
                        String buyHtml = this1.context.requestUnpack(1294, placeholderJewel, 1, 0, 0, 0, buyNumJson).message;
                        if (buyHtml == null) {
                            this1.context.waitWithProgress(3, true);
                            continue;
                        }
                        this1.context.sendMessage(buyHtml);
                        // Mode 3 must report decision 4 for the purchase to count; anything else
                        // waits 3 seconds and goes back to the top of the loop.
                        if (OreCombiner.decideCombine(buyHtml, 3, 0).decision != 4) {
                            this1.context.waitWithProgress(3, true);
                            continue;
                        }
                    } catch (Exception e5) {
                        // A purchase exception shows the failure and continues the loop straight
                        // away, without the 3-second wait.
                        this1.context.sendHighlightedMessage("合成失败");
                        continue;
                    }
                    // A confirmed purchase ends the ore task.
                    return;
                } catch (Exception e6) {
                    // Any other exception in the pass shows the same message and loops again at
                    // the same grade with no wait.
                    this1.context.sendHighlightedMessage("合成失败");
                }
            }
        }
        case 4: {
            BackgroundTaskFinisher this2 = new BackgroundTaskFinisher(this.context);
            try {
                // finishBackground is called only when the maintenance loop throws; a normal
                // return from the loop skips it.
                AssistantRoutine.runMaintenanceLoop(this2);
            } catch (Exception e7) {
                this2.finishBackground();
            }
            break;
        }
        case 5: {
            AssistantTaskRunner runner = this.context;
            FightContextHolder context4 = new FightContextHolder(runner);
            AssistantTaskRunner assistantTaskRunner4 = context4.context;
            UserData userData2 = runner.userData;
            int hangUpMinutes = userData2.getFunctionOption().hangUpMinutes;
            try {
                // Without a configured duration the hang-up runs for 9000 seconds
                int totalSeconds = hangUpMinutes > 0 ? hangUpMinutes * 60 : 9000;
                // Also catches int overflow, e.g. 40,000,000 minutes times 60 exceeds
                // Integer.MAX_VALUE and wraps negative, so 9000 is used instead.
                if (totalSeconds <= 0) {
                    totalSeconds = 9000;
                }
                int recentMapId = 0;
                // The loop also runs once at exactly 0 seconds left, since the condition is
                // totalSeconds >= 0.
                while (assistantTaskRunner4.userData.isStatus() && totalSeconds >= 0) {
                    UserData current = runner.userData;
                    String region = current.getRegion();
                    RunnerState state = AssistantTaskRunner.state;
                    int grade = RunOutcome.parseLeadingInt(current.getGrade());
                    UserStatus status = UserCache.getRoleStatus(current);
                    // The previous map id is passed back so each request can choose relative to
                    // the last hop; with no role status the VIP level is sent as -1.
                    MapHop hop = AccountFightSupport.requestHangUp(region, recentMapId, grade, status != null ? status.vip : -1);
                    int waitSeconds = hop.waitSeconds;
                    recentMapId = hop.mapId;
                    String mapName = MapRegistry.Companion.nameOf(recentMapId);
                    // Integer division floors the minutes shown, e.g. 9000 seconds shows 150 and
                    // 119 seconds shows 1.
                    int minutesLeft = totalSeconds / 60;
                    // An unknown map id yields an empty name, which switches to the generic
                    // safe-map message.
                    assistantTaskRunner4.sendMessage(mapName.length() == 0 ? "换一张安全图挂机（还剩约" + minutesLeft + "分钟）" : "前往" + mapName + "挂机（还剩约" + minutesLeft + "分钟）");
                    ApiClient apiClient = runner.getRequestApi();
                    // The client is made ready before every move, not just the first.
                    apiClient.ensureReady();
                    UnpackBean unpack = apiClient.maps.moveTo(recentMapId, true, false);
                    if (unpack == null) {
                        // An empty bean replaces a null result, so the currentMap comparison below
                        // runs without a null check.
                        unpack = new UnpackBean();
                    }
                    // The confirmation is broadcast only when the reported current map matches the
                    // named target.
                    if (mapName.length() > 0 && mapName.equals(unpack.currentMap)) {
                        String stabilityMessage = "已在" + mapName + "挂机";
                        if ("red".equals("#20a53a")) {
                            runner.storeLastMessage(stabilityMessage);
                        }
                        String stabilityHighlightedMessage = RunOutcome.colorize("#20a53a", stabilityMessage);
                        boolean highlighted = "red".equals("#20a53a");
                        runner.channels.broadcast(current, stabilityHighlightedMessage, highlighted);
                    }
                    // Checked again after the move so a cleared status ends the task before
                    // another long wait starts.
                    if (!assistantTaskRunner4.userData.isStatus()) {
                        return;
                    }
                    runner.waitWithProgress(waitSeconds, true);
                    // The countdown subtracts the wait the server chose for this hop rather than a
                    // fixed step.
                    totalSeconds -= waitSeconds;
                }
            } catch (Exception e9) {
                ConcurrentHashMap entries = CacheHolder.cache;
                SecurityHelper.logError("task.hangup", "挂机任务异常", e9);
                // An exception ends the hang-up for good, with the cause included in the message.
                runner.sendHighlightedMessage("挂机｜运行异常已停止：".concat(RunOutcome.describeError(e9)));
            }
            break;
        }
        case 6: {
            AssistantTaskRunner runner6 = this.context;
            MainLineTask mainLineTask = new MainLineTask(runner6);
            MainlineTaskController this3 = new MainlineTaskController(mainLineTask);
            // The main role must be confirmed before the mount claim and the one-time shop refill
            // run.
            if (!this3.ensureMainRole()) {
                return;
            }
            this3.tryClaimFreeMount();
            new ShopPage(new FightController(runner6), false).refillEmptySlots();
            if (!runner6.userData.isStatus()) {
                return;
            }
            // The role check and mount claim repeat every pass, before the task list request.
            while (mainLineTask.context.userData.isStatus()) {
                try {
                    if (!this3.ensureMainRole()) {
                        return;
                    }
                    this3.tryClaimFreeMount();
                    UnpackBean tabList = mainLineTask.context.requestUnpack(1150, 0, 0, 0, 0, 0, "");
                    // Bit 2 of the session state marks the role identity as invalid; the task then
                    // releases the runtime, saves the session and stops rather than sending more
                    // requests.
                    if ((NativeLoginHelper.checkSessionState(tabList.message) & 2) != 0) {
                        Logger logger5 = LoggerHolder.instance;
                        RunOutcome.logWarn("task.mainline", "role-identity-invalid", "主线收到人物身份失效响应，已停止后续请求");
                        MainLineTask host = (MainLineTask) this3.host;
                        host.notifyText("主线任务停止：当前人物信息已失效，请重新登录并选择角色后再运行。");
                        AssistantTaskRunner hostRunner = host.context;
                        hostRunner.userData.getRuntime().release();
                        hostRunner.persistSession();
                        return;
                    }
                    // When routing succeeds, routeStep counts consecutive routed passes and
                    // onRouteRetry decides whether to go on; any non-routed pass resets it to 0.
                    if (!mainLineTask.routeMainLine(tabList)) {
                        this3.routeStep = 0;
                        // Without tab data, a page that still carries a fight user map first gets
                        // the idle refill before the retry notice.
                        if (tabList.tabInfo == null) {
                            if (tabList.fightUserMap != null) {
                                mainLineTask.refillIfIdle(tabList);
                            }
                            mainLineTask.notifyText("未找到任务信息，等待5秒后重试！");
                            mainLineTask.setFlag(5, true);
                        } else {
                            TabInfo mapInfo = tabList.tabInfo;
                            ArrayList<TabInfo.TabList> tabs = mapInfo.tabList;
                            if (tabs != null) {
                                TabInfo.TabList mainline = null;
                                Iterator<TabInfo.TabList> iterator2 = tabs.iterator();
                                while (iterator2.hasNext()) {
                                    TabInfo.TabList thisTab = iterator2.next();
                                    // The first tab titled "主线" is used; Objects.equals allows
                                    // tabs whose title is null.
                                    if (Objects.equals(thisTab.title, "主线")) {
                                        mainline = thisTab;
                                        break;
                                    }
                                }
                                if (mainline != null) {
                                    // Defeat review and stagnant-page check must both pass before
                                    // the tab is applied; a false from either ends the task.
                                    if (!this3.reviewDefeat(mainline) || !this3.checkStagnantPage(mainline)) {
                                        return;
                                    }
                                    this3.onTabListUpdate(mainline);
                                    // Stuck-route handling runs after the update and can also end
                                    // the task.
                                    if (!this3.handleStuckRoute(mainline)) {
                                        return;
                                    }
                                } else {
                                    mainLineTask.notifyText("主线任务页暂未返回主线页签，2秒后重新获取。");
                                    mainLineTask.setFlag(2, false);
                                }
                            } else {
                                mainLineTask.notifyText("主线任务页缺少页签，2秒后重新获取。");
                                mainLineTask.setFlag(2, false);
                            }
                        }
                    } else {
                        this3.routeStep++;
                        if (!this3.onRouteRetry()) {
                            return;
                        }
                    }
                } catch (Exception e10) {
                    Logger logger7 = LoggerHolder.instance;
                    RunOutcome.logError("task.mainline", "主线循环异常", e10);
                    mainLineTask.notifyText("主线任务异常：".concat(RunOutcome.describeError(e10)));
                    // Exceptions do not end the main line; after the notice the loop carries on
                    // while the status stays set.
                    mainLineTask.setFlag(3, true);
                }
            }
            break;
        }
        case 7: {
            AssistantTaskRunner runner7 = this.context;
            Challenge this4 = new Challenge(runner7);
            AssistantTaskRunner assistantTaskRunner5 = this4.context;
            TaskCoordinator context5 = new TaskCoordinator(this4);
            try {
                // Two daemon threads run beside the scheduler, each a TaskStarter over the same
                // Challenge with selector 0 or 1.
                runner7.startDaemonThread("assistant-maintenance", new TaskStarter(this4, 0));
                runner7.startDaemonThread("assistant-proxy-expiry", new TaskStarter(this4, 1));
                context5.logPlan();
                // Initial tasks run once, then the schedule is checked every 3 seconds for as long
                // as the login holds.
                context5.runInitialTasks();
                while (context5.isLoggedIn()) {
                    context5.checkSchedule();
                    assistantTaskRunner5.waitWithProgress(3, false);
                }
            } catch (RuntimeException e11) {
                Logger logger10 = LoggerHolder.instance;
                RunOutcome.logError("one-key.schedule", "一键任务调度异常", e11);
                assistantTaskRunner5.sendMessage(RunOutcome.describeError(e11));
            }
            break;
        }
        case 8: {
            Pattern hoopPattern = HoopPatterns.PATTERN;
            // The hoop job runs on this thread with the shared runner and a null second argument.
            HoopRunner.run(new HoopJob(this.context, null));
            break;
        }
        default:
            // Any task type without its own case runs the treasure job.
            TreasureRunner.run(new TreasureTask(this.context, null));
            break;
    }
}
}
