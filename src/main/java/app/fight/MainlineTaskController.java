package app.fight;

import android.os.Handler;

import app.bridge.AccountChannels;
import app.bridge.ActionDispatcher;
import app.bridge.RunnableDispatcher;
import app.dialog.HashMixer;
import app.format.NumberText;
import app.prompt.NickDialog;
import app.protocol.parse.StateSnapshot;
import app.runtime.RuntimeLease;
import app.runtime.SettleKeys;
import app.security.PolicyGuard;
import app.session.GameRequestHandler;
import app.task.BackgroundTask;
import app.task.LabelFormatter;
import app.text.TextJoin;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.MapDoorSnapshot;
import com.caltavik.xiyou.game.model.MapRegistry;
import com.caltavik.xiyou.game.model.NpcInfo;
import com.caltavik.xiyou.game.model.RewardInfo;
import com.caltavik.xiyou.game.model.SiteSnapshot;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserInfo;
import com.caltavik.xiyou.game.model.UserRole;
import com.caltavik.xiyou.security.NativeGuard;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 主线任务的调度逻辑：解析任务页目标、寻路、对话与战斗分派。
 */
public final class MainlineTaskController {
    /**
     * Step key whose marked-NPC routing failed; compared with currentKey.
     */
    public String routeFailKey;
    public String ghostHuntKey;
    /**
     * Position in ghostMapAt for the step stored in ghostHuntKey.
     */
    public int ghostHuntIndex;
    public String requireText;
    public String hintText;
    public boolean ghostSweepDone;
    public String ghostSweepKey;
    public String tabStepKey;
    /**
     * Replays made by fightFromTabs in the step stored in tabStepKey.
     */
    public int tabSkipCount;
    public TabInfo.TabList lastTabList;
    /** 等级达标后是否已确认/领取免费坐骑。 */
    public boolean freeMountDone;
    public int freeMountProbeCount;
    public int routeFailStreak;
    /**
     * Hash of the last task page seen by checkStagnantPage; null until the first page.
     */
    public Integer pageSignature;
    public int stuckStateCount;
    /**
     * Name of the dialogue fight just launched, consumed by reviewDialogueFight.
     */
    public String pendingDialogueFight;
    public String lastDialogueFight;
    public int dialogueFightRepeat;
    public boolean pageRefreshed;
    public String lastNotifiedProgress;
    /** 当前按任务目标传送前往的地图 id。 */
    public int targetMapId;
    /** 任务页「寻路」项的 otherId。 */
    public int pathOtherId;
    public int mapRouteCount;
    public int captureCount;
    public boolean acquireRouteDone;
    public int lastCapturedNpcId;
    /**
     * Seconds of server-imposed wait from the last fight attempt; 0 when there is none.
     */
    public int battleWaitSeconds;
    public String lastKillTargetKey;
    public int unmatchedCount;
    public String lastStepKey;
    public final MainLineHost host;
    public List npcList;
    public final StopCondition stateMachine;
    /**
     * Step key of the page being worked. Starts empty and is set by onStatusPage.
     */
    public String currentKey;
    public TaskInfo goal;
    /** 区域名 → 传送时记下的地图 id。 */
    public final LinkedHashMap mapIds;
    public final LinkedHashSet talkedNpcIds;
    public final LinkedHashSet fastSettledNpcIds;
    /** 已尝试过门点的 key（步骤+区域），避免在同一区域反复走同一扇门。 */
    public final LinkedHashSet doorRouteKeys;

    public MainlineTaskController(MainLineTask task) {
        host = task;
        npcList = new ArrayList<>();
        stateMachine = new StopCondition(task, new MainlineCallback(this, 0), new MainlineRouteCallback(this, 0),
                new MainlineCallback(this, 1), new MainlineHintCallback(this, 0), new MainlineHintCallback(this, 1));
        currentKey = "";
        goal = TaskInfo.EMPTY;
        mapIds = new LinkedHashMap<>();
        talkedNpcIds = new LinkedHashSet<>();
        fastSettledNpcIds = new LinkedHashSet<>();
        doorRouteKeys = new LinkedHashSet<>();
    }

    /**
     * Only type-4 NPCs can be nameless; a blank name on any other type does not count.
     */
    public static boolean isNameless(NpcInfo npc) {
        return npc.type == 4 && (npc.name == null || StringsKt.isBlank(npc.name));
    }

    /**
     * Debug listing. Each entry ends with a comma, and an empty list gives a fixed placeholder,
     * never an empty string.
     */
    public static String describeDoors(List doors) {
        StringBuilder sb = new StringBuilder();
        for (MapDoorSnapshot door : (List<MapDoorSnapshot>) doors) {
            sb.append(door.getName()).append("#exit=").append(door.getExitId())
                    .append("/id=").append(door.getDoorId())
                    .append("/state=").append(door.getState())
                    .append("/block=").append(door.getBlocksMapChange())
                    .append(',');
        }
        return sb.length() == 0 ? "\u65e0" : sb.toString();
    }

    /**
     * Same format rules as describeDoors; null entries are skipped.
     */
    public static String describeNpcs(List npcList) {
        StringBuilder sb = new StringBuilder();
        for (NpcInfo npc : (List<NpcInfo>) npcList) {
            if (npc == null) {
                continue;
            }
            sb.append(npc.name).append('#').append(npc.id).append('/').append(npc.type).append('/').append(npc.isType).append(',');
        }
        return sb.length() == 0 ? "\u65e0" : sb.toString();
    }

    /**
     * An exact name returns at once. Otherwise the result is the last type-4 NPC whose name
     * contains, or is contained in, the keyword. Type 5 is never returned. keyword must be
     * non-null; empty gives null.
     */
    public static NpcInfo findNpcByName(String keyword, List npcList) {
        if (npcList == null || keyword.length() == 0) {
            return null;
        }
        NpcInfo fuzzy = null;
        for (NpcInfo npc : (List<NpcInfo>) npcList) {
            if (npc == null || npc.type == 5) {
                continue;
            }
            String name = npc.name;
            if (name != null && !StringsKt.isBlank(name)) {
                if (name.equals(keyword)) {
                    return npc;
                }
                if (npc.type == 4 && (StringsKt.contains(name, keyword, false) || StringsKt.contains(keyword, name, false))) {
                    fuzzy = npc;
                }
            }
        }
        return fuzzy;
    }

    /**
     * Returns the first NPC, other than type 5, whose name contains or is contained in the
     * keyword. A null or empty keyword skips straight to the second pass, which uses checks 4 and
     * 5 on type and name.
     */
    public static NpcInfo findNpcByKeyword(String keyword, List npcList) {
        if (npcList == null || npcList.isEmpty()) {
            return null;
        }
        if (keyword != null && keyword.length() != 0) {
            for (NpcInfo npc : (List<NpcInfo>) npcList) {
                if (npc == null || npc.type == 5) {
                    continue;
                }
                String name = npc.name;
                if (name != null && (StringsKt.contains(name, keyword, false) || StringsKt.contains(keyword, name, false))) {
                    return npc;
                }
            }
        }
        for (NpcInfo npc : (List<NpcInfo>) npcList) {
            if (npc == null || UserInputValidator.classify("", 4, npc.type).decision != 4) {
                continue;
            }
            String name = npc.name;
            if (name != null && UserInputValidator.classify(name, 5, 0).decision == 4) {
                return npc;
            }
        }
        return null;
    }

    /**
     * Ensures a userId is set. Candidates are roles with a positive id and a type other than 5. A
     * unique match on both name and grade wins, then a unique name match, then the only candidate.
     * Anything else stops all tasks and returns false.
     */
    public final boolean ensureMainRole() {
        MainLineTask task = (MainLineTask) host;
        UserData ud = task.context.userData;
        if (ud.getUserId() > 0) {
            return true;
        }
        ArrayList roles = new ArrayList<>();
        List matched = roles;
        List userList = ud.getUserList();
        List empty = CollectionsKt.emptyList();
        for (Iterator iterator = (userList == null ? empty : userList).iterator(); iterator.hasNext();) {
            UserRole r = (UserRole) iterator.next();
            if (r.id > 0 && r.type != 5) {
                roles.add(r);
            }
        }
        String name = StringsKt.trim(ud.getName()).toString();
        String grade = StringsKt.trim(ud.getGrade()).toString();
        ArrayList nameMatched = new ArrayList<>();
        for (Object o : roles) {
            UserRole role = (UserRole) o;
            if (name.length() > 0) {
                String rn = role.name;
                if (Objects.equals(rn != null ? StringsKt.trim(rn).toString() : null, name)) {
                    nameMatched.add(role);
                }
            }
        }
        ArrayList gradeMatched = new ArrayList<>();
        // gradeMatched is a subset of nameMatched, so an empty stored name disables both filters
        // and only the single-candidate rule can succeed.
        for (Object o : nameMatched) {
            UserRole role = (UserRole) o;
            if (grade.length() > 0) {
                String rg = role.grade;
                if (Objects.equals(rg != null ? StringsKt.trim(rg).toString() : null, grade)) {
                    gradeMatched.add(role);
                }
            }
        }
        if (gradeMatched.size() == 1) {
            matched = gradeMatched;
        } else if (nameMatched.size() == 1) {
            matched = nameMatched;
        } else if (roles.size() != 1) {
            matched = empty;
        }
        if (matched.size() == 1) {
            UserRole role = (UserRole) matched.get(0);
            int roleId = role.id;
            String roleName = role.name;
            String roleGrade = role.grade;
            ud.setUserId(roleId);
            // Name and grade are filled from the role only when empty; existing values are kept.
            if (ud.getName().length() == 0) {
                ud.setName(roleName != null ? roleName : "");
            }
            if (ud.getGrade().length() == 0) {
                ud.setGrade(roleGrade != null ? roleGrade : "");
            }
            RunOutcome.logWarn("task.mainline", "role-identity-restored",
                    "\u4e3b\u7ebf\u6309\u552f\u4e00\u89d2\u8272\u8d44\u6599\u6062\u590d\u4eba\u7269\u8eab\u4efd userId="
                    + role.id);
            task.finish();
            return true;
        }
        MainLineTask current = (MainLineTask) host;
        current.notifyText("\u4e3b\u7ebf\u4efb\u52a1\u505c\u6b62\uff1a\u672a\u627e\u5230\u53ef\u786e\u8ba4\u7684\u5f53\u524d\u4eba\u7269\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u89d2\u8272\u540e\u518d\u8fd0\u884c\u3002");
        AssistantTaskRunner ctx = current.context;
        ctx.userData.getRuntime().stop();
        ctx.stopAllTasks();
        return false;
    }

    /**
     * Stores the region under the last requested transfer id, so the pairing only holds right
     * after a transfer. An id of 0 or less is ignored.
     */
    public final void rememberRegion(String regionName) {
        int mapId = targetMapId;
        if (mapId <= 0) {
            return;
        }
        mapIds.put(regionName, mapId);
    }

    /**
     * A remembered positive id wins over the registry. Names never visited are looked up in the
     * registry.
     */
    public final int mapIdOf(String regionName) {
        Integer id = (Integer) mapIds.get(regionName);
        if (id != null && id.intValue() > 0) {
            return id;
        }
        return MapRegistry.Companion.idOfName(regionName);
    }

    /**
     * Returns true (carry on) unless the stored stop reason is the pending-defeat marker. The page
     * is then re-parsed. Completed progress, or a different kind or primaryState, clears the
     * marker and the boss checkpoint and carries on. Otherwise the stop state is written and all
     * tasks stop.
     */
    public final boolean reviewDefeat(TabInfo.TabList tabList) {
        UserData ud = ((MainLineTask) host).context.userData;
        boolean inPause;
        synchronized (StopReasonStore.INSTANCE) {
            inPause = Objects.equals(StopReasonStore.readStopReason(ud), "mainline-defeat-pending-review");
        }
        if (!inPause) {
            return true;
        }
        TaskInfo prev = goal;
        MainLineTask stopTask;
        // Comparing needs a recorded goal; an UNKNOWN kind or empty primaryState stops straight
        // away.
        if (prev.kind != TaskKind.UNKNOWN && prev.primaryState.length() != 0) {
            TaskInfo parsed;
            try {
                // A parse failure counts as not advanced.
                parsed = parseGoal(tabList);
            } catch (Exception e) {
                RunOutcome.logError("task.mainline", "defeat-review-parse-error", e);
                parsed = null;
            }
            boolean completed = parsed != null && parsed.total > 0 && parsed.progress >= parsed.total;
            boolean goalAdvanced = parsed != null && parsed.kind != TaskKind.UNKNOWN && parsed.primaryState.length() > 0
                    && (parsed.kind != prev.kind || !Objects.equals(parsed.primaryState, prev.primaryState));
            if (completed || goalAdvanced) {
                StopReasonStore.INSTANCE.clear(ud);
                MainLineTask task = (MainLineTask) host;
                task.context.userData.setPendingMainLineBossNpcId(0);
                task.context.userData.setPendingMainLineBossName(null);
                task.context.userData.setPendingMainLineBossHint(null);
                task.context.userData.setPendingMainLineBossRegion(null);
                task.context.userData.setPendingMainLineBossAttempts(0);
                String msg = UserInputValidator.statusMessage("\u4e3b\u7ebf",
                        "\u5267\u60c5\u6218\u6218\u8d25\u4f46\u670d\u52a1\u5668\u5df2\u63a8\u8fdb\u76ee\u6807\uff08"
                        + parsed.describe() + "\uff09\uff0c\u7ee7\u7eed\u4e0b\u4e00\u6b65");
                ((MainLineTask) host).broadcast(msg);
                return true;
            }
            String msg = "\u4e3b\u7ebf\u6218\u6597\u5931\u8d25\u4e14\u76ee\u6807\u672a\u5b8c\u6210\uff08" + prev.describe()
                    + "\uff09\uff0c\u4efb\u52a1\u5df2\u505c\u6b62\uff0c\u8bf7\u624b\u52a8\u67e5\u770b\u540e\u91cd\u65b0\u8fd0\u884c\u3002";
            ((MainLineTask) host).notifyText(msg);
            StopReasonStore.writeStopState(ud, msg);
            stopTask = (MainLineTask) host;
        } else {
            ((MainLineTask) host)
                    .notifyText("\u4e3b\u7ebf\u6218\u6597\u5931\u8d25\u4f46\u672a\u8bb0\u5f55\u5230\u6218\u6597\u76ee\u6807\uff0c\u4efb\u52a1\u5df2\u505c\u6b62\uff0c\u8bf7\u624b\u52a8\u67e5\u770b\u540e\u91cd\u65b0\u8fd0\u884c\u3002");
            StopReasonStore.writeStopState(ud,
                    "\u4e3b\u7ebf\u6218\u6597\u5931\u8d25\u4f46\u672a\u8bb0\u5f55\u5230\u6218\u6597\u76ee\u6807\uff0c\u4efb\u52a1\u5df2\u505c\u6b62\uff0c\u8bf7\u624b\u52a8\u67e5\u770b\u540e\u91cd\u65b0\u8fd0\u884c\u3002");
            stopTask = (MainLineTask) host;
        }
        stopTask.context.stopAllTasks();
        ((MainLineTask) host).finish();
        return false;
    }

