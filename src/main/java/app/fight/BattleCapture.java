package app.fight;

import app.bridge.RunnableDispatcher;
import app.battle.drugplan.Ally;
import app.battle.drugplan.DrugPlanner;
import app.battle.drugplan.Enemy;
import app.battle.drugplan.PartyRoundObservation;
import app.battle.drugplan.PartyRoundPlan;
import app.battle.drugplan.SlotAction;
import app.battle.drugplan.ThreatTracker;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.DrugOption;
import com.caltavik.xiyou.game.model.DrugInfo;
import com.caltavik.xiyou.game.model.FightEnd;
import com.caltavik.xiyou.game.model.FightUserInfo;
import com.caltavik.xiyou.game.model.NpcInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import dungeon.DungeonExecutionContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One account's fight engine. The five-argument form hunts npcId on mapId until targetCount
 * fights are won (initialCompleted already counted); the two-argument form fights whatever
 * battle NPC stands on the current map. Each fight holds the lane as its fight thread.
 */
public final class BattleCapture {
    public final GameBridge host;
    public final boolean cooked;
    public final int npcId;
    public final int targetCount;
    public int completed;
    // Settings the fight's helpers read through FightFieldProvider (kind in brackets).
    public int battleId;                                // [0] DrugStockup carryLimit
    public boolean stopped;                             // [1] DrugStockup skipBuyFlag, FightCallback
    public DungeonExecutionContext battleRecord;        // [3] FightHalter stateSupplier
    public int damageDealt;                             // [4] FightHalter flagSupplier
    public final Map fightUsers = new HashMap();        // [5] DrugStockup restockTarget
    public int gatherCount;                             // [6] DrugStockup redStockCap
    public int actionCount;                             // [7] DrugStockup blueStockCap
    public int mapId;                                   // [8] DrugStockup tierSetting
    public boolean supplyStopped;                       // [9] set by FightHalter valueSupplier
    public int casualties;                              // [10] DrugStockup safetySetting
    public boolean fightStarted;                        // [11] FightHalter extraSupplier
    public String statusText = "";
    public int currentRound;
    public final DrugStockup stockup;
    public final ThreatTracker tracker = new ThreatTracker();
    public final FightHalter halter;

    public BattleCapture(GameBridge host, int mapId, int npcId, int targetCount, int initialCompleted) {
        this.host = host;
        this.cooked = false;
        this.mapId = mapId;
        this.npcId = npcId;
        this.targetCount = targetCount;
        this.completed = initialCompleted;
        this.stockup = newStockup();
        this.halter = newHalter();
    }

    public BattleCapture(GameBridge host, boolean cooked) {
        this.host = host;
        this.cooked = cooked;
        this.npcId = 0;
        this.targetCount = 0;
        this.stockup = newStockup();
        this.halter = newHalter();
    }

    private DrugStockup newStockup() {
        return new DrugStockup(host, new FightFieldProvider(this, 0), new FightFieldProvider(this, 1),
                new FightFieldProvider(this, 2), new FightFieldProvider(this, 5), new FightFieldProvider(this, 6),
                new FightFieldProvider(this, 7), new FightFieldProvider(this, 8), new FightFieldProvider(this, 10),
                new FightCallback(this, 0));
    }

    private FightHalter newHalter() {
        return new FightHalter(host, tracker, new FightFieldProvider(this, 3), new FightFieldProvider(this, 4),
                new FightFieldProvider(this, 9), new FightCallback(this, 2), new FightFieldProvider(this, 11),
                new FightCallback(this, 1));
    }

    /** True while a fight of this capture is under way. */
    public final boolean isPlanActive() {
        return fightStarted && !stopped;
    }

    /** The task body of the fight runners: the fight loop's terminal result. */
    public final Marker snapshot() {
        return runFightLoop();
    }

