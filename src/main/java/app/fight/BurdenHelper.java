/*
 * Brings the bag weight back under its limit through a fixed sequence of game requests, stopping
 * once a shared BurdenState reports the burden lifted. runBurdenTasks sets the order: optional
 * drug recovery, then storing equipment, then sending stocked drugs, then sending bag drugs split
 * into a normal group and a kept-back group. Each request's reply message goes to the same
 * BurdenState through applyMessage. stopIfBurdenLifted is checked after each request, so later
 * steps are skipped once the limit is met. Each sending loop also stops when the handler is no
 * longer ready or after 11 requests.
 */
package app.fight;

import app.battle.drugplan.DrugSummary;
import app.battle.drugplan.DrugPlanner;
import app.session.GameRequestHandler;
import app.tab.rows.TabRowUtils;
import burden.BurdenState;
import com.caltavik.xiyou.account.LoadConfig;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import messages.FightMessages;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Weight-burden lifting helper: recovers drugs, stores equipment and drugs with the page boy
 * until the bag weight is back under its limit.
 */
public abstract class BurdenHelper {

    /**
     * Returns true when any recovery, equipment store or drug send was issued. It returns false
     * when nothing was sent or when the load option is IGNORE. keywords holds strings matched
     * against drug names; drugs that match keep 10 of their stack, like special ones.
     */
    public static boolean runBurdenTasks(final GameRequestHandler h, final UserData userData, final boolean unlimited, final Set keywords) {

        if (userData.getFunctionOption().loadConfig == LoadConfig.IGNORE) {

            return false;
        }

        boolean began = false;

        // Recovery runs only in the DRUG_RECOVERY mode and never when unlimited is set; every
        // other mode goes straight to storing.
        if (!unlimited && userData.getFunctionOption().loadConfig == LoadConfig.DRUG_RECOVERY) {

            began = true;
        }

        BurdenState burdenState = new BurdenState();
        // -1 marks both values as unknown; moveDrugsToChild needs a non-negative current to detect
        // items that do not lower the weight.
        burdenState.current = -1;
        burdenState.max = -1;

        o3.h_2 initialRange = h.getDisplayRange();

        // The displayed range is used only when its b part is positive; otherwise the state stays
        // unknown until a reply message fills it in.
        if (initialRange != null && ((Number) initialRange.b).intValue() > 0) {

            burdenState.current = ((Number) initialRange.a).intValue();
            burdenState.max = ((Number) initialRange.b).intValue();
        }

        boolean recoveryChanged = false;

        if (began) {

            UnpackBean response = h.queryList(1055, 1, 0, 0, "");

            if (response != null) {

                ArrayList rows = null;
                boolean listed;

                try {

                    rows = TabRowUtils.getOperateRows(response);
                    listed = true;

                } catch (final Exception ignored) {

                    listed = false;
                }

                if (listed) {

                    TabRowUtils.removeNonMatching(1, rows);

                    if (!rows.isEmpty()) {

                        int paidRun = 0;

                        for (final Object o : rows) {

                            final TabInfo.OperateList op = (TabInfo.OperateList) o;

                            if (!h.isReady()) {

                                break;
                            }

                            // Caps recovery at 11 requests per call, counting only the drugs that
                            // were actually sent for recovery.
                            if (paidRun >= 11) {

                                break;
                            }

                            final int id = TabRowUtils.getRowId(op);

                            if (id <= 0) {

                                continue;
                            }

                            final DrugSummary summary = DrugPlanner.queryDrugSummary(id);

                            // Drugs whose summary has a positive count are skipped, so only rows
                            // with a zero count are recovered.
                            if (summary.count > 0) {

                                continue;
                            }

                            int recoveryCount = TabRowUtils.parseCount(op);

                            // Special drugs keep 10 of their stack: a stack of 15 recovers 5,
                            // while a stack of 8 gives -2 and is skipped.
                            if (summary.special != 0) {

                                recoveryCount -= 10;

                                if (recoveryCount <= 0) {

                                    continue;
                                }
                            }

                            recoveryCount = E3.a_2.E(recoveryCount, 1, 99);

                            final String itemName = TabRowUtils.getFirstText(op);

                            h.setName(AccountFightSupport.executedMessage("负重", "回收药品 " + (itemName != null ? itemName : FightMessages.label(id, "#")) + " ×" + recoveryCount));

                            // The recovery amount goes as the text argument of request 1252, and
                            // the reply message then updates burdenState.
                            final UnpackBean recoveryResponse = h.queryList(1252, id, 2, 1, String.valueOf(recoveryCount));

                            burdenState.applyMessage(h, recoveryResponse != null ? recoveryResponse.message : null);

                            // Stopping here still leaves recoveryChanged true, so the caller sees
                            // that something was sent.
                            if (stopIfBurdenLifted(h, burdenState)) {

                                recoveryChanged = true;

                                break;
                            }

                            h.setItemChecked(15);

                            paidRun++;

                            recoveryChanged = true;
                        }
                    }
                }
            }
        }

        // Saves the recovery result because recoveryChanged is overwritten below by the storing
        // result; the final return ORs the two.
        var ret = recoveryChanged;

        // Returns early when recovery already lifted the burden or the handler stopped being
        // ready, which skips all storing steps.
        if (recoveryChanged && (burdenState.isLifted() || !h.isReady())) {

            return true;
        }

        recoveryChanged = storeEquipment(h, burdenState);

        if (!burdenState.isLifted()) {

            if (h.isReady()) {

                // Stocked drugs from list 3 are sent first; the flag stays true if either this
                // step or the equipment store sent anything.
                if (sendAllDrugs(h, burdenState) || recoveryChanged) {

                    recoveryChanged = true;
                } else {

                    recoveryChanged = false;
                }
            }

            // Checked again because sendAllDrugs may have lifted the burden or left the handler
            // not ready.
            if (!burdenState.isLifted() && h.isReady()) {

                boolean normalSent = false;

                // The bag list is fetched again so its rows reflect what the earlier steps already
                // moved out.
                final UnpackBean bagResponse = h.queryList(1055, 1, 0, 0, "");

                if (bagResponse != null) {

                    List bagRows;

                    try {

                        bagRows = TabRowUtils.getOperateRows(bagResponse);

                    } catch (final Exception ignored) {

                        bagRows = null;
                    }

                    if (bagRows != null) {

                        final var normalDrugs = new ArrayList<TabInfo.OperateList>();
                        final var specialDrugs = new ArrayList<TabInfo.OperateList>();

                        for (final Object o : bagRows) {

                            final TabInfo.OperateList op = (TabInfo.OperateList) o;

                            final String rawText = TabRowUtils.getFirstText(op);

                            final int id = TabRowUtils.getRowId(op);

                            if (id <= 0) {

                                continue;
                            }

                            // Rows flagged by isMoreAction, and rows passing the l0 check against
                            // "快速" just below, are never sent.
                            if (isMoreAction(op)) {

                                continue;
                            }

                            if (rawText != null && S4.i_2.l0(rawText, "快速", false)) {

                                continue;
                            }

                            final DrugSummary summary = DrugPlanner.queryDrugSummary(id);

                            // Special drugs join the kept-back group, which later keeps 10 units
                            // of each stack.
                            if (summary.special != 0) {

                                specialDrugs.add(op);
                            } else {

                                // drugs whose name contains one of the configured keywords are kept back like special ones
                                boolean isKeyword = false;

                                if (rawText != null && !S4.i_2.u0(rawText) && !keywords.isEmpty()) {

                                    for (final Object k : keywords) {

                                        final String keyword = (String) k;

                                        if (!S4.i_2.u0(keyword) && S4.i_2.l0(rawText, keyword, false)) {

                                            isKeyword = true;

                                            break;
                                        }
                                    }
                                }

                                if (isKeyword) {

                                    specialDrugs.add(op);
                                } else {

                                    normalDrugs.add(op);
                                }
                            }
                        }

                        // Normal drugs are sent in full first; the kept-back group is sent only if
                        // the burden is still not lifted and the handler is ready.
                        normalSent = moveDrugsToChild(h, normalDrugs, 0, burdenState);

                        if (!burdenState.isLifted() && h.isReady()) {

                            final boolean specialSent = moveDrugsToChild(h, specialDrugs, 10, burdenState);

                            if (specialSent || normalSent) {

                                normalSent = true;
                            } else {

                                normalSent = false;
                            }
                        }
                    }
                }

                if (normalSent || recoveryChanged) {

                    recoveryChanged = true;
                } else {

                    recoveryChanged = false;
                }
            }
        }

        // True when recovery, storing or any drug send issued at least one request.
        return recoveryChanged || ret;
    }