    /**
     * At most one failed attempt per step: routeFailKey holds the step key that failed. With
     * allowRefresh false, a missing mark returns without recording, so a later call with refresh
     * can still try.
     */
    public final boolean routeToMarkedNpc(UnpackBean bean, boolean allowRefresh, String matchHint) {
        if (Objects.equals(routeFailKey, currentKey)) {
            return false;
        }
        UnpackBean.MarkInfo markInfo = bean.markInfo;
        int markId = markInfo != null ? markInfo.npcId : 0;
        MainLineTask task = (MainLineTask) host;
        if (markId <= 0 && allowRefresh) {
            UnpackBean.MarkInfo fetched = task.context.requestUnpack(100, 0, 0, 0, 0, 0, "").markInfo;
            markId = fetched != null ? fetched.npcId : 0;
        }
        if (markId <= 0) {
            if (allowRefresh) {
                routeFailKey = currentKey;
            }
            return false;
        }
        task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                "\u672c\u56fe\u672a\u89c1\u4efb\u52a1\u76ee\u6807\uff0c\u6309\u4efb\u52a1\u6807\u8bb0 #" + markId
                + " \u5bfb\u8def"));
        UnpackBean routeBean = task.context.requestUnpack(231, markId, 0, 0, 0, 0, "");
        TaskDebugLog.logTaskDebug("I", "task-routing", "target=" + markId, routeBean);
        String message = routeBean.message;
        if (message != null && message.length() != 0) {
            task.broadcast(message);
        }
        UnpackBean page = task.fetchBean(0);
        String pageRegion = page.currentMap;
        if (pageRegion != null && !StringsKt.isBlank(pageRegion)) {
            task.context.userData.setRegion(pageRegion);
            rememberRegion(pageRegion);
        }
        ArrayList<NpcInfo> pageNpcs = page.npcList;
        if (pageNpcs != null) {
            npcList = pageNpcs;
        }
        // With a hint, success depends only on matching battle targets. Without one, the marked
        // NPC by id is preferred, then any named NPC with isType 5000003 or type 4.
        if (matchHint != null) {
            if (matchBattleTargets(matchHint, npcList)) {
                return true;
            }
        } else {
            for (NpcInfo npc : (List<NpcInfo>) npcList) {
                if (npc != null && !isNameless(npc) && (npc.isType == 5000003 || npc.type == 4) && npc.id == markId) {
                    interactNpc(npc);
                    return true;
                }
            }
            for (NpcInfo npc : (List<NpcInfo>) npcList) {
                if (npc != null && !isNameless(npc) && (npc.isType == 5000003 || npc.type == 4)) {
                    interactNpc(npc);
                    return true;
                }
            }
        }
        // Every path that reaches here blocks further attempts for this step.
        routeFailKey = currentKey;
        return false;
    }

    /**
     * Route layout: [mapId, npcId, rootValue, fightRole]. Callers pass mapId 0 when only the NPC
     * is known.
     */
    public final void fightByRoute(int[] route) {
        int mapId = route[0];
        int npcId = route[1];
        int rootValue = route[2];
        int fightRole = route[3];
        MainLineTask task = (MainLineTask) host;
        AssistantTaskRunner ctx = task.context;
        UserData ud = ctx.userData;
        int ordinal = UserInputValidator.checkRecovery(new GameRequestHandler(task, 25, ud), ud.getDrugOption(),
                "task.mainline", DrugPlanKeys.NONE).ordinal();
        // Recovery check ordinals: 0 proceeds, 1 and 2 halt the task, 3 logs and proceeds;
        // anything else throws.
        if (ordinal != 0) {
            String msg;
            if (ordinal == 1) {
                msg = "\u8bfb\u4e0d\u5230\u6709\u6548\u8840\u91cf\uff0c\u4e0d\u51ed\u731c\u6d4b\u8fdb\u5267\u60c5\u6218";
                task.haltTask(msg);
                return;
            }
            if (ordinal == 2) {
                msg = "\u8fdb\u6218\u524d\u6062\u590d\u672a\u751f\u6548\uff0c\u6b8b\u8840\u4e0d\u8fdb\u5267\u60c5\u6218";
                task.haltTask(msg);
                return;
            }
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            TaskLog.appendLog(ctx.getRequestApi(),
                    UserInputValidator.statusMessage("\u5267\u60c5\u6218",
                    "\u8840\u91cf\u504f\u4f4e\u4f46\u672a\u542f\u7528\u4efb\u4f55\u6062\u590d\u914d\u7f6e\uff0c\u6309\u914d\u7f6e\u76f4\u63a5\u8fdb\u6218"));
        }
        // The capture runs only while runtime status is on, and runAndWait blocks until it ends.
        if (ctx.userData.isStatus()) {
            ctx.runAndWait("\u4e3b\u7ebf\u5bf9\u8bdd\u6218\u6597", new BattleCapture(new GameBridge(ctx), mapId, npcId, rootValue, fightRole));
        }
    }

    /**
     * Visits ghost maps in ghostMapAt order, one per call, for COMPLETE_MISSIONS steps that have
     * sub-tasks. Returns true whenever it acted (travelled, refreshed, fought or just reported),
     * so the caller ends the round. Returns false once the list is exhausted or the step does not
     * apply.
     */
    public final boolean scanGhostMaps() {
        TaskInfo current = goal;
        if (current.kind == TaskKind.COMPLETE_MISSIONS && !current.subTasks.isEmpty()) {
            MainLineTask task = (MainLineTask) host;
            // The index restarts whenever the step key changes.
            if (!Objects.equals(ghostHuntKey, currentKey)) {
                ghostHuntKey = currentKey;
                ghostHuntIndex = 0;
                StringBuilder sb = new StringBuilder("missions=")
                        .append(CollectionsKt.joinToString(goal.subTasks, ",", "", "", -1, "...", null)).append(" region=");
                String region = task.context.userData.getRegion();
                RunOutcome.logInfo("task.mainline", "ghost-hunt-begin",
                        sb.append(region == null ? "" : region).append(" turnIn=").append(goal.turnInName).toString());
            }
            // The limit is check 9's extra value. Reaching it resets the index and marks the sweep
            // done, which the turn-in logic in onTabListUpdate and onStatusPage reads.
            if (ghostHuntIndex >= UserInputValidator.evaluate("", 9, -1).extra) {
                ghostHuntIndex = 0;
                ghostSweepDone = true;
                StringBuilder sb = new StringBuilder("region=");
                String region = task.context.userData.getRegion();
                RunOutcome.logInfo("task.mainline", "ghost-hunt-sweep-done",
                        sb.append(region != null ? region : "").append(" turnIn=").append(goal.turnInName).toString());
                return false;
            }
            // A null from ghostMapAt below the limit returns false without marking the sweep done.
            Integer nextMap = UserInputValidator.ghostMapAt(ghostHuntIndex);
            if (nextMap != null) {
                int mapId = nextMap;
                // The index advances before travelling, so a map that fails to load is not retried
                // on the next call.
                ghostHuntIndex++;
                String mapName = MapRegistry.Companion.nameOf(mapId);
                if (mapName.length() == 0) {
                    mapName = String.valueOf(mapId);
                }
                String region = task.context.userData.getRegion();
                if (region == null) {
                    region = "";
                }
                StringBuilder sb;
                // Already on this map (equal, or the region contains the name): refresh in place
                // instead of transferring.
                if (region.length() > 0 && (region.equals(mapName) || StringsKt.contains(region, mapName, false))) {
                    task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                            "\u5df2\u5728\u300c" + mapName + "\u300d\uff0c\u5237\u65b0\u573a\u666f\u627e\u6076\u9b3c"));
                    ArrayList<NpcInfo> fresh = task.fetchBean(0).npcList;
                    if (fresh != null) {
                        npcList = fresh;
                    }
                    RunOutcome.logWarn("task.mainline", "ghost-hunt-refresh",
                            "\u5730\u56fe=" + mapName + "#" + mapId + "\uff5c\u573a\u666fNPC=" + describeNpcs(npcList));
                    RunOutcome.logInfo("task.mainline", "ghost-hunt-refresh",
                            "map=" + mapName + "#" + mapId + " index=" + ghostHuntIndex + "/" + UserInputValidator.evaluate("", 9, -1).extra);
                    if (lockKillTarget(npcList)) {
                        return true;
                    }
                    String key = currentKey;
                    if (tryMapDoors(key != null ? key : "")) {
                        return true;
                    }
                    sb = new StringBuilder("\u300c");
                    sb.append(mapName);
                    sb.append("\u300d\u672a\u89c1\u5b50\u4efb\u52a1\u6076\u9b3c\uff0c\u7ee7\u7eed\u626b\u4e0b\u4e00\u5f20\u4e94\u9b3c\u5730\u56fe");
                } else {
                    task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                            "\u626b\u4e94\u9b3c\u5730\u56fe\u627e\u6076\u9b3c\uff1a\u524d\u5f80\u300c" + mapName + "\u300d("
                            + mapId + ") " + ghostHuntIndex + "/" + UserInputValidator.evaluate("", 9, -1).extra));
                    RunOutcome.logInfo("task.mainline", "ghost-hunt-transfer",
                            new StringBuilder("to=").append(mapName).append('#').append(mapId).append(" from=")
                            .append(region.length() == 0 ? "?" : region).append(" index=").append(ghostHuntIndex).append('/')
                            .append(UserInputValidator.evaluate("", 9, -1).extra).toString());
                    targetMapId = mapId;
                    UnpackBean b = task.context.getMapInfo(mapId);
                    // A stopped runtime ends the scan right after the transfer; returning true
                    // keeps the caller from acting further.
                    if (!task.context.userData.isStatus()) {
                        return true;
                    }
                    String afterRegion = b.currentMap;
                    if (afterRegion != null && !StringsKt.isBlank(afterRegion)) {
                        task.context.userData.setRegion(afterRegion);
                        rememberRegion(afterRegion);
                    }
                    ArrayList<NpcInfo> mapNpcs = b.npcList;
                    // Falls back to a scene refresh when the map reply has no NPC list.
                    if (mapNpcs != null || (mapNpcs = task.fetchBean(0).npcList) != null) {
                        npcList = mapNpcs;
                    }
                    RunOutcome.logWarn("task.mainline", "ghost-hunt-map",
                            new StringBuilder("\u76ee\u6807=").append(mapName).append('#').append(mapId)
                            .append("\uff5c\u843d\u5730=").append(afterRegion == null ? "\u7a7a" : afterRegion)
                            .append("\uff5c\u573a\u666fNPC=").append(describeNpcs(npcList)).toString());
                    // A blank arrival region means the transfer did not land. The map still counts
                    // as visited and the next call moves on.
                    if (afterRegion == null || StringsKt.isBlank(afterRegion)) {
                        sb = new StringBuilder("\u300c");
                        sb.append(mapName);
                        sb.append("\u300d\u4f20\u9001\u672a\u8fdb\u5165\uff0c\u8df3\u8fc7\u5e76\u7ee7\u7eed\u4e0b\u4e00\u5f20");
                    } else {
                        if (lockKillTarget(npcList)) {
                            return true;
                        }
                        String key = currentKey;
                        if (tryMapDoors(key != null ? key : "")) {
                            return true;
                        }
                        sb = new StringBuilder("\u300c");
                        sb.append(afterRegion);
                        sb.append("\u300d\u672a\u89c1\u5b50\u4efb\u52a1\u6076\u9b3c\uff0c\u7ee7\u7eed\u626b\u4e0b\u4e00\u5f20\u4e94\u9b3c\u5730\u56fe");
                    }
                }
                task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf", sb.toString()));
                return true;
            }
        }
        return false;
    }

    /**
     * Replays the stored page's entries to provoke a fight. tabSkipCount counts replays per step
     * key. Check 10 on it is the budget, tested before starting and after each entry.
     */
    public final boolean fightFromTabs() {
        if (!Objects.equals(tabStepKey, currentKey)) {
            tabStepKey = currentKey;
            tabSkipCount = 0;
        }
        if (UserInputValidator.evaluate("", 10, tabSkipCount).decision == 3) {
            return false;
        }
        TabInfo.TabList tabList = lastTabList;
        if (tabList == null) {
            return false;
        }
        List listText = tabList.listText;
        List empty = CollectionsKt.emptyList();
        for (Iterator items = (listText == null ? empty : listText).iterator(); items.hasNext();) {
            TabInfo.ListText item = (TabInfo.ListText) items.next();
            if (item == null) {
                continue;
            }
            String itemText = item.text;
            String text = itemText != null ? StringsKt.trim(itemText).toString() : null;
            if (text == null) {
                text = "";
            }
            // Blank lines, the 寻路 item and lines starting with either prefix parseGoal reads are
            // never replayed.
            if (text.length() == 0 || text.equals("\u5bfb\u8def") || StringsKt.startsWith(text, "\u4efb\u52a1\u8981\u6c42", false)
                    || StringsKt.startsWith(text, "\u4efb\u52a1\u63d0\u793a", false)
                    || StringsKt.startsWith(text, "\u4efb\u52a1\u8981\u6c42", false)
                    || StringsKt.startsWith(text, "\u4efb\u52a1\u63d0\u793a", false)) {
                continue;
            }
            // The inner loop acts at most once per line, at its first non-digit character, so
            // all-digit lines are skipped. The break below it moves on to the next line.
            for (int ii = 0; ii < text.length(); ii++) {
                if (Character.isDigit(text.charAt(ii))) {
                    continue;
                }
                StateSnapshot sendData = item.sendData;
                // Only entries with a positive typeId can be replayed; their own parameters are
                // sent unchanged.
                if (sendData != null && sendData.typeId > 0) {
                    tabSkipCount++;
                    String msg = UserInputValidator.actionMessage("\u4e3b\u7ebf",
                            "\u672c\u56fe\u65e0\u6076\u9b3c\uff0c\u56de\u653e\u4e3b\u7ebf\u6761\u76ee\u300c"
                            + item.text + "\u300d\u5bfb\u627e\u5b50\u4efb\u52a1\u6218\u6597");
                    MainLineTask task = (MainLineTask) host;
                    task.broadcast(msg);
                    UnpackBean b = task.context.requestUnpack(sendData.typeId, sendData.subType, sendData.count,
                            sendData.flags, sendData.offset, sendData.size, "");
                    TaskDebugLog.logTaskDebug("L", "panel-entry",
                            "\u6761\u76ee=" + item.text + "#" + item.id + " \u56de\u653e="
                            + TaskDebugLog.describeAction(sendData) + " \u6b21\u6570=" + tabSkipCount, b);
                    HashMixer.logCount(new StringBuilder("\u6761\u76ee=").append(item.text).append('#')
                            .append(item.id).append(" \u56de\u653e=").append(TaskDebugLog.describeAction(sendData))
                            .append(" \u5df2\u8fdb\u6218=").append(b.fightUserMap != null)
                            .append(" \u6b21\u6570="), tabSkipCount, "task.mainline", "panel-entry");
                    // A server wait or a started fight ends the replay at once.
                    if (handleFightMessage(b, "\u4e3b\u7ebf\u6761\u76ee")) {
                        return true;
                    }
                    TabInfo tabInfo = b.tabInfo;
                    List panelTabs;
                    if (tabInfo == null || (panelTabs = tabInfo.tabList) == null) {
                        panelTabs = empty;
                    }
                    Iterator tabIterator = panelTabs.iterator();
                    boolean handled;
                    // Scans every panel row of the reply for a 战斗 button with a positive typeId.
                    // The first one that starts a fight or hits a wait ends both loops.
                    panel: while (true) {
                        if (!tabIterator.hasNext()) {
                            handled = false;
                            break;
                        }
                        TabInfo.TabList tab = (TabInfo.TabList) tabIterator.next();
                        List operateList;
                        if (tab == null || (operateList = tab.operateList) == null) {
                            operateList = empty;
                        }
                        for (TabInfo.OperateList group : (List<TabInfo.OperateList>) operateList) {
                            if (group == null) {
                                continue;
                            }
                            ArrayList<Object> operate = group.operate;
                            if (operate == null) {
                                continue;
                            }
                            boolean hasDetail = false;
                            boolean hasAttack = false;
                            for (Object obj : operate) {
                                TabInfo.ListText btn = obj instanceof TabInfo.ListText ? (TabInfo.ListText) obj : null;
                                if (btn == null) {
                                    continue;
                                }
                                StateSnapshot sd = btn.sendData;
                                if (Objects.equals(btn.name, "\u8be6\u7ec6") && (btn.act_id == 1009 || sd != null && sd.typeId == 1009)) {
                                    hasDetail = true;
                                }
                                if (Objects.equals(btn.name, "\u6218\u6597") && (btn.act_id == 1100 || sd != null && sd.typeId == 1100)
                                        && (btn.otherId == 4 || sd != null && sd.count == 4)) {
                                    hasAttack = true;
                                }
                            }
                            if (hasDetail && hasAttack) {
                                // 同一行同时有「详细」和角色「战斗」的是仙宠参战行
                                RunOutcome.logWarn("task.mainline", "panel-skip-pet",
                                        "\u8df3\u8fc7\u4ed9\u5ba0\u53c2\u6218\u884c\uff0c\u907f\u514d\u8bef\u70b9\u300c\u6218\u6597\u300d");
                                continue;
                            }
                            for (Object obj : operate) {
                                if (!(obj instanceof TabInfo.ListText)) {
                                    continue;
                                }
                                TabInfo.ListText btn = (TabInfo.ListText) obj;
                                if (!Objects.equals(btn.name, "\u6218\u6597")) {
                                    continue;
                                }
                                StateSnapshot sd = btn.sendData;
                                boolean fought;
                                if (sd != null && sd.typeId > 0) {
                                    tabSkipCount++;
                                    task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                            "\u56de\u653e\u9762\u677f\u300c\u6218\u6597\u300d\u53d1\u8d77\u6218\u6597 #" + btn.id));
                                    UnpackBean fb = task.context.requestUnpack(sd.typeId, sd.subType, sd.count, sd.flags,
                                            sd.offset, sd.size, "");
                                    HashMixer.logCount(new StringBuilder("\u6761\u76ee=").append(btn.id)
                                            .append(" \u56de\u653e=").append(TaskDebugLog.describeAction(sd))
                                            .append(" \u5df2\u8fdb\u6218=").append(fb.fightUserMap != null)
                                            .append(" \u6b21\u6570="), tabSkipCount, "task.mainline", "panel-fight");
                                    fought = handleFightMessage(fb, "\u9762\u677f\u6218\u6597");
                                } else {
                                    fought = false;
                                }
                                if (fought) {
                                    handled = true;
                                    break panel;
                                }
                            }
                        }
                    }
                    if (handled) {
                        return true;
                    }
                    // No fight from the panel: try the ghost sub-task lock on the reply's scene
                    // before the next line.
                    if (lockKillTarget(b.npcList)) {
                        return true;
                    }
                    if (UserInputValidator.evaluate("", 10, tabSkipCount).decision == 3) {
                        return false;
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * Returns true when the reply imposes a wait (check 7 on the message yields seconds) or starts
     * a fight. A wait is scheduled through setFlag and its message is not broadcast. Without a
     * fight map the result is false even though the message was shown.
     */
    public final boolean handleFightMessage(UnpackBean bean, String label) {
        String msg = bean.message;
        boolean hasFight = bean.fightUserMap != null;
        RawDigResult result;
        int wait;
        if (msg != null && msg.length() != 0 && (result = UserInputValidator.evaluate(msg, 7, 0)).decision == 4) {
            wait = result.value;
        } else {
            wait = 0;
        }
        if (wait > 0) {
            MainLineTask task = (MainLineTask) host;
            task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf", "\u6218\u6597\u95f4\u9694\u4e2d\uff0c" + wait + "\u79d2\u540e\u7ee7\u7eed" + label));
            task.setFlag(wait, true);
            return true;
        }
        if (msg != null && msg.length() != 0) {
            ((MainLineTask) host).broadcast(msg);
        }
        if (!hasFight) {
            return false;
        }
        ((MainLineTask) host).refillIfIdle(bean);
        return true;
    }

    /**
     * Stops the runtime, all tasks and this task. Callers return right after.
     */
    public final void stopWithMessage(String msg) {
        RunOutcome.logWarn("task.mainline", "no-progress-stop", msg);
        MainLineTask task = (MainLineTask) host;
        task.notifyText(msg);
        task.context.userData.getRuntime().stop();
        task.context.stopAllTasks();
        task.finish();
    }

    /**
     * Returns true whenever a naming panel had a submit button, whether the name was submitted,
     * rejected or the task stopped, so callers treat the reply as consumed.
     */
    public final boolean handleNameDialog(NpcInfo npc, UnpackBean bean) {
        boolean promptHandled = false;
        StopCondition c = stateMachine;
        TabInfo tabInfo = bean.tabInfo;
        TabInfo.ListText nameButton;
        if (tabInfo != null && tabInfo.tabList != null) {
            Iterator<TabInfo.TabList> it = tabInfo.tabList.iterator();
            nameButton = null;
            TabInfo.ListText stateSubmitFallback = null;
            boolean hasProfileHint = false;
            while (it.hasNext()) {
                List tabListText = it.next().listText;
                if (tabListText == null) {
                    tabListText = CollectionsKt.emptyList();
                }
                for (TabInfo.ListText tabText : (List<TabInfo.ListText>) tabListText) {
                    if (tabText == null) {
                        continue;
                    }
                    String t = tabText.text;
                    if (t == null) {
                        continue;
                    }
                    // Only pages mentioning naming or a nickname count. The confirm button is the
                    // last matching line; the fallback is the first line with a positive typeId.
                    if (StringsKt.contains(t, "\u8d77\u540d", false) || StringsKt.contains(t, "\u6635\u79f0", false)) {
                        hasProfileHint = true;
                    }
                    if (StringsKt.contains(t, "\u786e\u5b9a\u8d77\u540d", false) || StringsKt.contains(t, "\u786e\u5b9a", false)) {
                        nameButton = tabText;
                    }
                    if (stateSubmitFallback == null) {
                        StateSnapshot sd = tabText.sendData;
                        if ((sd != null ? sd.typeId : 0) > 0) {
                            stateSubmitFallback = tabText;
                        }
                    }
                }
            }
            if (hasProfileHint) {
                StateSnapshot sd;
                int typeId;
                if (nameButton != null && (sd = nameButton.sendData) != null) {
                    typeId = sd.typeId;
                } else {
                    typeId = 0;
                }
                // A confirm button without a positive typeId is swapped for the fallback when one
                // exists.
                if (typeId <= 0 && stateSubmitFallback != null) {
                    nameButton = stateSubmitFallback;
                }
            } else {
                nameButton = null;
            }
        } else {
            nameButton = null;
        }
        if (nameButton != null) {
            Function1 stopAction = c.stopAction;
            naming: {
                String stopMsg;
                // After 5 submissions through this StopCondition the task stops instead of
                // prompting again.
                if (c.retryCount >= 5) {
                    stopMsg = "\u4e3b\u7ebf\u8d77\u540d\u5df2\u5c1d\u8bd5 " + c.retryCount
                            + " \u6b21\u4ecd\u672a\u901a\u8fc7\uff0c\u4efb\u52a1\u5df2\u505c\u6b62\u3002\u8bf7\u5728\u6e38\u620f\u5185\u624b\u52a8\u5411\u738b\u6bcd\u8d77\u540d\u540e\u518d\u8fd0\u884c\u3002";
                    stopAction.invoke(stopMsg);
                } else {
                    MainLineTask mainLine = (MainLineTask) c.host;
                    // The configured nickname is trimmed and cut to 5 characters, e.g. "ABCDEFG "
                    // becomes "ABCDE".
                    String requestedNick = StringsKt.take(StringsKt.trim(mainLine.context.userData.getFunctionOption().mainLineConfig.nickName).toString(), 5);
                    int nickLen = requestedNick.length();
                    AbstractCollection rejectedNicks = c.listeners;
                    AssistantTaskRunner ctx = mainLine.context;
                    // An empty configured name, or one already rejected, opens the input dialog on
                    // the main thread. The most recently rejected name is shown as a hint.
                    if (nickLen <= 0 || rejectedNicks.contains(requestedNick)) {
                        String lastReason = (String) CollectionsKt.lastOrNull(rejectedNicks);
                        String reHint = lastReason != null
                                ? TextJoin.concat("\u6635\u79f0\u300c", lastReason,
                                "\u300d\u4e0d\u53ef\u7528\uff08\u591a\u534a\u5df2\u88ab\u5360\u7528\uff09\uff0c\u8bf7\u6362\u4e00\u4e2a\u3002")
                                : null;
                        mainLine.notifyText("\u4e3b\u7ebf\u8d77\u540d\u9700\u8981\u6635\u79f0\uff0c\u8bf7\u5728\u5f39\u7a97\u4e2d\u8f93\u5165\u4e0d\u8d85\u8fc7 5 \u4e2a\u5b57\u7b26\u7684\u6635\u79f0\u3002");
                        AccountChannels channels = ctx.channels;
                        UserData userData = ctx.userData;
                        String currentName = userData.getName();
                        ArrayBlockingQueue queue = new ArrayBlockingQueue<>(1);
                        AtomicBoolean cancelled = new AtomicBoolean(false);
                        AtomicReference dialogRef = new AtomicReference<>(null);
                        BackgroundTask prompt = new BackgroundTask(dialogRef, currentName, reHint, queue, cancelled, 2);
                        Handler handler = (Handler) channels.mainHandler;
                        handler.post(prompt);
                        // 最多等 180 秒弹窗输入
                        int waited = 0;
                        while (true) {
                            String typed;
                            poll: {
                                // Waits up to 180 one-second polls while the runtime is on and the
                                // dialog is not cancelled. An interrupt is re-set on the thread
                                // and ends the wait.
                                if (waited < 180 && userData.isStatus() && !cancelled.get()) {
                                    try {
                                        typed = (String) queue.poll(1L, TimeUnit.SECONDS);
                                    } catch (InterruptedException e) {
                                        Thread.currentThread().interrupt();
                                        typed = null;
                                    }
                                    if (typed != null) {
                                        break poll;
                                    }
                                    if (!Thread.currentThread().isInterrupted()) {
                                        waited++;
                                        continue;
                                    }
                                }
                                // On timeout, cancel, stop or interrupt, any open dialog is closed
                                // through the main handler and no name is used.
                                NickDialog dialog = (NickDialog) dialogRef.get();
                                if (dialog != null) {
                                    handler.post(new RunnableDispatcher(dialog, 21));
                                }
                                typed = null;
                            }
                            String trimmed;
                            if (typed != null && (trimmed = StringsKt.trim(typed).toString()) != null) {
                                requestedNick = StringsKt.take(trimmed, 5);
                            } else {
                                requestedNick = null;
                            }
                            // Typed text follows the same trim-and-cut-to-5 rule and must be
                            // non-empty and not already rejected.
                            if (requestedNick != null && requestedNick.length() != 0 && !rejectedNicks.contains(requestedNick)) {
                                break;
                            }
                            requestedNick = null;
                            break;
                        }
                    }
                    if (requestedNick != null) {
                        // retryCount counts actual submissions, not prompts.
                        c.retryCount++;
                        StateSnapshot sd = nameButton.sendData;
                        AssistantTaskRunner submitter;
                        int typeId;
                        int subType;
                        int count;
                        int flags;
                        int offset;
                        int size;
                        if (sd != null && sd.typeId > 0) {
                            HashMixer.logCount(new StringBuilder("\u6309\u670d\u52a1\u7aef\u4e0b\u53d1\u53c2\u6570\u63d0\u4ea4\u8d77\u540d act=")
                                    .append(sd.typeId).append(" \u6b21\u6570="), c.retryCount, "task.mainline",
                                    "nick-name-submit");
                            typeId = sd.typeId;
                            subType = sd.subType;
                            count = sd.count;
                            flags = sd.flags;
                            offset = sd.offset;
                            size = sd.size;
                            submitter = mainLine.context;
                        } else {
                            if (npc == null) {
                                mainLine.notifyText("\u8d77\u540d\u9762\u677f\u7f3a\u5c11\u63d0\u4ea4\u53c2\u6570\uff0c\u8bf7\u5728\u6e38\u620f\u5185\u624b\u52a8\u8d77\u540d\u540e\u518d\u8fd0\u884c\u3002");
                                stopMsg = "\u8d77\u540d\u9762\u677f\u7f3a\u5c11\u63d0\u4ea4\u53c2\u6570\uff08\u65e0 sendData \u4e14\u65e0 NPC\uff09\uff0c\u5df2\u505c\u6b62\u3002";
                                stopAction.invoke(stopMsg);
                                break naming;
                            }
                            HashMixer.logCount(new StringBuilder("\u9762\u677f\u672a\u5e26\u56de\u653e\u53c2\u6570\uff0c\u56de\u9000\u65e7\u8d77\u540d\u52a8\u4f5c\u7801 \u6b21\u6570="),
                                    c.retryCount, "task.mainline", "nick-name-submit-fallback");
                            // Without server parameters the submit falls back to request 5400 with
                            // the NPC id. With neither parameters nor an NPC, the task stops.
                            subType = npc.id;
                            count = 0;
                            flags = 0;
                            submitter = mainLine.context;
                            typeId = 5400;
                            offset = 0;
                            size = 0;
                        }
                        UnpackBean nickBean = submitter.requestUnpack(typeId, subType, count, flags, offset, size, requestedNick);
                        TaskDebugLog.logTaskDebug("F", "nick-name-result", "\u63d0\u4ea4\u6635\u79f0\u957f\u5ea6=" + requestedNick.length(), nickBean);
                        String reply = nickBean.message;
                        if (reply != null && reply.length() > 0) {
                            mainLine.broadcast(reply);
                        }
                        // Check 6 on the reply marks a rejection. The rejected name is remembered
                        // so the next round prompts again and refuses it.
                        boolean rejected = reply != null && reply.length() != 0 && UserInputValidator.evaluate(reply, 6, 0).decision == 4;
                        if (rejected) {
                            rejectedNicks.add(requestedNick);
                            mainLine.notifyText("\u6635\u79f0\u300c" + requestedNick
                                    + "\u300d\u4e0d\u53ef\u7528\uff0c\u7a0d\u540e\u4f1a\u518d\u6b21\u5f39\u7a97\u8bf7\u4f60\u6362\u4e00\u4e2a\u3002");
                        } else {
                            UserData userData = ctx.userData;
                            userData.setName(requestedNick);
                            MapsKt.mapOf(new Pair("nameLen", requestedNick.length()), new Pair("grade", userData.getGrade()),
                                    new Pair("region", userData.getRegion()));
                            mainLine.finish();
                        }
                        RunOutcome.logWarn("task.mainline", "nick-name-result",
                                new StringBuilder("\u8d77\u540d\u54cd\u5e94 status=").append(nickBean.status)
                                .append(" \u88ab\u62d2=").append(rejected).append(" \u6709\u6d88\u606f=")
                                .append(reply != null).toString());
                        // The scene action runs with the reply's NPC list after every submission,
                        // accepted or not.
                        c.sceneAction.invoke(nickBean.npcList);
                    } else {
                        stopMsg = "\u4e3b\u7ebf\u8d77\u540d\u9700\u8981\u4e00\u4e2a\u672a\u88ab\u5360\u7528\u7684\u6635\u79f0\uff0c\u672c\u6b21\u672a\u53d6\u5f97\u8f93\u5165\uff0c\u4efb\u52a1\u5df2\u505c\u6b62\u3002\u53ef\u5728\u529f\u80fd\u914d\u7f6e\u300c\u4e3b\u7ebf\u8d77\u540d\u300d\u91cc\u9884\u5148\u586b\u5199\u540e\u91cd\u65b0\u8fd0\u884c\u3002";
                        stopAction.invoke(stopMsg);
                    }
                }
            }
            promptHandled = true;
        }
        return promptHandled;
    }

    /**
     * Consumes the pendingDialogueFight left when a dialogue fight was launched. Returns false
     * only after stopping the task.
     */
    public final boolean reviewDialogueFight(TabInfo.TabList tabList) {
        String pending = pendingDialogueFight;
        if (pending == null) {
            return true;
        }
        pendingDialogueFight = null;
        // The same dialogue again increments the repeat count. A different one restarts at 1 and
        // allows one more stall dump.
        if (pending.equals(lastDialogueFight)) {
            dialogueFightRepeat++;
        } else {
            lastDialogueFight = pending;
            dialogueFightRepeat = 1;
            pageRefreshed = false;
        }
        TaskInfo current = goal;
        String msg;
        // Normal steps use retryDecision(3): 0 continue, 1 continue with one stall dump per
        // dialogue, 2 stop. ACQUIRE_ITEM steps with a prey field use check 18 on the repeat count
        // instead.
        if (current.kind != TaskKind.ACQUIRE_ITEM || UserInputValidator.extractField(7, current.extra) == null) {
            int ordinal = UserInputValidator.retryDecision(3, dialogueFightRepeat).ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                if (!pageRefreshed) {
                    pageRefreshed = true;
                    logStallDump(tabList, pending, null);
                }
                return true;
            }
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            msg = "\u5267\u60c5\u5bf9\u8bdd\u6218\u6597\u540e\u4efb\u52a1\u4ecd\u672a\u63a8\u8fdb\uff0c\u4efb\u52a1\u5df2\u5b89\u5168\u505c\u6b62\uff0c\u8bf7\u624b\u52a8\u67e5\u770b\u8be5\u6b65\u4efb\u52a1\u3002";
        } else {
            if (UserInputValidator.evaluate("", 18, dialogueFightRepeat).decision != 3) {
                return true;
            }
            StringBuilder sb = new StringBuilder("\u5df2\u6355\u730e\u300c");
            String prey = UserInputValidator.extractField(7, goal.extra);
            msg = sb.append(prey != null ? prey : "").append('\u300d').append(dialogueFightRepeat)
                    .append(" \u573a\u4ecd\u672a\u51d1\u9f50\u53d6\u7269\uff0c\u4efb\u52a1\u5df2\u5b89\u5168\u505c\u6b62\uff0c\u8bf7\u624b\u52a8\u67e5\u770b\u8be5\u6b65\u4efb\u52a1\u3002")
                    .toString();
        }
        stopWithMessage(msg);
        return false;
    }

    /**
     * Requires total > 0, so an unknown total never counts as done.
     */
    public final boolean isAcquireDone() {
        TaskInfo current = goal;
        return current.kind == TaskKind.ACQUIRE_ITEM && current.total > 0 && current.progress >= current.total;
    }

    /**
     * Location first; field 9 of extra only when the location is blank. Never returns null.
     */
    public final String getMissionTargetName() {
        String str = StringsKt.trim(goal.location).toString();
        if (str.length() > 0) {
            return str;
        }
        String nameOrSubTask = UserInputValidator.extractField(9, goal.extra);
        String trimmed;
        if (nameOrSubTask != null) {
            trimmed = StringsKt.trim(nameOrSubTask).toString();
        } else {
            trimmed = null;
        }
        return trimmed == null ? "" : trimmed;
    }

    /**
     * Turns dialogue text into an action. On a counting step, judged by the StopCondition's own
     * hint, the dialogue is not parsed, so no unrelated fight starts; only the scene is refreshed.
     */
    public final void routeByStep(String raw, List npcs) {
        StopCondition c = stateMachine;
        String hint = (String) c.onFinish.invoke();
        boolean isKillTask = c.isSatisfied(hint);
        Function1 sceneAction = c.sceneAction;
        MainLineHost machineHost = c.host;
        if (isKillTask) {
            RunOutcome.logWarn("task.mainline", "kill-count-skip-dialogue",
                    "\u8ba1\u6570\u6253\u602a\u6b65\u8df3\u8fc7\u5bf9\u8bdd\u5206\u6d3e\u6218\u6597 hint=".concat(hint));
            String msg = UserInputValidator.statusMessage("\u4e3b\u7ebf",
                    "\u8ba1\u6570\u76ee\u6807\u5c1a\u672a\u5b8c\u6210\uff0c\u8df3\u8fc7\u5bf9\u8bdd\u5206\u6d3e\u4ee5\u907f\u514d\u8bef\u5f00\u6218");
            MainLineTask task = (MainLineTask) machineHost;
            task.broadcast(msg);
            sceneAction.invoke(task.fetchBean(0).npcList);
            return;
        }
        UserInputValidator change = UserInputValidator.parseDialogue(raw);
        int[] route;
        resolve: {
            // Parse results: FightTarget gives map and NPC. STOPPED sends request 1269 and no
            // route. BuySimingEvent works through the second tab of request 1055 first. STARTED
            // fights the first type-1 NPC whose name appears in the text. Any other type throws.
            if (change instanceof FightTarget) {
                FightTarget target = (FightTarget) change;
                route = new int[]{target.mapId, target.npcId, 0, 1};
            } else if (change.equals(StateChange.STOPPED)) {
                ((MainLineTask) machineHost).context.requestUnpack(1269, 74, 0, 99, 0, 0, "1");
                route = null;
            } else if (change instanceof BuySimingEvent) {
                MainLineTask task = (MainLineTask) machineHost;
                TabInfo tabInfo = task.context.requestUnpack(1055, 2, 0, 0, 0, 1, "").tabInfo;
                ArrayList<TabInfo.TabList> tabList = tabInfo != null ? tabInfo.tabList : null;
                // Needs at least two tabs. For each row whose strings pass check 2, its first
                // button id is sent with request 732.
                if (tabList != null && tabList.size() >= 2) {
                    ArrayList<TabInfo.OperateList> operateList = tabList.get(1).operateList;
                    if (operateList != null) {
                        for (TabInfo.OperateList op : operateList) {
                            ArrayList<Object> stringList = op.stringList;
                            if (stringList == null) {
                                continue;
                            }
                            boolean isExpand = false;
                            for (Object o : stringList) {
                                if (o instanceof String && UserInputValidator.classify((String) o, 2, 0).decision == 4) {
                                    isExpand = true;
                                    break;
                                }
                            }
                            ArrayList<Object> operate = op.operate;
                            if (isExpand && operate != null && !operate.isEmpty()) {
                                Object first = operate.get(0);
                                if (!(first instanceof TabInfo.ListText)) {
                                    continue;
                                }
                                int cmdId = ((TabInfo.ListText) first).id;
                                String message = task.context.requestUnpack(732, cmdId, 0, 0, 0, 0, "").message;
                                if (message != null) {
                                    task.broadcast(message);
                                }
                            }
                        }
                    }
                }
                route = new int[]{0, ((BuySimingEvent) change).npcId, 0, 1};
            } else {
                if (!change.equals(StateChange.STARTED)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (npcs != null) {
                    for (NpcInfo n : (List<NpcInfo>) npcs) {
                        if (n != null && n.type == 1) {
                            String name = n.name;
                            if (name != null && StringsKt.contains(raw, name, false)) {
                                route = new int[]{0, n.id, 0, 1};
                                break resolve;
                            }
                        }
                    }
                }
                route = null;
            }
        }
        if (route != null) {
            c.finishAction.invoke(route, raw);
        }
        // The scene is refreshed and passed to the scene action whether or not a route was found.
        sceneAction.invoke(((MainLineTask) machineHost).fetchBean(0).npcList);
    }

    /**
     * Diagnostic only. Door and scene reads that throw are written into the dump instead of
     * propagating. A null npcRefresh makes this fetch the scene itself.
     */
    public final void logStallDump(TabInfo.TabList tab, String key, List npcRefresh) {
        TaskInfo current = goal;
        int routeId = pathOtherId;
        String doorDump;
        try {
            SiteSnapshot site = ((MainLineTask) host).context.requestUnpack(100, 0, 0, 0, 0, 0, "").siteSnapshot;
            if (site != null) {
                List<MapDoorSnapshot> doors = site.getDoors();
                if (doors != null) {
                    doorDump = describeDoors(doors);
                } else {
                    doorDump = "\u65e0";
                }
            } else {
                doorDump = "\u65e0";
            }
        } catch (Exception e) {
            doorDump = "\u8bfb\u53d6\u5931\u8d25:".concat(RunOutcome.describeError(e));
        }
        StringBuilder textsDump = new StringBuilder();
        List listText = tab.listText;
        List empty = CollectionsKt.emptyList();
        for (Iterator iterator = (listText == null ? empty : listText).iterator(); iterator.hasNext();) {
            TabInfo.ListText entry = (TabInfo.ListText) iterator.next();
            if (entry == null) {
                continue;
            }
            if (textsDump.length() > 0) {
                textsDump.append('|');
            }
            textsDump.append(entry.text);
            textsDump.append('#');
            textsDump.append(entry.id);
            textsDump.append("/t=");
            textsDump.append(entry.type);
            textsDump.append("/act=");
            textsDump.append(entry.act_id);
            textsDump.append("/send=");
            textsDump.append(TaskDebugLog.describeAction(entry.sendData));
        }
        StringBuilder npcDump = new StringBuilder();
        try {
            if (npcRefresh == null) {
                npcRefresh = ((MainLineTask) host).fetchBean(0).npcList;
                if (npcRefresh == null) {
                    npcRefresh = empty;
                }
            }
            for (NpcInfo sceneNpc : (List<NpcInfo>) npcRefresh) {
                if (sceneNpc == null) {
                    continue;
                }
                if (npcDump.length() > 0) {
                    npcDump.append('|');
                }
                npcDump.append(sceneNpc.name);
                npcDump.append('#');
                npcDump.append(sceneNpc.id);
                npcDump.append("#type=");
                npcDump.append(sceneNpc.type);
                npcDump.append("#isType=");
                npcDump.append(sceneNpc.isType);
            }
        } catch (Exception e) {
            npcDump.append("\u573a\u666f\u5237\u65b0\u5931\u8d25:");
            npcDump.append(RunOutcome.describeError(e));
        }
        RunOutcome.logWarn("task.mainline", "stall-dump",
                HashMixer.builder("\u5bf9\u8bdd=", key, "\uff5c\u76ee\u6807=").append(current.describe())
                .append("\uff5c\u5bfb\u8def\u9879otherId=").append(routeId).append("\uff5c\u9875\u9879=")
                .append((Object) textsDump).append("\uff5c\u573a\u666fNPC=").append((Object) npcDump)
                .append("\uff5c\u5730\u56fe\u95e8=").append(doorDump).toString());
    }

    /**
     * npcIndex counts every entry, nulls and non-matching ones included, so the slot is the
     * position in the full scene list. Stops on a server wait, or when check 12 ends the run of
     * failed attempts.
     */
    public final boolean findFightNpc(List npcs, Function1 match) {
        Iterator iterator = npcs.iterator();
        int npcIndex = 0;
        int failedFightAttempts = 0;
        while (iterator.hasNext()) {
            int nextIndex = npcIndex + 1;
            NpcInfo npc = (NpcInfo) iterator.next();
            if (npc != null && npc.type == 1 && (Boolean) match.invoke(npc)) {
                if (fightNpc(npc, npcIndex)) {
                    return true;
                }
                if (battleWaitSeconds > 0) {
                    return false;
                }
                failedFightAttempts++;
                if (UserInputValidator.evaluate("", 12, failedFightAttempts).decision == 3) {
                    return false;
                }
            }
            npcIndex = nextIndex;
        }
        return false;
    }

    /**
     * READY means a blank name or already on the map. MOVED means a transfer was made. FAILED
     * means no id for the name, the route budget is used up, or the arrival check failed; it also
     * broadcasts the reason.
     */
    public final WorkMapResult resolveWorkMap(String rawMap) {
        String mapName = StringsKt.trim(rawMap).toString();
        if (mapName.length() == 0) {
            return WorkMapResult.READY;
        }
        MainLineTask task = (MainLineTask) host;
        String regionName = task.context.userData.getRegion();
        if (regionName == null) {
            regionName = "";
        }
        if (isSameMap(regionName, mapName)) {
            return WorkMapResult.READY;
        }
        int mapId = mapIdOf(mapName);
        StringBuilder sb;
        if (mapId > 0) {
            // Check 11 on mapRouteCount is the transfer budget. Mark routing in onStatusPage
            // shares it, and it resets only when the goal changes.
            if (UserInputValidator.evaluate("", 11, mapRouteCount).decision == 4) {
                mapRouteCount++;
                task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                        "\u4f5c\u4e1a\u76ee\u6807\u5728\u300c" + mapName + "\u300d\uff0c\u5148\u4f20\u9001 #" + mapId));
                targetMapId = mapId;
                UnpackBean mapBean = task.context.getMapInfo(mapId);
                ArrayList<NpcInfo> mapNpcs = mapBean.npcList;
                if (mapNpcs != null) {
                    npcList = mapNpcs;
                }
                String currentMap = mapBean.currentMap;
                String arriveName;
                if (currentMap != null) {
                    arriveName = StringsKt.trim(currentMap).toString();
                } else {
                    arriveName = null;
                }
                if (arriveName == null) {
                    arriveName = "";
                }
                // An empty arrival name falls back to the registry name of the requested id.
                if (arriveName.length() == 0) {
                    arriveName = MapRegistry.Companion.nameOf(mapId);
                }
                if (arriveName.length() > 0) {
                    task.context.userData.setRegion(arriveName);
                    rememberRegion(arriveName);
                }
                // A name mismatch is still accepted when the arrival region resolves to the
                // requested id through mapIdOf.
                if (!isSameMap(task.context.userData.getRegion(), mapName)) {
                    String actualArrived = task.context.userData.getRegion();
                    if (mapIdOf(actualArrived != null ? actualArrived : "") != mapId) {
                        RunOutcome.logWarn("task.mainline", "work-map-mismatch",
                                "\u4f20\u9001\u540e\u672a\u843d\u5728\u4f5c\u4e1a\u56fe request=" + mapId + "/" + mapName
                                + " arrived=" + task.context.userData.getRegion());
                        sb = new StringBuilder("\u4f20\u9001\u540e\u4e0d\u5728\u300c");
                        sb.append(mapName);
                        sb.append("\u300d\uff0c\u7981\u6b62\u5728\u9519\u56fe\u6267\u884c");
                        task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf", sb.toString()));
                        return WorkMapResult.FAILED;
                    }
                }
                // An empty scene after arrival gets one refresh.
                if (npcList.isEmpty()) {
                    UnpackBean freshBean = task.fetchBean(0);
                    ArrayList<NpcInfo> freshNpcs = freshBean.npcList;
                    if (freshNpcs != null) {
                        npcList = freshNpcs;
                    }
                    String freshName = freshBean.currentMap;
                    if (freshName != null && !StringsKt.isBlank(freshName)) {
                        task.context.userData.setRegion(freshName);
                        rememberRegion(freshName);
                    }
                }
                return WorkMapResult.MOVED;
            }
            sb = new StringBuilder("\u6298\u8fd4\u4f5c\u4e1a\u56fe\u6b21\u6570\u5df2\u7528\u5c3d\uff0c\u505c\u6b62\u524d\u5f80\u300c");
            sb.append(mapName);
            sb.append('\u300d');
        } else {
            RunOutcome.logWarn("task.mainline", "work-map-unresolved",
                    "\u4f5c\u4e1a\u56fe\u540d\u65e0\u6cd5\u89e3\u6790\u4e3a mapId area=" + mapName + " region=" + regionName
                    + " goal=" + goal.describe());
            sb = new StringBuilder("\u65e0\u6cd5\u89e3\u6790\u4f5c\u4e1a\u56fe\u300c");
            sb.append(mapName);
            sb.append("\u300d\uff0c\u7981\u6b62\u9519\u56fe\u76f2\u627e");
        }
        task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf", sb.toString()));
        return WorkMapResult.FAILED;
    }

    /**
     * At most one door transfer per step and region pair. The key is recorded before travelling,
     * and also when no door qualifies, so a second call for the same pair returns false at once.
     */
    public final boolean tryMapDoors(String stepKey) {
        MainLineTask task = (MainLineTask) host;
        String region = task.context.userData.getRegion();
        if (region == null) {
            region = "";
        }
        String key = currentKey;
        // The key is currentKey, or stepKey only when currentKey is null, joined to the region,
        // e.g. "stepA|Forest".
        String routeKey = new StringBuilder().append(key == null ? stepKey : key).append('|').append(region).toString();
        AbstractCollection tried = doorRouteKeys;
        if (tried.contains(routeKey)) {
            return false;
        }
        List doors;
        try {
            // An exception while reading doors counts as no doors, so the key is still recorded
            // below.
            SiteSnapshot site = task.context.requestUnpack(100, 0, 0, 0, 0, 0, "").siteSnapshot;
            if (site != null) {
                doors = site.getDoors();
            } else {
                doors = null;
            }
        } catch (Exception e) {
            doors = null;
        }
        if (doors != null && !doors.isEmpty()) {
            RunOutcome.logWarn("task.mainline.debug", "J:map-doors",
                    "\u6b65=" + stepKey + "\uff5c\u533a\u57df=" + region + "\uff5c\u95e8=" + describeDoors(doors));
            boolean ghostStep = goal.kind == TaskKind.COMPLETE_MISSIONS;
            ArrayList options = new ArrayList<>();
            boolean wellSkipped = false;
            for (MapDoorSnapshot door : (List<MapDoorSnapshot>) doors) {
                // Doors are filtered by check 5 on their name. The target map comes from looking
                // up the door name in the registry, not from exitId.
                if (UserInputValidator.evaluate(door.getName(), 5, 0).decision != 4) {
                    continue;
                }
                MapRegistry.Companion companion = MapRegistry.Companion;
                int doorMapId = companion.idOfName(door.getName());
                if (doorMapId <= 0) {
                    // A door whose name maps to no id is skipped. If check 13 accepts its name,
                    // one notice is broadcast after the loop.
                    if (UserInputValidator.evaluate(door.getName(), 13, 0).decision == 4) {
                        wellSkipped = true;
                    }
                    RunOutcome.logWarn("task.mainline.debug", "J:skip-door-exit",
                            "\u95e8=" + door.getName() + "#exit=" + door.getExitId()
                            + "\uff5c\u539f\u56e0=exitId\u4e0d\u662f\u4e16\u754c\u5730\u56feid\uff0c\u4e14\u95e8\u540d\u65e0\u6cd5\u53cd\u67e5\u5730\u56fe");
                } else if (!ghostStep || UserInputValidator.evaluate("", 8, doorMapId).decision == 4) {
                    // On ghost steps only doors whose map passes check 8 get this far.
                    String doorMapName = companion.nameOf(doorMapId);
                    // Doors leading to the current region (equal names, or one containing the
                    // other) are dropped. With an unknown region every door qualifies.
                    if (region.length() <= 0 || !region.equals(doorMapName) && !StringsKt.contains(region, doorMapName, false)
                            && !StringsKt.contains(doorMapName, region, false)) {
                        Integer boxedId = doorMapId;
                        options.add(new Pair(door, boxedId));
                    }
                }
            }
            if (wellSkipped) {
                task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                        "SITE\u300c\u6c34\u4e95/\u901a\u9053\u300d\u65e0\u4e16\u754c\u5730\u56fe id\uff0c\u8df3\u8fc7 exitId \u4f20\u9001\uff0c\u6539\u6309\u5730\u56fe\u8868\u8f6e\u8be2"));
            }
            Pair chosen;
            if (options.isEmpty()) {
                chosen = null;
            } else {
                // 选地图表中排位最靠前的门；不在表中的视为排位 1000
                Iterator iterator = options.iterator();
                // Worked rank: options to maps X (not listed), Y (ghostMapAt index 2) and Z (index
                // 0) rank 1000, 2 and 0, so Z wins. On equal rank the earlier option stays. With a
                // single option no rank is computed.
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        int bestMapId = ((Number) ((Pair) best).getSecond()).intValue();
                        int bestRank = 0;
                        while (true) {
                            Integer ranked = UserInputValidator.ghostMapAt(bestRank);
                            if (ranked != null) {
                                if (ranked.intValue() != bestMapId) {
                                    bestRank++;
                                    continue;
                                }
                            } else {
                                bestRank = 1000;
                            }
                            do {
                                Object candidate = iterator.next();
                                int candidateMapId = ((Number) ((Pair) candidate).getSecond()).intValue();
                                int rank = 0;
                                while (true) {
                                    Integer rankedId = UserInputValidator.ghostMapAt(rank);
                                    if (rankedId == null) {
                                        rank = 1000;
                                        break;
                                    }
                                    if (rankedId.intValue() == candidateMapId) {
                                        break;
                                    }
                                    rank++;
                                }
                                if (bestRank > rank) {
                                    best = candidate;
                                    bestRank = rank;
                                }
                            } while (iterator.hasNext());
                            break;
                        }
                    }
                }
                chosen = (Pair) best;
            }
            if (chosen == null) {
                tried.add(routeKey);
                return false;
            }
            MapDoorSnapshot targetDoor = (MapDoorSnapshot) chosen.getFirst();
            int targetId = ((Number) chosen.getSecond()).intValue();
            tried.add(routeKey);
            task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                    "\u672c\u56fe\u672a\u89c1\u4efb\u52a1\u76ee\u6807\uff0c\u4ece\u300c" + targetDoor.getName()
                    + "\u300d\u524d\u5f80\u5730\u56fe #" + targetId + "\uff08\u95e8exit=" + targetDoor.getExitId() + "\uff09"));
            this.targetMapId = targetId;
            UnpackBean bean = task.context.getMapInfo(targetId);
            ArrayList<NpcInfo> mapNpcs = bean.npcList;
            if (mapNpcs != null) {
                npcList = mapNpcs;
            }
            String message = bean.message;
            if (message != null && message.length() != 0) {
                task.broadcast(message);
            }
            String currentMap = bean.currentMap;
            if (currentMap != null && !StringsKt.isBlank(currentMap)) {
                task.context.userData.setRegion(currentMap);
                rememberRegion(currentMap);
            }
            RunOutcome.logWarn("task.mainline.debug", "K:sub-map",
                    "\u95e8=" + targetDoor.getName() + "#exit=" + targetDoor.getExitId() + "\uff5c\u4f20\u5730\u56fe=" + targetId
                    + "\uff5c\u843d\u5730=" + currentMap + "\uff5c\u573a\u666fNPC=" + describeNpcs(npcList));
            TaskKind kind = goal.kind;
            TaskKind missions = TaskKind.COMPLETE_MISSIONS;
            // After the move a ghost step always returns true, engaged or not, so the caller stops
            // for this round.
            if (kind == missions && lockKillTarget(npcList)) {
                return true;
            }
            if (goal.kind == missions) {
                return true;
            }
            // Other steps talk to the first named NPC with isType 5000003 or type 1 or 4. Type 1
            // ends up in fightNpc through interactNpc.
            for (NpcInfo info : (List<NpcInfo>) npcList) {
                if (info != null && !isNameless(info)) {
                    if (info.isType != 5000003) {
                        int type = info.type;
                        if (type != 1 && type != 4) {
                            continue;
                        }
                    }
                    interactNpc(info);
                    return true;
                }
            }
            return false;
        }
        tried.add(routeKey);
        return false;
    }

    /**
     * Sends request 500 with the npc id and the list position as slot; a negative position is sent
     * as 0, though the log shows it unchanged. A reported wait goes into battleWaitSeconds instead
     * of being broadcast, and callers read it to stop trying further targets.
     */
    public final boolean fightNpc(NpcInfo npc, int position) {
        int npcId = npc.id;
        int slot = position < 0 ? 0 : position;
        MainLineTask task = (MainLineTask) host;
        UnpackBean bean = task.context.requestUnpack(500, npcId, 0, 0, slot, 0, "");
        String msg = bean.message;
        boolean hasFight = bean.fightUserMap != null;
        RunOutcome.logWarn("task.mainline", "npc-fight",
                new StringBuilder("npc=").append(npc.name).append('#').append(npc.id).append(" slot=").append(position)
                .append(" \u5df2\u8fdb\u6218=").append(hasFight).append(" \u6709\u6d88\u606f=").append(msg != null)
                .toString());
        RawDigResult result;
        int wait;
        if (msg != null && msg.length() != 0 && (result = UserInputValidator.evaluate(msg, 7, 0)).decision == 4) {
            wait = result.value;
        } else {
            wait = 0;
        }
        if (wait > 0) {
            battleWaitSeconds = wait;
        } else if (msg != null && msg.length() != 0) {
            task.broadcast(msg);
        }
        ArrayList<NpcInfo> npcs = bean.npcList;
        if (npcs != null) {
            this.npcList = npcs;
        }
        if (!hasFight) {
            return false;
        }
        task.refillIfIdle(bean);
        return true;
    }

    /**
     * routeFailStreak is only read here. Ordinal 1 refreshes the scene and still returns true;
     * ordinal 2 stops the task.
     */
    public final boolean retryRoute() {
        int ordinal = UserInputValidator.retryDecision(1, routeFailStreak).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                stopWithMessage("\u4e3b\u7ebf\u5bfb\u8def\u591a\u6b21\u672a\u4ea7\u751f\u4e0b\u4e00\u6b65\uff0c\u4efb\u52a1\u5df2\u5b89\u5168\u505c\u6b62\uff0c\u8bf7\u7a0d\u540e\u91cd\u65b0\u8fd0\u884c\u3002");
                return false;
            }
            RunOutcome.logWarn("task.mainline", "route-refresh",
                    "\u517c\u5bb9\u5bfb\u8def\u8fde\u7eed\u672a\u6536\u655b\uff0c\u5237\u65b0\u5f53\u524d\u573a\u666f\u540e\u7ee7\u7eed");
            ((MainLineTask) host).fetchBean(0);
        }
        return true;
    }

    /**
     * Entry point for each new task page. lastTabList is stored first so fightFromTabs can replay
     * its entries later. A page whose only line has an empty text goes to scene fallbacks; any
     * other page re-parses the goal and lets each 寻路 item decide whether to travel or to work the
     * current map.
     */
    public final void onTabListUpdate(TabInfo.TabList tabList) {
        lastTabList = tabList;
        ArrayList<TabInfo.ListText> listText = tabList.listText;
        List empty = CollectionsKt.emptyList();
        // A single entry with null text does not count as the empty page and goes on to normal
        // parsing.
        if (listText != null && listText.size() == 1) {
            if (Objects.equals(listText.get(0).text, "")) {
                MainLineTask task = (MainLineTask) host;
                UnpackBean bean = task.fetchBean(0);
                List beanNpcs = bean.npcList;
                TaskDebugLog.logTaskDebug("F", "empty-main",
                        "\u4e3b\u7ebf\u9875\u5355\u7a7a\u9879 npc=".concat(describeNpcs(beanNpcs != null ? beanNpcs : empty)), bean);
                String currentMap = bean.currentMap;
                AssistantTaskRunner ctx = task.context;
                if (currentMap != null && !StringsKt.isBlank(currentMap)) {
                    ctx.userData.setRegion(currentMap);
                    rememberRegion(currentMap);
                }
                ArrayList<NpcInfo> freshNpcs = bean.npcList;
                this.npcList = freshNpcs == null ? new ArrayList<>() : freshNpcs;
                // The naming dialog takes precedence; when it claims the reply, nothing else runs
                // for this page.
                if (!handleNameDialog(null, bean)) {
                    boolean interacted = false;
                    // Every NPC with isType 5000003 is talked to, not just the first. interactNpc
                    // replaces npcList, but this loop keeps iterating the list it started with.
                    for (NpcInfo info : (List<NpcInfo>) this.npcList) {
                        if (info != null && info.isType == 5000003) {
                            interactNpc(info);
                            interacted = true;
                        }
                    }
                    if (!interacted) {
                        // The fixed region is kept out of the dialogue and battle fallback and
                        // gets its own exit path further down.
                        if (!Objects.equals(ctx.userData.getRegion(), "\u767d\u9aa8\u6d1e")) {
                            List scene = this.npcList;
                            String settleKey = SettleKeys.keyFor(ctx.userData);
                            Pair cappedDialogue = null;
                            // First pass: a type-1 NPC whose name parses to a FightTarget is
                            // fought through its route, unless SettleCooldown caps that npc id for
                            // this account's settle key. The first capped one is kept as a last
                            // resort.
                            for (NpcInfo info : (List<NpcInfo>) scene) {
                                if (info != null && info.type == 1) {
                                    String name = info.name;
                                    if (name != null && name.length() != 0) {
                                        UserInputValidator step = UserInputValidator.parseDialogue(name);
                                        if (step instanceof FightTarget) {
                                            FightTarget target = (FightTarget) step;
                                            int npcId = target.npcId;
                                            if (!SettleCooldown.isCapped(npcId, settleKey)) {
                                                StringBuilder sb = HashMixer.builder("\u4e3b\u7ebf\u9875\u4e3a\u7a7a\uff0c\u6309\u573a\u666f\u300c",
                                                        name, "\u300d\u7eed\u6253\u5bf9\u8bdd\u6218\u6597 map=");
                                                int[] route = new int[4];
                                                int mapId = target.mapId;
                                                StringBuilder sb1 = sb.append(mapId);
                                                route[0] = mapId;
                                                StringBuilder sb2 = sb1.append(" npc=").append(npcId);
                                                route[1] = npcId;
                                                route[2] = 0;
                                                route[3] = 1;
                                                task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf", sb2.toString()));
                                                fightByRoute(route);
                                                // pendingDialogueFight is set after launching the
                                                // fight. The next page's reviewDialogueFight can
                                                // then count whether this dialogue fight moved the
                                                // task on.
                                                pendingDialogueFight = name;
                                                return;
                                            }
                                            if (cappedDialogue == null) {
                                                cappedDialogue = new Pair(name, step);
                                            }
                                        }
                                    }
                                }
                            }
                            FightTarget cappedTarget;
                            Integer cappedNpcId;
                            if (cappedDialogue != null && (cappedTarget = (FightTarget) cappedDialogue.getSecond()) != null) {
                                cappedNpcId = cappedTarget.npcId;
                            } else {
                                cappedNpcId = null;
                            }
                            // This second pass runs only while the scene holds nothing but type-1
                            // and nameless NPCs. The first named NPC of any other type breaks out
                            // to the recovery branch below. The capped dialogue target's id is
                            // excluded. An uncapped NPC beats everything; a capped dialogue target
                            // beats a plain capped NPC.
                            Iterator iterator = scene.iterator();
                            NpcInfo freeNpc = null;
                            NpcInfo cappedNpc = null;
                            while (true) {
                                if (iterator.hasNext()) {
                                    NpcInfo candidate = (NpcInfo) iterator.next();
                                    if (candidate != null) {
                                        if (candidate.type == 1) {
                                            int id = candidate.id;
                                            if (cappedNpcId == null || id != cappedNpcId.intValue()) {
                                                if (SettleCooldown.isCapped(candidate.id, settleKey)) {
                                                    if (cappedNpc == null) {
                                                        cappedNpc = candidate;
                                                    }
                                                } else if (freeNpc == null) {
                                                    freeNpc = candidate;
                                                }
                                            }
                                        } else if (!isNameless(candidate)) {
                                            break;
                                        }
                                    }
                                    continue;
                                }
                                String foughtName;
                                if (freeNpc != null) {
                                    String skipNote;
                                    if (cappedNpc != null) {
                                        skipNote = "\u907f\u5f00\u89e6\u9876\u76ee\u6807 npc=#" + cappedNpc.id
                                                + " \u6539\u6253 npc=#" + freeNpc.id;
                                        RunOutcome.logInfo("task.mainline", "fast-settle-cooldown-skip", skipNote);
                                    } else if (cappedDialogue != null) {
                                        skipNote = "\u907f\u5f00\u89e6\u9876\u5bf9\u8bdd\u76ee\u6807 npc=#" + ((FightTarget) cappedDialogue.getSecond()).npcId
                                                + " \u6539\u6253 npc=#" + freeNpc.id;
                                        RunOutcome.logInfo("task.mainline", "fast-settle-cooldown-skip", skipNote);
                                    }
                                    StringBuilder sb = new StringBuilder("\u4e3b\u7ebf\u9875\u4e3a\u7a7a\u4e14\u672c\u56fe\u53ea\u6709\u6218\u6597\u602a\uff0c\u6309\u573a\u666f\u300c");
                                    String freeName = freeNpc.name;
                                    task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                            sb.append(freeName == null ? "" : freeName).append("\u300d#").append(freeNpc.id)
                                            .append(" \u7eed\u6253").toString()));
                                    fightByRoute(new int[]{0, freeNpc.id, 0, 1});
                                    foughtName = freeNpc.name;
                                } else {
                                    if (cappedDialogue != null) {
                                        String dialogueName = (String) cappedDialogue.getFirst();
                                        int[] route = new int[4];
                                        FightTarget target = (FightTarget) cappedDialogue.getSecond();
                                        RunOutcome.logInfo("task.mainline", "fast-settle-cooldown-ignored",
                                                "\u672c\u56fe\u4ec5\u5269\u79d2\u7ed3\u7b97\u89e6\u9876\u5bf9\u8bdd\u76ee\u6807 npc=#"
                                                + target.npcId);
                                        int mapId = target.mapId;
                                        int npcId = target.npcId;
                                        String msg = "\u4e3b\u7ebf\u9875\u4e3a\u7a7a\uff0c\u6309\u573a\u666f\u300c" + dialogueName
                                                + "\u300d\u7eed\u6253\u5bf9\u8bdd\u6218\u6597 map=" + mapId + " npc=" + npcId;
                                        route[0] = mapId;
                                        route[1] = npcId;
                                        route[2] = 0;
                                        route[3] = 1;
                                        task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf", msg));
                                        fightByRoute(route);
                                        pendingDialogueFight = dialogueName;
                                        return;
                                    }
                                    if (cappedNpc == null) {
                                        // No candidate at all, an empty scene included, also drops
                                        // to the recovery branch.
                                        break;
                                    }
                                    RunOutcome.logInfo("task.mainline", "fast-settle-cooldown-ignored",
                                            "\u672c\u56fe\u4ec5\u5269\u79d2\u7ed3\u7b97\u89e6\u9876\u76ee\u6807 npc=#"
                                            + cappedNpc.id);
                                    StringBuilder sb = new StringBuilder("\u4e3b\u7ebf\u9875\u4e3a\u7a7a\u4e14\u672c\u56fe\u53ea\u6709\u6218\u6597\u602a\uff0c\u6309\u573a\u666f\u300c");
                                    String cappedName = cappedNpc.name;
                                    task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                            sb.append(cappedName == null ? "" : cappedName).append("\u300d#")
                                            .append(cappedNpc.id).append(" \u7eed\u6253").toString()));
                                    fightByRoute(new int[]{0, cappedNpc.id, 0, 1});
                                    foughtName = cappedNpc.name;
                                }
                                pendingDialogueFight = foughtName;
                                return;
                            }
                        }
                        // Reached when nothing with isType 5000003 was found and either the region
                        // is the fixed one or the fallback found nothing to fight.
                        if (Objects.equals(ctx.userData.getRegion(), "\u767d\u9aa8\u6d1e")) {
                            task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                    "\u4e3b\u7ebf\u9875\u4e3a\u7a7a\u4e14\u5728\u767d\u9aa8\u6d1e\uff0c\u4f20\u9001\u79bb\u5f00\u540e\u7ee7\u7eed"));
                            // Loads map 37 and talks to every NPC there with isType 5000003.
                            ArrayList<NpcInfo> exitNpcs = ctx.getMapInfo(37).npcList;
                            if (exitNpcs != null) {
                                for (NpcInfo info : exitNpcs) {
                                    if (info.isType != 5000003) {
                                        continue;
                                    }
                                    interactNpc(info);
                                }
                            }
                        } else {
                            // Boss checkpoint recovery uses the NPC recorded by interactNpc when a
                            // SINGLE_TARGET fight started. The attempt counter lives in UserData,
                            // so it survives across pages. It resets only when the goal changes,
                            // when reviewDefeat clears it, or when a new checkpoint is written.
                            UserData ud = task.context.userData;
                            int bossNpcId = ud.getPendingMainLineBossNpcId();
                            String bossName = ud.getPendingMainLineBossName();
                            String stopMsg;
                            if (bossNpcId > 0 && bossName != null && bossName.length() != 0) {
                                int attempts = ud.getPendingMainLineBossAttempts() + 1;
                                ud.setPendingMainLineBossAttempts(attempts);
                                // Three attempts, each retried after 5 seconds; the fourth empty
                                // page stops the task.
                                if (ud.getPendingMainLineBossAttempts() <= 3) {
                                    List sceneNpcs = task.fetchBean(0).npcList;
                                    if (sceneNpcs == null) {
                                        sceneNpcs = new ArrayList<>();
                                    }
                                    this.npcList = sceneNpcs;
                                    // The boss is found by its recorded id or its exact recorded
                                    // name, so the same NPC showing up under a new id still
                                    // matches.
                                    Iterator iterator = sceneNpcs.iterator();
                                    NpcInfo boss;
                                    do {
                                        if (!iterator.hasNext()) {
                                            boss = null;
                                            break;
                                        }
                                        boss = (NpcInfo) iterator.next();
                                    } while (boss == null || boss.id != bossNpcId && !Objects.equals(boss.name, bossName));
                                    String attemptNote = "\uff08\u7b2c " + ud.getPendingMainLineBossAttempts()
                                            + "/3 \u6b21\uff09";
                                    String retryMsg;
                                    if (boss == null) {
                                        retryMsg = new StringBuilder("\u4e3b\u7ebf\u9875\u4e3a\u7a7a\uff0c\u5f53\u524d\u573a\u666f\u672a\u53d1\u73b0\u4efb\u52a1\u76ee\u6807\u300c")
                                                .append(bossName).append("\u300d#")
                                                .append(bossNpcId)
                                                .append(ud.getPendingMainLineBossRegion() != null
                                                ? "\uff0c\u53ef\u5728\u6e38\u620f\u7aef\u56de\u5230\u300c"
                                                + ud.getPendingMainLineBossRegion() + "\u300d" : "")
                                                .append("\uff0c5 \u79d2\u540e\u91cd\u8bd5 ").append(attemptNote).toString();
                                    } else {
                                        // Only a boss with isType 5000003 is talked to. One that
                                        // is present without it just triggers another timed retry.
                                        if (boss.isType == 5000003) {
                                            task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                                    HashMixer.builder("\u4e3b\u7ebf\u9875\u4e3a\u7a7a\uff0c\u6309\u6062\u590d\u70b9\u91cd\u65b0\u6311\u6218\u300c",
                                                    bossName, "\u300d#").append(boss.id).append(' ')
                                                    .append(attemptNote).toString()));
                                            interactNpc(boss);
                                            return;
                                        }
                                        retryMsg = HashMixer.builder("\u4e3b\u7ebf\u9875\u4e3a\u7a7a\uff0c\u4efb\u52a1\u76ee\u6807\u300c",
                                                bossName, "\u300d#").append(boss.id)
                                                .append(" \u5f53\u524d\u4e0d\u662f\u53ef\u63a5\u53d6\u72b6\u6001\uff08\u672a\u6302\u4efb\u52a1\u6807\u8bb0\uff09\uff0c5 \u79d2\u540e\u91cd\u8bd5 ")
                                                .append(attemptNote).toString();
                                    }
                                    task.notifyText(retryMsg);
                                    task.setFlag(5, true);
                                    return;
                                }
                                stopMsg = "\u4e3b\u7ebf\u9875\u4e3a\u7a7a\uff0c\u8fde\u7eed 3 \u6b21\u5c1d\u8bd5\u6062\u590d\u4efb\u52a1\u76ee\u6807\u300c"
                                        + bossName
                                        + "\u300d\u4ecd\u672a\u51fa\u73b0\uff0c\u5df2\u505c\u6b62\u3002\u8bf7\u5728\u6e38\u620f\u7aef\u786e\u8ba4\u8be5\u4e3b\u7ebf\u4efb\u52a1\u72b6\u6001\u540e\u518d\u8fd0\u884c\u3002";
                            } else {
                                stopMsg = "\u5f53\u524d\u4e3b\u7ebf\u9875\u4e3a\u7a7a\uff0c\u5f53\u524d\u5730\u56fe\u4e5f\u6ca1\u6709\u53ef\u63a5\u53d6\u4efb\u52a1\u7684 NPC\uff0c\u4e14\u6ca1\u6709\u53ef\u6062\u590d\u7684\u4efb\u52a1\u76ee\u6807\uff0c\u5df2\u505c\u6b62\u3002\u8bf7\u5728\u6e38\u620f\u7aef\u786e\u8ba4\u4e3b\u7ebf\u4efb\u52a1\u662f\u5426\u9700\u8981\u91cd\u65b0\u63a5\u53d6\u540e\u518d\u8fd0\u884c\u3002";
                            }
                            stopWithMessage(stopMsg);
                        }
                    }
                }
                return;
            }
        }
        // Only a null list returns here. Several entries, or one non-empty entry, go on to
        // parsing.
        if (listText == null) {
            return;
        }
        TaskInfo parsed = parseGoal(tabList);
        TaskInfo previous = this.goal;
        boolean changed;
        // The goal counts as changed when kind or primaryState differ, or when they match but the
        // sub-task list differs. Only then is per-goal state reset.
        if (parsed.kind == previous.kind && Objects.equals(parsed.primaryState, previous.primaryState)) {
            List subTasks = this.goal.subTasks;
            changed = !Objects.equals(parsed.subTasks, subTasks);
        } else {
            changed = true;
        }
        this.goal = parsed;
        // Everything reset here is scoped to one goal: route budget, capture counters, talked and
        // scanned NPC sets, door keys, ghost sweep state and the persisted boss checkpoint. New
        // per-goal state must be reset here too.
        if (changed) {
            mapRouteCount = 0;
            captureCount = 0;
            acquireRouteDone = false;
            lastCapturedNpcId = 0;
            talkedNpcIds.clear();
            fastSettledNpcIds.clear();
            lastNotifiedProgress = null;
            lastKillTargetKey = null;
            unmatchedCount = 0;
            tabStepKey = null;
            tabSkipCount = 0;
            ghostHuntKey = null;
            ghostHuntIndex = 0;
            ghostSweepDone = false;
            ghostSweepKey = null;
            doorRouteKeys.clear();
            MainLineTask task = (MainLineTask) host;
            task.context.userData.setPendingMainLineBossNpcId(0);
            task.context.userData.setPendingMainLineBossName(null);
            task.context.userData.setPendingMainLineBossHint(null);
            task.context.userData.setPendingMainLineBossRegion(null);
            task.context.userData.setPendingMainLineBossAttempts(0);
            StringBuilder sb = new StringBuilder().append(parsed.describe()).append(" region=");
            String region = task.context.userData.getRegion();
            RunOutcome.logInfo("task.mainline", "goal-adopt",
                    sb.append(region == null ? "" : region).append(" turnIn=").append(parsed.turnInName).append(" require=")
                    .append(TextUtils.truncateLine(requireText)).append(" hint=").append(TextUtils.truncateLine(hintText)).toString());
        }
        // Each 寻路 item is handled on its own and most branches end in continue. A page with
        // several such items can trigger several moves in one call.
        Iterator<TabInfo.ListText> iterator = listText.iterator();
        while (iterator.hasNext()) {
            TabInfo.ListText text = iterator.next();
            if (!Objects.equals(text.text, "\u5bfb\u8def")) {
                continue;
            }
            ArrayList<TabInfo.ListText> entries = tabList.listText;
            // The page's last line acts as the step key for onStatusPage and parseStep. The list
            // cannot be empty here, because the current item came from it.
            String lastText = entries.get(entries.size() - 1).text;
            if (lastText == null) {
                lastText = "";
            }
            pathOtherId = text.otherId;
            MainLineTask task = (MainLineTask) host;
            String region = task.context.userData.getRegion();
            if (region == null) {
                region = "";
            }
            StringBuilder pathLog = new StringBuilder("\u5bfb\u8def\u9879 id=");
            pathLog.append(text.id);
            pathLog.append(" otherId=");
            TextJoin.appendAll(pathLog, text.otherId, " \u672b\u9879=", lastText, " \u5f53\u524d\u533a\u57df=");
            RunOutcome.logWarn("task.mainline.debug", "E:path-find", pathLog.append(region).toString());
            TaskKind kind = this.goal.kind;
            TaskKind missions = TaskKind.COMPLETE_MISSIONS;
            // On a ghost step, if check 4 accepts the current region and the sweep is not
            // finished, the bot stays and works this map instead of travelling.
            if (kind == missions && UserInputValidator.evaluate(region, 4, 0).decision == 4 && !ghostSweepDone) {
                task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                        "\u6076\u9b3c\u6b65\u5df2\u5728\u300c" + region
                        + "\u300d\uff0c\u8df3\u8fc7\u56de\u57ce\u5bfb\u8def\uff0c\u7ee7\u7eed\u5728\u672c\u56fe\u627e\u6076\u9b3c"));
                onStatusPage(task.fetchBean(0), lastText);
                continue;
            }
            // After a finished sweep the turn-in notice is broadcast, but control still falls
            // through to normal routing.
            if (this.goal.kind == missions && ghostSweepDone && UserInputValidator.evaluate(region, 4, 0).decision == 4) {
                String turnIn = this.goal.turnInName;
                if (turnIn.length() == 0) {
                    turnIn = "\u4efb\u52a1 NPC";
                }
                task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                        "\u56db\u5f20\u4e94\u9b3c\u5730\u56fe\u5df2\u626b\u5b8c\u4e00\u8f6e\u672a\u518d\u9047\u5230\u6076\u9b3c\uff0c\u56de\u57ce\u627e\u300c"
                        + turnIn + "\u300d\u4ea4\u4efb\u52a1"));
            }
            StringBuilder skipNote;
            skip: {
                killCheck: {
                    // Counting-kill steps skip travel when the current region is one of the
                    // monster's spawn maps. A region matches by id or by a name contained either
                    // way. A blank region or a monster with no known maps falls through to normal
                    // routing.
                    if (stateMachine.isSatisfied(lastText) && this.goal.primaryState.length() > 0) {
                        String monster = this.goal.primaryState;
                        if (!StringsKt.isBlank(region) && !StringsKt.isBlank(monster)) {
                            List monsterMaps = UserInputValidator.monsterMapIds(monster);
                            if (!monsterMaps.isEmpty()) {
                                int regionId = mapIdOf(region);
                                // An unknown region id still gets the name comparison below; the
                                // loop leaves for normal routing when no spawn map name matches.
                                if (regionId <= 0 || !monsterMaps.contains(regionId)) {
                                    Iterator mapIterator = monsterMaps.iterator();
                                    String monsterMapName;
                                    do {
                                        if (!mapIterator.hasNext()) {
                                            break killCheck;
                                        }
                                        int monsterMapId = ((Number) mapIterator.next()).intValue();
                                        monsterMapName = MapRegistry.Companion.nameOf(monsterMapId);
                                    } while (monsterMapName.length() <= 0 || !region.equals(monsterMapName)
                                            && !StringsKt.contains(region, monsterMapName, false)
                                            && !StringsKt.contains(monsterMapName, region, false));
                                }
                                skipNote = HashMixer.builder("\u8ba1\u6570\u6253\u602a\u5df2\u5728\u300c", region,
                                        "\u300d\uff0c\u8df3\u8fc7\u4ea4\u4efb\u52a1\u5bfb\u8def\uff0c\u7ee7\u7eed\u672c\u56fe\u6e05\u300c");
                                skipNote.append(this.goal.primaryState);
                                skipNote.append('\u300d');
                                break skip;
                            }
                        }
                    }
                }
                String suffix;
                sameMap: {
                    // An unfinished ACQUIRE_ITEM step stays put when already on its work map or on
                    // the map named by the item id.
                    if (this.goal.kind == TaskKind.ACQUIRE_ITEM && !isAcquireDone()) {
                        String workMap = getMissionTargetName();
                        if (workMap.length() > 0 && isSameMap(region, workMap) || isAtMapOfId(text.id, region)) {
                            skipNote = new StringBuilder("\u53d6\u7269\u4f5c\u4e1a\u5df2\u5728\u300c");
                            skipNote.append(region);
                            suffix = "\u300d\uff0c\u8df3\u8fc7\u4ea4\u4ed8\u5bfb\u8def\uff0c\u7ee7\u7eed\u672c\u56fe\u53d6\u7269/\u6355\u730e";
                            break sameMap;
                        }
                    }
                    // A DragonRoute step routes to its own map id instead of the item id.
                    UserInputValidator step = UserInputValidator.parseStep(lastText);
                    boolean dragonRoute = step instanceof DragonRoute;
                    int routeMapId;
                    if (dragonRoute) {
                        routeMapId = ((DragonRoute) step).mapId;
                    } else {
                        routeMapId = text.id;
                    }
                    // Travel happens only when the route id is unusable or the bot is not already
                    // there. A non-positive id on a normal step ends in the 2-second retry branch.
                    if (routeMapId <= 0 || !isAtMapOfId(routeMapId, region)) {
                        AssistantTaskRunner ctx = task.context;
                        UnpackBean bean;
                        if (dragonRoute) {
                            task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                    "\u8bc6\u522b\u9e70\u6101\u6da7\u5c0f\u767d\u9f99\u4efb\u52a1\uff0c\u542f\u7528\u4e13\u7ebf\u8def\u5f84"));
                            bean = ctx.getMapInfo(this.targetMapId = ((DragonRoute) step).mapId);
                        } else {
                            int id = text.id;
                            if (id <= 0) {
                                task.notifyText("\u4e3b\u7ebf\u5bfb\u8def\u7f3a\u5c11\u6709\u6548\u5730\u56fe\u4fe1\u606f\uff0c2\u79d2\u540e\u91cd\u65b0\u83b7\u53d6\u4efb\u52a1\u3002");
                                task.setFlag(2, false);
                                continue;
                            }
                            String mapName = MapRegistry.Companion.nameOf(id);
                            task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                    "\u4f9d\u636e\u4efb\u52a1\u300c" + lastText + "\u300d\u524d\u5f80\u5730\u56fe "
                                    + (mapName.length() > 0 ? HashMixer.closeWith(HashMixer.builder("\u300c", mapName, "\u300d(ID="), text.id, ')')
                                    : "#" + text.id)));
                            bean = ctx.getMapInfo(this.targetMapId = text.id);
                        }
                        // For StateIdle steps the god name is the first non-empty field-3 value
                        // from any page line. It may stay null, which makes the keyword lookups
                        // fall back to isType 5000003 NPCs.
                        if (step instanceof StateIdle) {
                            List stepTexts = tabList.listText;
                            if (stepTexts == null) {
                                stepTexts = empty;
                            }
                            Iterator textIterator = stepTexts.iterator();
                            String godName;
                            while (true) {
                                if (!textIterator.hasNext()) {
                                    godName = null;
                                    break;
                                }
                                TabInfo.ListText stepText = (TabInfo.ListText) textIterator.next();
                                if (stepText == null) {
                                    continue;
                                }
                                String stepLine = stepText.text;
                                if (stepLine == null) {
                                    continue;
                                }
                                godName = UserInputValidator.extractField(3, stepLine);
                                if (godName != null && godName.length() != 0) {
                                    break;
                                }
                            }
                            task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                                    new StringBuilder("\u5e73\u9876\u5c71\u5c71\u795e\u6b65\u9aa4\u5df2\u8bc6\u522b\uff0c\u5c31\u4f4d\u540e\u5bf9\u8bdd\u5f00\u6218")
                                    .append(godName != null && godName.length() != 0 ? " \u00b7 ".concat(godName) : "").toString()));
                            UnpackBean.MarkInfo markInfo = bean.markInfo;
                            int markId;
                            if (markInfo != null) {
                                markId = markInfo.npcId;
                            } else {
                                markId = 0;
                            }
                            // The mark id falls back to the 寻路 item's otherId when the map reply
                            // carries none.
                            if (markId <= 0) {
                                int otherId = text.otherId;
                                if (otherId > 0) {
                                    markId = otherId;
                                }
                            }
                            // If the god is not in the arrival scene, the scene is fetched once
                            // more. The refreshed mark replaces the old one only when positive,
                            // and the refreshed NPC list only when non-empty.
                            if (findNpcByKeyword(godName, bean.npcList) == null) {
                                UnpackBean refreshed = task.fetchBean(0);
                                UnpackBean.MarkInfo refreshedMark = refreshed.markInfo;
                                int refreshedMarkId;
                                if (refreshedMark != null) {
                                    refreshedMarkId = refreshedMark.npcId;
                                } else {
                                    refreshedMarkId = 0;
                                }
                                if (refreshedMarkId > 0) {
                                    bean.markInfo = refreshedMark;
                                    markId = refreshedMarkId;
                                }
                                Collection refreshedNpcs = refreshed.npcList;
                                if (refreshedNpcs != null && !refreshedNpcs.isEmpty()) {
                                    bean = refreshed;
                                }
                            }
                            if (markId > 0 && findNpcByKeyword(godName, bean.npcList) == null) {
                                task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                        "\u9501\u5b9a\u5e73\u9876\u5c71\u5c71\u795e\u4efb\u52a1\u76ee\u6807 #" + markId
                                        + "\uff0c\u5f00\u59cb\u5bfb\u8def"));
                                // Route by mark, then pause 3 seconds. If the runtime stopped
                                // meanwhile, the rest of this item is skipped.
                                task.context.requestUnpack(231, markId, 0, 0, 0, 0, "");
                                task.setFlag(3, false);
                                if (!ctx.userData.isStatus()) {
                                    continue;
                                }
                                bean = task.fetchBean(0);
                            }
                            if (lockMountainGod(godName, bean.npcList)) {
                                continue;
                            }
                            task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                    "\u5c71\u795e\u6b65\u9aa4\u7ee7\u7eed\uff0c\u8fdb\u5165\u72b6\u6001\u9875\u5224\u65ad\u6e05\u602a\u6216\u5bf9\u8bdd"));
                            UserData ud = ctx.userData;
                            UnpackBean statusBean;
                            // With status off, the map-15 request is made under a runtime lease,
                            // which the finally block always closes.
                            if (ud.isStatus()) {
                                statusBean = ctx.getMapInfo(15);
                            } else {
                                RuntimeLease lease = ud.getRuntime().acquire();
                                try {
                                    statusBean = ((MainLineTask) host).context.getMapInfo(15);
                                } finally {
                                    lease.close();
                                }
                            }
                            onStatusPage(statusBean, lastText);
                            continue;
                        }
                        onStatusPage(bean, lastText);
                        continue;
                    }
                    skipNote = new StringBuilder("\u5df2\u5728\u300c");
                    skipNote.append(region);
                    suffix = "\u300d\uff0c\u8df3\u8fc7\u91cd\u590d\u5bfb\u8def\uff0c\u7ee7\u7eed\u672c\u56fe\u4f5c\u4e1a";
                }
                skipNote.append(suffix);
            }
            task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf", skipNote.toString()));
            onStatusPage(task.fetchBean(0), lastText);
        }
    }

    /**
     * Main per-step dispatcher for a status or scene reply. stepKey becomes currentKey, which
     * every once-per-step guard compares against (routeFailKey, tabStepKey, ghostHuntKey,
     * ghostSweepKey). Order: naming dialog, mountain god, counting kill, acquire, ghost, marked
     * NPCs, single target, then the check-15 fallback.
     */
    public final void onStatusPage(UnpackBean bean, String stepKey) {
        TaskDebugLog.logTaskDebug("C", "status-page", "\u672b\u9879=".concat(stepKey), bean);
        MainLineTask task = (MainLineTask) host;
        UserData ud = task.context.userData;
        UserInfo ui = bean.userInfo;
        if (ui != null) {
            // The grade is stored as the number plus a fixed suffix; checkGradeFreeMount reads the
            // leading digits back.
            String g = ui.grade + "\u7ea7";
            ud.setGrade(g);
        }
        String mapName = bean.currentMap;
        if (mapName != null && !StringsKt.isBlank(mapName)) {
            ud.setRegion(mapName);
            rememberRegion(mapName);
        }
        MapsKt.mapOf(new Pair("name", ud.getName()), new Pair("grade", ud.getGrade()), new Pair("region", ud.getRegion()),
                new Pair("hasUserInfo", ui != null), new Pair("userInfoGrade", ui != null ? ui.grade : -1));
        // finish() runs before currentKey is updated and before any dispatch below.
        task.finish();
        currentKey = stepKey;
        ArrayList<NpcInfo> pageNpcs = bean.npcList;
        this.npcList = pageNpcs == null ? new ArrayList<>() : pageNpcs;
        // 起名弹窗优先处理
        if (handleNameDialog(null, bean)) {
            return;
        }
        if (UserInputValidator.parseStep(stepKey) instanceof StateIdle) {
            task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                    "\u5f53\u524d\u4e3a\u5c71\u795e\u6b65\u9aa4\uff0c\u4ec5\u5904\u7406\u5c71\u795e\u76ee\u6807\u5e76\u8df3\u8fc7\u732b\u5996\u4e0e\u88c5\u9970"));
            if (lockMountainGod(UserInputValidator.extractField(3, stepKey), this.npcList)) {
                return;
            }
            // No god target found: retry in 2 seconds, so a mountain-god step never falls into the
            // generic paths.
            task.setFlag(2, false);
            return;
        }
        String pct = this.goal.progressLabel();
        // Progress is announced only when the label differs from the last one sent.
        if (pct != null && !pct.equals(lastNotifiedProgress)) {
            lastNotifiedProgress = pct;
            TaskInfo current = this.goal;
            int total;
            String progMsg;
            if (current.kind == TaskKind.KILL_COUNT && (total = current.total) > 0 && current.progress >= total) {
                progMsg = "\u6e05\u602a\u5df2\u8fbe\u6807 " + pct
                        + "\uff0c\u8f6c\u53bb\u627e\u4efb\u52a1 NPC \u4ea4\u4efb\u52a1";
            } else {
                progMsg = "\u6e05\u602a\u8fdb\u5ea6 ".concat(pct);
            }
            task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf", progMsg));
        }
        if (stateMachine.isSatisfied(stepKey)) {
            task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                    "\u5f53\u524d\u4e3a\u8ba1\u6570\u6253\u602a\u6b65\u9aa4\uff0c\u4f18\u5148\u6e05\u602a\u5e76\u8df3\u8fc7\u65e0\u5173\u5bf9\u8bdd"));
            // Reset before matching so a wait left over from an earlier fight is not read as a new
            // one. fightNpc sets it when the server reports a wait.
            battleWaitSeconds = 0;
            if (matchBattleTargets(this.goal.primaryState, this.npcList)) {
                return;
            }
            int wait = battleWaitSeconds;
            if (wait > 0) {
                task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                        "\u6218\u6597\u95f4\u9694\u4e2d\uff0c" + wait + "\u79d2\u540e\u7ee7\u7eed\u6e05\u602a"));
                task.setFlag(wait, true);
                return;
            }
            // With allowRefresh true, a missing mark is fetched once. A failure then blocks this
            // route for the rest of the step.
            if (routeToMarkedNpc(bean, true, this.goal.primaryState)) {
                return;
            }
            String killTarget = this.goal.primaryState;
            if (killTarget.length() != 0) {
                List killMapIds = UserInputValidator.monsterMapIds(killTarget);
                if (!killMapIds.isEmpty()) {
                    String curRegion = "";
                    String region = task.context.userData.getRegion();
                    if (region != null) {
                        curRegion = region;
                    }
                    int regionId;
                    if (curRegion.length() > 0) {
                        regionId = mapIdOf(curRegion);
                    } else {
                        regionId = 0;
                    }
                    // The current map id prefers the region's id. When the region is unknown, the
                    // last requested transfer id stands in.
                    Integer knownId = regionId > 0 ? Integer.valueOf(regionId) : null;
                    int curMapId;
                    if (knownId != null) {
                        curMapId = knownId;
                    } else {
                        curMapId = this.targetMapId;
                    }
                    if (curMapId <= 0 || !killMapIds.contains(curMapId)) {
                        ArrayList hintedIds = new ArrayList<>();
                        String hint = this.goal.extra;
                        // Candidate maps come from map names found in the hint, in hint order, and
                        // then from the goal location.
                        for (String hintedName : MapRegistry.Companion.findMapNamesIn(hint)) {
                            String turnIn = this.goal.turnInName;
                            hintCheck: {
                                if (turnIn.length() != 0) {
                                    String token = MapRegistry.Companion.matchNameToken(hint, hintedName);
                                    if (token != null) {
                                        int tokenAt = StringsKt.indexOf(hint, token, 0, false);
                                        if (tokenAt >= 0) {
                                            int turnInAt = StringsKt.indexOf(hint, turnIn, token.length() + tokenAt, false);
                                            if (turnInAt >= 0) {
                                                // Punctuation (ASCII comma or semicolon, ideographic
                                                // full stop, full-width comma or semicolon) anywhere
                                                // from the map token to the turn-in name ends this
                                                // check and keeps the map. Example: token at 3,
                                                // turn-in at 10, the 找 character at 6 and no
                                                // punctuation in 3..9, so the map is skipped; a
                                                // comma at 5 would keep it.
                                                for (int ci = tokenAt; ci < turnInAt; ci++) {
                                                    char ch = hint.charAt(ci);
                                                    if (ch == ',' || ch == ';' || ch == '\u3002'
                                                            || ch == '\uff0c' || ch == '\uff1b') {
                                                        break hintCheck;
                                                    }
                                                }
                                                // 地名与交任务 NPC 之间出现「找」，说明该地名只是交任务地点
                                                int findAt = StringsKt.indexOf(hint, '\u627e', token.length() + tokenAt, false);
                                                if (findAt >= 0 && findAt < turnInAt) {
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            int hintedId = mapIdOf(hintedName);
                            if (hintedId > 0) {
                                hintedIds.add(Integer.valueOf(hintedId));
                            }
                        }
                        String location = this.goal.location;
                        if (location.length() > 0) {
                            int locationId = mapIdOf(location);
                            if (locationId > 0) {
                                hintedIds.add(Integer.valueOf(locationId));
                            }
                        }
                        // The first hinted map that is also a spawn map wins; otherwise a single
                        // spawn map is used. Several spawn maps with no usable hint stop the task
                        // rather than guess.
                        Iterator iterator = hintedIds.iterator();
                        int chosenId;
                        do {
                            if (!iterator.hasNext()) {
                                if (killMapIds.size() == 1) {
                                    chosenId = ((Number) killMapIds.get(0)).intValue();
                                } else {
                                    chosenId = 0;
                                }
                                break;
                            }
                            chosenId = ((Number) iterator.next()).intValue();
                        } while (!killMapIds.contains(chosenId));
                        if (chosenId <= 0) {
                            ArrayList mapNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(killMapIds, 10));
                            Iterator idIterator = killMapIds.iterator();
                            while (idIterator.hasNext()) {
                                int killMapId = ((Number) idIterator.next()).intValue();
                                String killMapName = MapRegistry.Companion.nameOf(killMapId);
                                if (killMapName.length() == 0) {
                                    killMapName = NumberText.withPrefix(killMapId, "#");
                                }
                                mapNames.add(killMapName);
                            }
                            task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                                    HashMixer.builder("\u300c", killTarget, "\u300d\u5728\u591a\u5f20\u5730\u56fe\u5237\u65b0\uff08")
                                    .append(CollectionsKt.joinToString(mapNames, "\u3001", "", "", -1, "...", null))
                                    .append("\uff09\uff0c\u4efb\u52a1\u63d0\u793a\u672a\u6307\u660e\u4f5c\u4e1a\u5730\u56fe\uff0c\u505c\u6b62\u76f2\u76ee\u8dd1\u56fe")
                                    .toString()));
                            stopWithMessage(HashMixer.builder("\u300c", killTarget, "\u300d\u5728\u591a\u5f20\u5730\u56fe\u5237\u65b0\uff08")
                                    .append(CollectionsKt.joinToString(mapNames, "\u3001", "", "", -1, "...", null))
                                    .append("\uff09\uff0c\u672a\u4ece\u4efb\u52a1\u63d0\u793a\u89e3\u6790\u5230\u4f5c\u4e1a\u5730\u56fe\uff0c\u8bf7\u624b\u52a8\u524d\u5f80\u5bf9\u5e94\u5730\u56fe\u540e\u518d\u8fd0\u884c\u3002")
                                    .toString());
                            return;
                        }
                        String chosenName = MapRegistry.Companion.nameOf(chosenId);
                        if (chosenName.length() == 0) {
                            chosenName = String.valueOf(chosenId);
                        }
                        task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                "\u672c\u56fe\u65e0\u300c" + killTarget
                                + "\u300d\uff0c\u6309\u4efb\u52a1\u5730\u70b9\u524d\u5f80\u300c" + chosenName + "\u300d("
                                + chosenId + ")"));
                        this.targetMapId = chosenId;
                        AssistantTaskRunner ctx = task.context;
                        UnpackBean travelBean = ctx.getMapInfo(chosenId);
                        if (!ctx.userData.isStatus()) {
                            return;
                        }
                        String arriveRegion = travelBean.currentMap;
                        if (arriveRegion != null && !StringsKt.isBlank(arriveRegion)) {
                            ctx.userData.setRegion(arriveRegion);
                            rememberRegion(arriveRegion);
                        } else if (chosenName.length() > 0) {
                            // When the reply names no map, the chosen map's registry name is
                            // recorded as the region, so the next page sees it as arrived.
                            ctx.userData.setRegion(chosenName);
                            rememberRegion(chosenName);
                        }
                        ArrayList<NpcInfo> travelNpcs = travelBean.npcList;
                        if (travelNpcs != null) {
                            this.npcList = travelNpcs;
                        } else {
                            ArrayList<NpcInfo> fresh = task.fetchBean(0).npcList;
                            if (fresh != null) {
                                this.npcList = fresh;
                            }
                        }
                        if (matchBattleTargets(killTarget, this.npcList)) {
                            return;
                        }
                        task.setFlag(2, false);
                        return;
                    }
                    // Already on a spawn map: refresh and fight, or retry in 2 seconds.
                    String targetMapName = MapRegistry.Companion.nameOf(curMapId);
                    task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                            "\u672c\u56fe\u5e94\u6709\u300c" + killTarget
                            + "\u300d\uff0c\u5237\u65b0\u573a\u666f\u7b49\u5f85\u5237\u65b0\uff08"
                            + (targetMapName.length() == 0 ? curRegion.length() == 0 ? String.valueOf(curMapId) : curRegion : targetMapName) + "\uff09"));
                    ArrayList<NpcInfo> refreshed = task.fetchBean(0).npcList;
                    if (refreshed != null) {
                        this.npcList = refreshed;
                    }
                    if (!matchBattleTargets(killTarget, this.npcList)) {
                        task.setFlag(2, false);
                    }
                    return;
                }
                // A monster missing from the spawn registry only gets a notice and a 2-second
                // wait.
                task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                        "\u6ce8\u518c\u8868\u672a\u89c1\u300c" + killTarget
                        + "\u300d\u5237\u65b0\u70b9\uff0c\u7b49\u5f85\u573a\u666f\u5237\u65b0\u540e\u518d\u6e05\u602a"));
            }
            // Counting steps always end here; none of the acquire, ghost or dialogue paths run for
            // them.
            task.setFlag(2, false);
            return;
        }
        TaskInfo acquireGoal = this.goal;
        if (acquireGoal.kind == TaskKind.ACQUIRE_ITEM) {
            // A field-10 value in extra enables the teaching chain below.
            String itemName = UserInputValidator.extractField(10, acquireGoal.extra);
            if (itemName != null) {
                AbstractCollection scannedIds = this.fastSettledNpcIds;
                CollectionsKt.removeAll(scannedIds, new MainlineCallback(this, 2));
                // A named type-4 NPC is taken first and talked to directly.
                Iterator iterator = this.npcList.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    NpcInfo nav = (NpcInfo) found;
                    if (nav == null || nav.type != 4 || isNameless(nav)) {
                        continue;
                    }
                    String navName = nav.name;
                    if (navName != null && !StringsKt.isBlank(navName)) {
                        break;
                    }
                }
                NpcInfo target = (NpcInfo) found;
                teach: {
                    StringBuilder sb;
                    if (target == null) {
                        // Teaching chain, used when no type-4 NPC exists. First it follows up a
                        // type-2 NPC with isType 5000003 already talked to but not yet in
                        // fastSettledNpcIds. Otherwise it talks to a type-2 NPC not yet talked to.
                        // Otherwise it goes to the NPC named exactly like the item. The first two
                        // skip nameless NPCs, the item NPC and one fixed name.
                        Iterator followIterator = this.npcList.iterator();
                        while (true) {
                            boolean hasNext = followIterator.hasNext();
                            AbstractCollection talked = this.talkedNpcIds;
                            Object followed;
                            if (hasNext) {
                                followed = followIterator.next();
                                NpcInfo candidate = (NpcInfo) followed;
                                if (candidate == null || (candidate.type != 2 || isNameless(candidate) || Objects.equals(candidate.name, itemName)
                                        || Objects.equals(candidate.name, "\u796d\u575b") || candidate.isType != 5000003
                                        || !talked.contains(candidate.id) || scannedIds.contains(candidate.id))) {
                                    continue;
                                }
                            } else {
                                followed = null;
                            }
                            NpcInfo teachNpc = (NpcInfo) followed;
                            if (teachNpc != null) {
                                talked.add(teachNpc.id);
                                if (teachNpc.isType == 5000003) {
                                    scannedIds.add(teachNpc.id);
                                }
                                StringBuilder followMsg = new StringBuilder("\u6c42\u6559\u8ddf\u8fdb\u6807\u8bb0\u300c");
                                String teachName = teachNpc.name;
                                task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                        followMsg.append(teachName != null ? teachName : "")
                                        .append("\u300d\u540e\u518d\u627e\u300c").append(itemName).append('\u300d').toString()));
                                interactNpc(teachNpc);
                                return;
                            }
                            Iterator newIterator = this.npcList.iterator();
                            NpcInfo candidate;
                            Object fresh;
                            do {
                                if (!newIterator.hasNext()) {
                                    fresh = null;
                                    break;
                                }
                                fresh = newIterator.next();
                                candidate = (NpcInfo) fresh;
                            } while (candidate == null || (candidate.type != 2 || isNameless(candidate) || Objects.equals(candidate.name, itemName)
                                    || Objects.equals(candidate.name, "\u796d\u575b") || talked.contains(candidate.id)));
                            target = (NpcInfo) fresh;
                            if (target != null) {
                                talked.add(target.id);
                                if (target.isType == 5000003) {
                                    scannedIds.add(target.id);
                                }
                                sb = new StringBuilder("\u63d0\u793a\u8981\u5148\u6c42\u6559\uff0c\u5bf9\u8bdd\u300c");
                                String targetName = target.name;
                                sb.append(targetName != null ? targetName : "");
                                sb.append("\u300d\u540e\u518d\u627e\u300c");
                                sb.append(itemName);
                                break;
                            }
                            Iterator exactIterator = this.npcList.iterator();
                            Object exactFound;
                            NpcInfo exactCandidate;
                            do {
                                if (!exactIterator.hasNext()) {
                                    exactFound = null;
                                    break;
                                }
                                exactFound = exactIterator.next();
                                exactCandidate = (NpcInfo) exactFound;
                            } while (exactCandidate == null || exactCandidate.type != 2 || isNameless(exactCandidate) || !Objects.equals(exactCandidate.name, itemName));
                            NpcInfo exact = (NpcInfo) exactFound;
                            if (exact != null) {
                                task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                        "\u4f17\u4f4d\u9053\u957f\u5df2\u6c42\u6559\uff0c\u518d\u53bb\u627e\u300c" + itemName
                                        + "\u300d"));
                                // Both sets are cleared so a later round starts the teaching chain
                                // from the beginning.
                                talked.clear();
                                scannedIds.clear();
                                interactNpc(exact);
                                return;
                            }
                            // Nothing matched: leave the teaching chain and continue with the
                            // generic acquire steps.
                            break teach;
                        }
                    } else {
                        sb = new StringBuilder("\u6c42\u6559\u652f\u7ebf\u5148\u62fe\u53d6\u300c");
                        String targetName = target.name;
                        sb.append(targetName != null ? targetName : "");
                    }
                    task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf", sb.append('\u300d').toString()));
                    interactNpc(target);
                    return;
                }
            }
            // Without a field-10 value, the first named non-battle NPC with isType 5000003 gets
            // priority for delivery.
            if (UserInputValidator.extractField(10, this.goal.extra) == null) {
                Iterator iterator = this.npcList.iterator();
                Object found;
                NpcInfo nav;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    nav = (NpcInfo) found;
                } while (nav == null || nav.type == 1 || isNameless(nav) || nav.isType != 5000003);
                NpcInfo marked = (NpcInfo) found;
                if (marked != null) {
                    StringBuilder sb = new StringBuilder("\u300c");
                    String markedName = marked.name;
                    task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                            sb.append(markedName != null ? markedName : "")
                            .append("\u300d\u5df2\u6302\u4efb\u52a1\u6807\u8bb0\uff0c\u4f18\u5148\u5bf9\u8bdd\u4ea4\u4ed8")
                            .toString()));
                    interactNpc(marked);
                    return;
                }
            }
            if (tryCaptureTarget(false)) {
                return;
            }
            String mat = this.goal.primaryState;
            if (mat.length() != 0) {
                String workMap = this.goal.location;
                int ordinal;
                String msg;
                // resolveWorkMap ordinals 0 and 1 go on to the material lookup and 2 is the
                // failure path; any other value throws.
                if (workMap.length() > 0 && (ordinal = resolveWorkMap(workMap).ordinal()) != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // acquireRouteDone limits the failure log and notice to once per goal; it is
                    // reset when the goal changes.
                    if (!acquireRouteDone) {
                        acquireRouteDone = true;
                        RunOutcome.logWarn("task.mainline", "acquire-work-map-failed",
                                "\u53d6\u7269\u6b65\u65e0\u6cd5\u5230\u8fbe\u4f5c\u4e1a\u56fe " + this.goal.describe()
                                + " \u4f5c\u4e1a\u56fe=" + workMap + " \u5f53\u524d\u533a\u57df=" + task.context.userData.getRegion());
                        msg = "\u65e0\u6cd5\u5230\u8fbe\u53d6\u7269\u5730\u300c" + workMap
                                + "\u300d\uff0c\u505c\u6b62\u672c\u56fe\u76f2\u627e";
                        task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf", msg));
                    }
                } else {
                    NpcInfo matNpc = findNpcByName(mat, this.npcList);
                    if (matNpc != null) {
                        task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                "\u5f53\u524d\u573a\u666f\u53d1\u73b0\u300c" + mat
                                + "\u300d\uff0c\u76f4\u63a5\u53d6\u7269"));
                        interactNpc(matNpc);
                        return;
                    }
                    String region = task.context.userData.getRegion();
                    UnpackBean.MarkInfo markInfo = bean.markInfo;
                    int markId;
                    if (markInfo != null) {
                        markId = markInfo.npcId;
                    } else {
                        markId = 0;
                    }
                    // Routing by mark draws on the same mapRouteCount budget as resolveWorkMap.
                    if (markId > 0 && UserInputValidator.evaluate("", 11, mapRouteCount).decision == 4) {
                        mapRouteCount++;
                        task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                                "\u6309\u4efb\u52a1\u6807\u8bb0 #" + markId + " \u5bfb\u8def\u5230\u300c" + mat + "\u300d"));
                        task.context.requestUnpack(231, markId, 0, 0, 0, 0, "");
                        ArrayList<NpcInfo> fresh = task.fetchBean(0).npcList;
                        if (fresh != null) {
                            this.npcList = fresh;
                        }
                        NpcInfo match = findNpcByName(mat, this.npcList);
                        if (match != null) {
                            interactNpc(match);
                            return;
                        }
                    }
                    if (!acquireRouteDone) {
                        acquireRouteDone = true;
                        StringBuilder sb = new StringBuilder("\u53d6\u7269\u6b65\u672a\u5728\u53ef\u8fbe\u573a\u666f\u627e\u5230\u76ee\u6807 ")
                                .append(this.goal.describe()).append(" \u5f53\u524d\u533a\u57df=").append(region)
                                .append(" \u53d6\u7269\u5730id=").append(mapIdOf(workMap)).append(" \u4efb\u52a1\u76ee\u6807id=")
                                .append(markId).append(" \u73b0\u573a=");
                        List scene = this.npcList;
                        String sceneDump;
                        if (scene != null && !scene.isEmpty()) {
                            StringBuilder dump = new StringBuilder();
                            for (NpcInfo nav : (List<NpcInfo>) scene) {
                                if (nav == null) {
                                    continue;
                                }
                                dump.append(nav.name);
                                dump.append('#');
                                dump.append(nav.id);
                                dump.append('/');
                                dump.append(nav.type);
                                dump.append('/');
                                dump.append(nav.isType);
                                dump.append(',');
                            }
                            sceneDump = dump.toString();
                        } else {
                            sceneDump = "\u7a7a";
                        }
                        RunOutcome.logWarn("task.mainline", "acquire-item-missing", sb.append(sceneDump).toString());
                        msg = new StringBuilder("\u672c\u56fe\u672a\u53d1\u73b0\u300c").append(mat).append('\u300d')
                                .append(workMap.length() == 0 ? "\uff0c\u6539\u8d70\u901a\u7528\u4ea4\u4e92"
                                : "\uff0c\u53d6\u7269\u5730\u4e3a".concat(workMap)).toString();
                        task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf", msg));
                    }
                }
            }
            // tryHuntDrop runs after the material paths, even when the work map could not be
            // reached.
            if (tryHuntDrop()) {
                return;
            }
        }
        TaskKind kind = this.goal.kind;
        TaskKind missions = TaskKind.COMPLETE_MISSIONS;
        if (kind == missions && lockKillTarget(this.npcList)) {
            return;
        }
        // Turn-in after a finished sweep fires once per step. ghostSweepKey records the step, and
        // ghostSweepDone is cleared before talking.
        if (this.goal.kind == missions && ghostSweepDone && !Objects.equals(ghostSweepKey, currentKey)) {
            String hub = this.goal.turnInName;
            if (hub.length() != 0) {
                Iterator iterator = this.npcList.iterator();
                Object found;
                NpcInfo nav;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    nav = (NpcInfo) found;
                } while (nav == null || isNameless(nav) || !Objects.equals(nav.name, hub));
                NpcInfo hubNpc = (NpcInfo) found;
                if (hubNpc != null) {
                    task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                            "\u91ce\u5916\u6076\u9b3c\u5df2\u6e05\u5b8c\uff0c\u627e\u300c" + hub
                            + "\u300d\u4ea4\u4efb\u52a1"));
                    ghostSweepKey = currentKey;
                    ghostSweepDone = false;
                    interactNpc(hubNpc);
                    return;
                }
            }
        }
        TaskInfo markGoal = this.goal;
        // Skipped for ACQUIRE_ITEM steps with a field-10 item, so the teaching chain is not
        // bypassed. Every qualifying NPC is talked to, iterating the list captured before the
        // first interaction replaces npcList.
        if (markGoal.kind != TaskKind.ACQUIRE_ITEM || UserInputValidator.extractField(10, markGoal.extra) == null) {
            boolean interacted = false;
            for (NpcInfo nav : (List<NpcInfo>) this.npcList) {
                if (nav == null || isNameless(nav) || nav.isType != 5000003 && nav.type != 4) {
                    continue;
                }
                interactNpc(nav);
                interacted = true;
            }
            if (interacted) {
                return;
            }
        }
        TaskInfo singleGoal = this.goal;
        // For SINGLE_TARGET with progress below total, a type-2 NPC whose trimmed name equals the
        // target exactly is preferred. Otherwise battle entities matching the target are fought.
        if (singleGoal.kind == TaskKind.SINGLE_TARGET) {
            int total = singleGoal.total;
            if (total > 0 && singleGoal.progress < total && singleGoal.primaryState.length() > 0) {
                List scene = this.npcList;
                String want = StringsKt.trim(this.goal.primaryState).toString();
                NpcInfo mainNpc;
                search: {
                    if (want.length() != 0) {
                        Iterator iterator = scene.iterator();
                        while (iterator.hasNext()) {
                            mainNpc = (NpcInfo) iterator.next();
                            if (mainNpc != null && mainNpc.type == 2) {
                                String candidateName = mainNpc.name;
                                String trimmed;
                                if (candidateName != null) {
                                    trimmed = StringsKt.trim(candidateName).toString();
                                } else {
                                    trimmed = null;
                                }
                                if (trimmed != null && trimmed.length() != 0 && trimmed.equals(want)) {
                                    break search;
                                }
                            }
                        }
                    }
                    mainNpc = null;
                }
                if (mainNpc != null) {
                    StringBuilder sb = new StringBuilder("\u9501\u5b9a\u540c\u540d\u5267\u60c5 NPC ");
                    String mainName = mainNpc.name;
                    task.broadcast(UserInputValidator.actionMessage("\u4e3b\u7ebf",
                            sb.append(mainName != null ? mainName : "").append('#').append(mainNpc.id)
                            .append("\uff0c\u5bf9\u8bdd\u89e6\u53d1\u6218\u6597").toString()));
                    interactNpc(mainNpc);
                    return;
                }
                task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                        "\u5355\u4f53\u51fb\u8d25\u672a\u5b8c\u6210\uff0c\u6309\u300c" + this.goal.primaryState
                        + "\u300d\u6253\u540c\u56fe\u6218\u6597\u5b9e\u4f53"));
                battleWaitSeconds = 0;
                if (matchBattleTargets(this.goal.primaryState, this.npcList)) {
                    return;
                }
                int wait = battleWaitSeconds;
                if (wait > 0) {
                    task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                            "\u6218\u6597\u95f4\u9694\u4e2d\uff0c" + wait + "\u79d2\u540e\u7ee7\u7eed\u6e05\u602a"));
                    task.setFlag(wait, true);
                    return;
                }
            }
        }
        // Check 15 on the step key: decision 4 with value 2 means dialogue routing, any other
        // value under decision 4 is loaded as a map id, and anything else takes the generic
        // fallback.
        RawDigResult status = UserInputValidator.evaluate(stepKey, 15, 0);
        Decision dialogue = Decision.DIALOGUE;
        Decision other = Decision.OTHER;
        UserInputValidator stateToken;
        if (status.decision != 4) {
            stateToken = other;
        } else {
            int value = status.value;
            if (value == 2) {
                stateToken = dialogue;
            } else {
                stateToken = new NavModeWait(value);
            }
        }
        if (stateToken instanceof NavModeWait) {
            List mapNpcs = task.context.getMapInfo(((NavModeWait) stateToken).mapId).npcList;
            if (mapNpcs == null) {
                mapNpcs = new ArrayList<>();
            }
            this.npcList = mapNpcs;
            for (NpcInfo n : (List<NpcInfo>) mapNpcs) {
                if (n == null || isNameless(n) || n.isType != 5000003 && n.type != 4) {
                    continue;
                }
                interactNpc(n);
            }
            return;
        }
        if (stateToken.equals(dialogue)) {
            routeByStep(stepKey, bean.npcList);
            return;
        }
        if (!stateToken.equals(other)) {
            throw new NoWhenBranchMatchedException();
        }
        // Generic fallback order: marked NPC without refresh, map doors, replaying page entries
        // (not for ACQUIRE_ITEM), then the ghost-map scan.
        if (routeToMarkedNpc(bean, false, null)) {
            return;
        }
        if (tryMapDoors(stepKey)) {
            return;
        }
        TaskKind currentKind = this.goal.kind;
        TaskKind acquire = TaskKind.ACQUIRE_ITEM;
        if (currentKind != acquire && fightFromTabs()) {
            return;
        }
        if (scanGhostMaps()) {
            return;
        }
        // If the same step key reaches this point twice in a row, the bot waits 2 seconds instead
        // of repeating the talk-to-everyone pass.
        if (Objects.equals(lastStepKey, stepKey)) {
            task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                    "\u672c\u56fe\u6682\u65e0\u4efb\u52a1\u76ee\u6807\uff0c\u7b49\u5f85\u76ee\u6807\u5237\u65b0\u540e\u7ee7\u7eed"));
            task.setFlag(2, false);
            return;
        }
        lastStepKey = stepKey;
        TaskKind latestKind = this.goal.kind;
        if (latestKind == TaskKind.COMPLETE_MISSIONS) {
            task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                    "\u4e94\u9b3c\u56db\u5f20\u56fe\u5df2\u626b\u5b8c\u4ecd\u672a\u89c1\u6076\u9b3c\uff0c"
                    .concat(ghostSweepDone ? "\u56de\u57ce\u4ea4\u4efb\u52a1"
                    : "\u7b49\u5f85\u5237\u65b0\u540e\u4ece\u7b2c\u4e00\u5f20\u590d\u626b")));
            task.setFlag(2, false);
            return;
        }
        if (latestKind == acquire) {
            task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                    "\u53d6\u7269\u6b65\u672c\u8f6e\u672a\u63a8\u8fdb\uff0c\u7b49\u5f85\u573a\u666f\u5237\u65b0\u540e\u7ee7\u7eed"));
            task.setFlag(2, false);
            return;
        }
        // Last resort: talk to every type-2 NPC, iterating the list held before the first
        // interaction.
        for (NpcInfo nav : (List<NpcInfo>) this.npcList) {
            if (nav != null && nav.type == 2) {
                interactNpc(nav);
            }
        }
    }

    /**
     * Field 8 names the NPC that checks capture progress. This runs when the acquire step is done,
     * or right after a fight when check 19 on captureCount allows it. It looks in the current
     * scene first, then on the work map.
     */
    public final boolean tryCaptureTarget(boolean afterFight) {
        String text = goal.extra;
        String captureTarget = UserInputValidator.extractField(8, text);
        if (captureTarget == null) {
            return false;
        }
        if (isAcquireDone() || afterFight && UserInputValidator.evaluate("", 19, captureCount).decision == 4) {
            Iterator iterator = npcList.iterator();
            Object found = null;
            Object first;
            NpcInfo nav;
            do {
                if (!iterator.hasNext()) {
                    first = null;
                    break;
                }
                first = iterator.next();
                nav = (NpcInfo) first;
            } while (nav == null || nav.type != 2 || !Objects.equals(nav.name, captureTarget));
            NpcInfo captureNpc = (NpcInfo) first;
            if (captureNpc == null) {
                String targetMap = getMissionTargetName();
                // Travel is tried only with a known target map; a FAILED move leaves captureNpc
                // null.
                if (targetMap.length() > 0 && resolveWorkMap(targetMap) != WorkMapResult.FAILED) {
                    Iterator iterator1 = npcList.iterator();
                    while (iterator1.hasNext()) {
                        Object candidate = iterator1.next();
                        NpcInfo candidateNpc = (NpcInfo) candidate;
                        if (candidateNpc != null && candidateNpc.type == 2 && Objects.equals(candidateNpc.name, captureTarget)) {
                            found = candidate;
                            break;
                        }
                    }
                    captureNpc = (NpcInfo) found;
                }
            }
            if (captureNpc == null) {
                return false;
            }
            StringBuilder sb;
            if (isAcquireDone()) {
                sb = new StringBuilder("\u8fdb\u5ea6 ");
                sb.append(goal.progress);
                sb.append('/');
                sb.append(goal.total);
            } else {
                sb = new StringBuilder("\u5df2\u6355\u730e ");
                sb.append(captureCount);
                sb.append(" \u573a");
            }
            String msg = UserInputValidator.actionMessage("\u4e3b\u7ebf",
                    sb.toString() + "\uff0c\u627e\u300c" + captureTarget + "\u300d\u6821\u9a8c\u300c" + goal.primaryState
                    + "\u300d\u8fdb\u5ea6");
            ((MainLineTask) host).broadcast(msg);
            interactNpc(captureNpc);
            return true;
        }
        return false;
    }

    /**
     * Prey comes from field 7; nothing happens if it is missing or equals primaryState. If field 9
     * names a hunting map that cannot be reached, nothing else is tried.
     */
    public final boolean tryHuntDrop() {
        TaskInfo current = this.goal;
        String sourceName = current.primaryState;
        String preyName = UserInputValidator.extractField(7, current.extra);
        boolean handled = false;
        if (preyName == null) {
            return false;
        }
        if (preyName.equals(sourceName)) {
            return false;
        }
        String huntMap = UserInputValidator.extractField(9, this.goal.extra);
        if (huntMap != null && huntMap.length() != 0) {
            int ordinal = resolveWorkMap(huntMap).ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                String msg = UserInputValidator.statusMessage("\u4e3b\u7ebf",
                        "\u65e0\u6cd5\u56de\u5230\u730e\u53d6\u5730\u300c" + huntMap
                        + "\u300d\uff0c\u7981\u6b62\u9519\u56fe\u76f2\u804a");
                ((MainLineTask) host).broadcast(msg);
                return false;
            }
        }
        List scene = this.npcList;
        boolean isCollection = scene instanceof Collection;
        Object fallbackFound = null;
        // If any prey appears among battle NPCs, all prey are collected with their positions and
        // tried in rotation. This branch returns right after, whatever the outcome.
        if (!isCollection || !scene.isEmpty()) {
            for (NpcInfo npc : (List<NpcInfo>) scene) {
                if (npc != null && npc.type == 1 && UserInputValidator.nameMatches(npc.name, preyName)) {
                    String combatMsg = UserInputValidator.actionMessage("\u4e3b\u7ebf",
                            "\u300c" + sourceName + "\u300d\u9700\u6355\u730e\u300c" + preyName
                            + "\u300d\u6389\u843d\uff0c\u5bf9\u540c\u56fe\u6218\u6597\u5b9e\u4f53\u5f00\u6218");
                    MainLineTask task = (MainLineTask) host;
                    task.broadcast(combatMsg);
                    battleWaitSeconds = 0;
                    Iterable entries = this.npcList;
                    ArrayList candidates = new ArrayList<>();
                    int index = 0;
                    for (Object entry : entries) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        NpcInfo entryNpc = (NpcInfo) entry;
                        Pair pair;
                        if (entryNpc != null && entryNpc.type == 1 && UserInputValidator.nameMatches(entryNpc.name, preyName)) {
                            Integer boxedIndex = index;
                            pair = new Pair(boxedIndex, entryNpc);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            candidates.add(pair);
                        }
                        index = nextIndex;
                    }
                    if (!candidates.isEmpty()) {
                        Iterator iterator = candidates.iterator();
                        int lastPos = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                lastPos = -1;
                                break;
                            }
                            if (((NpcInfo) ((Pair) iterator.next()).getSecond()).id == lastCapturedNpcId) {
                                break;
                            }
                            lastPos++;
                        }
                        if (lastPos >= 0) {
                            // 从上次打过的目标之后开始轮换
                            int split = lastPos + 1;
                            // Example: candidates with ids 11, 12 and 13 and lastCapturedNpcId 12
                            // give lastPos 1 and split 2, so the order becomes 13, 11, 12. An
                            // unknown last id keeps the order.
                            ArrayList rotated = new ArrayList(CollectionsKt.drop(candidates, split));
                            rotated.addAll(CollectionsKt.take(candidates, split));
                            candidates = rotated;
                        }
                        Iterator iterator1 = candidates.iterator();
                        int attempts = 0;
                        do {
                            if (!iterator1.hasNext()) {
                                break;
                            }
                            Pair pair = (Pair) iterator1.next();
                            // slot is the position in the full npcList, nulls included, as
                            // fightNpc expects.
                            int slot = ((Number) pair.getFirst()).intValue();
                            NpcInfo targetNpc = (NpcInfo) pair.getSecond();
                            if (fightNpc(targetNpc, slot)) {
                                lastCapturedNpcId = targetNpc.id;
                                int count = ++captureCount;
                                stuckStateCount = 0;
                                // Check 18 on the capture count is the stop budget.
                                if (UserInputValidator.evaluate("", 18, count).decision == 3) {
                                    stopWithMessage("\u5df2\u6355\u730e\u300c" + preyName + "\u300d" + captureCount
                                            + "\u573a\u4ecd\u672a\u51d1\u9f50\u300c" + sourceName
                                            + "\u300d\uff0c\u4efb\u52a1\u5df2\u5b89\u5168\u505c\u6b62\uff0c\u8bf7\u624b\u52a8\u67e5\u770b\u8be5\u6b65\u4efb\u52a1\u3002");
                                    return true;
                                }
                                tryCaptureTarget(true);
                                return true;
                            }
                            if (battleWaitSeconds > 0) {
                                break;
                            }
                            attempts++;
                        } while (UserInputValidator.evaluate("", 12, attempts).decision != 3);
                    }
                    int waitTime = battleWaitSeconds;
                    if (waitTime > 0) {
                        task.broadcast(UserInputValidator.statusMessage("\u4e3b\u7ebf",
                                "\u6218\u6597\u95f4\u9694\u4e2d\uff0c" + waitTime
                                + "\u79d2\u540e\u7ee7\u7eed\u6355\u730e\u300c" + preyName + "\u300d"));
                        task.setFlag(waitTime, true);
                        return true;
                    }
                    return false;
                }
            }
        }
        // With no prey in the scene, the talk fallback runs only on the hunting map, or anywhere
        // when none is given.
        if (huntMap != null && huntMap.length() != 0 && !isSameMap(((MainLineTask) host).context.userData.getRegion(), huntMap)) {
            return false;
        }
        Iterator iterator = this.npcList.iterator();
        Object found;
        NpcInfo nav;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            nav = (NpcInfo) found;
        } while (nav == null || nav.type != 2 || isNameless(nav) || nav.isType != 5000003);
        NpcInfo npcForBattle = (NpcInfo) found;
        if (npcForBattle == null) {
            Iterator iterator1 = this.npcList.iterator();
            while (iterator1.hasNext()) {
                Object candidate = iterator1.next();
                NpcInfo candidateNpc = (NpcInfo) candidate;
                if (candidateNpc != null && candidateNpc.type == 2 && !isNameless(candidateNpc)) {
                    fallbackFound = candidate;
                    break;
                }
            }
            npcForBattle = (NpcInfo) fallbackFound;
            if (npcForBattle == null) {
                return handled;
            }
        }
        StringBuilder sb = new StringBuilder("\u300c").append(sourceName).append("\u300d\u9700\u4ece\u300c").append(preyName)
                .append("\u300d\u8eab\u4e0a\u593a\u53d6\uff0c\u573a\u666f\u65e0\u730e\u7269\uff0c\u5bf9\u8bdd\u300c");
        String battleName = npcForBattle.name;
        String dialogMessage = UserInputValidator.actionMessage("\u4e3b\u7ebf",
                sb.append(battleName != null ? battleName : "").append("\u300d\u89e6\u53d1\u6218\u6597").toString());
        ((MainLineTask) host).broadcast(dialogMessage);
        interactNpc(npcForBattle);
        // A talk counts as a capture for the check-18 budget and the check-19 timing.
        captureCount++;
        stuckStateCount = 0;
        return true;
    }

    /**
     * With a name, fights the first matching battle NPC. Without one, fights any battle NPC unless
     * a server wait is active.
     */
    public final boolean matchBattleTargets(String str, List list) {
        if (str.length() > 0) {
            Ref.BooleanRef nameSeen = new Ref.BooleanRef();
            boolean fightDispatched = findFightNpc(list, new ActionDispatcher(str, 4, nameSeen));
            // An unmatched scene is logged at most 5 times per goal, and only when the matcher
            // never saw the name. The counter resets with the goal.
            if (!fightDispatched && !nameSeen.element && unmatchedCount < 5) {
                ArrayList nonNull = new ArrayList<>();
                for (Object o : list) {
                    if (o != null) {
                        nonNull.add(o);
                    }
                }
                ArrayList battleNpcs = new ArrayList<>();
                for (Object o : nonNull) {
                    if (((NpcInfo) o).type == 1) {
                        battleNpcs.add(o);
                    }
                }
                StringBuilder debugSb = new StringBuilder().append(str).append('|');
                ArrayList battleNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(battleNpcs, 10));
                for (Object o : battleNpcs) {
                    String name = ((NpcInfo) o).name;
                    battleNames.add(name != null ? name : "");
                }
                String debugKey = debugSb.append(CollectionsKt.joinToString(CollectionsKt.distinct(battleNames), ",", "", "", -1, "...", null)).toString();
                // 同样的场景只记一次
                if (Objects.equals(debugKey, lastKillTargetKey)) {
                    return fightDispatched;
                }
                lastKillTargetKey = debugKey;
                unmatchedCount++;
                // Lists at most 8 battle NPCs and appends the total when there are more.
                String enemyDescription = battleNpcs.isEmpty() ? "\u65e0"
                        : new StringBuilder()
                        .append(CollectionsKt.joinToString(CollectionsKt.take(battleNpcs, 8), ",", "", "", -1, "...", new LabelFormatter(28)))
                        .append(battleNpcs.size() > 8 ? "\u2026\u5171" + battleNpcs.size() : "").toString();
                StringBuilder logMsg = new StringBuilder("\u76ee\u6807=").append(str)
                        .append(" \u573a\u666f\u6218\u6597\u5b9e\u4f53=").append(enemyDescription).append(" region=");
                String region = ((MainLineTask) host).context.userData.getRegion();
                RunOutcome.logInfo("task.mainline", "kill-target-unmatched",
                        logMsg.append(region != null ? region : "").toString());
                return fightDispatched;
            }
            return fightDispatched;
        }
        if (battleWaitSeconds > 0) {
            return false;
        }
        return findFightNpc(list, new LabelFormatter(27));
    }

    /**
     * Engages every named NPC in the list that the native check accepts against the current
     * sub-tasks, not only the first, and returns true if at least one was engaged. Needs a
     * non-empty list and at least one sub-task.
     */
    public final boolean lockKillTarget(List battleNpcList) {
        if (battleNpcList != null && !battleNpcList.isEmpty() && !this.goal.subTasks.isEmpty()) {
            Iterator iterator = battleNpcList.iterator();
            boolean matchedFlag = false;
            while (iterator.hasNext()) {
                // byteArray starts as null for each NPC, so an oversized name or sub-task skips
                // only that NPC.
                byte[] byteArray = null;
                NpcInfo npc = (NpcInfo) iterator.next();
                if (npc == null || isNameless(npc)) {
                    continue;
                }
                String targetNpcName = npc.name;
                List subTasks = this.goal.subTasks;
                if (targetNpcName == null || targetNpcName.length() == 0 || subTasks.isEmpty()) {
                    continue;
                }
                // 载荷：名字长度+名字，子任务数，逐个子任务长度+内容（小端，总长不超过 4096）
                if (subTasks.size() <= 2048) {
                    byte[] nameBytes = targetNpcName.getBytes(Charsets.UTF_8);
                    if (nameBytes.length <= 4096) {
                        // The 8 covers the name-length prefix and the sub-task count. Each
                        // sub-task then adds its own 4-byte length prefix.
                        int totalSize = nameBytes.length + 8;
                        ArrayList subTaskBytesList = new ArrayList<>(subTasks.size());
                        Iterator subIterator = subTasks.iterator();
                        while (true) {
                            if (!subIterator.hasNext()) {
                                if (totalSize > 4096) {
                                    break;
                                }
                                ByteBuffer buffer = ByteBuffer.allocate(totalSize).order(ByteOrder.LITTLE_ENDIAN);
                                buffer.putInt(nameBytes.length);
                                buffer.put(nameBytes);
                                buffer.putInt(subTaskBytesList.size());
                                Iterator bytesIterator = subTaskBytesList.iterator();
                                while (bytesIterator.hasNext()) {
                                    byte[] subBytes = (byte[]) bytesIterator.next();
                                    buffer.putInt(subBytes.length);
                                    buffer.put(subBytes);
                                }
                                byteArray = buffer.array();
                                break;
                            }
                            byte[] subTaskBytes = ((String) subIterator.next()).getBytes(Charsets.UTF_8);
                            if (subTaskBytes.length > 4096) {
                                break;
                            }
                            totalSize += subTaskBytes.length + 4;
                            subTaskBytesList.add(subTaskBytes);
                        }
                    }
                }
                if (byteArray == null || UserInputValidator.evaluateBytes(byteArray, 17, 0).decision != 4) {
                    continue;
                }
                String message = UserInputValidator.actionMessage("\u4e3b\u7ebf",
                        "\u9501\u5b9a\u6076\u9b3c\u300c" + npc.name + "\u300d\u5e76\u5bf9\u8bdd\u5f00\u6218");
                ((MainLineTask) host).broadcast(message);
                interactNpc(npc);
                matchedFlag = true;
            }
            // A new engagement clears ghostSweepDone and ghostSweepKey. Turn-in after a sweep
            // therefore waits until the ghost maps have been scanned again.
            if (matchedFlag) {
                ghostSweepDone = false;
                ghostSweepKey = null;
            }
            return matchedFlag;
        }
        return false;
    }

    /**
     * Keyword lookup first; a null or empty keyword uses findNpcByKeyword's second pass. Then
     * falls back to the first named NPC with isType 5000003.
     */
    public final boolean lockMountainGod(String targetName, List list) {
        NpcInfo npcTarget = findNpcByKeyword(targetName, list);
        if (npcTarget != null) {
            StringBuilder sb = new StringBuilder("\u9501\u5b9a\u5c71\u795e\u76ee\u6807 ");
            String npcName = npcTarget.name;
            String message = UserInputValidator.actionMessage("\u4e3b\u7ebf",
                    sb.append(npcName != null ? npcName : "").append('#').append(npcTarget.id)
                    .append("\uff0c\u901a\u8fc7\u5bf9\u8bdd\u89e6\u53d1\u6218\u6597").toString());
            ((MainLineTask) host).broadcast(message);
            interactNpc(npcTarget);
            return true;
        }
        for (Object o : list == null ? CollectionsKt.emptyList() : list) {
            NpcInfo npc = (NpcInfo) o;
            if (npc != null && !isNameless(npc) && npc.isType == 5000003) {
                StringBuilder sb = new StringBuilder("\u9501\u5b9a\u5c71\u795e\u6b65\u9aa4\u4e3b\u7ebf NPC ");
                String npcName = npc.name;
                String message = UserInputValidator.actionMessage("\u4e3b\u7ebf",
                        sb.append(npcName != null ? npcName : "").append('#').append(npc.id).toString());
                ((MainLineTask) host).broadcast(message);
                interactNpc(npc);
                return true;
            }
        }
        return false;
    }

    /**
     * Battle NPCs (type 1) are fought at their position in the current npcList, found by id, or at
     * slot 0 if absent.
     */
    public final void interactNpc(NpcInfo target) {
        if (target.type == 1) {
            Iterator iter = this.npcList.iterator();
            int targetIndex = 0;
            while (true) {
                if (!iter.hasNext()) {
                    targetIndex = -1;
                    break;
                }
                NpcInfo npcData = (NpcInfo) iter.next();
                if (npcData != null && npcData.id == target.id) {
                    break;
                }
                targetIndex++;
            }
            fightNpc(target, targetIndex < 0 ? 0 : targetIndex);
            return;
        }
        int npcId = target.id;
        MainLineTask task = (MainLineTask) host;
        UnpackBean bean;
        // Ids above 5000 use request 206 and skip the naming and reward handling.
        if (npcId > 5000) {
            bean = task.context.requestUnpack(206, npcId, 0, 0, 0, 0, "");
            TaskDebugLog.logTaskDebug("G", "npc-item",
                    "npc=" + target.name + "#" + target.id + " type=" + target.type + " isType=" + target.isType, bean);
            String message = bean.message;
            if (message != null && message.length() != 0) {
                task.broadcast(message);
            }
        } else {
            bean = task.fetchBean(npcId);
            TaskDebugLog.logTaskDebug("A", "interact-npc",
                    "npc=" + target.name + "#" + target.id + " type=" + target.type + " isType=" + target.isType, bean);
            if (handleNameDialog(target, bean)) {
                return;
            }
            RewardInfo rewardInfo = bean.rewardInfo;
            if (rewardInfo != null) {
                // Reward step 1 is sent with the reward id. Its reply replaces bean for everything
                // below, including the NPC list and reward text.
                int targetId = target.id;
                int rewardId = rewardInfo.id;
                bean = task.context.rawApi().send(205, targetId, 1, rewardId, 0, 0, "", "", "");
                TaskDebugLog.logTaskDebug("B", "talk-npc", "npc=" + target.id + " p2=1 p3=" + rewardInfo.id, bean);
                RewardInfo secondReward = bean.rewardInfo;
                String targetName = target.name;
                // 绿玉杖、雁翎刀、开山斧需要再确认一次选择
                if (secondReward != null && targetName != null && (StringsKt.contains(targetName, "\u7eff\u7389\u6756", false)
                        || StringsKt.contains(targetName, "\u96c1\u7fce\u5200", false)
                        || StringsKt.contains(targetName, "\u5f00\u5c71\u65a7", false))) {
                    int secondTargetId = target.id;
                    int secondRewardId = secondReward.id;
                    bean = task.context.rawApi().send(205, secondTargetId, 2, secondRewardId, 0, 0, "", "", "");
                }
            }
        }
        ArrayList<NpcInfo> beanNpcs = bean.npcList;
        // npcList always becomes the latest reply's list, or empty if there is none.
        this.npcList = beanNpcs == null ? new ArrayList<>() : beanNpcs;
        int type = target.type;
        AbstractCollection scannedNpcIdsLocal = this.fastSettledNpcIds;
        // Talking to a type-4 NPC during ACQUIRE_ITEM counts as progress: the stall counter, the
        // refresh flag and the scanned set are reset. A fight starting during ACQUIRE_ITEM resets
        // the same state below.
        if (type == 4 && this.goal.kind == TaskKind.ACQUIRE_ITEM) {
            stuckStateCount = 0;
            this.pageRefreshed = false;
            scannedNpcIdsLocal.clear();
        }
        if (bean.fightUserMap != null) {
            // Boss checkpoint. It is written only when a fight started from a type-2 NPC with
            // isType 5000003 on an unfinished SINGLE_TARGET goal and the name contains the target.
            // It is also written only when the id or name differs from the stored one, so repeated
            // fights with the same boss keep the attempt count.
            if (target.type == 2 && target.isType == 5000003) {
                TaskInfo current = this.goal;
                if (current.kind == TaskKind.SINGLE_TARGET) {
                    int total = current.total;
                    if (total > 0 && current.progress < total) {
                        String npcName = target.name;
                        if (npcName != null && npcName.length() != 0) {
                            String goalName = current.primaryState;
                            UserData ud = task.context.userData;
                            if (goalName.length() != 0 && StringsKt.contains(npcName, goalName, false)
                                    && (ud.getPendingMainLineBossNpcId() != target.id
                                    || !Objects.equals(ud.getPendingMainLineBossName(), npcName))) {
                                ud.setPendingMainLineBossNpcId(target.id);
                                ud.setPendingMainLineBossName(npcName);
                                String hint = current.extra;
                                ud.setPendingMainLineBossHint(hint);
                                String bossRegion = ud.getRegion();
                                ud.setPendingMainLineBossRegion(bossRegion);
                                ud.setPendingMainLineBossAttempts(0);
                                RunOutcome.logWarn("task.mainline", "boss-checkpoint",
                                        "\u8bb0\u5f55\u4e3b\u7ebf Boss \u68c0\u67e5\u70b9 npc=" + npcName + "#" + target.id
                                        + " hint=" + TextUtils.truncateLine(hint) + " region=" + ud.getRegion());
                            }
                        }
                    }
                }
            }
            if (this.goal.kind == TaskKind.ACQUIRE_ITEM) {
                stuckStateCount = 0;
                this.pageRefreshed = false;
                scannedNpcIdsLocal.clear();
            }
            task.refillIfIdle(bean);
        }
        RewardInfo rootReward = bean.rewardInfo;
        String rewardText;
        if (rootReward != null) {
            rewardText = rootReward.text;
        } else {
            rewardText = null;
        }
        // Reward text that is empty or only a full-width semicolon is ignored. Anything else is
        // shown and parsed as a dialogue step.
        if (rewardText != null && rewardText.length() != 0 && !"\uff1b".equals(rewardText)) {
            task.broadcast(rewardText);
            routeByStep(rewardText, bean.npcList);
        }
    }

    /**
     * False for mapId 0 or less or a blank region. Otherwise compares ids first, then the registry
     * name through isSameMap.
     */
    public final boolean isAtMapOfId(int mapId, String regionName) {
        boolean matched = false;
        if (mapId > 0 && !StringsKt.isBlank(regionName)) {
            int curId = mapIdOf(regionName);
            if (curId > 0 && curId == mapId) {
                return true;
            }
            String targetName = MapRegistry.Companion.nameOf(mapId);
            if (targetName.length() > 0 && isSameMap(regionName, targetName)) {
                matched = true;
            }
        }
        return matched;
    }

    /**
     * True on equal names, on one name containing the other ("Forest" and "Forest North"), or when
     * both map to the same positive id. Blank inputs are always false.
     */
    public final boolean isSameMap(String a, String b) {
        if (a == null || StringsKt.isBlank(a) || StringsKt.isBlank(b)) {
            return false;
        }
        boolean isMatch = a.equals(b) || StringsKt.contains(a, b, false) || StringsKt.contains(b, a, false);
        if (isMatch) {
            return true;
        }
        int idA = mapIdOf(a);
        int idB = mapIdOf(b);
        return idA > 0 && idA == idB;
    }

    /**
     * Runs once the grade reaches 15. It stops for good after a claim, an already-claimed reply,
     * or 3 probes that found nothing or threw.
     */
    public final void checkGradeFreeMount() {
        if (freeMountDone) {
            return;
        }
        MainLineTask task = (MainLineTask) host;
        String userGrade = task.context.userData.getGrade();
        int grade;
        if (userGrade != null) {
            boolean digitsFound = false;
            grade = 0;
            // Reads the first run of digits: "Lv23a5" gives 23, and no digits gives 0. ':' is the
            // character right after '9'.
            for (int idx = 0; idx < userGrade.length(); idx++) {
                char ch = userGrade.charAt(idx);
                if ('0' <= ch && ch < ':') {
                    grade = grade * 10 + (ch - 48);
                    digitsFound = true;
                } else if (digitsFound) {
                    break;
                }
            }
            if (!digitsFound) {
                grade = 0;
            }
        } else {
            grade = 0;
        }
        if (grade < 15) {
            return;
        }
        try {
            String message = task.context.requestUnpack(4424, 1, 0, 0, 0, 0, "").message;
            // A reply containing the fixed text counts as already claimed.
            if (message != null && StringsKt.contains(message, "\u5df2\u7ecf\u9886\u53d6", false)) {
                freeMountDone = true;
                return;
            }
            if (message != null) {
                task.broadcast(message);
            }
            TabInfo tabInfo = task.context.requestUnpack(4419, 0, 0, 0, 0, 1000, "").tabInfo;
            ArrayList<TabInfo.TabList> tabList = tabInfo != null ? tabInfo.tabList : null;
            TabInfo.TabList mainTab = (tabList != null && !tabList.isEmpty()) ? tabList.get(0) : null;
            ArrayList<TabInfo.ListText> textList = mainTab != null ? mainTab.listText : null;
            boolean claimed = false;
            if (textList != null) {
                // Every entry carrying the fixed mount text is claimed with its otherId.
                for (TabInfo.ListText entry : textList) {
                    if (Objects.equals(entry.text, "\u9a91\u4e58")) {
                        int otherId = entry.otherId;
                        task.context.requestUnpack(4419, 2, otherId, 0, 0, 0, "");
                        claimed = true;
                    }
                }
            }
            if (claimed) {
                freeMountDone = true;
                task.broadcast("\u5df2\u81ea\u52a8\u9886\u53d6\u514d\u8d39\u5750\u9a91");
                return;
            }
            if (++freeMountProbeCount >= 3) {
                freeMountDone = true;
                RunOutcome.logWarn("task.mainline", "free-mount-probe-exhausted",
                        "\u7b49\u7ea7\u5df2\u8fbe15\u4f46\u5750\u9a91\u9875\u6682\u65e0\u300c\u9a91\u4e58\u300d\uff0c\u672c\u8f6e\u4e3b\u7ebf\u4e0d\u518d\u91cd\u590d\u63a2\u6d4b");
            }
        } catch (Exception e) {
            // Exceptions count toward the same 3-probe limit.
            RunOutcome.logError("task.mainline", "\u514d\u8d39\u5750\u9a91\u9886\u53d6\u5f02\u5e38", e);
            if (++freeMountProbeCount >= 3) {
                freeMountDone = true;
            }
        }
    }

    /**
     * Fingerprints the page and stops the task when it stays unchanged too long. Returns false
     * only after stopping.
     */
    public final boolean checkStagnantPage(TabInfo.TabList currentPage) {
        String title = currentPage.title;
        int pageHash;
        if (title != null) {
            pageHash = title.hashCode();
        } else {
            pageHash = 0;
        }
        List listText = currentPage.listText;
        for (Object o : listText == null ? CollectionsKt.emptyList() : listText) {
            TabInfo.ListText textNode = (TabInfo.ListText) o;
            // Hash: start from the title's hashCode (0 if null). For each line, h = ((h*31 +
            // id)*31 + otherId)*31 + textHash, where a null line or text adds 0; int overflow
            // wraps. The same title and lines in the same order always give the same signature.
            int mixed = ((pageHash * 31 + (textNode != null ? textNode.id : 0)) * 31 + (textNode != null ? textNode.otherId : 0)) * 31;
            String nodeText;
            int textHash;
            if (textNode != null && (nodeText = textNode.text) != null) {
                textHash = nodeText.hashCode();
            } else {
                textHash = 0;
            }
            pageHash = mixed + textHash;
        }
        Integer signature = this.pageSignature;
        // A new signature restarts the count at 1 and allows one more stall dump.
        if (signature == null || signature.intValue() != pageHash) {
            this.pageSignature = pageHash;
            stuckStateCount = 1;
            this.pageRefreshed = false;
        } else {
            stuckStateCount++;
        }
        // retryDecision(2) ordinals: 0 continue. 1 refreshes the scene (with a stall dump only the
        // first time for this signature) and retries in 2 seconds. 2 stops with the stuck step and
        // progress in the message.
        int ordinal = UserInputValidator.retryDecision(2, stuckStateCount).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                StringBuilder sb = new StringBuilder("\u4e3b\u7ebf\u4efb\u52a1\u72b6\u6001\u957f\u65f6\u95f4\u6ca1\u6709\u53d8\u5316\uff0c\u4efb\u52a1\u5df2\u5b89\u5168\u505c\u6b62\uff0c\u8bf7\u7a0d\u540e\u91cd\u65b0\u8fd0\u884c\u3002");
                String key = currentKey;
                String where = "";
                if (key.length() != 0) {
                    String progress = goal.progressLabel();
                    StringBuilder whereSb = new StringBuilder("\u5f53\u524d\u5361\u5728\uff1a").append(key);
                    if (progress != null) {
                        where = "\uff08" + progress + "\uff09";
                    }
                    where = whereSb.append(where).toString();
                }
                stopWithMessage(sb.append(where).toString());
                return false;
            }
            RunOutcome.logWarn("task.mainline", "page-refresh",
                    "\u4e3b\u7ebf\u4efb\u52a1\u9875\u8fde\u7eed\u672a\u53d8\u5316\uff0c\u5237\u65b0\u5f53\u524d\u573a\u666f\u540e\u7ee7\u7eed signature="
                    + pageHash);
            boolean refreshed = this.pageRefreshed;
            MainLineTask task = (MainLineTask) host;
            if (!refreshed) {
                this.pageRefreshed = true;
                UnpackBean refreshBean = task.fetchBean(0);
                TaskDebugLog.logTaskDebug("D", "scene-refresh", "f(0) \u573a\u666f\u5237\u65b0", refreshBean);
                logStallDump(currentPage, "\u4e3b\u7ebf\u9875\u8fde\u7eed\u672a\u53d8\u5316", refreshBean.npcList);
            } else {
                task.fetchBean(0);
            }
            task.setFlag(2, false);
        }
        return true;
    }

    public final TaskInfo parseGoal(TabInfo.TabList tabList) {
        List listText = tabList.listText;
        Iterator it = (listText == null ? CollectionsKt.emptyList() : listText).iterator();
        String hint = null;
        String mission = null;
        while (it.hasNext()) {
            TabInfo.ListText page = (TabInfo.ListText) it.next();
            if (page == null) {
                continue;
            }
            String text = page.text;
            if (text == null) {
                continue;
            }
            if (StringsKt.startsWith(text, "\u4efb\u52a1\u8981\u6c42", false)) {
                mission = text;
                continue;
            }
            if (StringsKt.startsWith(text, "\u4efb\u52a1\u63d0\u793a", false)) {
                hint = text;
            }
        }
        // With no line carrying the hint prefix, the page's last line stands in as the hint. A
        // missing requirement line stays null and is sent as a zero-length text.
        if (hint == null) {
            ArrayList<TabInfo.ListText> allTexts = tabList.listText;
            if (allTexts != null) {
                TabInfo.ListText lastPage = (TabInfo.ListText) CollectionsKt.lastOrNull(allTexts);
                if (lastPage != null) {
                    hint = lastPage.text;
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
        }
        // requireText and hintText are stored before the native call, so they describe this page
        // even if parsing then fails. The goal-adopt log in onTabListUpdate reads them.
        requireText = mission;
        hintText = hint;
        String missionStr = mission == null ? "" : mission;
        String hintStr = hint == null ? "" : hint;
        Charset charset = Charsets.UTF_8;
        byte[] missionBytes = missionStr.getBytes(charset);
        byte[] hintBytes = hintStr.getBytes(charset);
        // Each text is capped at 16384 UTF-8 bytes, not characters, so a CJK character counts as
        // three. Going over the cap throws IllegalStateException. reviewDefeat catches it and
        // treats the goal as unparsed; onTabListUpdate lets it propagate.
        if (missionBytes.length > 16384 || hintBytes.length > 16384) {
            throw new IllegalStateException("\u4e3b\u7ebf\u4efb\u52a1\u6587\u672c\u8d85\u8fc7 native \u7b56\u7565\u4e0a\u9650");
        }
        // 请求载荷：版本 1 + 3 字节保留，随后是两段带长度前缀的文本（小端）
        ByteBuffer buffer = ByteBuffer.allocate(missionBytes.length + 12 + hintBytes.length);
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        ByteBuffer request = buffer.order(order);
        request.put((byte) 1);
        request.put((byte) 0);
        request.put((byte) 0);
        request.put((byte) 0);
        request.putInt(missionBytes.length);
        request.put(missionBytes);
        request.putInt(hintBytes.length);
        request.put(hintBytes);
        byte[] payload = request.array();
        byte[] decodedPayload = NativeGuard.parseMainLineGoal(payload);
        PolicyGuard.checkRaw("mainline.goal", decodedPayload);
        // A reply shorter than 32 bytes is rejected before any field is read.
        if (decodedPayload.length < 32) {
            PolicyGuard.failClosed("mainline.goal");
            // If failClosed ever returns, throw null raises a NullPointerException, so parsing
            // never goes on past a rejected reply. The same pattern follows every failClosed
            // below.
            throw null;
        }
        // Reply layout, little-endian: version byte (must be 1), kind byte, 16-bit reserved (must
        // be 0), int32 total, int32 progress, four strings read in order (target, location, extra,
        // turn-in), int32 sub-task count, then that many strings, and nothing after.
        ByteBuffer goalBuffer = ByteBuffer.wrap(decodedPayload).order(order);
        if ((goalBuffer.get() & 0xff) != 1) {
            PolicyGuard.failClosed("mainline.goal");
            throw null;
        }
        // Kind codes: 0 UNKNOWN, 1 KILL_COUNT, 2 ACQUIRE_ITEM, 3 SINGLE_TARGET, 4
        // COMPLETE_MISSIONS. Any other code fails closed.
        int kindCode = goalBuffer.get() & 0xff;
        TaskKind kind;
        if (kindCode != 0) {
            if (kindCode != 1) {
                if (kindCode != 2) {
                    if (kindCode != 3) {
                        if (kindCode != 4) {
                            PolicyGuard.failClosed("mainline.goal");
                            throw null;
                        }
                        kind = TaskKind.COMPLETE_MISSIONS;
                    } else {
                        kind = TaskKind.SINGLE_TARGET;
                    }
                } else {
                    kind = TaskKind.ACQUIRE_ITEM;
                }
            } else {
                kind = TaskKind.KILL_COUNT;
            }
        } else {
            kind = TaskKind.UNKNOWN;
        }
        if (goalBuffer.getShort() != 0) {
            PolicyGuard.failClosed("mainline.goal");
            throw null;
        }
        int total = goalBuffer.getInt();
        int progress = goalBuffer.getInt();
        String targetName = UserInputValidator.readString(goalBuffer);
        String locationName = UserInputValidator.readString(goalBuffer);
        String extraText = UserInputValidator.readString(goalBuffer);
        String turnInName = UserInputValidator.readString(goalBuffer);
        if (goalBuffer.remaining() < 4) {
            PolicyGuard.failClosed("mainline.goal");
            throw null;
        }
        int subTaskCount = goalBuffer.getInt();
        // The count must lie in 0..2048 inclusive, the same limit lockKillTarget accepts when it
        // builds its own payload from these sub-tasks.
        if (subTaskCount < 0 || subTaskCount >= 2049) {
            PolicyGuard.failClosed("mainline.goal");
            throw null;
        }
        ArrayList subTaskList = new ArrayList<>(subTaskCount);
        for (int idx = 0; idx < subTaskCount; idx++) {
            subTaskList.add(UserInputValidator.readString(goalBuffer));
        }
        // Bytes left after the last sub-task mark the reply as malformed; they are not ignored.
        if (goalBuffer.hasRemaining()) {
            PolicyGuard.failClosed("mainline.goal");
            throw null;
        }
        return new TaskInfo(kind, targetName, total, progress, locationName, extraText, subTaskList, turnInName);
    }
}
