package app.game.util;

import app.assistant2.AssistantUtils;
import app.bridge.AccountChannels;
import app.cache2.CacheFactory;
import app.dialog.HashMixer;
import app.fairy.FunctionKind;
import app.fairy.ItemCategory;
import app.fight.Logger;
import app.fight.TaskScope;
import app.fight.TaskScopes;
import app.font.FontFlags;
import app.font.FontWeight;
import app.font.NamedFontFamily;
import app.font.TypefaceFactory;
import app.keepalive.AppHelpers;
import app.keepalive.ModelClass;
import app.locale.LocaleKey;
import app.locale.LocaleProvider;
import app.locale.LocaleStore;
import app.log.CrashState;
import app.net.HttpClients;
import proxy.util.Defaults;
import app.proxy.ProbeInfo;
import app.proxy.ProxyCache;
import app.proxy.SessionListener;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.bridge.AppContext;
import app.task.AccountManager;
import app.task.TaskExecutors;
import app.transport.AuthHolder;
import app.util.CharClassifier;
import app.util.CommonUtils;
import app.viewmodel.CacheViewModel;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import call.HttpCall;
import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.ProxyItem;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.OtherOption;
import com.caltavik.xiyou.game.model.Area;
import com.caltavik.xiyou.game.model.GameActionResult;
import common.FileUtils;
import core.HeaderBuilder;
import core.Intrinsics;
import fragment.ManagerViewModel;
import helper.StringBuilders;
import http.EmptyState;
import http.HttpClient;
import http.Response;
import http.ResponseBody;
import proxy.util.ProxyPoolUtil;
import stream.GzipSource;
import stream.InflaterSource;
import stream.RealBufferedSource;
import stream.Source;
import text.StringUtils;
import text.StringsKt;
import transition.AlphaCompat;
import transition.MatrixCompat;
import util.CollectionUtils;
import util.EmptyLists;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.PasswordAuthentication;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

/**
 * One class serves several unrelated callbacks: logging, locale lookup, typeface creation,
 * profile-install reporting and ViewModel creation. The constructors fix variant, to 18 when built
 * from a Context and to 28 when built from a RecyclerView, and only create() reads it.
 */
public class GameNetworkUtils implements Logger, ViewModelProvider.Factory, TypefaceFactory, CacheFactory, LocaleProvider {
    public static boolean alphaApiAvailable = true;
    public static GameNetworkUtils instance = null;
    public static boolean inverseMatrixApiAvailable = true;
    public static boolean matrixApiAvailable = true;
    public static Method setFrameMethod = null;
    public static boolean setFrameLookedUp = false;
    public static Field viewFlagsField = null;
    public static boolean viewFlagsLookedUp = false;
    public final int variant;

    @Override // app.locale.LocaleProvider
    public Locale forLanguageTag(String str) {
        Locale forLanguageTag = Locale.forLanguageTag(str);
        // Locale.forLanguageTag does not throw on a malformed tag. It returns the undetermined
        // locale, so the bad tag is logged here and that locale is still returned.
        if (Intrinsics.areEqual(forLanguageTag.toLanguageTag(), "und")) {
            Log.e("Locale", "The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.");
        }
        return forLanguageTag;
    }

    @Override // app.font.TypefaceFactory
    public Typeface createDefaultTypeface(FontWeight fontWeight, int fontStyle) {
        return createTypeface((String) null, fontWeight, fontStyle);
    }

    @Override // app.font.TypefaceFactory
    public Typeface createTypeface(NamedFontFamily name, FontWeight fontWeight, int fontStyle) {
        return createTypeface(name.familyName, fontWeight, fontStyle);
    }

    @Override // app.fight.Logger
    public void debug(String tag, String tx, String details) {
        StringBuilder sb = new StringBuilder();
        sb.append("state=");
        sb.append(tx);
        if (details != null && details.length() != 0) {
            sb.append(' ');
            sb.append(details);
        }
        String sb2 = sb.toString();
        Intrinsics.checkExpressionValue(sb2, "toString(...)");
        ConcurrentHashMap cache = CacheHolder.cache;
        SecurityHelper.logInfo(tag, sb2);
    }

    @Override // app.fight.Logger
    public void error(String tag, String message, Throwable error) {
        ConcurrentHashMap cache = CacheHolder.cache;
        SecurityHelper.logError(tag, message, error);
    }