    /**
     * Returns state.isLifted(). When that is true it first shows the reached current/max values as
     * a completion message. Every sending loop calls this after each request so it can stop early.
     */
    public static boolean stopIfBurdenLifted(final GameRequestHandler h, final BurdenState state) {

        if (!state.isLifted()) {

            return false;
        }

        h.setName(AccountFightSupport.completedMessage("负重", "背包已减负到 " + state.current + '/' + state.max + "，继续任务"));

        return true;
    }

    /**
     * Stores up to 11 equipment rows from list 2 with request 1498. It returns true at once when
     * the burden is lifted, and otherwise whether at least one request was sent. A null reply, or
     * a listing that throws or yields null, gives false.
     */
    public static boolean storeEquipment(final GameRequestHandler h, final BurdenState state) {

        UnpackBean response = h.queryList(1055, 2, 0, 0, "");

        if (response == null) {

            return false;
        }

        List rows = null;

        try {

            rows = TabRowUtils.getOperateRows(response);

        } catch (final Exception ignored) {
        }

        if (rows == null) {

            return false;
        }

        boolean success = false;

        int guard = 0;

        for (final Object o : rows) {

            final TabInfo.OperateList row = (TabInfo.OperateList) o;

            if (!h.isReady()) {
                break;
            }

            if (guard >= 11) {
                break;
            }

            final int id = TabRowUtils.getRowId(row);

            if (id <= 0 || isMoreAction(row)) {

                continue;
            }

            final String name = TabRowUtils.getFirstText(row);

            h.setName(AccountFightSupport.executedMessage("负重", "装备存入童子 " + (name != null ? name : FightMessages.label(id, "#"))));

            final UnpackBean response2 = h.queryList(1498, id, 1, 0, "");

            // A null reply passes a null message on to applyMessage.
            state.applyMessage(h, response2 != null ? response2.message : null);

            if (stopIfBurdenLifted(h, state)) {
                return true;
            }

            h.setItemChecked(5);

            ++guard;

            success = true;
        }

        return success;
    }

