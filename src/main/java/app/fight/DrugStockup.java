/*
 * Manages a player's carried red and blue drugs and the load (负重) limit that decides whether more
 * may be taken or bought. stockupByItem is the main path. It reads the cached carry list from
 * getCarryList, tops it up by extracting from the 药品 tab through extractDrug and extractWith once
 * checkExtractLoad has confirmed or made room, then buys any remaining shortfall with buyDrug.
 * currentLoad and maxLoad start at -1 (unknown), are updated from extraction replies, and drive
 * the 80% threshold in isLightLoad. loadBlocked is set by blockLoad and cleared only by
 * unblockLoad, and while it is set both extraction and buying stop. redCarry and blueCarry are
 * lazily filled snapshots that buyDrug and stockupByItem credit in place; invalidateCarry drops
 * them so the next read queries again.
 */
package app.fight;

import app.battle.drugplan.DrugChoice;
import app.battle.drugplan.DrugNames;
import app.battle.drugplan.DrugPlanner;
import app.battle.drugplan.DrugPurchase;
import app.battle.drugplan.DrugResponse;
import app.protocol.parse.StateSnapshot;
import app.session.GameRequestHandler;
import app.tab.rows.TabRowUtils;
import burden.BurdenState;
import com.caltavik.xiyou.account.LoadConfig;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.DrugOption;
import com.caltavik.xiyou.game.model.DrugInfo;
import com.caltavik.xiyou.game.model.MapRegistry;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import messages.FightMessages;
import strings.StringBuilders;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Player's drug-stock / load-management state: carried drug snapshots,童子 extraction,
 * stockup purchases and the load (负重) block.
 */
public final class DrugStockup {
    /**
     * Cast to GameBridge wherever its context, API or messaging is used.
     */
    public final BattleHost session;
    /**
     * Each of these settings is queried at the point of use through its accessor rather than
     * copied into a plain field, so every method sees the provider's current answer.
     */
    public final B3.a_2 carryLimit;
    public final B3.a_2 redStockCap;
    public final B3.a_2 blueStockCap;
    public final B3.a_2 safetySetting;
    public final B3.a_2 restockTarget;
    public final B3.a_2 redTierBase;
    public final B3.a_2 tierSetting;
    public final B3.a_2 skipBuyFlag;

    public final B3.k_2 loadSetting;
    // stockup (补给)
    public int currentLoad;
    public int maxLoad;
    /**
     * Reset to null at the start of each extractWith call and set only on the paths that return
     * EXTRACTED, so extractDrug always reads the outcome of the latest attempt.
     */
    public DrugInfo extractedDrug;
    // 负重阻塞
    public boolean loadBlocked;
    public int blockedRounds;
    public final HashSet seenKeys;
    // carry 缓存（null=需刷新）
    public ArrayList redCarry;
    public ArrayList blueCarry;

    /**
     * Load figures start unknown at -1, and no carry snapshot exists until getCarryList first runs
     * for a colour.
     */
    public DrugStockup(GameBridge session, FightFieldProvider carryLimit,
            FightFieldProvider skipBuyFlag, FightFieldProvider redTierBase, FightFieldProvider restockTarget,
            FightFieldProvider redStockCap, FightFieldProvider blueStockCap,
            FightFieldProvider tierSetting, FightFieldProvider safetySetting, FightCallback loadSetting) {
        super();
        this.session = session;
        this.carryLimit = carryLimit;
        this.skipBuyFlag = skipBuyFlag;
        this.redTierBase = redTierBase;
        this.restockTarget = restockTarget;
        this.redStockCap = redStockCap;
        this.blueStockCap = blueStockCap;
        this.tierSetting = tierSetting;
        this.safetySetting = safetySetting;
        this.loadSetting = loadSetting;
        currentLoad = -1;
        maxLoad = -1;
        seenKeys = new HashSet();
    }

    /** Trimmed message, cut to 40 characters for logs and notices. */
    public static String truncate(String s) {
        String str = S4.i_2.P0(s).toString();
        // Messages longer than 40 characters keep the first 40 plus an ellipsis, so the result is
        // at most 41 characters; a 55-character message becomes 40 characters and "…".
        if (str.length() > 40) {
            String head = str.substring(0, 40);
            str = head.concat("…");
        }
        return str;
    }

    /** Carried count of one drug; an entry with num 0 counts as 10. */
    public static int countDrug(int drugId, ArrayList list) {
        int total = 0;
        // Non-positive ids never match, so they count as 0 without scanning the list.
        if (drugId <= 0) {
            return 0;
        }
        // Every entry with the id is summed, so duplicates add up: entries with num 5 and num 0
        // give 5 + 10 = 15.
        for (DrugInfo drugInfo : (ArrayList<DrugInfo>) list) {
            if (drugInfo.id == drugId) {
                int num = drugInfo.num;
                if (num == 0) {
                    num = 10;
                }
                total += num;
            }
        }
        return total;
    }

