/*
 * Groups many no-argument factories and side-effecting actions behind one Function0, and the
 * variant given at construction picks which one runs. e() only delegates to invoke, so the same
 * object also serves the second interface. Some branches create a fresh object on every call:
 * receivers, a runner backed by an eight-thread pool, or logger factories. Others return the
 * current time, read policy or cached configuration, or report daily upload statistics. The rest
 * register dialog content or run UI actions and return Unit.
 */
package app.bridge;

import kotlin.jvm.functions.Function0;

import state.LocalColorKey;

import app.account.ui.AccountScreen;
import app.account.ui.DialogComposable;
import app.account.ui.HandleContentLambda;
import app.assistant.AssistantUtils;
import app.auth.OnlineAuthGuard;
import app.bulletin.BulletinRegistry;
import app.bulletin.DialogComponents;
import app.diag.DiagUploader;
import app.diag.Values;
import app.keepalive.AppHelpers;
import app.loading.AppStateStore;
import app.task.NamedThreadFactory2;
import app.task.OwnedTaskRunner;
import app.update.ApiConfig;
import app.update.ConfigRegistry;
import app.util.CommonUtils;

import theme.LoggerFactoryA;
import theme.LoggerFactoryB;
import theme.LoggerFactoryC;

import wechat.GameReceiver;

import u.ColorState;

import composable.ComposeBlock;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.security.NativeGuard;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * No-argument supplier; the value produced is chosen by {@link #variant}.
 */
public final class StartupSupplier implements Function0, B3.a_2 {


    /**
     * Values 0 to 28 each have a branch; any other value yields a new LoggerFactoryB.
     */
    public final int variant;

    public StartupSupplier(int variant) {
        this.variant = variant;
    }

    @Override // B3.a_2
    public final Object e() {
        return invoke();
    }

    /**
     * Each call re-evaluates its branch, so factory variants hand out a new instance every time
     * rather than a shared one.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Map map;
        switch (this.variant) {
            case 0:
                AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
                return new GameReceiver();
            // Variants 1, 4, 5, 6, 9, 10 and 11 all return the current wall-clock time in
            // milliseconds as a Long, read anew on each call.
            case 1:
                return Long.valueOf(System.currentTimeMillis());
            case 2:
                Object taskCount = OwnedTaskRunner.taskCount;
                // Every call creates a new pool of 8 threads from NamedThreadFactory2(0); the
                // not-null check fails fast if no pool comes back.
                ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(8, new NamedThreadFactory2(0));
                Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "newFixedThreadPool(...)");
                return new OwnedTaskRunner(newFixedThreadPool);
            case 3:
                return new GameReceiver();
            case 4:
                return Long.valueOf(System.currentTimeMillis());
            case 5:
                return Long.valueOf(System.currentTimeMillis());
            case 6:
                return Long.valueOf(System.currentTimeMillis());
            case 7:
                Values values = Values.DEFAULT;
                // Without a policy JSON, the default values are returned and nothing is parsed.
                JSONObject jSONObject = OnlineAuthGuard.getPolicy().json;
                if (jSONObject == null) {
                    return Values.DEFAULT;
                }
                HashMap hashMap = new HashMap();
                // Only keys listed in Values.KEYS that the policy actually contains are copied;
                // for example, a policy holding just one known key yields a one-entry map for
                // parseLogConfig.
                for (String str : (List<String>) Values.KEYS) {
                    if (jSONObject.has(str)) {
                        hashMap.put(str, jSONObject.opt(str));
                    }
                }
                return AppHelpers.parseLogConfig(hashMap);
            case 8:
                AppContext drugChoice = DiagUploader.session;
                // The session's clock is used when a session with a clock exists; otherwise the
                // system time is used.
                Function0 clock = drugChoice != null ? (Function0) drugChoice.clock : null;
                long longValue = clock != null ? ((Number) clock.invoke()).longValue() : System.currentTimeMillis();
                synchronized (DiagUploader.STATS_LOCK) {
                    // The counters are rolled to that time and then read inside STATS_LOCK, so all
                    // three figures come from one consistent state.
                    DiagUploader.rollDailyCounters(longValue);
                    map = new LinkedHashMap(3);
                    map.put("uploadAttempts", Long.valueOf(DiagUploader.uploadsToday));
                    map.put("uploadSucceeded", Long.valueOf(DiagUploader.successesToday));
                    long attempts = DiagUploader.uploadsToday;
                    // The rate is a percentage cut to one decimal by integer division: 3 successes
                    // of 7 attempts gives 3000 / 7 = 428, then 42.8. Zero attempts gives null,
                    // which avoids dividing by zero.
                    map.put("uploadSuccessRate", attempts > 0 ? Double.valueOf((DiagUploader.successesToday * 1000) / attempts / 10.0d) : null);
                }
                return map;
            case 9:
                return Long.valueOf(System.currentTimeMillis());
            case 10:
                return Long.valueOf(System.currentTimeMillis());
            case 11:
                return Long.valueOf(System.currentTimeMillis());
            case 12:
                HashMap entries = ConfigRegistry.entries;
                // Looks up the cached value under the key, passing the configured community image
                // as the second argument; variant 13 does the same for the support image.
                return CommonUtils.getCachedValue("communityImageUrl", ApiConfig.communityImage);
            case 13:
                HashMap entries2 = ConfigRegistry.entries;
                return CommonUtils.getCachedValue("supportImageUrl", ApiConfig.supportImage);
            case 14:
                return Boolean.valueOf(NativeGuard.isNativeAvailable());
            case 15:
                return Unit.INSTANCE;
            case 16:
                ColorState colorState = DialogComponents.dialogEasing;
                return Unit.INSTANCE;
            case 17:
                BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                // Wraps a content lambda built from two ids in a ComposeBlock and registers it;
                // variant 18 does the same with a different pair of ids.
                HandleContentLambda handleContentLambda = new HandleContentLambda(2131755126, 2131755125, 0);
                BulletinRegistry.register(new ComposeBlock(635836753, handleContentLambda, true));
                return Unit.INSTANCE;
            case 18:
                BulletinRegistry bulletinRegistry2 = BulletinRegistry.instance;
                HandleContentLambda handleContentLambda2 = new HandleContentLambda(2131755556, 2131755555, 0);
                BulletinRegistry.register(new ComposeBlock(635836753, handleContentLambda2, true));
                return Unit.INSTANCE;
            case 19:
                // Variants 19 to 23 each pass their own pair of ids to AccountScreen.runOnUi and
                // then return Unit.
                AccountScreen.runOnUi(2131755789, 2131755788);
                return Unit.INSTANCE;
            case 20:
                AccountScreen.runOnUi(2131755115, 2131755114);
                return Unit.INSTANCE;
            case 21:
                AccountScreen.runOnUi(2131755711, 2131755710);
                return Unit.INSTANCE;
            case 22:
                AccountScreen.runOnUi(2131755799, 2131755798);
                return Unit.INSTANCE;
            case 23:
                AccountScreen.runOnUi(2131755469, 2131755468);
                return Unit.INSTANCE;
            case 24:
                BulletinRegistry bulletinRegistry3 = BulletinRegistry.instance;
                BulletinRegistry.register(DialogComposable.DIALOG_LAMBDA);
                return Unit.INSTANCE;
            case 25:
                LocalColorKey localKey = AppStateStore.appStateStore;
                // Variant 25 always returns null.
                return null;
            case 26:
                return new LoggerFactoryA();
            case 27:
                return new androidx.lifecycle.M_2(7);
            case 28:
                return new LoggerFactoryC();
            default:
                return new LoggerFactoryB();
        }
    }

}
