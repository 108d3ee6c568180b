package app.session;

import K1.G_2;
import K1.p_2;

import Q.a0_2;

import T1.X_2;
import T1.d0_2;
import T1.g0_2;
import T1.h0_2;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import app.api.ApiClient;
import app.bridge.AccountManager;
import app.bridge.PendingRequest;
import app.bridge.PromptTask;
import app.bridge.ToastTask;
import app.capture.CaptureConfig;
import app.capture.CaptureContext;
import app.capture.CaptureFrame;
import app.capture.CaptureLevel;
import app.capture.CaptureOptions;
import app.card.ProxyHolder;
import app.card.SecureCardStore;
import app.diag.DiagLogger;
import app.fight.AccountFightSupport;
import app.fight.AccountGateway;
import app.fight.AssistantTaskRunner;
import app.fight.BeanFetcher;
import app.fight.CardLoader;
import app.fight.GlobalState;
import app.fight.LocaleInfo;
import app.fight.DrugStockup;
import app.fight.GameBridge;
import app.fight.GameGateway;
import app.fight.GameSession;
import app.fight.MainLineTask;
import app.fight.NpcMapEntry;
import app.fight.SessionRecovery;
import app.fight.StopSignal;
import app.fight.RetryOutcome;
import app.fight.CombatLogger;
import app.fight.PolicyReporter;
import app.fight.RecoveryTicket;
import app.fight.RunOutcome;
import app.fight.SessionState;
import app.fight.TaskContext;
import app.fight.TaskHost;
import app.fight.TaskLane;
import app.fight.TaskRunner5;
import app.fight.TaskScope;
import app.fight.StopReasonStore;
import app.task.AccountSkillStore;
import login.LoginSuccessListener;
import login.NativeLoginHelper;
import app.protocol.parse.PacketParser;
import app.protocol.parse.StateSnapshot;
import app.proxy.SessionListener;
import app.security.SecurityHelper;
import app.transport.AccountBridge;
import app.transport.ActionRecorder;
import app.transport.GameRequestSender;
import app.transport.RequestRoute;
import app.transport.ResponseCollector;
import app.transport.SenderCallbacks;
import proxy.util.ProxyPoolUtil;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.ProxyItem;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.Area;
import com.caltavik.xiyou.game.model.GameActionResult;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserInfo;
import com.caltavik.xiyou.security.NativeData;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * kind selects how primaryState and secondaryState are cast. Each method assumes the constructor
 * that matches its kind, and calling one on another kind fails with ClassCastException.
 */