    @Override // app.fight.Logger
    public void info(String tag, String tx, String details) {
        ConcurrentHashMap cache = CacheHolder.cache;
        SecurityHelper.logState(tag, tx, details);
    }

    @Override // app.locale.LocaleProvider
    public LocaleStore getLocaleStore() {
        return new LocaleStore(FileUtils.singletonList(new LocaleKey(Locale.getDefault())));
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass) {
        // Variant 13 yields a ManagerViewModel and every other variant a CacheViewModel. The
        // requested modelClass is not consulted.
        switch (this.variant) {
            case 13:
                return new ManagerViewModel(true);
            default:
                return new CacheViewModel();
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Both branches delegate to the one-argument create, so the creation extras have no
        // effect.
        switch (this.variant) {
            case 13:
                return create(modelClass);
            default:
                return create(modelClass);
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(ModelClass modelClass, CreationExtras extras) {
        int variant = this.variant;
        return StringBuilders.createViewModel(this, modelClass, extras);
    }

    @Override // app.cache2.CacheFactory
    public void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override // app.cache2.CacheFactory
    public void onResultReceived(int profileSource, Serializable diagnosticCode) {
        String str;
        // Codes 9 and any unlisted code log an empty message.
        switch (profileSource) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // For codes 6, 7 and 8, diagnosticCode is cast to Throwable, so callers must pass a
        // Throwable or null there or the cast throws ClassCastException.
        if (profileSource == 6 || profileSource == 7 || profileSource == 8) {
            Log.e("ProfileInstaller", str, (Throwable) diagnosticCode);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    /**
     * After the first NoSuchMethodError the static flag stays false for the whole process, and
     * every later call goes straight to the plain View method.
     */
    public float getAlphaCompat(View view) {
        if (alphaApiAvailable) {
            try {
                return AlphaCompat.get(view);
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        return view.getAlpha();
    }

    public boolean isValidSequence(CharSequence sequence) {
        return false;
    }

    public void setAlphaCompat(View view, float f) {
        if (alphaApiAvailable) {
            try {
                AlphaCompat.set(view, f);
                return;
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        view.setAlpha(f);
    }

    /**
     * Unlike the alpha helpers there is no fallback. Once the compat method is found missing, this
     * and later calls do nothing.
     */
    public void setAnimationMatrixCompat(View view, Matrix matrix) {
        if (matrixApiAvailable) {
            try {
                MatrixCompat.setAnimationMatrix(view, matrix);
                return;
            } catch (NoSuchMethodError e) {
                matrixApiAvailable = false;
            }
        }
    }

    /**
     * View.setFrame is looked up by reflection only once per process, even if the lookup fails.
     * After a failed lookup, every call quietly does nothing.
     */
    public void setFrameCompat(View view, int i, int i2, int i3, int i4) {
        if (!setFrameLookedUp) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e);
            }
            setFrameLookedUp = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4));
            } catch (IllegalAccessException | InvocationTargetException e2) {
                // An exception thrown by setFrame itself is rethrown wrapped in a
                // RuntimeException. An IllegalAccessException is dropped.
                if (e2 instanceof InvocationTargetException) {
                    throw new RuntimeException(((InvocationTargetException) e2).getCause());
                }
            }
        }
    }

    public void setInverseMatrixCompat(View view, Matrix matrix) {
        if (inverseMatrixApiAvailable) {
            try {
                MatrixCompat.setInverseMatrix(view, matrix);
                return;
            } catch (NoSuchMethodError e) {
                inverseMatrixApiAvailable = false;
            }
        }
    }

    /**
     * The mViewFlags field is resolved once, like setFrame. If it is missing, the call has no
     * effect.
     */
    public void setViewFlagsCompat(View view, int i) {
        if (!viewFlagsLookedUp) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsLookedUp = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // keep every flag except the visibility bits, then apply the new visibility
                field.setInt(view, i | (field.getInt(view) & (-13)));
            } catch (IllegalAccessException e2) {
            }
        }
    }

    public GameNetworkUtils(int variant) {
        this.variant = variant;
    }

    public GameNetworkUtils(Context context) {
        this.variant = 18;
        Context applicationContext = context.getApplicationContext();
    }

    public GameNetworkUtils(RecyclerView viewModel) {
        this.variant = 28;
    }

    public static String ensureNonEmpty(String rawCardName) {
        // Null input, and input for which HashMixer.hashOf gives 0, gets the default name without
        // any parsing.
        if (rawCardName == null || HashMixer.hashOf(rawCardName) == 0) {
            return "未命名仙宠";
        }
        // A leading "仙宠:" label (either colon width) and a trailing "(出战)" marker (either bracket
        // width) are stripped. For example, "仙宠：小白 （出战）" becomes "小白". If nothing is left, the
        // default name is returned.
        String input = StringUtils.trim(rawCardName).toString();
        Pattern compile = Pattern.compile("^仙宠\\s*[：:]\\s*");
        Intrinsics.checkExpressionValue(compile, "compile(...)");
        Intrinsics.checkParameter(input, "input");
        String replaceFirst = compile.matcher(input).replaceFirst("");
        Intrinsics.checkExpressionValue(replaceFirst, "replaceFirst(...)");
        Pattern compile2 = Pattern.compile("\\s*[（(]\\s*出战\\s*[）)]\\s*$");
        Intrinsics.checkExpressionValue(compile2, "compile(...)");
        String replaceAll = compile2.matcher(replaceFirst).replaceAll("");
        Intrinsics.checkExpressionValue(replaceAll, "replaceAll(...)");
        String obj = StringUtils.trim(replaceAll).toString();
        return obj.length() == 0 ? "未命名仙宠" : obj;
    }

    /**
     * Users without an OtherOption sort as order 0.
     */
    public static final int getOrderNo(UserData userData) {
        OtherOption otherOption = userData.getOtherOption();
        if (otherOption == null) {
            return 0;
        }
        return otherOption.orderNo;
    }

    /**
     * After this call the user always holds an OtherOption. The returned object is the one stored
     * on the user, so edits to it are kept.
     */
    public static final OtherOption getOrCreateOtherOption(UserData userData) {
        OtherOption otherOption = userData.getOtherOption();
        if (otherOption != null) {
            return otherOption;
        }
        OtherOption otherOption2 = new OtherOption();
        userData.setOtherOption(otherOption2);
        return otherOption2;
    }

    public static final String getUserKey(AccountManager accountManager, UserData userData) {
        AppContext sharedCallbacks = MainActivity.sharedCallbacks;
        String findKey = accountManager.findKey(userData);
        // Without a stored key, a key is built from the trimmed account and area name joined by
        // '-', with a missing account or area counting as empty. If that join is empty, the raw
        // account is returned, which may be null.
        if (findKey == null || findKey.length() == 0) {
            String account = userData.getAccount();
            Area area = userData.getArea();
            String str = area != null ? area.name : null;
            if (account == null) {
                account = "";
            }
            if (str == null) {
                str = "";
            }
            findKey = HashMixer.joinWithSeparator(StringUtils.trim(account).toString(), '-', StringUtils.trim(str).toString());
            if (findKey.length() == 0) {
                findKey = userData.getAccount();
            }
        }
        return findKey;
    }

    /**
     * This only acts when a proxy item is given and the user is in proxy mode. The proxy is
     * probed, and then it is either kept or counted as failed toward removal.
     */
    public static void handleProxyTransportFailure(UserData userData, ProxyItem proxyItem, Exception error, SessionListener sessionListener) {
        Intrinsics.checkParameter(userData, "userData");
        WeakHashMap entries = ProxyCache.entries;
        if (proxyItem == null || !userData.isProxy()) {
            return;
        }
        int i = 0;
        // The loop walks at most 12 causes and stops at an InterruptedIOException that is not a
        // SocketTimeoutException. A cancelled request therefore never counts against the proxy,
        // while a timeout does. Only the first IOException found triggers a probe, and the method
        // returns after handling it.
        for (Throwable th = error; th != null && i < 12 && (!(th instanceof InterruptedIOException) || (th instanceof SocketTimeoutException)); th = th.getCause()) {
            if (th instanceof IOException) {
                synchronized (userData) {
                    ConcurrentHashMap cache = CacheHolder.cache;
                    SecurityHelper.logError("proxy.health", "游戏请求通过代理传输失败", error);
                    // If the user has already switched to another proxy since the failed request,
                    // this stale failure is ignored.
                    if (userData.getProxyItem() != proxyItem) {
                        return;
                    }
                }
                Object obj = Defaults.marker;
                String proxyProtocolOf = ProxyPoolUtil.proxyProtocolOf(proxyItem.ip, String.valueOf(proxyItem.port));
                SecurityHelper.logState("proxy.health", "testing", StringBuilders.of("reason=request-transport-failure protocol=", proxyProtocolOf, " poolSize=").append(AssistantUtils.pendingQueueSize()).toString());
                // The protocol stays "unknown" unless a probe answers. Any exception while
                // building the URL or probing also leaves it "unknown", and that counts as a
                // failed probe.
                String str = "unknown";
                try {
                    URL url = new URL("https://xy.hanfenggame.cn/xiyou_main/StartSF");
                    int port = url.getPort();
                    // URL.getPort gives -1 when the URL has no explicit port, so the scheme
                    // default is used instead: 443 for https, 80 otherwise.
                    if (port <= 0) {
                        port = "https".equalsIgnoreCase(url.getProtocol()) ? 443 : 80;
                    }
                    String host = url.getHost();
                    if (host != null && proxyItem.ip != null && proxyItem.ip.length() > 0 && proxyItem.port > 0 && host.length() > 0 && port > 0 && port <= 65535) {
                        // The protocol the pool reports is tried first and the other one second.
                        // Each probe has a 3000 ms timeout, so this check can take about 6
                        // seconds.
                        if ("http".equals(proxyProtocolOf)) {
                            str = CommonUtils.isHttpProxyReachable(proxyItem, host, port, 3000) ? "http" : CommonUtils.isSocksProxyReachable(proxyItem, host, port, 3000) ? "socks" : "unknown";
                        } else {
                            str = CommonUtils.isSocksProxyReachable(proxyItem, host, port, 3000) ? "socks" : CommonUtils.isHttpProxyReachable(proxyItem, host, port, 3000) ? "http" : "unknown";
                        }
                    }
                } catch (Exception e) {
                }
                // The probe runs outside the lock, so the user's proxy is checked again here. A
                // result for a proxy that has since been replaced is discarded.
                synchronized (userData) {
                    if (userData.getProxyItem() == proxyItem) {
                        // The proxy answered, so it is kept. Its record for this user is cleared,
                        // and its protocol is set to the one that answered.
                        if (!"unknown".equals(str)) {
                            WeakHashMap entries2 = ProxyCache.entries;
                            AssistantUtils.clearProxyRecord(userData);
                            AssistantUtils.updateProxyStatus(proxyItem, str);
                            ConcurrentHashMap cache2 = CacheHolder.cache;
                            SecurityHelper.logState("proxy.health", "passed", "reason=request-transport-failure protocol=" + str + " poolSize=" + AssistantUtils.pendingQueueSize());
                            if (sessionListener != null) {
                                sessionListener.reportInfo("网络请求失败，代理检测正常，将继续重试。");
                                sessionListener.reportWarning("网络请求失败，代理检测正常，将继续重试。");
                            }
                        } else {
                            ConcurrentHashMap cache3 = CacheHolder.cache;
                            WeakHashMap entries3 = ProxyCache.entries;
                            SecurityHelper.logState("proxy.health", "failed", "reason=request-transport-failure protocol=" + proxyProtocolOf + " poolSize=" + AssistantUtils.pendingQueueSize());
                            // recordProxyAttempt returns the running count of failed probes for
                            // this user and proxy. Below 5 the proxy stays and the message shows
                            // the count, for example "（2/5）". From 5 on, the record is cleared and
                            // the proxy is removed from the pool.
                            int recordProxyAttempt = AssistantUtils.recordProxyAttempt(userData, proxyItem);
                            if (recordProxyAttempt < 5) {
                                String str2 = "代理检测暂时失败（" + recordProxyAttempt + "/5），暂不删除，将继续重试。";
                                if (sessionListener != null) {
                                    sessionListener.reportInfo(str2);
                                    sessionListener.reportWarning(str2);
                                }
                                SecurityHelper.logState("proxy.health", "deferred", "reason=transient-probe-failure count=" + recordProxyAttempt + "/5");
                            } else {
                                AssistantUtils.clearProxyRecord(userData);
                                Object obj2 = Defaults.marker;
                                AssistantUtils.stopProxyAndReport(sessionListener, userData, ProxyPoolUtil.removeProxyFromPool(userData, proxyItem));
                            }
                        }
                    }
                }
                return;
            }
            // A cause that points to itself ends the walk, so the loop cannot repeat forever.
            if (th.getCause() == th) {
                return;
            } else {
                i++;
            }
        }
    }

    public static boolean isPetBusy(String str) {
        // Null is never busy. The text counts as busy if it contains one of the pet action words,
        // or if it parses to a known item category. The empty string skips the item parse.
        return str != null && (StringUtils.contains(str, "解雇", false) || StringUtils.contains(str, "放生", false) || StringUtils.contains(str, "出战", false) || StringUtils.contains(str, "参战", false) || StringUtils.contains(str, "休息", false) || (str.length() != 0 && AppHelpers.categoryOf(str) != ItemCategory.UNKNOWN));
    }

    public static boolean isProxyScheme(String scheme) {
        return "socks".equals(scheme) || "http".equals(scheme);
    }

    public static boolean isUsableSkillName(String name) {
        String str = name;
        int i = 0;
        String obj = StringUtils.trim(str).toString();
        if (obj == null) {
            obj = "";
        }
        if (obj.length() == 0) {
            return false;
        }
        String obj2 = StringUtils.trim(obj).toString();
        if (obj2 == null) {
            obj2 = "";
        }
        if (obj2.length() != 0) {
            int length = obj2.length();
            while (true) {
                // a name made only of digits is not a skill name
                if (i >= length) {
                    return false;
                }
                if (!Character.isDigit(obj2.charAt(i))) {
                    break;
                }
                i++;
            }
        }
        if (StringsKt.startsWith(obj, "效果", false) || StringUtils.contains(obj, "效果：", false) || StringUtils.contains(obj, "效果:", false) || StringsKt.startsWith(obj, "技能：", false) || StringsKt.startsWith(obj, "技能:", false)) {
            return false;
        }
        String obj3 = StringUtils.trim(obj).toString();
        return (obj3 == null ? "" : obj3).length() == 0 || !(Intrinsics.areEqual(obj3, "使用") || Intrinsics.areEqual(obj3, "确定") || Intrinsics.areEqual(obj3, "确认") || Intrinsics.areEqual(obj3, "升级") || Intrinsics.areEqual(obj3, "学习") || Intrinsics.areEqual(obj3, "选择") || Intrinsics.areEqual(obj3, "学习技能") || Intrinsics.areEqual(obj3, "选择出战技能") || StringsKt.startsWith(obj3, "仙宠技能", false) && (StringUtils.contains(obj3, "学习", false) || StringUtils.contains(obj3, "升级", false)));
    }

    /**
     * Missing host or port count as empty, so a probe with neither gives the key ":".
     */
    public static String proxyKey(ProbeInfo probeInfo) {
        StringBuilder sb = new StringBuilder();
        String str = probeInfo.host;
        if (str == null) {
            str = "";
        }
        sb.append(str);
        sb.append(':');
        String str2 = probeInfo.port;
        sb.append(str2 != null ? str2 : "");
        return sb.toString();
    }

    public static void sleepSeconds(int seconds) {
        try {
            // The seconds are multiplied as a long so large values do not overflow int. An
            // interrupt ends the sleep early and sets the interrupt flag again, so callers can
            // still see it.
            Thread.sleep(seconds * 1000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static boolean rebuildProxyPool(String content) {
        // The pool is cleared and refilled under its own lock, so readers holding that lock never
        // see a half-built pool.
        synchronized (Defaults.proxyPool) {
            Defaults.proxyPool.clear();
            try {
                Pattern compile = Pattern.compile("[-:/]+");
                Intrinsics.checkExpressionValue(compile, "compile(...)");
                StringUtils.resetState(0);
                Matcher matcher = compile.matcher(content);
                List parts;
                if (!matcher.find()) {
                    parts = FileUtils.singletonList(content.toString());
                } else {
                    ArrayList arrayList = new ArrayList(10);
                    int i2 = 0;
                    do {
                        arrayList.add(content.subSequence(i2, matcher.start()).toString());
                        i2 = matcher.end();
                    } while (matcher.find());
                    arrayList.add(content.subSequence(i2, content.length()).toString());
                    parts = arrayList;
                }
                // every proxy takes four fields: ip, port, user name, password
                int size = parts.size() / 4;
                for (int i = 0; i < size; i++) {
                    ProxyItem proxyItem = new ProxyItem();
                    proxyItem.ip = (String) parts.get(i * 4);
                    // A port that is not a number throws here. That stops the rebuild, keeps the
                    // entries added so far and returns false.
                    proxyItem.port = Integer.parseInt((String) parts.get((i * 4) + 1));
                    proxyItem.userName = (String) parts.get((i * 4) + 2);
                    proxyItem.pwd = (String) parts.get((i * 4) + 3);
                    proxyItem.ip_remain = 360000;
                    Defaults.proxyPool.add(proxyItem);
                }
            } catch (Exception e) {
                Object lock = CrashState.lock;
                AppContext.logError("proxy.pool", "代理池重建中断，已入队 " + Defaults.proxyPool.size() + " 条", e);
                return false;
            }
        }
        return true;
    }

    /**
     * For each probe keyed by host:port, the scheme from map2 wins. Otherwise the previous entry's
     * scheme is kept if it is socks or http, and "unknown" is used if not. The protocol comes from
     * the probe when it is non-empty, then from the previous entry, then "". The entry in map is
     * overwritten.
     */
    public static final void resolveProxyEntryStates(Map map, List list, AbstractMap map2) {
        ExecutorService executor = TaskExecutors.executor;
        for (ProbeInfo probeInfo : (List<ProbeInfo>) list) {
            String key = proxyKey(probeInfo);
            String str = (String) map2.get(key);
            String[] strArr = (String[]) map.get(key);
            if (str == null) {
                str = (strArr != null && isProxyScheme(strArr[0])) ? strArr[0] : "unknown";
            }
            String str2 = probeInfo.protocol;
            String str3 = "";
            if (str2 == null || str2.length() <= 0) {
                if (strArr != null) {
                    str3 = strArr[1];
                }
                str2 = str3;
            }
            map.put(key, new String[]{str, str2});
        }
    }

    public static Typeface createTypeface(String familyName, FontWeight fontWeight, int fontStyle) {
        // Typeface.DEFAULT is returned as is when hasFlag(fontStyle, 0) holds, the weight is
        // Normal and there is no family name. Otherwise the weight is applied with
        // Typeface.create(Typeface, int, boolean), which needs API 28, and italic follows
        // hasFlag(fontStyle, 1).
        if (FontFlags.hasFlag(fontStyle, 0) && Intrinsics.areEqual(fontWeight, FontWeight.Normal) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0);
        return Typeface.create(typeface, fontWeight.weight, FontFlags.hasFlag(fontStyle, 1));
    }

    /**
     * The result lists every FunctionKind in declaration order except NONE, and it cannot be
     * modified.
     */
    public static List getSelectableTypes() {
        ArrayList arrayList = new ArrayList();
        FunctionKind[] values = FunctionKind.values();
        int length = values.length;
        int i = 0;
        while (i < length) {
            FunctionKind functionKind = values[i];
            i++;
            if (functionKind != FunctionKind.NONE) {
                arrayList.add(functionKind);
            }
        }
        List unmodifiableList = Collections.unmodifiableList(arrayList);
        Intrinsics.checkExpressionValue(unmodifiableList, "unmodifiableList(...)");
        return unmodifiableList;
    }

    public static GameActionResult performHttpRequest(String url, LinkedHashMap headers, String method, byte[] postData, ProxyItem proxyItem) throws IOException {
        Intrinsics.checkParameter(url, "url");
        AuthHolder authHolder = AuthHolder.current;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            HttpClient instance;
            if (proxyItem != null) {
                if (authHolder != null) {
                    String str = proxyItem.userName;
                    if (str == null) {
                        str = "";
                    }
                    String str2 = proxyItem.pwd;
                    // The proxy credentials are stored on authHolder only for this request. The
                    // outer finally removes them even when the request throws.
                    authHolder.credentials.set(new PasswordAuthentication(str, (str2 != null ? str2 : "").toCharArray()));
                }
                HttpClient client = HttpClients.client;
                instance = AppHelpers.getSocksProxyClient(proxyItem.ip, proxyItem.port, proxyItem.userName, proxyItem.pwd);
            } else {
                HttpClient client = HttpClients.client;
                instance = AppHelpers.getDefaultClient();
            }
            AccountChannels accountChannels = new AccountChannels(6);
            accountChannels.setUrl(url);
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                String str3 = (String) entry.getKey();
                String str4 = (String) entry.getValue();
                Intrinsics.checkParameter(str3, "name");
                Intrinsics.checkParameter(str4, "value");
                HeaderBuilder builder = (HeaderBuilder) accountChannels.builder;
                FileUtils.checkHeaderName(str3);
                FileUtils.checkHeaderValue(str4, str3);
                builder.addHeader(str3, str4);
            }
            if ("POST".equals(method)) {
                accountChannels.setMethod("POST", EmptyState.create(null, postData == null ? new byte[0] : postData));
            }
            AtomicLong generationCounter = TaskScope.generationCounter;
            TaskScope currentScope = TaskScopes.currentScope();
            // This check runs before anything is sent. If the task scope was cancelled or has gone
            // stale, the call fails with IOException and no request goes out.
            if (currentScope != null && currentScope.tryEnter() == null) {
                throw new IOException("任务已取消或 generation 已过期，拒绝进入 HTTP");
            }
            // The response is closed in the finally block on every path, including early failures
            // while reading the body.
            Response execute = new HttpCall(instance, accountChannels.build()).execute();
            try {
                GameActionResult gameActionResult = new GameActionResult();
                int i = execute.code;
                gameActionResult.httpCode = i;
                // A non-2xx response records its code but returns an empty body marked as a
                // transport failure.
                if (200 <= i && i < 300) {
                    ResponseBody responseBody = execute.body;
                    String header = Response.header(execute, "Content-Encoding");
                    List list = null;
                    if (header != null) {
                        // Content-Encoding is split on commas and trimmed, so "gzip, identity"
                        // gives two entries. If both gzip and deflate are listed, gzip wins, and
                        // only one layer is decoded.
                        Iterable split = StringUtils.split(header, new char[]{','});
                        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(split));
                        Iterator it = split.iterator();
                        while (it.hasNext()) {
                            arrayList.add(StringUtils.trim((String) it.next()).toString());
                        }
                        list = arrayList;
                    }
                    if (list == null) {
                        list = EmptyLists.INSTANCE;
                    }
                    boolean z2 = false;
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        if (StringsKt.textEquals((String) it2.next(), "gzip")) {
                            z2 = true;
                            break;
                        }
                    }
                    boolean z3 = false;
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        if (StringsKt.textEquals((String) it3.next(), "deflate")) {
                            z3 = true;
                            break;
                        }
                    }
                    // true when no encoding or only "identity" is declared
                    boolean z = true;
                    Iterator it4 = list.iterator();
                    while (it4.hasNext()) {
                        if (!StringsKt.textEquals((String) it4.next(), "identity")) {
                            z = false;
                            break;
                        }
                    }
                    byte[] body;
                    if (responseBody == null) {
                        body = new byte[0];
                    } else if (z2 || z3) {
                        Source source;
                        if (z2) {
                            source = new GzipSource(responseBody.source());
                        } else {
                            source = new InflaterSource(new RealBufferedSource(responseBody.source()), new Inflater());
                        }
                        try {
                            RealBufferedSource buffer = new RealBufferedSource(source);
                            try {
                                body = buffer.readByteArray();
                            } catch (Throwable th) {
                                FileUtils.closeQuietly(buffer, th);
                                throw th;
                            }
                            FileUtils.closeQuietly(buffer, null);
                        } catch (IOException e2) {
                            gameActionResult.transportFailed = true;
                            body = new byte[0];
                        }
                    } else if (!list.isEmpty() && !z) {
                        gameActionResult.transportFailed = true;
                        body = new byte[0];
                    } else {
                        body = responseBody.bytes();
                    }
                    // A non-empty body that looks binary, judged from Content-Type and the bytes,
                    // is replaced by an empty one and marked as failed, so callers only receive
                    // text.
                    if (body.length != 0 && !gameActionResult.transportFailed && CharClassifier.isBinaryContent(Response.header(execute, "Content-Type"), body)) {
                        gameActionResult.result = new byte[0];
                        gameActionResult.transportFailed = true;
                    } else {
                        gameActionResult.result = body;
                    }
                    // The elapsed time counts from before client selection, so it includes proxy
                    // setup, the call and reading the body.
                    gameActionResult.time = System.currentTimeMillis() - currentTimeMillis;
                } else {
                    gameActionResult.result = new byte[0];
                    gameActionResult.transportFailed = true;
                    gameActionResult.time = System.currentTimeMillis() - currentTimeMillis;
                }
                return gameActionResult;
            } finally {
                execute.close();
            }
        } finally {
            if (proxyItem != null && authHolder != null) {
                authHolder.credentials.remove();
            }
        }
    }

    public static void pauseSeconds(int seconds) {
        try {
            Thread.sleep(seconds * 1000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