    /** 负重不超过 80%。 */
    public final boolean isLightLoad() {
        int i = currentLoad;
        int i2 = maxLoad;
        // Integer form of current ≤ 80% of max: with max 100, load 80 passes (8000 ≤ 8000) and 81
        // fails (8100 > 8000); an unknown max (≤ 0) is never light.
        return i2 > 0 && i * 100 <= i2 * 80;
    }

    public final String loadText() {
        // Any non-positive max, including the initial -1, is shown as 已满 instead of a fraction.
        return maxLoad > 0 ? currentLoad + "/" + maxLoad : "已满";
    }

    public final void buyDrug(DrugPurchase purchase, int type) {
        String str;
        String str2;
        // While blocked nothing is sent to the server; only the stockup-skip-load-blocked warning
        // is logged at the end.
        if (loadBlocked) {
            Logger logger = LoggerHolder.instance;
            str = "drugId=" + purchase.drugId + " load=" + loadText();
            str2 = "stockup-skip-load-blocked";
        } else {
            // 先切到 16，发 1249，再恢复原 target。
            GameBridge gameBridge = (GameBridge) this.session;
            UserData user = gameBridge.context.userData;
            DrugOption drugOption = user.getDrugOption();
            boolean skipBuy = (Boolean) this.skipBuyFlag.e();
            int buyTie = 0;
            int restoreTarget;
            boolean switchedTarget;
            // Unless skip-buy is set, the target to return to is tierSetting when it is non-zero,
            // otherwise the first id of the user's region from MapRegistry.
            if (!skipBuy) {
                if (((Number) this.tierSetting.e()).intValue() != 0) {
                    restoreTarget = ((Number) this.tierSetting.e()).intValue();
                } else {
                    String region = user.getRegion();
                    restoreTarget = MapRegistry.Companion.firstIdOfRegion(region);
                }
                gameBridge.context.getApi().fetchMapInfo(16);
                switchedTarget = true;
            } else {
                restoreTarget = 0;
                switchedTarget = false;
            }
            // With buyTie on, the first request carries 99 in that slot; if its reply matches
            // checkFightSupply(7, …), the request is sent once more with 0 there, and only that
            // second reply is judged below.
            if (drugOption.buyTie) {
                buyTie = 99;
            }
            int count = purchase.count;
            String sendRequest = gameBridge.context.getApi().sendRequest(1249, purchase.drugId, 1, buyTie, 0, 0,
                    String.valueOf(count), "", "").message;
            int i = purchase.drugId;
            if (sendRequest != null && buyTie != 0 && FightSupply.checkFightSupply(7, sendRequest)) {
                Logger logger2 = LoggerHolder.instance;
                RunOutcome.logWarn("drug.combat", "stockup-tie-fallback", "drugId=" + i);
                sendRequest = gameBridge.context.getApi().sendRequest(1249, purchase.drugId, 1, 0, 0, 0,
                        String.valueOf(count), "", "").message;
            }
            // The target is restored before the reply is classified, so every branch after a
            // non-skipped switch, failure included, switches back.
            if (switchedTarget) {
                gameBridge.context.getApi().fetchMapInfo(restoreTarget);
            }
            // Failure replies are reported to the player and logged; the carry cache is left
            // untouched, so the missing stock stays missing.
            if (sendRequest != null
                    && (FightSupply.checkFightSupply(4, sendRequest)
                            || FightSupply.checkFightSupplyMessage(sendRequest))) {
                String truncate = truncate(sendRequest);
                String[] names = DrugNames.pillNames;
                gameBridge.sendMessage(AccountFightSupport.formatMessage("补给", "买药失败：" +
                        truncate + "（" + DrugNames.name(type, purchase.code) + "×" + count + "），下一场自动重试"));
                Logger logger3 = LoggerHolder.instance;
                str = FightMessages.buildText("drugId=", i, " message=").append(truncate(sendRequest)).toString();
                str2 = "stockup-buy-fail";
            } else {
                // A reply matching checkFightSupply(1, …) leads to reconnectForSupply and is
                // logged without crediting; any other reply, including null, is counted as bought.
                if (sendRequest == null || !FightSupply.checkFightSupply(1, sendRequest)) {
                    // Credits the purchase into the cached list in place. If the cache is null
                    // (invalidated), nothing is credited or logged, and the next getCarryList
                    // reads fresh counts instead.
                    ArrayList arrayList = type == 1 ? this.redCarry : this.blueCarry;
                    if (arrayList == null) {
                        return;
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        DrugInfo drugInfo = (DrugInfo) next;
                        if (drugInfo.id == i) {
                            int i2 = drugInfo.num;
                            // An existing entry with num 0 is first taken as 10, matching
                            // countDrug, so num 0 plus a purchase of 20 becomes 30.
                            if (i2 == 0) {
                                i2 = 10;
                            }
                            drugInfo.num = i2 + count;
                            return;
                        }
                    }
                    // A drug not yet carried gets a new entry holding just the bought count.
                    DrugInfo added = new DrugInfo();
                    added.id = i;
                    added.type = type;
                    added.num = count;
                    arrayList.add(added);
                    return;
                }
                gameBridge.reconnectForSupply();
                Logger logger4 = LoggerHolder.instance;
                str = "drugId=" + i + " 购买遇重连文案，本次不入账";
                str2 = "stockup-reconnect";
            }
        }
        // Single logging point for the blocked, failed and reconnect branches; both success
        // branches return before reaching it.
        RunOutcome.logWarn("drug.combat", str2, str);
    }

