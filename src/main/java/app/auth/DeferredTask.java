/*
 * Runnable whose behaviour depends on kind. Kind 0 is the online authorization loop: it re-reads
 * the card, asks the server for its status, installs the native lease on success, and counts
 * rejections and network failures until the guard stops or the grace period runs out. Kind 1 tells
 * a snapshot of init listeners whether loading succeeded. Kind 2 smooth-scrolls a RecyclerView,
 * and any other kind passes param to a TypefaceHolder callback. Each constructor fixes kind,
 * target and param together, and run casts target according to kind.
 */
package app.auth;

import app.bridge.AppBridge;
import app.cache.CardCache;
import app.card.SecureCardStore;
import app.common.StringResources;
import app.compose.util.ComposeUtils;
import app.content.ContentInfoWrapper;
import app.font.TypefaceHolder;
import app.result.ResponseResult;
import app.runner.TaskRunner;
import app.security.SecurityHelper;
import app.strings.TextMetrics;
import app.task.AccountManager;
import app.util.CommonUtils;
import app.widget.LayoutManagerBase;
import text.StringUtils;
import text.glyph.InitListener;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.security.NativeGuard;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

// 按 kind 分派的多用途 Runnable：0 在线授权守护，1 初始化回调分发，2 平滑滚动，其他为结果回调。
public final class DeferredTask implements Runnable {

    /**
     * Fixed at construction and read only in the switch in run, so it decides how target is cast.
     */
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind: the guard generation for 0, the load state for 1 (1 means
     * loaded), the scroll position for 2, and the result value otherwise.
     */
    public final int param;