    /**
     * Sends every valid stocked drug from list 3 through moveDrugsToChild with nothing kept back;
     * a failed listing gives false.
     */
    public static boolean sendAllDrugs(GameRequestHandler h, BurdenState state) {
        final UnpackBean response = h.queryList(1055, 3, 0, 0, "");
        if (response == null) {
            return false;
        }

        List rows = null;
        try {
            rows = TabRowUtils.getOperateRows(response);
        } catch (final Exception ignored) {
        }
        if (rows == null) {
            return false;
        }

        final ArrayList getAllStockDrugs = new ArrayList<>();
        for (final Object o : rows) {
            final TabInfo.OperateList op = (TabInfo.OperateList) o;
            if (TabRowUtils.getRowId(op) > 0 && !isMoreAction(op)) {
                getAllStockDrugs.add(op);
            }
        }

        return moveDrugsToChild(h, getAllStockDrugs, 0, state);
    }

    /**
     * Sends each listed drug with request 1504 in batches, keeping keep units of every stack.
     * Returns true when any batch was sent or the burden was lifted.
     */
    public static boolean moveDrugsToChild(GameRequestHandler h, ArrayList rows, int keep, BurdenState state) {
        // skip drugs already known not to reduce the burden
        final ArrayList pending = new ArrayList<>();
        for (final Object o : rows) {
            final int id = TabRowUtils.getRowId((TabInfo.OperateList) o);
            // Ids recorded in seenKeys by earlier sends are skipped; primaryState must be a
            // DrugStockup for this cast to work.
            if (!((DrugStockup) h.primaryState).seenKeys.contains(id)) {
                pending.add(o);
            }
        }

        boolean changed = false;

        // The guard counts requests across all drugs in this call, so at most 11 batches go out in
        // total.
        int guard = 0;

        final List<TabInfo.OperateList> sorted = (List<TabInfo.OperateList>) p3.o_2.H0(pending, new TabOperateComparator(keep));

        for (final TabInfo.OperateList op : sorted) {
            if (!h.isReady()) {
                break;
            }
            if (guard >= 11) {
                break;
            }

            final int id = TabRowUtils.getRowId(op);
            int count = TabRowUtils.parseCount(op);

            // A row whose count is zero or less gets one send attempt as 1. With keep 10 the same
            // row becomes -9 and is skipped.
            if (count <= 0) {

                count = 1;
            }

            if (keep > 0) {

                // Example with keep 10: a stack of 25 leaves 15 to send, as one batch of 10 and
                // then one of 5.
                count -= keep;
            }

            if (count <= 0) {

                continue;
            }

            final String rawText = TabRowUtils.getFirstText(op);
            final boolean filterBound = rawText != null && S4.i_2.l0(rawText, "绑", false);

            // stored in batches of at most 10
            while (count > 0) {
                if (!h.isReady()) {
                    break;
                }
                if (guard >= 11) {
                    break;
                }

                final int batch;

                if (count > 10) {

                    batch = 10;
                } else {

                    batch = count;
                }

                h.setName(AccountFightSupport.executedMessage("负重", "药品存入童子 " + (rawText != null ? rawText : FightMessages.label(id, "#")) + " ×" + batch));

                // Snapshot of the weight before the request, compared with the new weight after an
                // accepted reply.
                final int before = state.current;

                // Rows passing the l0 check against "绑" are sent with filter type 99; all others
                // use 0.
                final int filterType = filterBound ? 99 : 0;

                final UnpackBean response = h.queryList(1504, id, 0, filterType, String.valueOf(batch));

                final boolean ok = state.applyMessage(h, response != null ? response.message : null);

                if (stopIfBurdenLifted(h, state)) {
                    return true;
                }

                h.setItemChecked(5);

                ++guard;

                // Applies when the reply was accepted, the weight was known beforehand and it did
                // not drop. The id then goes into seenKeys so this call and later ones skip it,
                // and the loop moves on to the next drug.
                if (ok) {
                    if (before >= 0) {
                        if (state.current >= before) {

                            ((DrugStockup) h.primaryState).seenKeys.add(id);

                            RunOutcome.logWarn("drug.combat", "weightless-item", "id=" + id);

                            StringBuilder builder = new StringBuilder().append(rawText != null ? rawText : FightMessages.label(id, "#")).append(" 不占负重，跳过，换下一种");

                            h.setName(AccountFightSupport.completedMessage("负重", builder.toString()));

                            changed = true;

                            break;
                        }
                    }
                }

                // A batch below 10 was the whole remainder, so count goes to 0 instead of turning
                // negative.
                if (batch == 10) {

                    count -= 10;
                } else {

                    count = 0;
                }

                changed = true;
            }
        }

        return changed;
    }

