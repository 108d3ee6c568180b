/*
 * Loads item lists for a panel and drives the messages posted back while items are sold or mailed.
 * A load for one act waits for a turn on the session's TaskLane, marks it as awaiting a response,
 * fetches every page through RowPager and posts the projected rows; once acquired, the turn is
 * released on every path. Per-session LoadState objects in activeHandles carry an inFlight flag:
 * cancelTasks sets it and finishOperation clears it. While it is set, postIfNotCancelled drops its
 * message and MailGoodsTask stops sending batches. UI work is posted to uiHandler's handler with
 * zero delay, so it runs later on that handler's thread in posting order.
 */
package app.task;

import app.account.ui.BackgroundTintHelper;
import app.account.ui.ConfirmHandler;
import app.api.ApiClient;
import app.auth.ActionTask;
import app.bridge.ActionPanel;
import app.bridge.HandlerHolder;
import app.bridge.HomeActions;
import app.card.ProxyHolder;
import app.dispatch.MultiKindHolder;
import app.fairy.Item;
import app.fight.AccountFightSupport;
import app.fight.TaskLane;
import messages.FightMessages;
import app.res.StringResources;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.store.BoundedCache;
import app.transport.AccountBridge;
import app.game.util.GameNetworkUtils;
import com.caltavik.xiyou.game.model.UnpackBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class GoodsManager implements AccountKey {
    /**
     * Tab names that countSold passes to RowPager. Arrays.asList gives a fixed-size list, so it
     * cannot grow or shrink.
     */
    public static final List tabNames;
    public static final List moreTabNames;
    public final MultiKindHolder gateway;
    public final HandlerHolder uiHandler;
    public final GameNetworkUtils rateLimiter;
    /**
     * Maps a session key to its LoadState. stateFor fills it lazily, and no method in this class
     * removes entries.
     */
    public final ConcurrentHashMap activeHandles;

    static {
        List list = Arrays.asList("快速吃药", "更多", "仙宠说明", "一键奖赏");
        Intrinsics.checkNotNullExpressionValue(list, "asList(...)");
        tabNames = list;
        List list1 = Arrays.asList("更多");
        Intrinsics.checkNotNullExpressionValue(list1, "asList(...)");
        moreTabNames = list1;
    }

    public GoodsManager(AccountBridge gateways, HomeActions homeActions, HandlerHolder handlerHolder) {
        Intrinsics.checkNotNullParameter(gateways, "gateways");
        MultiKindHolder gateway = new MultiKindHolder(gateways, homeActions, (char)0);
        GameNetworkUtils limiter = new GameNetworkUtils(4);
        this.gateway = gateway;
        this.uiHandler = handlerHolder;
        this.rateLimiter = limiter;
        this.activeHandles = new ConcurrentHashMap();
    }

    /**
     * Precondition: the session has user data, so its TaskLane can be found. Checked exceptions
     * and interrupts end in "加载失败，请重试" on the panel, while other throwables are rethrown unchecked
     * after any held turn is released.
     */
    public static final void loadGoods(GoodsManager manager, ApiClient session, int actId, int tabIndex, List list, ActionPanel panel) {
        try {
            BoundedCache boundedCache = TaskLane.concurrencyLimit;
            TaskLane lane = AccountFightSupport.getSessionState(session.getUserData());
            ProxyHolder heldTurn = null;
            // The labelled blocks route each failure. A break to interruptedOuter sets the
            // interrupt flag again and shows the retry message, a break to exceptional only shows
            // it, and a break to fatal or failed rethrows. heldTurn is set whenever a turn was
            // acquired, so the done or fatal path releases it exactly once.
            done: {
                Throwable failure = null;
                fatal: {
                    failed: {
                        exceptional: {
                            interruptedOuter: {
                                ProxyHolder turn;
                                interruptedInner: {
                                    ListResult result;
                                    Exception exception;
                                    InterruptedException interruptedError;
                                    try {
                                        try {
                                            if (false) {
                                                throw (InterruptedException) null;
                                            }
                                            // The turn is keyed by act id, so loads of the same
                                            // act on one session wait for each other. Failing here
                                            // leaves heldTurn null, so nothing is released.
                                            turn = lane.acquireTurn("act:" + actId);
                                        } catch (InterruptedException ex) {
                                            break interruptedOuter;
                                        } catch (Exception ex) {
                                            break exceptional;
                                        }
                                        try {
                                            if (false) {
                                                throw (InterruptedException) null;
                                            }
                                            lane.markWaitingResponse(turn);
                                            // 64 and the "goods.load" tag are passed straight to
                                            // RowPager. The result carries the merged rows, a
                                            // label that is non-null on failure, and a fromCache
                                            // flag.
                                            result = RowPager.fetchAllPages(session, actId, tabIndex, list, 64, "goods.load");
                                        } catch (InterruptedException ex) {
                                            interruptedError = ex;
                                            break interruptedInner;
                                        } catch (Exception ex) {
                                            exception = ex;
                                            heldTurn = turn;
                                            break exceptional;
                                        } catch (Throwable thr) {
                                            failure = thr;
                                            heldTurn = turn;
                                            break fatal;
                                        }
                                    } catch (Throwable thr) {
                                        failure = thr;
                                        break failed;
                                    }
                                    // fromCache is used as the truncated flag: it is logged under
                                    // that name and handed to ViewStateTask.
                                    boolean truncated = result.fromCache;
                                    List items = result.items;
                                    finished: {
                                        ArrayList projected;
                                        o3.h_2 counts;
                                        try {
                                            if (false) {
                                                throw (InterruptedException) null;
                                            }
                                            String errorText = result.label;
                                            // A non-null label is shown as the error and skips the
                                            // UI posts, but the turn is still released below.
                                            if (errorText != null) {
                                                manager.showMessage(panel, errorText);
                                                break finished;
                                            }
                                            projected = RowPager.buildRowEntries((ArrayList) items, list);
                                            ConcurrentHashMap cache = CacheHolder.cache;
                                            SecurityHelper.audit("goods.load", "finish act=" + actId + " tab=" + tabIndex + " mergedRows=" + items.size() + " projectedItems=" + projected.size() + " truncated=" + truncated);
                                            // counts may be null, in which case only the view
                                            // state is posted.
                                            counts = RowPager.findFirstOperateKey((ArrayList) items);
                                        } catch (InterruptedException ex) {
                                            interruptedError = ex;
                                            break interruptedInner;
                                        } catch (Exception ex) {
                                            exception = ex;
                                            heldTurn = turn;
                                            break exceptional;
                                        } catch (Throwable thr) {
                                            failure = thr;
                                            heldTurn = turn;
                                            break fatal;
                                        }
                                        HandlerHolder handlers = manager.uiHandler;
                                        try {
                                            if (false) {
                                                throw (InterruptedException) null;
                                            }
                                            if (counts != null) {
                                                ActionTask task = new ActionTask(panel, 20, counts);
                                                // Posted before the view state task with the same
                                                // zero delay, so the handler runs it first.
                                                handlers.handler.postDelayed(task, 0L);
                                            }
                                            ViewStateTask viewTask = new ViewStateTask(panel, projected, truncated);
                                            handlers.handler.postDelayed(viewTask, 0L);
                                        } catch (InterruptedException ex) {
                                            interruptedError = ex;
                                            break interruptedInner;
                                        } catch (Exception ex) {
                                            exception = ex;
                                            heldTurn = turn;
                                            break exceptional;
                                        } catch (Throwable thr) {
                                            failure = thr;
                                            heldTurn = turn;
                                            break fatal;
                                        }
                                    }
                                    // The normal exit, including the label case, releases the turn
                                    // here and returns, bypassing the failure routing.
                                    lane.releaseTurn(turn);
                                    return;
                                }
                                // Reached only from an interrupt after the turn was acquired, so
                                // the shared interrupt handling below knows to release it.
                                heldTurn = turn;
                            }
                            try {
                                // Throwing InterruptedException cleared the thread's interrupt
                                // status; setting it again lets code further up the stack see it.
                                Thread.currentThread().interrupt();
                                manager.showMessage(panel, "加载失败，请重试");
                                // break done leads to the single releaseTurn after the labelled
                                // blocks; with no turn held, the method just returns.
                                if (heldTurn != null) break done;
                                return;
                            } catch (Throwable thr) {
                                failure = thr;
                                break failed;
                            }
                        }
                        try {
                            manager.showMessage(panel, "加载失败，请重试");
                            if (heldTurn != null) break done;
                            return;
                        } catch (Throwable thr) {
                            failure = thr;
                        }
                    }
                }
                // Reached from fatal or failed. Any held turn is released before the throwable is
                // rethrown, so the lane is not left occupied.
                if (heldTurn != null) {
                    lane.releaseTurn(heldTurn);
                }
                throw failure;
            }
            lane.releaseTurn(heldTurn);
        } catch (Throwable e) {
            // sneakyThrow lets the Throwable from throw failure leave a method that declares no
            // checked exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds pet rows from a reply already in hand instead of fetching, so it takes no TaskLane
     * turn. A null row list means the tab could not be read, and the reply's own non-empty message
     * is shown, or else the generic retry text. Rows are posted with truncated false, and any
     * Exception ends in the retry text.
     */
    public static final void loadPetGoods(GoodsManager manager, UnpackBean bean, int tabIndex, List list, ActionPanel panel) {
        try {
            ArrayList petRows = RowPager.getOperateListAt(tabIndex, bean);
            if (petRows == null) {
                String message;
                String text;
                if (bean != null && (message = bean.message) != null && message.length() > 0) {
                    text = bean.message;
                    Intrinsics.checkNotNull(text);
                } else {
                    text = "加载失败，请重试";
                }
                manager.showMessage(panel, text);
            } else {
                ConcurrentHashMap cache = CacheHolder.cache;
                SecurityHelper.logDebug("goods.load", "petRows rows=" + petRows.size() + " names=" + RowPager.describeRows(petRows));
                ArrayList merged = RowPager.buildRowEntries(petRows, list);
                ViewStateTask viewTask = new ViewStateTask(panel, merged, false);
                manager.uiHandler.handler.postDelayed(viewTask, 0L);
            }
        } catch (Exception ex) {
            manager.showMessage(panel, "加载失败，请重试");
        }
    }

    /**
     * Returns the total count of itemId across the fixed tab list of act 1055, or null when the
     * total cannot be trusted. acquireTurn sits outside the try, so a failed acquire releases
     * nothing and the finally releases only a turn actually held.
     */
    public static Integer countSold(ApiClient session, int tabIndex, int itemId) {
        BoundedCache boundedCache = TaskLane.concurrencyLimit;
        TaskLane lane = AccountFightSupport.getSessionState(session.getUserData());
        ProxyHolder turn = lane.acquireTurn("act:1055");
        try {
            lane.markWaitingResponse(turn);
            List tabs;
            List list = tabs = tabNames;
            ListResult result = RowPager.fetchAllPages(session, 1055, tabIndex, tabs, 64, "goods.sell");
            String errorText = result.label;
            Integer total = null;
            if (errorText != null) {
                return null;
            }
            Iterator iterator = RowPager.buildRowEntries((ArrayList) result.items, list).iterator();
            int found = 0;
            int sold = 0;
            while (iterator.hasNext()) {
                Item item = (Item)iterator.next();
                if (item.id == itemId) {
                    sold += item.count;
                    found = 1;
                }
            }
            // A match is believed even from cache, but a miss counts as zero only when the pages
            // were fetched fresh. E.g. fresh rows with counts 3 and 2 for the item return 5, a
            // fresh miss returns 0, and a cached miss returns null.
            if (found != 0 || !result.fromCache) {
                total = Integer.valueOf(sold);
            }
            return total;
        }
        finally {
            lane.releaseTurn(turn);
        }
    }

    /**
     * Used when the item list cannot be reread to confirm a sale. The stop is audited, shown as a
     * result of kind 0 for host, and reported to the callback unless the session was cancelled.
     */
    public final void reportUnconfirmed(ConfirmHandler callback, LoadState state, int tabIndex, int itemId, String host, String stage) {
        ConcurrentHashMap cache = CacheHolder.cache;
        SecurityHelper.audit("goods.sell", FightMessages.joinInts(tabIndex, itemId, "unconfirmed tab=", " id=", " stage=").append(stage).append(" 读不到物品列表，停止出售").toString());
        showResult(callback, host, 0, "读不到物品列表，停止出售");
        postIfNotCancelled(callback, state, "读不到物品列表，无法确认出售结果，已停止出售，请刷新核对！");
    }

    /**
     * Handles are keyed by this class name plus the session key, so only this manager's tasks for
     * that session are affected. Futures are cancelled with interruption, each holder is
     * unregistered from its scheduler, and the session's inFlight flag is then set so pending
     * messages and mail batches stop.
     */
    public final void cancelTasks(String sessionKey) {
        AtomicInteger taskCount = OwnedTaskRunner.taskCount;
        OwnedTaskRunner runner = StringResources.getRunner();
        String name = GoodsManager.class.getName();
        o3.h_2 handleKey = new o3.h_2(name, sessionKey);
        runner.getClass();
        Map handles = runner.handles;
        Intrinsics.checkNotNullExpressionValue(handles, "handles");
        Iterable iterable;
        // The remove and the copy happen under one lock on the map, so exactly one concurrent
        // caller gets the set and a second cancel finds nothing.
        synchronized (handles) {
            Set set = (Set)runner.handles.remove(handleKey);
            if (set != null) {
                iterable = p3.o_2.L0((Iterable)set);
            }
            else {
                iterable = null;
            }
            if (iterable == null) {
                iterable = p3.w_2.a;
            }
        }
        // Iteration happens outside the lock, and a holder whose future is null is still
        // unregistered.
        for (FutureHolder holder : (Iterable<FutureHolder>)iterable) {
            Future future = holder.future;
            if (future != null) {
                future.cancel(true);
            }
            holder.scheduler.unregister(holder);
        }
        // stateFor creates the LoadState if none exists, so a cancel before any operation still
        // marks the session.
        stateFor(sessionKey).inFlight.set(true);
    }

    /**
     * inFlight true means the session was cancelled; finishOperation clears it again.
     */
    public final void postIfNotCancelled(ConfirmHandler callback, LoadState state, String message) {
        if (state.inFlight.get()) {
            return;
        }
        ActionTask task = new ActionTask(callback, 18, message);
        this.uiHandler.handler.postDelayed(task, 0L);
    }

    /**
     * Posts ActionTask kind 19 on the panel; loadGoods and loadPetGoods route every error text
     * through here.
     */
    public final void showMessage(ActionPanel panel, String message) {
        ActionTask task = new ActionTask(panel, 19, message);
        this.uiHandler.handler.postDelayed(task, 0L);
    }

    /**
     * kind and payload go into a NotifyTask of type 5 together with host. MailGoodsTask passes the
     * batch size as kind and the reply message as payload.
     */
    public final void showResult(ConfirmHandler callback, String host, int kind, String payload) {
        NotifyTask task = new NotifyTask(kind, 5, callback, host, payload);
        this.uiHandler.handler.postDelayed(task, 0L);
    }

    /**
     * Logs the exception under the given key, then posts the StatusNotifier kind 0 text
     * "操作中断，请重试". The exception's own text is not passed to the notifier.
     */
    public final void reportError(ConfirmHandler callback, String key, Exception error) {
        ConcurrentHashMap cache = CacheHolder.cache;
        SecurityHelper.logError(key, "物品操作异常中断", error);
        StatusNotifier notifier = new StatusNotifier(callback, 0);
        this.uiHandler.handler.postDelayed(notifier, 0L);
    }

    /**
     * Clears the cancel flag, then posts kind 2 (reset a loaded list) followed by kind 1, and the
     * handler runs them in that order.
     */
    public final void finishOperation(ConfirmHandler callback, LoadState state) {
        state.inFlight.set(false);
        notifyDone(callback);
        StatusNotifier notifier = new StatusNotifier(callback, 1);
        this.uiHandler.handler.postDelayed(notifier, 0L);
    }

    public final void showInfo(BackgroundTintHelper helper, String message) {
        ActionTask task = new ActionTask(helper, 23, message);
        this.uiHandler.handler.postDelayed(task, 0L);
    }

    /**
     * Posts StatusNotifier kind 2, which empties the callback's items only when its state is
     * loaded.
     */
    public final void notifyDone(ConfirmHandler callback) {
        StatusNotifier notifier = new StatusNotifier(callback, 2);
        this.uiHandler.handler.postDelayed(notifier, 0L);
    }

    /**
     * The plain get avoids allocating on the common path. putIfAbsent makes racing callers agree
     * on one LoadState, and the losing caller's new object is dropped.
     */
    public final LoadState stateFor(String key) {
        ConcurrentHashMap states = this.activeHandles;
        LoadState state = (LoadState)states.get(key);
        if (state != null) {
            return state;
        }
        LoadState created = new LoadState();
        LoadState existing = (LoadState)states.putIfAbsent(key, created);
        LoadState result = (existing != null) ? existing : created;
        return result;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable escapes without
     * a throws clause. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T)error;
    }
}