    /**
     * Fights until the target count is reached, the capture or the account stops, or no fight
     * starts. A target count of 0 keeps fighting until stopped.
     */
    public final Marker runFightLoop() {
        AssistantTaskRunner runner = host.context;
        if (mapId > 0) {
            runner.getMapInfo(mapId);
        }
        while (!stopped && runner.userData.isStatus() && (targetCount <= 0 || completed < targetCount)) {
            UnpackBean bean = startFight(runner);
            if (bean == null || bean.fightUserMap == null) {
                if (stopped) {
                    break;
                }
                String text = bean != null && bean.message != null ? bean.message : "未进入战斗";
                halter.halt(text);
                return new Failed(TaskExecutor.FIGHT_ENTRY_FAILED, text);
            }
            runFightSession(bean);
            // A fight that ended without its end frame ends the loop.
            if (fightStarted) {
                return new Failed(TaskExecutor.UNKNOWN, statusText);
            }
            completed++;
            if (targetCount > 0) {
                host.sendMessage(AccountFightSupport.executedMessage("战斗", "进度 " + completed + "/" + targetCount));
            }
        }
        return stopped && statusText.length() != 0 ? new Failed(TaskExecutor.UNKNOWN, statusText) : EmptyResult.INSTANCE;
    }

    /** Reads the scene (100) and sends request 500 for npcId, or for its first battle NPC when none is set. */
    private UnpackBean startFight(AssistantTaskRunner runner) {
        int target = npcId;
        int slot = 0;
        UnpackBean scene = runner.requestUnpack(100, 0, 0, 0, 0, 0, "");
        ArrayList npcs = scene != null ? scene.npcList : null;
        if (npcs != null) {
            int position = 0;
            for (Object item : npcs) {
                NpcInfo npc = (NpcInfo) item;
                if (target > 0 ? npc.id == target : npc.type == 1) {
                    target = npc.id;
                    slot = position;
                    break;
                }
                position++;
            }
        }
        if (target <= 0) {
            return null;
        }
        UnpackBean bean = runner.requestUnpack(500, target, 0, 0, slot, 0, "");
        if (bean != null && bean.message != null && bean.fightUserMap == null) {
            host.sendMessage(bean.message);
        }
        return bean;
    }

    /** One fight, then a restock while the account runs and the fight did not stop itself. */
    public final void runFightSession(UnpackBean bean) {
        runFight(bean);
        if (host.context.userData.isStatus() && !stopped) {
            restockDrugs();
        }
    }

    /**
     * Plays the fight that bean opened, round by round, holding the lane as fight thread. The
     * fight lock is released on every path.
     */
    public final void runFight(UnpackBean bean) {
        if (bean == null || bean.fightUserMap == null) {
            return;
        }
        boolean taken = takeFightLock();
        fightStarted = true;
        try {
            Map fighters = bean.fightUserMap;
            tracker.syncFighters(fighters);
            UnpackBean reply = bean;
            while (reply.fightEnd == null && !stopped && host.context.userData.isStatus()) {
                currentRound++;
                PartyRoundPlan plan = DrugPlanner.buildBattlePlan(observe(fighters));
                if (plan.stopSupply) {
                    supplyStopped = true;
                }
                reply = null;
                for (Object item : plan.slots) {
                    SlotAction action = (SlotAction) item;
                    reply = host.requestBean(new int[]{action.slot, action.targetId, action.value}, action.action);
                }
                if (reply == null) {
                    break;
                }
                if (reply.fightUserMap != null) {
                    fighters = reply.fightUserMap;
                    tracker.syncFighters(fighters);
                }
                if (reply.fightInfo != null && reply.fightInfo.statusList != null) {
                    tracker.applyStatuses(reply.fightInfo.statusList, fighters);
                }
            }
            if (reply != null && reply.fightEnd != null) {
                readEnd(reply.fightEnd);
            }
        } finally {
            if (taken) {
                host.releaseFightLock();
            }
        }
    }

    private void readEnd(FightEnd end) {
        fightStarted = false;
        ArrayList messages = end.messageList;
        if (messages != null) {
            for (Object message : messages) {
                host.appendLog(String.valueOf(message));
            }
        }
        ArrayList rewards = end.rewardList;
        if (rewards != null) {
            for (Object item : rewards) {
                String experience = ((FightEnd.Reward) item).experience;
                if (experience != null) {
                    host.sendMessage(experience);
                }
            }
        }
        RunOutcome.logInfo("fight.end", "fight-end", "result=" + end.result + " round=" + currentRound);
    }

