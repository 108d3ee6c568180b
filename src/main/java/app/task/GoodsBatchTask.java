/*
 * Works through a list of ItemHolder entries as one of three batch jobs chosen by id, sending
 * ApiClient requests whose codes depend on tab and reporting each step through
 * GoodsManager.showResult. Branch 0 and the default branch send at most 10 units per request and
 * pause 5 seconds after each one. Branch 1 sells in rounds and checks each round by counting the
 * item with GoodsManager.countSold before and after, retrying after a pause when nothing left the
 * bag. Every branch calls notifyDone first, stops between requests once loadState.cancelled is
 * set, passes exceptions to reportError and ends with a summary through postIfNotCancelled. The
 * sleeps block the calling thread for the whole batch.
 */
package app.task;

import app.api.ApiClient;
import app.account.ui.ConfirmHandler;
import app.fairy.Item;
import app.fairy.ItemHolder;
import app.game.util.GameNetworkUtils;
import app.security.SecurityHelper;
import com.caltavik.xiyou.game.model.UnpackBean;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class GoodsBatchTask implements Runnable {
    /**
     * Selects the job in run: 0 reports errors as goods.extract, 1 as goods.sell, and any other
     * value as goods.store.
     */
    public final int id;
    public final GoodsManager goodsManager;
    public final ApiClient apiClient;
    /**
     * Tab index. It picks the request codes in every branch, and selling allows only tabs 0, 1 and
     * 2.
     */
    public final int tab;
    /**
     * Raw list that must hold ItemHolder elements; each element is cast as it is iterated.
     */
    public final java.util.ArrayList items;
    /**
     * Its cancelled flag is checked before each request, so a cancel takes effect at the next
     * chunk, never in the middle of a request.
     */
    public final LoadState loadState;
    public final ConfirmHandler confirmHandler;

    public GoodsBatchTask(GoodsManager goodsManager, ApiClient apiClient, int i, java.util.ArrayList arrayList, LoadState loadState, ConfirmHandler confirmHandler, int i2) {
        this.id = i2;
        this.goodsManager = goodsManager;
        this.apiClient = apiClient;
        this.tab = i;
        this.items = arrayList;
        this.loadState = loadState;
        this.confirmHandler = confirmHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UnpackBean unpackBeanK;
        switch (this.id) {
            case 0:
                ApiClient apiClient = this.apiClient;
                Objects.requireNonNull(apiClient);
                int i = this.tab;
                java.util.ArrayList arrayList = this.items;
                LoadState loadState = this.loadState;
                ConfirmHandler confirmHandler = this.confirmHandler;
                GoodsManager goodsManager = this.goodsManager;
                // Called before the loop in every branch, so it runs even when the list is empty
                // or the first request throws.
                goodsManager.notifyDone(confirmHandler);
                try {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ItemHolder itemHolder = (ItemHolder) it.next();
                        int i2 = itemHolder.count;
                        // Splits each holder into chunks of at most 10: a count of 23 sends 10,
                        // 10, then 3.
                        while (i2 > 0 && !loadState.cancelled.get()) {
                            int iMin = Math.min(i2, 10);
                            Item item2 = itemHolder.item;
                            if (i != 1) {
                                if (i != 4) {
                                    // Tabs other than 1 and 4 use operate with type 5 for tab 2
                                    // and tab+1 otherwise, so tab 0 gives 1 and tab 3 gives 4.
                                    int type = i == 2 ? 5 : i + 1;
                                    // The last argument is true only for names containing 绑.
                                    unpackBeanK = apiClient.operate(item2.id, type, String.valueOf(iMin), item2.name != null && item2.name.contains("绑"));
                                } else {
                                    int i3 = item2.id;
                                    unpackBeanK = apiClient.request(1486, i3, 1, 0, 0, 0, "", "", "");
                                }
                            } else {
                                unpackBeanK = apiClient.request(1505, item2.id, 1, 0, 0, 0, "", "", "");
                            }
                            String str = item2.name;
                            // A null item name throws here; the catch below then ends the whole
                            // batch.
                            Objects.requireNonNull(str);
                            // A null response is shown with a null message instead of failing.
                            goodsManager.showResult(confirmHandler, str, iMin, unpackBeanK == null ? null : unpackBeanK.message);
                            i2 -= iMin;
                            // getClass() only null-checks the rate limiter; the pause itself is
                            // the static sleepSeconds.
                            goodsManager.rateLimiter.getClass();
                            GameNetworkUtils.sleepSeconds(5);
                        }
                    }
                } catch (Exception e) {
                    // Any exception ends the batch at that point, skipping the remaining items and
                    // the final summary.
                    goodsManager.reportError(confirmHandler, "goods.extract", e);
                    return;
                }
                // Also reached after a cancel part way through; whether a message is shown then is
                // left to postIfNotCancelled.
                goodsManager.postIfNotCancelled(confirmHandler, loadState, "已提取出全部物品！");
                break;
            case 1:
                ApiClient apiClient2 = this.apiClient;
                Objects.requireNonNull(apiClient2);
                int i4 = this.tab;
                java.util.ArrayList arrayList2 = this.items;
                LoadState loadState2 = this.loadState;
                ConfirmHandler confirmHandler2 = this.confirmHandler;
                GoodsManager goodsManager2 = this.goodsManager;
                goodsManager2.notifyDone(confirmHandler2);
                // Only tabs 0, 1 and 2 have sell requests; any other tab posts a notice and sends
                // nothing.
                if (i4 == 0 || i4 == 1 || i4 == 2) {
                    // Running total of units confirmed sold across all items.
                    int i5 = 0;
                    // Running total of units given up on, either because the bag was empty or
                    // retries ran out.
                    int i6 = 0;
                    try {
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            ItemHolder itemHolder2 = (ItemHolder) it2.next();
                            // Cancellation is checked here for each item and again for each round
                            // below.
                            if (loadState2.cancelled.get()) {
                                break;
                            }
                            Item itemBeforeSell = itemHolder2.item;
                            int i7 = itemBeforeSell.id;
                            String name = itemBeforeSell.name;
                            if (name == null) {
                                name = "";
                            }
                            int iD = itemHolder2.count;
                            // The bag count before selling is the baseline each round is measured
                            // against; if it cannot be read, the whole batch stops.
                            Integer numCountSold = GoodsManager.countSold(apiClient2, i4, i7);
                            if (numCountSold == null) {
                                goodsManager2.reportCountFailure(confirmHandler2, loadState2, i4, i7, name, "baseline");
                                return;
                            }
                            int iIntValue = numCountSold.intValue();
                            // Counts consecutive rounds that sold nothing, and is reset to 0 after
                            // any round that sells.
                            int iMax = 0;
                            while (iD > 0 && !loadState2.cancelled.get()) {
                                // A baseline of 0 means nothing is left to sell, so all remaining
                                // units go into the unsold total.
                                if (iIntValue <= 0) {
                                    goodsManager2.showResult(confirmHandler2, name, 0, "包里已经没有这件物品，跳过");
                                    i6 += iD;
                                    break;
                                }
                                int iMin2 = Math.min(iD, 10);
                                // Tab 0 uses code 1252 and sends the remaining count as text, tab
                                // 1 uses 1304, and tab 2 uses 1283.
                                UnpackBean unpackBeanK2 = i4 != 0 ? i4 != 1 ? apiClient2.request(1283, i7, 9, 0, 0, 0, "", "", "") : apiClient2.request(1304, i7, 9, 0, 0, 0, "", "", "") : apiClient2.request(1252, i7, 2, 1, 0, 0, String.valueOf(iD), "", "");
                                // An incompletely parsed response leaves the round unconfirmed, so
                                // the whole batch stops, not just this item.
                                if (!unpackBeanK2.parseComplete) {
                                    SecurityHelper.audit("goods.sell", "malformed-response tab=" + i4 + " id=" + i7 + " complete=" + unpackBeanK2.parseComplete + "，本轮未确认，中断出售");
                                    goodsManager2.showResult(confirmHandler2, name, iMin2, "响应异常，停止出售");
                                    goodsManager2.postIfNotCancelled(confirmHandler2, loadState2, "出售响应异常已中断，未继续出售后续物品！");
                                    return;
                                }
                                // The second count decides whether the round sold anything; the
                                // response message does not.
                                Integer numCountSold2 = GoodsManager.countSold(apiClient2, i4, i7);
                                if (numCountSold2 == null) {
                                    goodsManager2.reportCountFailure(confirmHandler2, loadState2, i4, i7, name, "after-sell");
                                    return;
                                }
                                // items sold this round, taken from the bag count before and after the request
                                int iMax2 = Math.max(0, iIntValue - numCountSold2.intValue());
                                String message = unpackBeanK2.message;
                                String summary;
                                // For the audit line the message gets line breaks turned into
                                // spaces, is trimmed and cut to 40 characters plus an ellipsis,
                                // and becomes "-" when null or blank.
                                if (message != null && !StringsKt.isBlank(message)) {
                                    summary = StringsKt.trim((CharSequence) message.replace('\n', ' ').replace('\r', ' ')).toString();
                                    if (summary.length() > 40) {
                                        summary = summary.substring(0, 40).concat("…");
                                    }
                                } else {
                                    summary = "-";
                                }
                                SecurityHelper.audit("goods.sell", "round tab=" + i4 + " id=" + i7 + " remaining=" + iD + " before=" + iIntValue + " after=" + numCountSold2 + " sold=" + iMax2 + " retry=" + iMax + " msg=" + summary);
                                GameNetworkUtils gameNetworkUtils = goodsManager2.rateLimiter;
                                // Example: before 30 and after 20 give 10 sold. Remaining drops by
                                // 10, 20 becomes the new baseline, retries reset to 0, and a 10
                                // second pause follows.
                                if (iMax2 > 0) {
                                    goodsManager2.showResult(confirmHandler2, name, iMax2, unpackBeanK2.message);
                                    i5 += iMax2;
                                    iD -= iMax2;
                                    gameNetworkUtils.getClass();
                                    GameNetworkUtils.sleepSeconds(10);
                                    iIntValue = numCountSold2;
                                    iMax = 0;
                                } else if (iMax >= 2) {
                                    goodsManager2.showResult(confirmHandler2, name, 0, "重试后仍没卖出去" + (message != null && !StringsKt.isBlank(message) ? "（" + StringsKt.trim((CharSequence) message).toString() + "）" : "") + "，跳过");
                                    i6 += iD;
                                    break;
                                } else {
                                    // Otherwise it waits 15 seconds and tries again against the
                                    // same baseline.
                                    iMax++;
                                    goodsManager2.showResult(confirmHandler2, name, 0, "没卖出去" + (message != null && !StringsKt.isBlank(message) ? "（" + StringsKt.trim((CharSequence) message).toString() + "）" : "") + "，15秒后重试");
                                    gameNetworkUtils.getClass();
                                    GameNetworkUtils.sleepSeconds(15);
                                }
                            }
                        }
                    } catch (Exception e2) {
                        goodsManager2.reportError(confirmHandler2, "goods.sell", e2);
                        return;
                    }
                    // Example: 25 sold and 5 skipped gives the partial message. With nothing
                    // unsold, the all-sold message is used, even when the loop ended on a cancel.
                    goodsManager2.postIfNotCancelled(confirmHandler2, loadState2, i6 > 0 ? "共卖出" + i5 + "个，" + i6 + "个没卖出去，可稍后再试！" : "已出售全部物品！");
                } else {
                    goodsManager2.postIfNotCancelled(confirmHandler2, loadState2, "该页签出售未迁移，未执行任何出售！");
                }
                break;
            default:
                ApiClient apiClient3 = this.apiClient;
                Objects.requireNonNull(apiClient3);
                int i8 = this.tab;
                java.util.ArrayList arrayList3 = this.items;
                LoadState loadState3 = this.loadState;
                ConfirmHandler confirmHandler3 = this.confirmHandler;
                GoodsManager goodsManager3 = this.goodsManager;
                goodsManager3.notifyDone(confirmHandler3);
                try {
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        ItemHolder itemHolder3 = (ItemHolder) it3.next();
                        int i9 = itemHolder3.count;
                        // Uses the same 10-unit chunks and 5-second pause as branch 0.
                        while (i9 > 0 && !loadState3.cancelled.get()) {
                            int iMin3 = Math.min(i9, 10);
                            Item item3 = itemHolder3.item;
                            if (i8 != 1) {
                                if (i8 != 4) {
                                    List list = GoodsManager.tabNames;
                                    // Names containing 绑 send 99 as the fourth argument and others
                                    // send 0; the chunk size is passed as text.
                                    unpackBeanK = apiClient3.request(1504, item3.id, 0, item3.name != null && item3.name.contains("绑") ? 99 : 0, 0, 0, String.valueOf(iMin3), "", "");
                                } else {
                                    unpackBeanK = apiClient3.request(1485, item3.id, 1, 0, 0, 0, "", "", "");
                                }
                            } else {
                                unpackBeanK = apiClient3.request(1498, item3.id, 1, 0, 0, 0, "", "", "");
                            }
                            String str2 = item3.name;
                            Objects.requireNonNull(str2);
                            goodsManager3.showResult(confirmHandler3, str2, iMin3, unpackBeanK.message);
                            i9 -= iMin3;
                            goodsManager3.rateLimiter.getClass();
                            GameNetworkUtils.sleepSeconds(5);
                        }
                    }
                } catch (Exception e3) {
                    goodsManager3.reportError(confirmHandler3, "goods.store", e3);
                    return;
                }
                // Reached also after a cancel part way through, as in branch 0.
                goodsManager3.postIfNotCancelled(confirmHandler3, loadState3, "已存储全部物品！");
                break;
        }
    }
}