    /** Carried red (1) or blue drugs, read from request 1055 when the snapshot is stale. */
    public final ArrayList getCarryList(int type) {
        ArrayList arrayList;
        BattleHost player = this.session;
        // Each colour keeps its own cache and sends its own request 1055; a row is kept only when
        // its id is positive and DrugPlanner reports kind 1 here, or kind 2 in the blue branch.
        if (type == 1) {
            arrayList = this.redCarry;
            if (arrayList == null) {
                arrayList = new ArrayList();
                try {
                    ArrayList rows = TabRowUtils.getOperateRows(((GameBridge) player).context.getApi().sendRequest(1055, 0, 0, 0, 0, 0, "", "", ""));
                    Iterator it = rows.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        TabInfo.OperateList row = (TabInfo.OperateList) next;
                        int rowId = TabRowUtils.getRowId(row);
                        if (rowId > 0 && DrugPlanner.queryDrugSummary(rowId).kind == 1) {
                            DrugInfo drugInfo = new DrugInfo();
                            drugInfo.id = rowId;
                            drugInfo.type = 1;
                            drugInfo.num = TabRowUtils.parseCount(row);
                            arrayList.add(drugInfo);
                        }
                    }
                    // Warns only when the reply had rows but none was red, which tells that case
                    // apart from an empty reply.
                    if (arrayList.isEmpty() && !rows.isEmpty()) {
                        Logger logger2 = LoggerHolder.instance;
                        RunOutcome.logWarn("drug.combat", "carry-list-no-red", "b=0 rows=" + rows.size() +
                                " 未筛出红药");
                    }
                } catch (Exception exception) {
                    Logger logger3 = LoggerHolder.instance;
                    RunOutcome.logWarn("drug.combat", "carry-list-empty", exception.getClass().getSimpleName());
                }
                this.redCarry = arrayList;
            }
        } else {
            arrayList = this.blueCarry;
            if (arrayList == null) {
                arrayList = new ArrayList();
                try {
                    ArrayList rows2 = TabRowUtils.getOperateRows(
                            ((GameBridge) player).context.getApi().sendRequest(1055, 0, 0, 0, 0, 0, "", "", ""));
                    Iterator it2 = rows2.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        TabInfo.OperateList row2 = (TabInfo.OperateList) next2;
                        int rowId2 = TabRowUtils.getRowId(row2);
                        if (rowId2 > 0 && DrugPlanner.queryDrugSummary(rowId2).kind == 2) {
                            DrugInfo drugInfo = new DrugInfo();
                            drugInfo.id = rowId2;
                            drugInfo.type = 2;
                            drugInfo.num = TabRowUtils.parseCount(row2);
                            arrayList.add(drugInfo);
                        }
                    }
                } catch (Exception exception2) {
                    Logger logger5 = LoggerHolder.instance;
                    RunOutcome.logWarn("drug.combat", "carry-list-blue-empty", exception2.getClass().getSimpleName());
                }
                this.blueCarry = arrayList;
            }
        }
        return arrayList;
    }

    public final void unblockLoad() {
        // Called after each load update from an extraction reply; it does nothing unless the
        // session is blocked and now at or below 80%, and it resets blockedRounds along with the
        // flag.
        if (this.loadBlocked && isLightLoad()) {
            this.loadBlocked = false;
            this.blockedRounds = 0;
            Logger logger = LoggerHolder.instance;
            RunOutcome.logWarn("drug.combat", "load-unblocked", "load=" + loadText());
        }
    }

    /** Extract one potion from the 药品 tab; null when nothing usable was extracted. */
    public final DrugInfo extractDrug(int type, BoyDrugWant want) {
        // Maps the extractWith result by ordinal; ordinal 0 is the only case that can return a
        // drug.
        int ordinal = extractWith(type, false, false, want).ordinal();
        switch (ordinal) {
            case 0:
                DrugInfo drugInfo = this.extractedDrug;
                // A success without a usable drug (missing, or id or num ≤ 0) drops both carry
                // snapshots, so the next read sends request 1055 again.
                if (drugInfo != null && drugInfo.id > 0 && drugInfo.num > 0) {
                    return drugInfo;
                }
                Logger logger = LoggerHolder.instance;
                RunOutcome.logWarn("drug.combat", "extract-detail-missing", "type=" + type);
                invalidateCarry("extract-detail-missing");
                return null;
            case 1:
                Logger logger2 = LoggerHolder.instance;
                RunOutcome.logWarn("drug.combat", "extract-relieved-only", "type=" + type);
                return null;
            case 2:
                return null;
            default:
                // Ordinals beyond 2 end in a thrown exception rather than a silent null.
                throw new H0.e_2(0);
        }
    }

    /**
     * Extract one potion of `type` from the 药品 tab (up to 4 pages).
     * - EXTRACTED    : extraction sent; the picked drug is kept in extractedDrug
     * - RELIEVED_ONLY: load was full, relief brought it to ≤80%, nothing taken back
     * - FAILED       : no 药品 tab / no candidate / reconnect / load still full
     */
    public final DismissHandler extractWith(int type, boolean magicExtract, boolean reconnectRetry, BoyDrugWant want) {
        // Cleared first so that a failed or relieved attempt never leaves the previous pick
        // visible.
        this.extractedDrug = null;
        // Any type other than 1 is treated as kind 2.
        int kind = type == 1 ? 1 : 2;
        ArrayList candidates = new ArrayList();
        // 已遍历过的页，重复即停止翻页
        HashSet keys = new HashSet();
        GameBridge player = (GameBridge) this.session;
        // The first page comes from request 1484; later pages follow the sendData of the 更多 row.
        UnpackBean response = player.context.getApi().sendRequest(1484, 1, 4, 0, 0, 0, "", "", "");
        // At most 4 pages are read, even if every page offers a further link.
        for (int page = 0; page < 4; page++) {
            TabInfo tabInfo = response.tabInfo;
            List operateList;
            // tabInfo.tabList.firstOrNull { it.title == "药品" }?.operateList
            if (tabInfo != null) {
                Iterable tabList = tabInfo.tabList;
                if (tabList != null) {
                    TabInfo.TabList drugTab = null;
                    Iterator it = tabList.iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        if ("药品".equals(((TabInfo.TabList) element).title)) {
                            drugTab = (TabInfo.TabList) element;
                            break;
                        }
                    }
                    if (drugTab != null) {
                        operateList = drugTab.operateList;
                    } else {
                        operateList = null;
                    }
                } else {
                    operateList = null;
                }
            } else {
                operateList = null;
            }
            // No 药品 list on the first page means the tab is absent and the result is FAILED; on a
            // later page the loop just stops with the candidates already gathered.
            if (operateList == null) {
                if (page == 0) {
                    candidates = null;
                }
                break;
            }
            StringBuilder key = new StringBuilder();
            ArrayList pageCandidates = new ArrayList();
            TabInfo.ListText more = null;
            // Rows whose first operate element is not a ListText are skipped; a row whose operate
            // name or first string passes the 更多 check is kept as the next-page link and never
            // treated as a drug.
            for (TabInfo.OperateList row : (List<TabInfo.OperateList>) operateList) {
                Object first = p3.o_2.o0(row.operate);
                if (!(first instanceof TabInfo.ListText)) {
                    continue;
                }
                Object firstString = p3.o_2.o0(row.stringList);
                String sName;
                if (firstString instanceof String) {
                    sName = (String) firstString;
                } else {
                    sName = null;
                }
                TabInfo.ListText op = (TabInfo.ListText) first;
                String name = op.name;
                if (name != null && S4.i_2.l0(name, "更多", false)
                        || sName != null && S4.i_2.l0(sName, "更多", false)) {
                    more = op;
                    continue;
                }
                // The page key is the comma-joined ids of every non-更多 ListText row, drug or not,
                // so it identifies the page content for the repeat check below.
                key.append(op.id);
                key.append(',');
                int id = op.id;
                // Only rows that DrugPlanner classes as the wanted kind and whose parsed count is
                // positive become candidates; the bound flag is taken from the row's first string.
                if (id > 0 && DrugPlanner.queryDrugSummary(id).kind == kind) {
                    Object second = p3.o_2.p0(1, row.stringList);
                    String s;
                    if (second instanceof String) {
                        s = (String) second;
                    } else {
                        s = null;
                    }
                    // 第 2 个字符串里的第一个整数当数量
                    int count = 0;
                    // Trace for "剩12件": digits give 1 then 12, and the next non-digit ends the
                    // scan. A '-' seen before the first digit negates the result, so such a count
                    // fails the positive check below. A string with no digits gives 0.
                    if (s != null) {
                        boolean neg = false;
                        boolean seenDigit = false;
                        for (int i1 = 0; i1 < s.length(); ++i1) {
                            char c = s.charAt(i1);
                            if (c == '-' && !seenDigit) {
                                neg = true;
                                continue;
                            }
                            if (c >= '0' && c <= '9') {
                                count = c - '0' + count * 10;
                                seenDigit = true;
                                continue;
                            }
                            if (seenDigit) {
                                break;
                            }
                        }
                        if (!seenDigit) {
                            count = 0;
                        } else if (neg) {
                            count = -count;
                        }
                    }
                    if (count > 0) {
                        pageCandidates.add(new DrugCandidate(op.id, count, sName != null && S4.i_2.l0(sName, "绑", false)));
                    }
                }
            }
            // A page whose key was already seen is thrown away before its candidates are added, so
            // a 更多 link that returns an earlier page can't duplicate entries.
            if (!keys.add(key.toString())) {
                break;
            }
            candidates.addAll(pageCandidates);
            if (more == null) {
                break;
            }
            StateSnapshot d = more.sendData;
            // Paging continues only when the link has sendData with typeId 1511; its fields are
            // passed through unchanged as the next request.
            if (d == null || d.typeId != 1511) {
                break;
            }
            response = player.context.getApi().sendRequest(d.typeId, d.subType, d.count, d.flags, d.offset, d.size, "", "", "");
        }

        if (candidates == null) {
            return DismissHandler.FAILED;
        }
        boolean empty = candidates.isEmpty();
        int maxResource = want.maxResource;
        int targetHeal = want.targetHeal;
        int preferredId = want.preferredId;

        DrugCandidate bestCandidate;
        if (empty) {
            bestCandidate = null;
        } else {
            int pickId;
            prefered:
            {
                // Pick order: the preferred id if any candidate has it; otherwise, when targetHeal
                // and maxResource are both positive, the id that DrugPlanner.chooseDrugIndex
                // returns for the candidates' ids; otherwise 0.
                if (preferredId > 0 && !candidates.isEmpty()) {
                    Iterator it = candidates.iterator();
                    while (it.hasNext()) {
                        DrugCandidate candidate = (DrugCandidate) it.next();
                        if (candidate.id == preferredId) {
                            pickId = preferredId;
                            break prefered;
                        }
                    }
                }
                if (targetHeal > 0 && maxResource > 0) {
                    ArrayList copy = new ArrayList(p3.q_2.Y(candidates));
                    Iterator it = candidates.iterator();
                    while (it.hasNext()) {
                        copy.add(Integer.valueOf(((DrugCandidate) it.next()).id));
                    }
                    pickId = DrugPlanner.chooseDrugIndex(type, targetHeal, maxResource,
                            p3.o_2.K0(p3.o_2.I0(p3.o_2.i0(copy), 8)));
                } else {
                    pickId = 0;
                }
            }

            // Among candidates with the picked id a bound one wins, then the first of them; when
            // no candidate has that id, or pickId is 0, the first candidate overall is used.
            if (pickId > 0) {
                ArrayList a = new ArrayList();
                Iterator it = candidates.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    if (((DrugCandidate) element).id == pickId) {
                        a.add(element);
                    }
                }
                bestCandidate = null;
                Iterator it2 = a.iterator();
                while (it2.hasNext()) {
                    DrugCandidate element = (DrugCandidate) it2.next();
                    if (element.bound) {
                        bestCandidate = element;
                        break;
                    }
                }
                if (bestCandidate == null && (bestCandidate = (DrugCandidate) p3.o_2.o0(a)) == null) {
                    bestCandidate = (DrugCandidate) candidates.get(0);
                }
            } else {
                bestCandidate = (DrugCandidate) candidates.get(0);
            }
        }
        if (bestCandidate == null) {
            return DismissHandler.FAILED;
        }

        // At most 10 are taken per operate call: a stack of 37 yields 10, a stack of 4 yields 4.
        int num = Math.min(bestCandidate.count, 10);
        Logger logger = LoggerHolder.instance;
        StringBuilder builder = FightMessages.buildText("type=", type, " id=");
        int id1 = bestCandidate.id;
        StringBuilder builder1 = builder.append(id1).append(" num=").append(num).append(" bound=");
        boolean bound = bestCandidate.bound;
        StringBuilders.logEvent(builder1.append(bound).append(" candidates=").append(candidates.size()).append(" want=")
                .append(preferredId).append('/').append(targetHeal).append('/'), maxResource, "drug.combat",
                "boy-extract-pick");
        // The reply text is shown to the player and parsed for a load figure before it is
        // classified.
        UnpackBean pick = player.context.getApi().operate(id1, 1, String.valueOf(num), bound);
        String msg = pick == null ? null : pick.message;
        player.sendMessage(msg);
        o3.h_2 ldp = BurdenHelper.parseBurden(msg);
        // A parsed load replaces currentLoad and maxLoad and may lift an existing block at once.
        if (ldp != null) {
            this.currentLoad = ((Number) ldp.a).intValue();
            this.maxLoad = ((Number) ldp.b).intValue();
            unblockLoad();
        }
        player.waitWithProgress(5, true);
        // Classification order: reconnect text first, then success check 5, then the load-full
        // message, then fetchFightEnter kind 4. Any reply that matches none of these, including a
        // null reply, falls through to EXTRACTED.
        if (msg != null && FightSupply.checkFightSupply(1, msg)) {
            // 重连后只再试一次
            if (!reconnectRetry && player.reconnectForSupply()) {
                // (2 & 4) is 0, so the retry runs with reconnectRetry true and magicExtract false;
                // a second reconnect reply then returns FAILED.
                return extractWith(type, false, (2 & 4) == 0, want);
            }
            return DismissHandler.FAILED;
        }

        if (msg != null && FightSupply.checkFightSupply(5, msg)) {
            DrugInfo drugInfo;
            if (num > 0 && id1 > 0) {
                drugInfo = new DrugInfo();
                drugInfo.id = id1;
                drugInfo.type = type;
                drugInfo.num = num;
            } else {
                drugInfo = null;
            }
            extractedDrug = drugInfo;
            return DismissHandler.EXTRACTED;
        }
        if (msg != null && FightSupply.checkFightSupplyMessage(msg)) {
            // 负重
            if (isIgnoreLoad()) {
                blockLoad("extract");
                return DismissHandler.FAILED;
            }
            // Callers passing magicExtract get FAILED without any relief; the reconnect retry
            // above always passes false, so it may relieve.
            if (!magicExtract) {
                player.sendMessage(
                        AccountFightSupport.executedMessage(
                                "负重",
                                !((Boolean) this.skipBuyFlag.e()).booleanValue()
                                        && player.context.userData.getFunctionOption().loadConfig == LoadConfig.DRUG_RECOVERY
                                        ? "负重已满，按配置回收闲药"
                                        : "负重已满，先把装备、矿石和不用的药存入童子"));
                // Holds the load before relief so the comparison below can tell whether relief
                // freed any space.
                int load = this.currentLoad;
                boolean needsRestock1 = needsRestock();
                // Relief may have stored drugs, so both carry snapshots are dropped.
                invalidateCarry("load-relief");
                // Reaching ≤80% counts as RELIEVED_ONLY: space was freed, but the caller gets no
                // drug this time.
                if (isLightLoad()) {
                    player.sendMessage(AccountFightSupport.completedMessage("负重",
                            "已降到" + this.currentLoad + "/" + this.maxLoad + "（≤80%），不再取回刚存的药"));
                    return DismissHandler.RELIEVED_ONLY;
                }
                // Still heavy: the session is blocked when relief returned false, or when it
                // returned true but a known load did not drop, e.g. 95 before and 95 after. A drop
                // from 95 to 88 leaves it unblocked, and FAILED is returned either way.
                if (needsRestock1) {
                    int loadAfter = this.currentLoad;
                    if (loadAfter >= 0 && load >= 0 && loadAfter >= load) {
                        blockLoad("extract");
                    }
                } else {
                    blockLoad("extract");
                }
                return DismissHandler.FAILED;
            }
            return DismissHandler.FAILED;
        }

        if (msg != null && FightEnterFetcher_kt.fetchFightEnter(4, msg).kind == 4) {
            return DismissHandler.FAILED;
        }

        DrugInfo drugInfo;
        if (num > 0 && id1 > 0) {
            drugInfo = new DrugInfo();
            drugInfo.id = id1;
            drugInfo.type = type;
            drugInfo.num = num;
        } else {
            drugInfo = null;
        }
        extractedDrug = drugInfo;
        return DismissHandler.EXTRACTED;
    }

    /**
     * Clearing both makes the next getCarryList for each colour send request 1055 again; the
     * in-place credits in buyDrug and stockupByItem are skipped while a cache is null.
     */
    public final void invalidateCarry(String reason) {
        this.redCarry = null;
        this.blueCarry = null;
        Logger logger = LoggerHolder.instance;
        RunOutcome.logWarn("drug.combat", "carry-snapshot-invalidated", reason);
    }

    public final void stockupByItem(int type, DrugOption.DrugItem selected) {
        // A buyNum below 1 is raised to 1, so a configured 0 still aims to carry one drug.
        int count = selected.buyNum;
        if (count < 1) {
            count = 1;
        }
        // tierSlot names the tier in the buy notice and is the code passed to DrugPurchase.
        int tierSlot = DrugPlanner.queryDrugSlot(type, selected.drugId);
        ArrayList carryList = getCarryList(type);
        // Extraction is tried only for items marked boy, only when the carried count is short, and
        // only after checkExtractLoad has confirmed or made room; the && order means the load
        // check, which may send storage requests, runs last.
        if (selected.boy && countDrug(selected.drugId, carryList) < count && checkExtractLoad(type == 1 ? "红药" : "蓝药")) {
            int targetCount = targetStock(type);
            int drugId = selected.drugId;
            // want is built from the selected drug id, DrugPlanner's amount for the target stock,
            // and the target stock itself; extractWith uses these to choose among candidates.
            BoyDrugWant want = new BoyDrugWant(drugId,
                    DrugPlanner.queryDrugAmount(type, drugId, targetCount), targetCount);
            // 最多从童子取 4 次
            ArrayList carryList2 = carryList;
            int i = 0;
            // Each pass stops early on a null extraction. A success is credited into the cache and
            // the list is read again, so the loop condition sees the new count.
            for (; i < 4 && countDrug(selected.drugId, carryList2) < count; ++i) {
                DrugInfo mostClickedEntry = extractDrug(type, want);
                if (mostClickedEntry == null) {
                    carryList = carryList2;
                    break;
                }
                // 取到的药记入 carry
                int mostCount = mostClickedEntry.id;
                DrugPlanner.queryDrugSlot(type, mostCount);
                int mostAmount = mostClickedEntry.num;
                ArrayList peek = type == 1 ? this.redCarry : this.blueCarry;
                if (peek != null) {
                    Iterator iterator = peek.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            DrugInfo added = new DrugInfo();
                            added.id = mostCount;
                            added.type = type;
                            added.num = mostAmount;
                            peek.add(added);
                            break;
                        }
                        Object next2 = iterator.next();
                        DrugInfo drugInfo = (DrugInfo) next2;
                        if (drugInfo.id == mostCount) {
                            int num = drugInfo.num;
                            // Same num-0-as-10 rule as in countDrug and buyDrug.
                            if (num == 0) {
                                num = 10;
                            }
                            drugInfo.num = num + mostAmount;
                            break;
                        }
                    }
                }
                carryList2 = getCarryList(type);
                // Receiving a different drug than the selected one ends extraction, since further
                // pulls credited to other ids would not raise the selected drug's count.
                if (mostClickedEntry.id != selected.drugId) {
                    Logger logger6 = LoggerHolder.instance;
                    StringBuilders.logEvent(FightMessages.buildText("type=", type, " want=").append(selected.drugId).append(" got=")
                            .append(mostClickedEntry.id).append(" num="), mostClickedEntry.num, "drug.combat", "extract-tier-mismatch");
                    break;
                }
            }
            // Read again after the loop so the shortfall below uses the latest snapshot, which may
            // have been fetched anew.
            carryList = getCarryList(type);
        }
        int carryCount = countDrug(selected.drugId, carryList);
        // Example: count 30 with 12 carried leaves 18 to buy. A result of 0 or less means the
        // stock is full.
        int buyMissing = count - carryCount;
        String typeLocal = type == 1 ? "红药" : "蓝药";
        // Buying happens only for items marked buy; an item without buy that is still short falls
        // through and logs stockup-legacy-full.
        if (selected.buy && buyMissing > 0) {
            String message = AccountFightSupport.formatMessage("补给",
                    "普通模式按手选档位备" + typeLocal + "：" + DrugNames.name(type, tierSlot) + "×" + buyMissing);
            ((GameBridge) this.session).sendMessage(message);
            Logger logger7 = LoggerHolder.instance;
            RunOutcome.logWarn("drug.combat", "stockup-legacy-plan", FightMessages.buildText("type=", type, " drugId=").append(selected.drugId).append(" stock=").append(carryCount)
                    .append(" buy=").append(buyMissing).append(" target=").append(count).toString());
            buyDrug(new DrugPurchase(selected.drugId, tierSlot, buyMissing), type);
            return;
        }
        Logger logger8 = LoggerHolder.instance;
        StringBuilders.logEvent(FightMessages.buildText("type=", type, " drugId=").append(selected.drugId).append(" stock=").append(carryCount).append(" target="),
                count, "drug.combat", "stockup-legacy-full");
    }

    public final boolean isIgnoreLoad() {
        GameBridge gameBridge = (GameBridge) this.session;
        // The config is queried on each call rather than cached, so a change applies to the next
        // check.
        return gameBridge.context.userData.getFunctionOption().loadConfig == LoadConfig.IGNORE;
    }

    /** 本会话不再取药、买药；ignore 配置与减负失败给出不同提示。 */
    public final void blockLoad(String reason) {
        // blockedRounds restarts at 0 on every block.
        this.loadBlocked = true;
        this.blockedRounds = 0;
        final String completedMessage = AccountFightSupport.completedMessage("负重",
                isIgnoreLoad()
                        ? "负重已满，按配置不整理背包：本会话不再取药、买药，有什么药打什么；每 20 场再探一次，想恢复补给请自行清理背包"
                        : "减负后仍 " + loadText() + "，腾不出空间：不再取药、买药，直接开战；掉落会丢失，每 20 场再试一次减负。背包里成堆的战用药/绑定药请手动清理");
        ((GameBridge) this.session).sendMessage(completedMessage);
        Logger logger = LoggerHolder.instance;
        RunOutcome.logWarn("drug.combat", "load-blocked",
                StringBuilders.create("where=", reason, " ignored=").append(isIgnoreLoad()).append(" load=").append(loadText()).toString());
    }

    /** 目标库存：手选上限优先，否则按等级取默认档位。 */
    public final int targetStock(int type) {
        GameBridge r = (GameBridge) this.session;
        String fn = r.context.userData.getGrade();
        S4.g_2 pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
        // The level is the leading integer parsed from the grade string.
        int level = RunOutcome.parseLeadingInt(fn);
        B3.a_2 cap;
        DrugResponse tier;
        if (type == 1) {
            cap = this.redStockCap;
            // A positive manual cap is returned directly; otherwise the default comes from
            // buildDrugRequest(5, 0, level, …) for red, or (5, 2, level, …) for blue.
            if (((Number) cap.e()).intValue() > 0) {
                return ((Number) cap.e()).intValue();
            }
            String[] names = DrugNames.pillNames;
            tier = DrugPlanner.buildDrugRequest(5, 0, level, 0, 0);
        } else {
            cap = this.blueStockCap;
            if (((Number) cap.e()).intValue() > 0) {
                return ((Number) cap.e()).intValue();
            }
            String[] names = DrugNames.pillNames;
            tier = DrugPlanner.buildDrugRequest(5, 2, level, 0, 0);
        }
        return tier.value;
    }

    /** 按配置减负，保留当前血药、蓝药档位的药名。 */
    public final boolean needsRestock() {
        BattleHost session = this.session;
        // The handler built here is passed to BurdenHelper.runBurdenTasks, whose boolean becomes
        // this method's result; the name set lists the drugs to keep while relieving.
        GameRequestHandler stk = new GameRequestHandler(this, 22, ((GameBridge) session).context.getApi());
        GameBridge gameBridge = (GameBridge) session;
        final UserData user = gameBridge.context.userData;
        final boolean skipBuy = (Boolean) this.skipBuyFlag.e();
        final UserData user2 = gameBridge.context.userData;
        final DrugOption drugOption = user2.getDrugOption();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        String fn = user2.getGrade();
        S4.g_2 pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
        int level = RunOutcome.parseLeadingInt(fn);
        B3.a_2 redCap = this.redStockCap;
        int cap;
        if (((Number) redCap.e()).intValue() > 0) {
            cap = ((Number) redCap.e()).intValue();
        } else {
            String[] names = DrugNames.pillNames;
            cap = DrugPlanner.buildDrugRequest(5, 0, level, 0, 0).value;
        }
        // Entry 4 of the restockTarget map is the base stock; a missing entry counts as 0.
        Integer val4 = (Integer) ((Map) this.restockTarget.e()).get(4);
        // 血药安全库存 = 目标 × 安全倍率 / 100
        long targetStock = (long) (val4 != null ? val4.intValue() : 0)
                * (drugOption != null ? drugOption.restockSafetyPercent : 250) / 100L;
        DrugOption.DrugItem bloodOption;
        int bloodSlot;
        if (drugOption != null && (bloodOption = drugOption.bloodOption) != null) {
            bloodSlot = bloodOption.drugId;
        } else {
            bloodSlot = 0;
        }
        // The red pick uses the red cap, the configured blood drug id (0 if none) and the safety
        // stock; the blue pick below uses the blue cap, the law option id and 0 for stock.
        DrugChoice bloodRec = DrugPlanner.autoPickDrug(1, level, cap, true, bloodSlot, (int) targetStock);
        String[] names = DrugNames.pillNames;
        // LinkedHashSet keeps the red name first and collapses a repeat if both picks give the
        // same name.
        linkedHashSet.add(DrugNames.name(1, bloodRec.slot));
        B3.a_2 blueCap = this.blueStockCap;
        int val5 = ((Number) blueCap.e()).intValue() > 0
                ? ((Number) blueCap.e()).intValue()
                : DrugPlanner.buildDrugRequest(5, 2, level, 0, 0).value;
        DrugOption.DrugItem lawPill;
        int slot;
        if (drugOption != null && (lawPill = drugOption.lawOption) != null) {
            slot = lawPill.drugId;
        } else {
            slot = 0;
        }
        linkedHashSet.add(DrugNames.name(2, DrugPlanner.autoPickDrug(2, level, val5, true, slot, 0).slot));
        return BurdenHelper.runBurdenTasks(stk, user, skipBuy, linkedHashSet);
    }

    /** 取药前检查负重；偏高时先存童子腾地方。 */
    public final boolean checkExtractLoad(String kind) {
        // A blocked session refuses extraction before any load check is made.
        if (this.loadBlocked) {
            Logger logger = LoggerHolder.instance;
            RunOutcome.logWarn("drug.combat", "extract-skip-load-blocked",
                    StringBuilders.create("kind=", kind, " load=").append(loadText()).toString());
            return false;
        }
        // An unknown max (≤ 0) or a load at or below 80% needs no relief.
        if (this.maxLoad <= 0 || isLightLoad()) {
            return true;
        }
        // Under the IGNORE config a heavy load refuses extraction without storing anything.
        if (isIgnoreLoad()) {
            Logger logger2 = LoggerHolder.instance;
            RunOutcome.logWarn("drug.combat", "extract-skip-heavy-ignored",
                    StringBuilders.create("kind=", kind, " load=").append(loadText()).toString());
            return false;
        }
        String executedMessage = AccountFightSupport.executedMessage("负重",
                "负重偏高（" + this.currentLoad + "/" + this.maxLoad + "），先把装备和矿石存童子腾地方，再取" + kind);
        GameBridge gameBridge = (GameBridge) this.session;
        gameBridge.sendMessage(executedMessage);
        GameRequestHandler stk = new GameRequestHandler(this, 22, gameBridge.context.getApi());
        BurdenState state = new BurdenState();
        // state starts unknown at -1 and takes the handler's display range only when its max is
        // positive.
        state.current = -1;
        state.max = -1;
        o3.h_2 dp = stk.getDisplayRange();
        if (dp != null) {
            Number max = (Number) dp.b;
            if (max.intValue() > 0) {
                state.current = ((Number) dp.a).intValue();
                state.max = max.intValue();
            }
        }
        // Equipment is stored first; drugs are sent only if that did not lift the load and the
        // handler reports ready.
        BurdenHelper.storeEquipment(stk, state);
        if (!state.isLifted() && stk.isReady()) {
            BurdenHelper.sendAllDrugs(stk, state);
        }
        // The final verdict uses the instance fields currentLoad and maxLoad, not state, so it
        // depends on their values as they stand after storage.
        if (this.maxLoad > 0 && !isLightLoad()) {
            gameBridge.sendMessage(AccountFightSupport.completedMessage("负重",
                    "腾完仍在 80% 以上，本场先不从童子取".concat(kind)));
            return false;
        }
        return true;
    }
}