public final class TaskSlot
        implements N0.e_2, BeanFetcher, SessionListener,
        LoginSuccessListener, AccountGateway, GameGateway, GameSession, W4.e_2 {
    public final int kind;
    public Object primaryState;
    public Object secondaryState;

    /**
     * Kinds without a case get two empty LinkedHashMaps.
     */
    public TaskSlot(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                primaryState = new ArrayList<>();
                return;
            case 7:
                primaryState = new E4.d_2();
                secondaryState = new P0.b_2();
                return;
            case 15:
                primaryState = new SparseIntArray();
                secondaryState = new SparseIntArray();
                return;
            case 18:
                primaryState = new r.L();
                secondaryState = new r.p_2();
                return;
            case 20:
                primaryState = new ConcurrentHashMap<>();
                secondaryState = new Object();
                return;
            default:
                primaryState = new LinkedHashMap<>();
                secondaryState = new LinkedHashMap<>();
                return;
        }
    }

    // Number of pages needed for count items when a page holds perPage items.
    public static int countPages(int count, int perPage) {
        int onPage = 0;
        int pages = 0;
        for (int index = 0; index < count; index++) {
            if (++onPage == perPage) {
                pages++;
                onPage = 0;
            } else if (onPage > perPage) {
                pages++;
                onPage = 1;
            }
        }
        return onPage + 1 > perPage ? pages + 1 : pages;
    }

    private void ignoreRange(int start, int end) {
    }

    /**
     * Steps back one boundary at a time until the character before the boundary is not whitespace.
     * It returns -1 at offset 0 or when no boundary remains.
     */
    @Override
    public int A(int offset) {
        do {
            N0.f segmenter = (N0.f) secondaryState;
            segmenter.a(offset);
            offset = ((BreakIterator) segmenter.e).preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) primaryState).charAt(offset - 1)));
        return offset;
    }

    public int getHomePortCount() {
        AccountSkillStore catalog = ((MainActivity) ((AccountBridge) ((AccountManager) primaryState).owner).manager.owner).homePorts;
        return catalog.copyAccounts().size();
    }

    /**
     * Creates the record on first use and sets bit 8, which takeInfo with flag 8 later reads and
     * clears.
     */
    public void setPostCallback(X_2 holder, T1.D_2 info) {
        r.L arrayMap = (r.L) primaryState;
        h0_2 record = (h0_2) arrayMap.get(holder);
        if (record == null) {
            record = h0_2.a();
            arrayMap.put(holder, record);
        }
        record.c = info;
        record.a |= 8;
    }

    /**
     * Applies the commands in list order. On failure it throws with the buffer length,
     * composition, selection and the command list, keeping the cause.
     */
    public R0.B_2 applyEditBatch(List list) {
        L0.J_2 selection = null;
        R0.i_2 command = null;
        try {
            int size = list.size();
            command = null;
            for (int index = 0; index < size; index++) {
                command = (R0.i_2) list.get(index);
                command.a((R0.j) secondaryState);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((R0.j) secondaryState).a.k();
            String composition = String.valueOf(((R0.j) secondaryState).c());
            R0.j buffer = (R0.j) secondaryState;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + L0.J_2.g(u0.c_2.c(buffer.b, buffer.c)) + "):");
            sb.append('\n');
            // command still holds the command that threw, because it is assigned before each
            // apply.
            p3.o_2.r0(list, sb, "\n", null, null, new B.N_2(command, 27, this), 60);
            String message = sb.toString();
            throw new RuntimeException(message, e);
        }

        R0.j buffer = (R0.j) secondaryState;
        L0.f text = new L0.f(buffer.a.toString(), null, 6);
        R0.j current = (R0.j) secondaryState;
        long range = u0.c_2.c(current.b, current.c);
        L0.J_2 newSelection = new L0.J_2(range);
        // When the previous value's selection fails the f check, the selection is rebuilt from the
        // two ends of range instead of reusing newSelection.
        if (!L0.J_2.f(((R0.B_2) primaryState).b)) {
            selection = newSelection;
        }
        long selectionValue = selection != null ? selection.a : u0.c_2.c(L0.J_2.d(range), L0.J_2.e(range));
        L0.J_2 composition = ((R0.j) secondaryState).c();
        R0.B_2 value = new R0.B_2(text, selectionValue, composition);
        // The stored value becomes the baseline that applyValue compares against next time.
        primaryState = value;
        return value;
    }

    /**
     * Keeps the array length and sets every entry to -1. The item list is dropped.
     */
    public void clearMarks() {
        int[] marks = (int[]) primaryState;
        if (marks != null) {
            Arrays.fill(marks, -1);
        }
        secondaryState = null;
    }

    /**
     * Kind 22 reports through the bridge of DrugStockup. Every other kind must hold an
     * AssistantTaskRunner.
     */
    public void setItemChecked(int step) {
        switch (kind) {
            case 22:
                ((GameBridge) ((DrugStockup) primaryState).bridge).updateProgress(step, true);
                return;
            default:
                ((AssistantTaskRunner) primaryState).updateProgress(step, true);
                return;
        }
    }

    public TaskContext getSessionByKey(String accountKey) {
        return (TaskContext) ((ConcurrentHashMap) primaryState).get(accountKey);
    }

    /**
     * Every refusal or failure returns an empty UnpackBean, never null. Once a lane holder is
     * acquired, it is released in finally on every path.
     */
    public UnpackBean sendRequest(UserData data, StateSnapshot snapshot) {
        AccountManager manager = (AccountManager) primaryState;
        int actId = snapshot.typeId;
        String tag = e1.c_2.i(actId, "act:");
        TaskScope scope = RunOutcome.currentScope();
        // A cancelled scope is checked before the lane wait, so a cancelled task never queues.
        if (scope != null && scope.cancelled.get()) {
            RunOutcome.logInfo("task.request", "scope-cancelled", tag + " \u53d6\u6d88\u540e\u62d2\u7edd");
            return new UnpackBean();
        }
        int[] laneActs = AccountFightSupport.laneActs;
        // Lane acts issued while another lane act runs on this thread skip the lane.
        boolean nested = false;
        // Only the first 11 laneActs entries are checked, and negative acts never match.
        if (actId >= 0) {
            for (int index = 0; index < 11; index++) {
                if (laneActs[index] == actId) {
                    nested = ((Number) TaskLane.concurrencyLimit.get()).intValue() > 0;
                    break;
                }
            }
        }
        // A nested lane request skips the lane, so it does not queue behind the lane its outer act
        // already holds on this thread.
        TaskLane lane = nested ? null : AccountFightSupport.getSessionState(data);
        ProxyHolder holder = null;
        if (lane != null) {
            try {
                // This throw never runs. It only makes the InterruptedException catch below valid
                // Java, since acquireTurn rethrows the interrupt without declaring it.
                if (false) {
                    throw (InterruptedException) null;
                }
                holder = lane.acquireTurn(tag);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so callers further up can still see it. No
                // request is sent.
                Thread.currentThread().interrupt();
                RunOutcome.logInfo("task.request", "interrupted", tag + " \u7b49\u5f85\u6267\u884c\u6743\u88ab\u4e2d\u65ad");
                return new UnpackBean();
            }
        }
        UnpackBean bean;
        try {
            boolean fillIdentity = true;
            // Acts in the first 7 directActs entries keep the identity already in the snapshot.
            // All other acts are stamped with the area, account id, sid and user id of data.
            for (int index = 0; index < 7; index++) {
                if (AccountFightSupport.directActs[index] == actId) {
                    fillIdentity = false;
                    break;
                }
            }
            if (fillIdentity) {
                Area area = data.getArea();
                if (area != null) {
                    snapshot.areaHref = area.href;
                }
                snapshot.accountId = data.getId();
                snapshot.sid = data.getSid();
                snapshot.userId = data.getUserId();
            }
            // For act 2 only: when the home-port check returns code 4, the refreshed card must
            // also return code 4. Otherwise the user gets a message and nothing is sent.
            if (actId == 2 && CardLoader.loadCard("", 3, getHomePortCount()).code == 4) {
                SecureCardStore authRepository = ((MainActivity) ((AccountBridge) manager.owner).manager.owner).authRepository;
                if (CardLoader.loadCard(authRepository.refreshCard(), 2, 0).code != 4) {
                    ((AccountBridge) manager.owner).manager.postMessage((UserData) manager.subject,
                            "\u60a8\u7684\u4efb\u52a1\u5df2\u7ecf\u8d85\u8fc7\u6700\u5927\u9608\u503c\uff0c\u9ed8\u8ba4\u4e00\u5f20\u5361\u5bc6\u4e00\u4e2a\u4efb\u52a1\u8f6e\u5237,\u8bf7\u5220\u9664\u5176\u4ed6\u4efb\u52a1",
                            true);
                    return new UnpackBean();
                }
            }
            if (actId == 1331) {
                // Act 1331 always goes out with mode 71, whatever the caller set.
                snapshot.flags = 71;
            }
            if (lane != null && holder != null) {
                // begin runs before the busy and ticket checks. Their early returns still pass
                // through finally, which releases the holder.
                lane.markWaitingResponse(holder);
            }
            boolean laneAct = false;
            for (int index = 0; index < 11; index++) {
                if (laneActs[index] == actId) {
                    laneAct = true;
                    break;
                }
            }
            // Lane acts bypass the session-busy check. Other acts are dropped while the session is
            // not free.
            if (!laneAct && SessionRecovery.isBusy(data)) {
                RunOutcome.logInfo("task.request", "session-busy",
                        tag + " \u8d26\u53f7\u6b63\u5728\u767b\u5f55\u6216\u5207\u6362\u89d2\u8272\uff0c\u672c\u6b21\u8bf7\u6c42\u5df2\u53d6\u6d88");
                return new UnpackBean();
            }
            // With a scope, a request needs a ticket. Without a scope, none is asked for.
            RecoveryTicket ticket = scope != null ? scope.issueTicket() : null;
            if (scope != null && ticket == null) {
                RunOutcome.logInfo("task.request", "send-rejected", tag + " generation/token \u5df2\u5931\u6548");
                return new UnpackBean();
            }
            byte[] response;
            // Proxy accounts send acts 2, 3 and 5 over the account's own proxy and every other act
            // over the pool. Non-proxy accounts use UNLIMITED only when the card check returns
            // code 4, and SYNCHRONIZED otherwise.
            if (data.isProxy()) {
                response = actId != 2 && actId != 3 && actId != 5
                        ? manager.request(data, snapshot, RequestRoute.POOL_PROXY)
                        : manager.request(data, snapshot, RequestRoute.ACCOUNT_PROXY);
            } else {
                SecureCardStore authRepository = ((MainActivity) ((AccountBridge) manager.owner).manager.owner).authRepository;
                response = CardLoader.loadCard(authRepository.refreshCard(), 1, 0).code == 4
                        ? manager.request(data, snapshot, RequestRoute.UNLIMITED)
                        : manager.request(data, snapshot, RequestRoute.SYNCHRONIZED);
            }
            // A cancel that arrives during the request throws the response away before recovery
            // and parsing.
            if (scope != null && scope.cancelled.get()) {
                RunOutcome.logInfo("task.request", "response-after-cancel", tag);
                return new UnpackBean();
            }
            byte[] recovered = recoverIfNeeded(data, response, actId);
            bean = parseAndRecord(actId, recovered);
            // status reflects the bytes after recovery, so it is false whenever recovery ended
            // with an empty array.
            bean.status = recovered.length > 0;
            handleCaptchaPrompt(bean);
        } catch (Exception e) {
            RunOutcome.logError("task.request", "\u6570\u636e\u8bf7\u6c42\u5931\u8d25 act=" + snapshot.typeId, e);
            String message = "\u6570\u636e\u8bf7\u6c42\u5931\u8d25\uff1a" + RunOutcome.describeError(e);
            ((AccountBridge) manager.owner).manager.postMessage((UserData) manager.subject, message, true);
            bean = new UnpackBean();
        } finally {
            if (lane != null && holder != null) {
                lane.releaseTurn(holder);
            }
        }
        return bean;
    }

    /**
     * Each dispatch method first forwards to the parent's l with onlyRecursive set to true,
     * whatever value it received.
     */
    public void dispatchActivityCreated(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchActivityCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchPreAttached(boolean onlyRecursive) {
        G_2 manager = (G_2) secondaryState;
        Context context = manager.t.h;
        p_2 parent = manager.v;
        if (parent != null) {
            parent.k().l.dispatchPreAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchCreated(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchDestroyed(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchDetached(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchDetached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchPaused(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchPaused(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchAttached(boolean onlyRecursive) {
        G_2 manager = (G_2) secondaryState;
        Context context = manager.t.h;
        p_2 parent = manager.v;
        if (parent != null) {
            parent.k().l.dispatchAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchPreCreated(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchPreCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchResumed(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchResumed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchSaveInstanceState(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchSaveInstanceState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchStarted(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchStarted(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchStopped(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchStopped(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchViewCreated(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchViewCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    public void dispatchViewDestroyed(boolean onlyRecursive) {
        p_2 parent = ((G_2) secondaryState).v;
        if (parent != null) {
            parent.k().l.dispatchViewDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primaryState).iterator();
        if (iterator.hasNext()) {
            a0_2.w(iterator.next());
            throw null;
        }
    }

    /**
     * After this call the array length is greater than position, and every new slot holds -1.
     */
    public void ensureSize(int position) {
        int[] marks = (int[]) primaryState;
        if (marks == null) {
            // The first allocation holds at least 11 entries: max(position, 10) + 1.
            int[] created = new int[Math.max(position, 10) + 1];
            primaryState = created;
            Arrays.fill(created, -1);
        } else if (position >= marks.length) {
            int length;
            // double the capacity until the position fits
            for (length = marks.length; length <= position; length *= 2) {
            }
            // Example: length 11 and position 30 grow to 22 and then 44.
            int[] grown = new int[length];
            primaryState = grown;
            System.arraycopy(marks, 0, grown, 0, marks.length);
            Arrays.fill(grown, marks.length, grown.length, -1);
        }
    }

    public g2.e_2 findKotlinClass(q4.b_2 classId, p4.f jvmMetadataVersion) {
        String relativeName = S4.p_2.f0(classId.h().b(), '.', '$');
        String className = !classId.g().d() ? classId.g() + "." + relativeName : relativeName;
        Class loaded = k5.l_2.T((ClassLoader) primaryState, className);
        if (loaded != null) {
            W3.b_2 kotlinClass = u0.c_2.k(loaded);
            if (kotlinClass != null) {
                return new g2.e_2(kotlinClass, 5);
            }
        }
        return null;
    }

    /**
     * Scans from fromIndex toward toIndex, exclusive, in either direction. It returns the first
     * child passing preferredFlags, else the last child passing acceptableFlags, else null.
     */
    public View findBoundedView(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        T1.G_2 callback = (T1.G_2) primaryState;
        int parentStart = callback.e();
        int parentEnd = callback.d();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = callback.a(fromIndex);
            int childStart = callback.c(child);
            int childEnd = callback.b(child);
            // The same flags object in secondaryState is overwritten on every call, so one
            // instance cannot serve overlapping calls.
            g0_2 flags = (g0_2) secondaryState;
            flags.b = parentStart;
            flags.c = parentEnd;
            flags.d = childStart;
            flags.e = childEnd;
            // A zero flag set skips that test entirely.
            if (preferredFlags != 0) {
                flags.a = preferredFlags;
                if (flags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags;
                if (flags.a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Text that is empty after P0 is ignored. Otherwise it goes to the scope's status slot when one
     * exists, else to the shared per-user entry, all under the store's lock.
     */
    public void setStatusText(String text) {
        StopReasonStore store = StopReasonStore.INSTANCE;
        UserData userData = ((AssistantTaskRunner) primaryState).userData;
        synchronized (store) {
            String trimmed = S4.i_2.P0(text).toString();
            if (trimmed.length() != 0) {
                TaskScope scope = StopReasonStore.findState(userData);
                AtomicReference statusText;
                if (scope != null && (statusText = scope.tertiarySlot) != null) {
                    statusText.set(trimmed);
                } else {
                    StopReasonStore.getOrCreateState(userData).completionNote = trimmed;
                }
            }
        }
    }

    @Override
    public String getSummary() {
        UnpackBean bean = ((MainLineTask) primaryState).runner.api().fetchStatusPage();
        return bean != null ? bean.message : null;
    }

    @Override
    public UserData getUserData() {
        return (UserData) primaryState;
    }

    /**
     * Clears marks from position up to the next tracked item and returns the exclusive end of the
     * cleared range. It returns -1 when there is no array or position is past its end.
     */
    public int invalidateFrom(int position) {
        int[] marks = (int[]) primaryState;
        if (marks == null) {
            return -1;
        }
        if (position >= marks.length) {
            return -1;
        }
        List items = (List) secondaryState;
        int end = -1;
        if (items != null) {
            d0_2 match = null;
            // The item exactly at position is removed first. The next item at or after position
            // then sets the end and is removed too.
            for (int index = items.size() - 1; index >= 0; index--) {
                d0_2 item = (d0_2) items.get(index);
                if (item.a == position) {
                    match = item;
                    break;
                }
            }
            if (match != null) {
                items.remove(match);
            }
            int size = items.size();
            int next = -1;
            for (int index = 0; index < size; index++) {
                if (((d0_2) items.get(index)).a >= position) {
                    next = index;
                    break;
                }
            }
            if (next != -1) {
                d0_2 item = (d0_2) items.get(next);
                items.remove(next);
                end = item.a;
            }
        }
        // With no later item, everything from position to the end is cleared. Example: length 20,
        // items at 5 and 9, position 5 clears indexes 5 to 9 and returns 10.
        if (end == -1) {
            int[] current = (int[]) primaryState;
            Arrays.fill(current, position, current.length, -1);
            return ((int[]) primaryState).length;
        }
        end++;
        int min = Math.min(end, ((int[]) primaryState).length);
        Arrays.fill((int[]) primaryState, position, min, -1);
        return min;
    }

    @Override
    public String getTitle() {
        UnpackBean bean = ((MainLineTask) primaryState).runner.api().fetchDetailPage();
        return bean != null ? bean.message : null;
    }

    public void clearCounts() {
        ((SparseIntArray) primaryState).clear();
    }

    /**
     * Kind 21 reads secondaryState, kinds 22 and 24 read primaryState, and any other kind must
     * hold a MainLineTask.
     */
    @Override
    public void setName(String text) {
        switch (kind) {
            case 21:
                ((GameBridge) ((TaskHost) secondaryState).bridge).report(text);
                return;
            case 22:
                ((GameBridge) ((DrugStockup) primaryState).bridge).report(text);
                return;
            case 24:
                ((AssistantTaskRunner) primaryState).report(text);
                return;
            default:
                ((MainLineTask) primaryState).runner.report(text);
                return;
        }
    }

    /**
     * Shares and overwrites the same flags object as findBoundedView.
     */
    public boolean isViewInBounds(View view) {
        T1.G_2 callback = (T1.G_2) primaryState;
        int parentStart = callback.e();
        int parentEnd = callback.d();
        int childStart = callback.c(view);
        int childEnd = callback.b(view);
        g0_2 flags = (g0_2) secondaryState;
        flags.b = parentStart;
        flags.c = parentEnd;
        flags.d = childStart;
        flags.e = childEnd;
        flags.a = 24579;
        return flags.a();
    }

    /**
     * The toast is posted to the handler so it is built on that handler's thread.
     */
    @Override
    public void showToast(String message) {
        AccountManager manager = (AccountManager) secondaryState;
        ToastTask task = new ToastTask((MainActivity) manager.owner, message, 0);
        ((Handler) manager.subject).post(task);
    }

    /**
     * Only kind 22 has cached vitals, and only once a positive maximum has been stored.
     */
    public o3.h_2 cachedVitals() {
        switch (kind) {
            case 22: {
                DrugStockup stockup = (DrugStockup) primaryState;
                o3.h_2 vitals;
                if (stockup.maxVital > 0) {
                    Integer current = stockup.currentVital;
                    Integer max = stockup.maxVital;
                    vitals = new o3.h_2(current, max);
                } else {
                    vitals = null;
                }
                return vitals;
            }
            default:
                return null;
        }
    }

    /**
     * A missing map entry throws NullPointerException naming the npcId.
     */
    public int npcMapId(int npcId) {
        int mapId;
        if (GlobalState.policy == LocaleInfo.NATIVE) {
            Number number = NativeData.mapOfNpc(npcId);
            Objects.requireNonNull(number, "NPC \u5730\u56fe\u7f3a\u5931 npcId=" + npcId);
            mapId = number.intValue();
        } else {
            Objects.requireNonNull((NpcMapEntry) ((Map) GlobalState.cache.entries).get(Integer.valueOf(npcId)),
                    "NPC \u5730\u56fe\u7f3a\u5931 npcId=" + npcId);
            mapId = 0;
        }
        return mapId;
    }

    @Override
    public boolean canContinue() {
        return AccountFightSupport.canContinue(((MainLineTask) primaryState).runner.api(), (UserData) secondaryState);
    }

    /**
     * Shifts marks right by count from start and sets the opened gap to -1. The last count entries
     * fall off the end of the array.
     */
    public void shiftForInsert(int start, int count) {
        int[] marks = (int[]) primaryState;
        if (marks != null && start < marks.length) {
            int end = start + count;
            ensureSize(end);
            int[] grown = (int[]) primaryState;
            System.arraycopy(grown, start, grown, end, grown.length - start - count);
            Arrays.fill((int[]) primaryState, start, end, -1);
            List items = (List) secondaryState;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    d0_2 item = (d0_2) items.get(index);
                    int itemPosition = item.a;
                    // Items at or after start move up by count, to stay aligned with the shifted
                    // marks.
                    if (itemPosition >= start) {
                        item.a = itemPosition + count;
                    }
                }
            }
        }
    }

    @Override
    public UnpackBean request(String text, int act, int target) {
        return ((ApiClient) primaryState).request(act, target, 0, 0, 0, 0, text, "", "");
    }

    /**
     * Shifts marks left by count over the removed range and fills the freed tail with -1.
     */
    public void shiftForRemove(int start, int count) {
        int[] marks = (int[]) primaryState;
        if (marks != null && start < marks.length) {
            int end = start + count;
            ensureSize(end);
            int[] grown = (int[]) primaryState;
            System.arraycopy(grown, end, grown, start, grown.length - start - count);
            int[] current = (int[]) primaryState;
            Arrays.fill(current, current.length - count, current.length, -1);
            List items = (List) secondaryState;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    d0_2 item = (d0_2) items.get(index);
                    int itemPosition = item.a;
                    if (itemPosition >= start) {
                        // Items inside the removed range are dropped. Items after it move down by
                        // count.
                        if (itemPosition < end) {
                            items.remove(index);
                        } else {
                            item.a = itemPosition - count;
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean checkCredentials(UserData account, String code) {
        return ((GameRequestSender) primaryState).callbacks.bridge.verify(account, code);
    }

    public void updateVitals(int current, int max) {
        switch (kind) {
            case 22: {
                DrugStockup stockup = (DrugStockup) primaryState;
                stockup.currentVital = current;
                stockup.maxVital = max;
                stockup.refresh();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void showError(String message) {
        SenderCallbacks callbacks = ((GameRequestSender) primaryState).callbacks;
        callbacks.bridge.manager.postMessage(callbacks.userData, message, false);
    }

    public void refreshAccount(UserData account) {
        SenderCallbacks callbacks = ((GameRequestSender) primaryState).callbacks;
        callbacks.bridge.manager.refreshAccount(account);
    }

    @Override
    public void reset() {
        ((MainLineTask) primaryState).runner.updateProgress(5, false);
    }

    /**
     * flag must be 4 or 8. It returns null when there is no record or the bit is not set, and
     * clears the bit it returns.
     */
    public T1.D_2 takeInfo(X_2 holder, int flag) {
        r.L arrayMap = (r.L) primaryState;
        int index = arrayMap.e(holder);
        if (index < 0) {
            return null;
        }
        h0_2 record = (h0_2) arrayMap.k(index);
        if (record != null) {
            int flags = record.a;
            if ((flags & flag) != 0) {
                int remaining = record.a = flags & ~flag;
                T1.D_2 info;
                if (flag == 4) {
                    info = record.b;
                } else {
                    if (flag != 8) {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    info = record.c;
                }
                // neither PRE nor POST left: recycle the record
                if ((remaining & 0xc) == 0) {
                    // The record is recycled even if bit 1 is still set, because only bits 4 and 8
                    // keep it alive.
                    arrayMap.i(index);
                    record.a = 0;
                    record.b = null;
                    record.c = null;
                    h0_2.d.c(record);
                }
                return info;
            }
        }
        return null;
    }

    @Override
    public void cancelTasks() {
        AccountManager manager = (AccountManager) secondaryState;
        UserData userData = (UserData) primaryState;
        ((TaskRunner5) manager.delegate).stop(userData);
    }

    /**
     * A mark counts only when its text is non-empty. A null message is evaluated as an empty
     * string.
     */
    public boolean checkMarkPolicy(UnpackBean bean) {
        ProxyHolder holder = new ProxyHolder(this, 16);
        String message = bean.message;
        UnpackBean.MarkInfo markInfo = bean.markInfo;
        String text;
        if (markInfo != null) {
            text = markInfo.text;
        } else {
            text = null;
        }
        int hasMark;
        if (text != null && text.length() > 0) {
            hasMark = 1;
        } else {
            hasMark = 0;
        }
        RunOutcome outcome = RunOutcome.resolveOutcome(message == null ? "" : message, 2, hasMark);
        String reason;
        int level;
        if (outcome instanceof RetryOutcome) {
            reason = "mark-missing";
            level = ((RetryOutcome) outcome).seconds;
        } else {
            if (outcome instanceof CombatLogger) {
                // On a pass with a mark, a null message becomes an empty string, so later readers
                // see a non-null value.
                if (hasMark != 0 && bean.message == null) {
                    bean.message = "";
                }
                return true;
            }
            reason = "policy-fail";
            // Every failing outcome other than RetryOutcome is reported at level 3.
            level = 3;
        }
        PolicyReporter.report(holder, reason, level);
        return false;
    }

    /**
     * Unlike sendRequest, this method returns null on proxy failure, an empty or missing result,
     * or a parse error.
     */
    @Override
    public UnpackBean findUnpackBean(int target) {
        GameRequestSender sender = (GameRequestSender) primaryState;
        StateSnapshot snapshot = new StateSnapshot();
        snapshot.typeId = 5;
        snapshot.subType = target;
        snapshot.count = 0;
        snapshot.flags = 1;
        snapshot.offset = 0;
        snapshot.size = 362;
        UserData userData = (UserData) secondaryState;
        Area area = userData.getArea();
        if (area != null) {
            snapshot.areaHref = area.href;
        }
        snapshot.accountId = userData.getId();
        snapshot.sid = userData.getSid();
        snapshot.userId = userData.getUserId();
        boolean proxy = userData.isProxy();
        UnpackBean bean = null;
        byte[] result;
        if (proxy) {
            ProxyItem item = ProxyPoolUtil.rotateProxy();
            // An item from Y() takes precedence over the account's own proxy item.
            ProxyItem proxyItem = item == null ? userData.getProxyItem() : item;
            try {
                result = sender.sendRequest(userData, snapshot, proxyItem).result;
            } catch (Exception e) {
                DiagLogger.failure("game.request.proxy", "\u4ee3\u7406\u8bf7\u6c42\u5931\u8d25 act=" + snapshot.typeId, e);
                return bean;
            }
        } else {
            GameActionResult actionResult = ProxyPoolUtil.syncSendWithLock(userData, new PendingRequest(sender, userData, snapshot));
            if (actionResult == null) {
                result = null;
            } else {
                result = actionResult.result;
            }
        }
        if (result != null && result.length != 0) {
            try {
                bean = sender.parser.parse(5, result);
            } catch (Exception e) {
                // an unparsable response yields null
            }
        }
        return bean;
    }

    /**
     * Returns an empty bean instead of throwing when the bytes cannot be parsed.
     */
    public UnpackBean parseSafely(int act, byte[] data) {
        try {
            return ((GameRequestSender) primaryState).parser.parse(act, data);
        } catch (Exception e) {
            return new UnpackBean();
        }
    }

    @Override
    public void onIdle() {
    }

    /**
     * Only the first tab is inspected. The first entry whose text passes the l0 check against the
     * fixed string triggers the handling. Without such an entry nothing happens.
     */
    public void handleCaptchaPrompt(UnpackBean bean) {
        TabInfo tabInfo = bean.tabInfo;
        if (tabInfo != null) {
            ArrayList<TabInfo.TabList> tabList = tabInfo.tabList;
            if (tabList != null && !tabList.isEmpty()) {
                TabInfo.TabList list = tabList.get(0);
                ArrayList<TabInfo.ListText> listText;
                if (list != null) {
                    listText = list.listText;
                } else {
                    listText = null;
                }
                if (list != null && listText != null) {
                    Iterator<TabInfo.ListText> iterator = listText.iterator();
                    TabInfo.ListText entry;
                    String entryText;
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        entry = iterator.next();
                        if (entry != null) {
                            entryText = entry.text;
                        } else {
                            entryText = null;
                        }
                    } while (entry == null || entryText == null
                            || !S4.i_2.l0(entryText, "\u9a8c\u8bc1\u7801\u9a8c\u8bc1\u767b\u5f55", false));
                    AccountManager manager = (AccountManager) primaryState;
                    StateSnapshot snapshot = new StateSnapshot();
                    snapshot.typeId = 6637;
                    snapshot.subType = 0;
                    // Act 6637 is sent through the first slot of manager.delegate for the same
                    // user before any of that user's tasks are cancelled.
                    TaskSlot slot = ((TaskSlot[]) manager.delegate)[0];
                    UserData userData = (UserData) manager.subject;
                    slot.sendRequest(userData, snapshot);
                    String prompt = e1.c_2.m(new StringBuilder().append(entryText), bean.message,
                            "\uff1b\u8bf7\u5728\u5f39\u51fa\u7684\u9a8c\u8bc1\u7801\u7a97\u53e3\u8f93\u5165\u77ed\u4fe1\u9a8c\u8bc1\u7801\uff08\u9f7f\u8f6e\u300c\u77ed\u4fe1\u9a8c\u8bc1\u767b\u5f55\u300d\u4ea6\u53ef\uff09\uff01");
                    String text = prompt == null ? "" : prompt;
                    AccountBridge bridge = (AccountBridge) manager.owner;
                    bridge.manager.postMessage(userData, text, false);
                    AccountManager target = bridge.manager;
                    ((TaskRunner5) target.delegate).stop(userData);
                    AccountManager logOwner = bridge.manager;
                    String key = ((app.task.AccountManager) logOwner.store).findKey(userData);
                    if (key == null) {
                        return;
                    }
                    MainActivity activity = (MainActivity) logOwner.owner;
                    // Each key is prompted once. A repeated key, or a null key, posts the message
                    // but shows no prompt.
                    if (!activity.promptedKeys.add(key)) {
                        return;
                    }
                    // The prompt is built on the UI thread because this method is reached from
                    // request threads.
                    activity.runOnUiThread(new PromptTask(activity, key, 0));
                }
            }
        }
    }

    /**
     * Returns null when the lookup fails or reports no positive maximum or a negative current
     * value. Valid values are also cached on the account.
     */
    @Override
    public o3.h_2 getStatus() {
        MainLineTask task = (MainLineTask) primaryState;
        o3.h_2 vitals = null;
        UserInfo userInfo;
        try {
            UnpackBean bean = task.runner.api().fetchUserInfo();
            if (bean != null) {
                userInfo = bean.userInfo;
            } else {
                userInfo = null;
            }
        } catch (Exception e) {
            DiagLogger.warn("task.mainline",
                    "\u8fdb\u6218\u524d\u8840\u91cf\u67e5\u8be2\u5931\u8d25\uff1a".concat(e.getClass().getSimpleName()));
            userInfo = null;
        }
        if (userInfo != null && userInfo.blood > 0) {
            int currentBlood = userInfo.currentBlood;
            if (currentBlood >= 0) {
                UserData userData = (UserData) secondaryState;
                userData.setLastKnownBlood(currentBlood);
                userData.setLastKnownMaxBlood(userInfo.blood);
                Integer current = userInfo.currentBlood;
                Integer max = userInfo.blood;
                vitals = new o3.h_2(current, max);
            }
        }
        return vitals;
    }

    /**
     * Runs after every sendRequest response and may swap it for a retried one. The result is never
     * null: every failed path ends in an empty array.
     */
    public byte[] recoverIfNeeded(UserData userData, byte[] result, int act) {
        try {
            AccountManager manager = (AccountManager) primaryState;
            GameRequestSender sender = (GameRequestSender) manager.store;
            // The skip flag is read and removed in one step, so it covers exactly one call.
            boolean skip = Objects.equals(sender.skipRecovery.get(), Boolean.TRUE);
            sender.skipRecovery.remove();
            byte[] bytes;
            if (skip) {
                bytes = result;
            } else {
                GameActionResult actionResult = new GameActionResult();
                actionResult.result = result;
                actionResult.sessionEpoch = AccountFightSupport.sessionOf(userData).epoch.startedAt;
                // Kind 14 holds the sender as primary state and the account as secondary state,
                // which replayLastRequest, notifyInfo, notifyError and refreshAccount rely on.
                TaskSlot slot = new TaskSlot(sender, 14, userData);
                byte[] received = actionResult.result;
                checkRecovery: {
                    // Non-empty responses start recovery only when bit 1 of the classified message
                    // is set. Otherwise the reused epoch is reset to -1 and the original bytes are
                    // returned.
                    if (received != null && received.length > 0) {
                        if ((NativeLoginHelper.checkSessionState(slot.parseSafely(act, received).message) & 1) == 0) {
                            AccountFightSupport.sessionOf(userData).reusedEpoch = -1L;
                            break checkRecovery;
                        }
                    } else if (act == 2 || act == 3 || act == 5 || act == 12 || act != 2050 && act != 310 && act != 1106) {
                        break checkRecovery;
                    }
                    // While recovery is blocked, the original response falls through to the end
                    // unchanged.
                    if (!StopSignal.getSessionGate(userData).isBlocked(System.currentTimeMillis())) {
                        SessionState state = AccountFightSupport.sessionOf(userData);
                        long sessionEpoch = actionResult.sessionEpoch;
                        if (sessionEpoch < 0L) {
                            RunOutcome.logInfo("session.reuse", "legacy-missing-epoch", "act=" + act);
                        }
                        byte[] retried = null;
                        // The epoch moved since this response was stamped, so the request is
                        // replayed on the newer session without logging in again.
                        if (sessionEpoch >= 0L && sessionEpoch != state.epoch.startedAt) {
                            RunOutcome.logInfo("session.reuse", "epoch-advanced", "observed=" + sessionEpoch + " current=" + state.epoch.startedAt);
                            AccountFightSupport.sessionOf(userData).reusedEpoch = -1L;
                            actionResult = slot.replayLastRequest();
                            if (actionResult != null) {
                                retried = actionResult.result;
                            }
                            if (retried != null && retried.length > 0) {
                                slot.showError("\u4f1a\u8bdd\u5df2\u7531\u5176\u5b83\u64cd\u4f5c\u66f4\u65b0\uff0c\u5df2\u7528\u65b0\u4f1a\u8bdd\u91cd\u8bd5\u5f53\u524d\u529f\u80fd\u3002");
                            } else if (actionResult == null) {
                                actionResult = new GameActionResult();
                                actionResult.result = new byte[0];
                            }
                        } else {
                            // Recording the current epoch as reused before locking lets other
                            // callers see which epoch this recovery is working on.
                            SessionState current = AccountFightSupport.sessionOf(userData);
                            current.reusedEpoch = current.epoch.startedAt;
                            ReentrantLock lock = AccountFightSupport.sessionOf(userData).lock;
                            lock.lock();
                            try {
                                // Without a user id no re-login is tried and the caller gets empty
                                // bytes.
                                if (userData.getUserId() <= 0) {
                                    slot.showNotice("\u89d2\u8272\u4fe1\u606f\u7f3a\u5931\uff0c\u65e0\u6cd5\u81ea\u52a8\u6062\u590d\u767b\u5f55\u72b6\u6001\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u89d2\u8272\u540e\u518d\u8fd0\u884c\u3002");
                                    actionResult = new GameActionResult();
                                    actionResult.result = new byte[0];
                                } else {
                                    // Identity fields are captured before recovery, which may
                                    // overwrite them, and are put back on every exit.
                                    int userId = userData.getUserId();
                                    int ranksId = userData.getRanksId();
                                    String name = userData.getName();
                                    String grade = userData.getGrade();
                                    try {
                                        // A light re-login is tried first. The second call, with
                                        // true, is the full re-login and runs only if the first
                                        // fails.
                                        boolean recovered = SessionRecovery.establishSession(userData, "recovery", false, sessionEpoch, slot);
                                        if (!recovered) {
                                            slot.showError("\u89d2\u8272\u91cd\u4e0a\u7ebf\u5931\u8d25\uff0c\u6b63\u5728\u5c1d\u8bd5\u5b8c\u6574\u91cd\u65b0\u767b\u5f55...");
                                            recovered = SessionRecovery.establishSession(userData, "recovery", true, sessionEpoch, slot);
                                        }
                                        if (!recovered) {
                                            actionResult = new GameActionResult();
                                            actionResult.result = new byte[0];
                                        } else {
                                            // Identity is restored before the account refresh and
                                            // the replay, so both use the original role. The
                                            // finally block restores it again if anything throws.
                                            SessionRecovery.restoreIdentity(userData, userId, ranksId, name, grade);
                                            slot.refreshAccount(userData);
                                            AccountFightSupport.sessionOf(userData).reusedEpoch = -1L;
                                            actionResult = slot.replayLastRequest();
                                            if (actionResult != null) {
                                                retried = actionResult.result;
                                            }
                                            if (retried != null && retried.length > 0) {
                                                slot.showError("\u767b\u5f55\u72b6\u6001\u5df2\u6062\u590d\uff0c\u7ee7\u7eed\u6267\u884c\u5f53\u524d\u529f\u80fd\u3002");
                                            } else {
                                                slot.showNotice("\u5df2\u5c1d\u8bd5\u6062\u590d\u767b\u5f55\u72b6\u6001\uff0c\u4f46\u5f53\u524d\u529f\u80fd\u8bf7\u6c42\u4ecd\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
                                                if (actionResult == null) {
                                                    actionResult = new GameActionResult();
                                                    actionResult.result = new byte[0];
                                                }
                                            }
                                        }
                                    } finally {
                                        SessionRecovery.restoreIdentity(userData, userId, ranksId, name, grade);
                                    }
                                }
                            } finally {
                                // The session lock is released on every path, including exceptions
                                // from recovery.
                                lock.unlock();
                            }
                        }
                    }
                }
                if (actionResult != null) {
                    bytes = actionResult.result;
                    if (bytes != null) {
                        return bytes;
                    }
                }
                bytes = new byte[0];
            }
            return bytes;
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unwrapped rather than wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The check and the put share the lock on secondaryState, so two contexts with the same key
     * cannot both register. A duplicate key returns false.
     */
    public boolean register(TaskContext context) {
        synchronized (secondaryState) {
            if (!((ConcurrentHashMap) primaryState).containsKey(context.laneKey)) {
                ((ConcurrentHashMap) primaryState).put(context.laneKey, context);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLoggedIn(UserData account) {
        ((AccountBridge) primaryState).manager.refreshAccount(account);
        ((boolean[]) secondaryState)[0] = true;
    }

    public void unregister(TaskContext context) {
        boolean removed;
        synchronized (secondaryState) {
            // Removal by key and context leaves a newer context under the same key in place. Scope
            // and channel are closed only when this context was actually removed.
            removed = ((ConcurrentHashMap) primaryState).remove(context.laneKey, context);
        }
        if (removed) {
            RunOutcome.closeScope(context.session);
            context.callback.close();
        }
    }

    @Override
    public boolean isRunning() {
        return ((UserData) primaryState).isStatus();
    }

    /**
     * Clears only bit 1 and leaves the record in the map even when no bits remain.
     */
    public void clearPreFlag(X_2 holder) {
        h0_2 record = (h0_2) ((r.L) primaryState).get(holder);
        if (record == null) {
            return;
        }
        record.a &= ~1;
    }

    /**
     * The result is recorded even when sendRequest returned an empty bean.
     */
    @Override
    public UnpackBean fetchBean(int act, int target) {
        StateSnapshot snapshot = new StateSnapshot();
        snapshot.typeId = act;
        snapshot.subType = target;
        ActionRecorder recorder = (ActionRecorder) primaryState;
        UnpackBean bean = recorder.slot.sendRequest((UserData) secondaryState, snapshot);
        recorder.record(act, bean);
        return bean;
    }

    /**
     * Searches holders from the end and marks only the last match with r.q_2.a, leaving the array
     * size unchanged. The map record is then reset and returned to h0_2.d.
     */
    public void removeHolder(X_2 holder) {
        r.p_2 holders = (r.p_2) secondaryState;
        int index = holders.j() - 1;
        while (index >= 0) {
            if (holder != holders.k(index)) {
                index--;
                continue;
            }
            Object[] values = holders.c;
            Object current = values[index];
            Object deleted = r.q_2.a;
            if (current != deleted) {
                values[index] = deleted;
                holders.a = true;
            }
            break;
        }
        h0_2 record = (h0_2) ((r.L) primaryState).remove(holder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            h0_2.d.c(record);
        }
    }

    @Override
    public void showNotice(String message) {
        SenderCallbacks callbacks = ((GameRequestSender) primaryState).callbacks;
        callbacks.bridge.manager.postMessage(callbacks.userData, message, true);
    }

    /**
     * Replays only when the last request belongs to this very UserData instance, compared by
     * identity. Otherwise it returns null.
     */
    public GameActionResult replayLastRequest() {
        GameRequestSender sender = (GameRequestSender) primaryState;
        UserData userData = (UserData) secondaryState;
        PendingRequest lastRequest = sender.lastRequest;
        if (lastRequest != null) {
            UserData account = (UserData) lastRequest.account;
            if (account == userData) {
                byte[] bytes = sender.resend(account, E4.d_2.a((StateSnapshot) lastRequest.snapshot), (RequestRoute) lastRequest.route);
                GameActionResult result = new GameActionResult();
                result.result = bytes;
                return result;
            }
        }
        return null;
    }

    /**
     * The message is always posted with the error flag. The diagnostic log gets a line only when
     * diff reports a change.
     */
    @Override
    public void logUserMessage(String message) {
        ((AccountManager) secondaryState).postMessage((UserData) primaryState, message, true);
        AccountManager manager = (AccountManager) secondaryState;
        UserData userData = (UserData) primaryState;
        String key = ((app.task.AccountManager) manager.store).findKey(userData);
        if (key != null) {
            app.task.AccountManager tracker = (app.task.AccountManager) manager.store;
            String change;
            // diff and the store of lastMessages run under one lock, so the same change is logged
            // once.
            synchronized (tracker) {
                change = tracker.appendLog(key, message);
                if (change != null) {
                    tracker.lastLogs.put(key, message);
                }
            }
            if (change != null) {
                DiagLogger.info("user.log", SecurityHelper.recordTag(key) + "\uff5c" + change);
            }
        }
    }

    /**
     * Stores value and notifies listener with the previous and new values. secondaryState is
     * rebuilt only when the text differs.
     */
    public void applyValue(R0.B_2 value, R0.G_2 listener) {
        boolean sameComposition = Objects.equals(value.c, ((R0.j) secondaryState).c());
        int textChanged = 1;
        boolean compositionChanged = !sameComposition;
        L0.f oldText = ((R0.B_2) primaryState).a;
        L0.f newText = value.a;
        boolean sameText = Objects.equals(oldText, newText);
        int selectionChanged = 0;
        long selection = value.b;
        if (!sameText) {
            secondaryState = new R0.j(newText, selection);
        } else if (!L0.J_2.a(((R0.B_2) primaryState).b, selection)) {
            ((R0.j) secondaryState).f(L0.J_2.e(selection), L0.J_2.d(selection));
            textChanged = 0;
            selectionChanged = 1;
        } else {
            textChanged = 0;
        }
        L0.J_2 composition = value.c;
        // A null composition resets the d and e fields of secondaryState to -1.
        if (composition == null) {
            R0.j buffer = (R0.j) secondaryState;
            buffer.d = -1;
            buffer.e = -1;
        } else {
            long range = composition.a;
            if (!L0.J_2.b(range)) {
                ((R0.j) secondaryState).e(L0.J_2.e(range), L0.J_2.d(range));
            }
        }
        // When the text changed, or only the composition changed, the composition is dropped from
        // both secondaryState and the stored value.
        if (textChanged != 0 || selectionChanged == 0 && compositionChanged) {
            R0.j buffer = (R0.j) secondaryState;
            buffer.d = -1;
            buffer.e = -1;
            value = R0.B_2.a(value, null, 0L, 3);
        }
        R0.B_2 previous = (R0.B_2) primaryState;
        primaryState = value;
        if (listener != null) {
            listener.a(previous, value);
        }
    }

    /**
     * Like A, but the character at the boundary itself must be non-whitespace, and a boundary at 0
     * is accepted.
     */
    @Override
    public int w(int offset) {
        do {
            N0.f segmenter = (N0.f) secondaryState;
            segmenter.a(offset);
            offset = ((BreakIterator) segmenter.e).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) primaryState).charAt(offset)));
        return offset;
    }

    /**
     * Kind 22 is active while not paused. Kind 24 follows the account status. Other kinds also
     * need the stop flag to be absent or false.
     */
    public boolean isActive() {
        switch (kind) {
            case 22:
                return !(Boolean) ((DrugStockup) primaryState).paused.getValue();
            case 24:
                return ((AssistantTaskRunner) primaryState).userData.isStatus();
            default:
                if (((AssistantTaskRunner) primaryState).userData.isStatus()) {
                    AtomicBoolean stopFlag = (AtomicBoolean) secondaryState;
                    if (stopFlag == null || !stopFlag.get()) {
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * Steps forward until the character before the boundary is not whitespace. It returns -1 when
     * there is no further boundary.
     */
    @Override
    public int x(int offset) {
        do {
            N0.f segmenter = (N0.f) secondaryState;
            segmenter.a(offset);
            offset = ((BreakIterator) segmenter.e).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) primaryState).charAt(offset - 1)));
        return offset;
    }

    public UnpackBean requestDetail(int act, int target, int index, int mode, String text) {
        switch (kind) {
            case 22:
                return ((ApiClient) secondaryState).request(act, target, index, mode, 0, 0, text, "", "");
            default:
                return ((ApiClient) secondaryState).request(act, target, index, mode, 0, 0, text, "", "");
        }
    }

    /**
     * The suspension marker is returned as is so the caller suspends. Any other outcome is
     * replaced by o3.p_2.a.
     */
    @Override
    public Object y(W4.f collector, s3.d_2 continuation) {
        C3.s_2 ref = new C3.s_2();
        W4.c_2 wrapper = new W4.c_2(ref, collector, (B3.n_2) secondaryState);
        Object outcome = ((W4.e_2) primaryState).y(wrapper, continuation);
        if (outcome == t3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return o3.p_2.a;
    }

    /**
     * Requires CaptureContext.current to hold a frame, because every parse is recorded there. The
     * FULL level also collects the parser's output.
     */
    public UnpackBean parseAndRecord(int act, byte[] data) {
        CaptureConfig config = CaptureConfig.current;
        if (config != null) {
            CaptureOptions options = config.options;
            if (options != null) {
                CaptureLevel level = options.level;
                if (level != null && level == CaptureLevel.FULL) {
                    ArrayList list = new ArrayList<>(16);
                    PacketParser parser = (PacketParser) secondaryState;
                    // The collector is attached only for this parse, and finally detaches it even
                    // if the parse throws.
                    parser.sink = new ResponseCollector(list);
                    UnpackBean bean;
                    try {
                        bean = parser.parse(act, data);
                    } finally {
                        ((PacketParser) secondaryState).sink = null;
                    }
                    // status is true for any non-empty input, even when the parse was incomplete.
                    bean.status = data.length != 0;
                    int length = data.length;
                    E3.a_2.O0(((CaptureFrame) CaptureContext.current.get()).recorder, act, bean.parseComplete, bean.status, bean.message, list,
                            length, bean.parseIncompleteReason);
                    return bean;
                }
            }
        }
        UnpackBean bean = ((PacketParser) secondaryState).parse(act, data);
        bean.status = data.length != 0;
        int length = data.length;
        E3.a_2.O0(((CaptureFrame) CaptureContext.current.get()).recorder, act, bean.parseComplete, bean.status, bean.message, null, length,
                bean.parseIncompleteReason);
        return bean;
    }

    /**
     * Steps forward to a boundary followed by non-whitespace. Reaching the end of the text returns
     * -1.
     */
    @Override
    public int z(int offset) {
        while (true) {
            N0.f segmenter = (N0.f) secondaryState;
            segmenter.a(offset);
            offset = ((BreakIterator) segmenter.e).following(offset);
            if (offset == -1) {
                return -1;
            }
            CharSequence text = (CharSequence) primaryState;
            if (offset == text.length()) {
                break;
            }
            if (!Character.isWhitespace(text.charAt(offset))) {
                return offset;
            }
        }
        return -1;
    }

    /**
     * Both states stay null until the caller assigns them.
     */
    public TaskSlot(int kind, boolean flag) {
        this.kind = kind;
    }

    public TaskSlot(B3.k_2 factory) {
        kind = 2;
        primaryState = factory;
        secondaryState = new ConcurrentHashMap<>();
    }

    public TaskSlot(G_2 manager) {
        kind = 1;
        primaryState = new CopyOnWriteArrayList<>();
        secondaryState = manager;
    }

    public TaskSlot(T1.G_2 callback) {
        kind = 17;
        primaryState = callback;
        g0_2 flags = new g0_2();
        flags.a = 0;
        secondaryState = flags;
    }

    public TaskSlot(AssistantTaskRunner runner, AtomicBoolean stopFlag) {
        kind = 26;
        primaryState = runner;
        secondaryState = stopFlag;
    }

    /**
     * Kind 0 covers both this constructor and the Animation one. They differ only in which state
     * is null.
     */
    public TaskSlot(Animator animator) {
        kind = 0;
        primaryState = null;
        secondaryState = animator;
    }

    public TaskSlot(Animation animation) {
        kind = 0;
        primaryState = animation;
        secondaryState = null;
    }

    public TaskSlot(ClassLoader classLoader) {
        kind = 28;
        primaryState = classLoader;
        secondaryState = new E4.d_2();
    }

    public TaskSlot(Object primary, int kind, Object secondary) {
        this.kind = kind;
        primaryState = primary;
        secondaryState = secondary;
    }

    public TaskSlot(List items) {
        kind = 19;
        p3.y_2 empty = p3.y_2.a;
        primaryState = items;
        secondaryState = empty;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