    /**
     * Argument order here is (param, kind, target). The caller must pass a target whose type
     * matches the chosen kind, or run fails on the cast.
     */
    public DeferredTask(int param, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.param = param;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1: {
                ArrayList items = (ArrayList) this.target;
                int size = items.size();
                // Only a state of exactly 1 counts as success. Any other value calls onFailed on
                // every listener.
                if (this.param != 1) {
                    for (int i = 0; i < size; i++) {
                        ((InitListener) items.get(i)).onFailed();
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        ((InitListener) items.get(i)).onLoaded();
                    }
                }
            }
            break;
            case 0: {
                // 在线启动授权，在后台拉取策略并定期复验。
                AppBridge host = (AppBridge) this.target;
                // The loop keeps running only while the guard is active and its generation still
                // equals this value, so starting a newer generation makes this loop exit at its
                // next check.
                int generation = this.param;

                // 拉取策略并按间隔向云端复验授权。
                int deny_stage = 0;
                int network_stage = 0;
                long failureStart = -1L;
                do {
                    if (!(OnlineAuthGuard.active && OnlineAuthGuard.generation == generation))
                        return;
                    AuthPolicy authpolicy = OnlineAuthGuard.getPolicy();
                    // A failed environment check stops the guard with true as the flag. Running
                    // out of the grace period further down passes false.
                    if (!CommonUtils.isEnvironmentSafe((MainActivity) host.state)) {
                        SecurityHelper.logWarning("auth.integrity", "在线守护终止 reason=integrity");
                        OnlineAuthGuard.stopAndReport(host, true);
                        return;
                    }
                    SecureCardStore secureCardStore = ((MainActivity) host.state).authRepository;
                    if (secureCardStore == null)
                        C3.k_2.i("authRepository");
                    String s = secureCardStore.refreshCard();
                    // A card shorter than 32 characters is reported as state 3, not sent to the
                    // server, and retried after 5 s with all counters reset.
                    if (TextMetrics.lengthOf(s) < 32) {
                        if (!OnlineAuthGuard.updateAuthState(generation, 3, null, null))
                            return;
                        if (!OnlineAuthGuard.sleepInterruptibly(5000L))
                            return;
                        // 卡密过短时重新开始一轮，失败计数清零。
                        deny_stage = 0;
                        network_stage = 0;
                        failureStart = -1L;
                        continue;
                    }
                    s = StringUtils.trim(s).toString();
                    // When C3.k_2.a returns true for the card and the stored rejectedCard, no
                    // request is made. The loop only waits one policy interval, then checks again.
                    if (C3.k_2.a(s, OnlineAuthGuard.authState.rejectedCard)) {
                        if (OnlineAuthGuard.sleepInterruptibly(authpolicy.intervalMillis))
                            continue;
                        return;
                    }
                    // 请求云端复验授权状态，成功时导入 native 授权租约。
                    String authorizationJson = null;
                    boolean requestFailed = false;
                    // Decision codes used below: 0 means authorized, 1 means the server refused
                    // with a message, and 2 means a network-like failure. A thrown request counts
                    // as 2.
                    try {
                        authorizationJson = AuthClient.requestAuthorization(
                            (MainActivity) host.state,
                            "/api/v1/assistant/auth/status",
                            2,
                            s,
                            null,
                            new LinkedHashMap(),
                            "/api/v1/assistant/auth/challenge"
                        );
                    } catch (Throwable e) {
                        SecurityHelper.logError("auth.online", "在线授权状态请求异常", e);
                        requestFailed = true;
                    }
                    AuthDecision networkAuthDecision;
                    if (requestFailed) {
                        networkAuthDecision = new AuthDecision(2, null);
                    } else {
                        ResponseResult result = StringResources.parseStatus(authorizationJson);
                        // A success response counts only if host.state is a Context and the native
                        // code accepts the lease key and signature. A throw or a false return is
                        // downgraded to code 2, so it falls under the grace period instead of the
                        // rejection path.
                        if (result instanceof PriorityKeyFn) {
                            boolean installed;
                            try {
                                MainActivity context = (MainActivity) host.state;
                                byte[] plainBytes = ((PriorityKeyFn) result).leaseKey;
                                byte[] signatureBytes = ((PriorityKeyFn) result).leaseSignature;
                                installed = context instanceof Context
                                        && NativeGuard.installAuthLease(context, plainBytes, signatureBytes);
                            } catch (Throwable th) {
                                installed = false;
                            }
                            if (!installed) {
                                SecurityHelper.logWarning("auth.integrity", "运行授权租约缺失或 native 验签失败，按网络异常处理");
                                networkAuthDecision = new AuthDecision(2, null);
                            } else {
                                networkAuthDecision = new AuthDecision(0, null);
                            }
                        } else if (result instanceof LaneState) {
                            SecurityHelper.logWarning("auth.online", "在线授权状态响应异常，按网络异常处理");
                            networkAuthDecision = new AuthDecision(2, null);
                        } else if (result instanceof AuthRejected) {
                            String message = ((AuthRejected) result).message;
                            SecurityHelper.logWarning("auth.online", "在线校验被服务端明确拒绝 msg=" + message);
                            networkAuthDecision = new AuthDecision(1, message);
                        } else {
                            // Any other result type throws out of run, ending the loop.
                            throw new H0.e_2(0);
                        }
                    }
                    AuthDecision networkResult = networkAuthDecision;
                    // The state update also records the card. A false return ends the loop before
                    // any counting or sleeping.
                    if (!OnlineAuthGuard.updateAuthState(generation, networkResult.code, networkResult.message, s)) return;
                    if (networkResult.code != 0) {
                        // Network streak example: a policy grace of 10000 ms is raised to 30000. A
                        // first failure at elapsedRealtime 100000 opens the streak, and a failure
                        // at 131000 gives 31000 elapsed, which stops the guard. The log prints the
                        // policy's own value, not the raised one.
                        if (networkResult.code != 1) {
                                network_stage++;
                                long now = SystemClock.elapsedRealtime();
                                if (failureStart < 0L) failureStart = now;
                                long elapsedMillis = now - failureStart;
                                long graceMillis = StringResources.atLeast(authpolicy.graceMillis, 30000L);
                            SecurityHelper.logWarning("auth.online", "在线校验连续网络异常 networkFailures=" + network_stage + " elapsedMillis=" + StringResources.atLeast(elapsedMillis, 0L) + " graceMillis=" + authpolicy.graceMillis);
                            if (failureStart >= 0L && now >= failureStart && elapsedMillis >= graceMillis) {
                                OnlineAuthGuard.stopAndReport(host, false);
                                return;
                            }
                        } else {
                            deny_stage++;
                            SecurityHelper.logWarning("auth.online", "在线校验被服务端拒绝 failures=" + deny_stage);
                            // Cleanup runs only on the first rejection in a row: it clears the
                            // native lease, persists the card store, stops running tasks and the
                            // account refresh, then posts the denial reason to the UI thread.
                            // Later rejections only add to the count.
                            if (deny_stage == 1) {
                                OnlineAuthGuard.clearNativeLease();
                                try {
                                    SecureCardStore repository = ((MainActivity) host.state).authRepository;
                                    if (repository == null)
                                        C3.k_2.i("authRepository");
                                    repository.persist();
                                } catch (Throwable error) {
                                    SecurityHelper.logError("auth.online", "拒绝后清理授权状态失败", error);
                                }
                                try {
                                    ((TaskRunner) host.holder).stopAll();
                                    ((AccountManager) host.extra).cancelRefresh();
                                } catch (Throwable error) {
                                    SecurityHelper.logError("auth.online", "拒绝后停止任务失败", error);
                                }
                                String message = OnlineAuthGuard.getDenialReason();
                                ((MainActivity) host.state).runOnUiThread(new RecoveryLogTag(host, 0, message));
                            }
                            // A rejection closes any network failure streak, so the grace period
                            // starts over at the next network failure.
                            network_stage = 0;
                            failureStart = -1L;
                        }
                    } else {
                        if (deny_stage > 0 || network_stage > 0) {
                            SecurityHelper.logInfo("auth.online", "在线校验恢复 failures=" + deny_stage + " networkFailures=" + network_stage);
                        }
                        // The card is cached as verified only when host.state is a Context. Errors
                        // there are ignored so that a cache failure does not stop the loop.
                        try {
                            MainActivity mainActivity = (MainActivity) host.state;
                            if (mainActivity instanceof Context) {
                                CardCache.saveVerifiedCard(mainActivity, s);
                            }
                        } catch (Throwable ignored) {
                        }
                        deny_stage = 0;
                        network_stage = 0;
                        failureStart = -1L;
                    }
                    long authInterval = authpolicy.intervalMillis;
                    // After a network failure the wait backs off. The interval is raised to at
                    // least 5000 ms, and the first failure waits 5000 ms. From the second failure
                    // on, 5000 is shifted left by network_stage - 1, clamped to 0..4: the third
                    // failure gives 5000 << 2 = 20000 ms. Every wait is bounded by the interval,
                    // so with a 60000 ms interval the fifth failure waits 60000 ms instead of
                    // 80000.
                    if (networkResult.code == 2) {
                        authInterval = StringResources.atLeast(authInterval, 5000L);
                        long backoff;
                        if (network_stage <= 1) {
                            backoff = StringResources.atMost(5000L, authInterval);
                        } else {
                            long scaled = 5000L * (1L << StringResources.clamp(network_stage - 1, 0, 4));
                            backoff = StringResources.atMost(scaled, authInterval);
                        }
                        if (!OnlineAuthGuard.sleepInterruptibly(backoff)) return;
                    } else if (!OnlineAuthGuard.sleepInterruptibly(authInterval)) return;
                } while (true);
            }
            case 2: {
                RecyclerView recyclerView = ((com.google.android.material.datepicker.l_2) this.target).k0;
                // No scroll happens while the view's G flag is set. Without a layout manager the
                // request is dropped after logging an error.
                if (!recyclerView.G) {
                    LayoutManagerBase layoutManager = recyclerView.w;
                    if (layoutManager == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                    } else {
                        layoutManager.smoothScrollTo(recyclerView, this.param);
                    }
                }
                break;
            }
            default: {
                TypefaceHolder typefaceHolder = (TypefaceHolder) ((ContentInfoWrapper) this.target).callback;
                // A null callback means the result is dropped without error.
                if (typefaceHolder != null) {
                    typefaceHolder.onResult(this.param);
                    break;
                }
            }
        }
    }


    /**
     * Starts one guard loop bound to a generation. The loop reads the activity, the task runner
     * and the account manager from the bridge.
     */
    public DeferredTask(int generation, AppBridge activityPolicy) {
        this.kind = 0;
        this.param = generation;
        this.target = activityPolicy;
    }

    public DeferredTask(List callbacks, int state, Throwable error) {
        this.kind = 1;
        // The list is checked for null before it is copied. Because the copy is taken now,
        // listeners added to the caller's list later are not notified.
        ComposeUtils.checkNotNull(callbacks, "initCallbacks cannot be null");
        this.target = new ArrayList(callbacks);
        this.param = state;
    }
}