    /**
     * True only for rows whose first text exists and passes the l0 check against "更多"; every
     * sending loop skips such rows.
     */
    public static boolean isMoreAction(TabInfo.OperateList op) {
        String first = TabRowUtils.getFirstText(op);
        return first != null && S4.i_2.l0(first, "更多", false);
    }

    /**
     * Returns null for null text or text for which u0 holds, a missing marker, nothing before the
     * slash, a null j0 result, or a max of 0 or less.
     */
    public static o3.h_2 parseBurden(String text) {
        if (text == null || S4.i_2.u0(text))
            return null;

        // "目前负重 808/919" -> (808, 919).
        int idx = S4.i_2.s0(text, "目前负重", 0, false, 6);
        if (idx < 0) return null;

        // Adding 4 skips the four characters of the marker itself.
        String after = text.substring(idx + 4);
        int slash = S4.i_2.r0(after, '/', 0, false, 6);
        // The slash must have at least one character before it.
        if (slash <= 0) return null;

        StringBuilder curStr = new StringBuilder();
        // Keeps every digit before the slash and drops spaces and separators.
        for (char c : after.substring(0, slash).toCharArray()) {
            if (Character.isDigit(c)) curStr.append(c);
        }
        StringBuilder maxStr = new StringBuilder();
        // Takes digits after the slash up to the first non-digit that follows them. For example,
        // "目前负重 1,200/1500kg" gives "1200" and "1500".
        for (char c : after.substring(slash + 1).toCharArray()) {
            if (Character.isDigit(c)) {
                maxStr.append(c);
            } else if (maxStr.length() > 0) {
                break;
            }
        }

        Integer current = S4.p_2.j0(curStr.toString());
        if (current == null) return null;

        Integer max = S4.p_2.j0(maxStr.toString());
        if (max == null) return null;

        // A non-positive max gives null, in line with runBurdenTasks, which also ignores a range
        // whose b part is not positive.
        return max > 0 ? new o3.h_2(current, max) : null;
    }
}
