/*
 * Recycles potions and gems one stack per call. Each method first looks for a matching bag stack
 * and recycles it; otherwise it takes a matching stack out of the warehouse. Matching uses
 * TabRowUtils and TierFilter against the RecycleOption limits. CONTINUED means one action was
 * taken, and DONE means the option is off or nothing matched.
 */
package app.fight;

import messages.FightMessages;
import app.tab.rows.TabRowUtils;
import app.tab.rows.TierFilter;
import com.caltavik.xiyou.account.config.RecycleOption;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.ArrayList;

public abstract class RecycleTasks {

    /**
     * Announces the given row and recycles it, falling back to a numbered label when the row has
     * no text.
     */
    public static final void recycleStack(MessageNotifier notifier, TabInfo.OperateList row, String label) {
        String text = TabRowUtils.getFirstText(row);
        int count = TabRowUtils.parseCount(row);
        int rowId = TabRowUtils.getRowId(row);
        notifier.sendMessage(AccountFightSupport.executedMessage("回收",
                label + " " + (text != null ? text : FightMessages.label(rowId, "#")) + " ×" + count));
        // At most 99 are sent per request: a count of 250 sends "99" and a count of 42 sends "42".
        String extra = count <= 99 ? String.valueOf(count) : "99";
        UnpackBean resp = notifier.context.requestUnpack(1252, rowId, 2, 1, 0, 0, extra);
        String msg = resp.message;
        // The response message is relayed unless it is null or S4.i_2.u0 flags it; the method then
        // waits 20 seconds.
        if (msg != null && !S4.i_2.u0(msg)) {
            notifier.sendMessage(resp.message);
        }
        notifier.context.waitWithProgress(20, true);
    }

    public static final RecycleResult recycleDrugs(MessageNotifier notifier, RecycleOption option) {
        TabInfo.OperateList warehouseRow;
        C3.k_2.e(option, "option");
        // When the option is off, DONE is returned without any request.
        if (!option.recycleDrug) {
            return RecycleResult.DONE;
        }
        UnpackBean bagResp = notifier.context.requestUnpack(1055, 0, 0, 0, 0, 0, "");
        ArrayList matched = TabRowUtils.getOperateRows(bagResp);
        TabRowUtils.removeNonMatching(1, matched);
        TierFilter.filterDrugTier(option.maxDrugTier, matched);
        // Only the first matching bag stack is recycled in a call; the warehouse is checked only
        // when the bag has none.
        if (!matched.isEmpty()) {
            recycleStack(notifier, (TabInfo.OperateList) matched.get(0), "回收药品");
            return RecycleResult.CONTINUED;
        }
        notifier.sendMessage(RecycleMessages.noPotion);
        UnpackBean warehouseResp = notifier.context.requestUnpack(1484, 1, 0, 0, 0, 0, "");
        ArrayList warehouseItems = TabRowUtils.getOperateRows(warehouseResp);
        TabRowUtils.removeNonMatching(2, warehouseItems);
        TierFilter.filterDrugTier(option.maxDrugTier, warehouseItems);
        // DONE here means neither the bag nor the warehouse had a matching potion.
        if (warehouseItems.isEmpty()) {
            return RecycleResult.DONE;
        }
        warehouseRow = (TabInfo.OperateList) warehouseItems.get(0);
        String name = TabRowUtils.getFirstText(warehouseRow);
        int amount = TabRowUtils.parseCount(warehouseRow);
        int id = TabRowUtils.getRowId(warehouseRow);
        notifier.sendMessage(AccountFightSupport.executedMessage("回收",
                "从仓库取出 " + (name != null ? name : FightMessages.label(id, "物品#")) + " ×" + amount));
        // At most 10 are taken out per request, so 37 becomes "10". Items taken out are not
        // recycled in the same call.
        String count = amount <= 10 ? String.valueOf(amount) : "10";
        UnpackBean unpackResp = notifier.context.requestUnpack(1511, id, 1, 0, 0, 0, count);
        String msg = unpackResp.message;
        if (msg != null && !S4.i_2.u0(msg)) {
            notifier.sendMessage(unpackResp.message);
        }
        notifier.context.waitWithProgress(20, true);
        return RecycleResult.CONTINUED;
    }

    /**
     * Follows the same flow as recycleDrugs, but for gems. It adds a keepMatching filter and sends
     * the warehouse take-out through the game API instead of requestUnpack.
     */
    public static final RecycleResult recycleGems(MessageNotifier notifier, RecycleOption option) {
        TabInfo.OperateList warehouseRow;
        C3.k_2.e(option, "option");
        if (!option.recycleGem) {
            return RecycleResult.DONE;
        }
        UnpackBean bagResp = notifier.context.requestUnpack(1055, 4, 0, 0, 0, 0, "");
        ArrayList matched = TabRowUtils.getOperateRows(bagResp);
        TabRowUtils.removeNonMatching(3, matched);
        TabRowUtils.keepMatching(matched);
        TierFilter.filterGemGrade(option.maxGemGrade, matched);
        if (!matched.isEmpty()) {
            recycleStack(notifier, (TabInfo.OperateList) matched.get(0), "回收宝石");
            return RecycleResult.CONTINUED;
        }
        notifier.sendMessage(RecycleMessages.noGem);
        UnpackBean warehouseResp = notifier.context.requestUnpack(1484, 4, 0, 0, 0, 0, "");
        ArrayList warehouseItems = TabRowUtils.getOperateRows(warehouseResp);
        TabRowUtils.removeNonMatching(3, warehouseItems);
        TabRowUtils.keepMatching(warehouseItems);
        TierFilter.filterGemGrade(option.maxGemGrade, warehouseItems);
        if (warehouseItems.isEmpty()) {
            return RecycleResult.DONE;
        }
        warehouseRow = (TabInfo.OperateList) warehouseItems.get(0);
        String name = TabRowUtils.getFirstText(warehouseRow);
        int amount = TabRowUtils.parseCount(warehouseRow);
        int id = TabRowUtils.getRowId(warehouseRow);
        notifier.sendMessage(AccountFightSupport.executedMessage("回收",
                "从仓库取出 " + (name != null ? name : FightMessages.label(id, "物品#")) + " ×" + amount));
        // The flag passed to operate comes from S4.i_2.l0 applied to the name and "绑"; a null name
        // gives false.
        boolean tradable = name != null && S4.i_2.l0(name, "绑", false);
        int count = amount <= 10 ? amount : 10;
        UnpackBean unpackResp = notifier.context.getGameApi().operate(id, 4, String.valueOf(count), tradable);
        // operate may return null here, so both the read of the message and the relay guard
        // against it.
        String msg = unpackResp != null ? unpackResp.message : null;
        if (msg != null && !S4.i_2.u0(msg)) {
            notifier.sendMessage(unpackResp != null ? unpackResp.message : null);
        }
        notifier.context.waitWithProgress(20, true);
        return RecycleResult.CONTINUED;
    }
}