    /** The round as the planner sees it: our side in slots below 5, the enemy from slot 5. */
    private PartyRoundObservation observe(Map fighters) {
        ArrayList allies = new ArrayList();
        ArrayList enemies = new ArrayList();
        for (Object entry : fighters.entrySet()) {
            int slot = (Integer) ((Map.Entry) entry).getKey();
            FightUserInfo unit = (FightUserInfo) ((Map.Entry) entry).getValue();
            boolean alive = unit.currentBlood > 0;
            if (slot < 5) {
                allies.add(new Ally(slot, slot == 0, unit.speed, unit.currentBlood, unit.blood, unit.currentLaw, unit.law,
                        0, 0, unit.id, 0, 0, false, false, false, alive, false, unit.grade, 0, 0, 0, 0, 0, 0, 0, 0,
                        unit.name));
            } else {
                enemies.add(new Enemy(slot, unit.speed, alive, new int[4], unit.currentBlood, unit.blood, unit.id,
                        false, false, 0, 0, unit.grade, 0, 0, unit.name));
            }
        }
        DrugOption option = host.context.userData.getDrugOption();
        ArrayList redIds = new ArrayList();
        int redStock = 0;
        for (Object item : stockup.getCarryList(1)) {
            redIds.add(((DrugInfo) item).id);
            redStock += ((DrugInfo) item).num;
        }
        int blueId = 0;
        int blueStock = 0;
        for (Object item : stockup.getCarryList(2)) {
            if (blueId == 0) {
                blueId = ((DrugInfo) item).id;
            }
            blueStock += ((DrugInfo) item).num;
        }
        DrugOption.DrugItem blood = option.bloodOption;
        DrugOption.DrugItem law = option.lawOption;
        return new PartyRoundObservation(allies, enemies, redIds, blueId, 0, blood.getUse(), law.getUse(),
                blood.buy, law.buy, option.getStopWhenNoDrug(), blood.getJoinNum(), law.getJoinNum(), false, false,
                String.valueOf(battleId), currentRound, 0, -1, 0, redStock, blueStock,
                option.getEscapeWhenOutmatched(), 0);
    }

    /** Restocks the red and blue drugs the account uses, unless supply was stopped. */
    public final void restockDrugs() {
        if (supplyStopped) {
            return;
        }
        DrugOption option = host.context.userData.getDrugOption();
        if (option.bloodOption.getUse()) {
            stockup.stockupByItem(1, option.bloodOption);
        }
        if (option.lawOption.getUse()) {
            stockup.stockupByItem(2, option.lawOption);
        }
    }

    /** Whether the account has pets to bring into the fight; the text names the check in the log. */
    public final Object preparePets(String label) {
        UnpackBean bean = host.context.requestUnpack(310, 0, 0, 0, 0, 0, "");
        boolean ready = bean != null && bean.petList != null && !bean.petList.isEmpty();
        RunOutcome.logInfo("fight.pets", label, "ready=" + ready);
        return ready;
    }

    /**
     * Holds the lane as fight thread: waits for the lane's turn, then turns it into the fight hold
     * and schedules the watchdog that frees a hold left behind. False when this thread already
     * holds the fight.
     */
    private boolean takeFightLock() {
        UserData userData = host.context.userData;
        TaskLane lane = AccountFightSupport.getSessionState(userData);
        // A fight inside a fight keeps the outer hold; only the outer one releases it.
        if (lane.fightThread == Thread.currentThread()) {
            return false;
        }
        app.card.ProxyHolder turn = lane.acquireTurn("fight");
        ReentrantLock lock = lane.stateLock;
        lock.lock();
        try {
            Thread thread = Thread.currentThread();
            if (turn.delegate == CallKind.NORMAL) {
                lane.activeThread = null;
                lane.activeFlag = false;
            }
            lane.fightThread = thread;
            lane.setState(WatchdogStatus.FIGHTING, "");
            lane.cooldownFuture = TaskLane.scheduler.schedule(new RunnableDispatcher(lane, 11),
                    TaskLane.cooldownMillis, TimeUnit.MILLISECONDS);
        } finally {
            lock.unlock();
            lane.publishState();
        }
        return true;
    }
}
