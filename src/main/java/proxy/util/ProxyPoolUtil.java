/*
 * Keeps a pool of proxies in the shared Defaults.pool, binds accounts to proxies through a
 * tab-separated ProxyBind.txt file, and keeps each proxy's protocol and expiry day in a
 * tab-separated ProxyMeta.txt file cached in Defaults.metaCache; configure must run first, because
 * both files live under Defaults.dataDir and nothing is read or written while that directory is
 * empty. acquireProxy, replaceProxyForUser and removeProxyFromPool take Defaults.bindLock, then
 * the pool's monitor, then (inside the metadata helpers) Defaults.metaLock, and that nesting order
 * is kept wherever two of them are held. After a pool change, the remaining proxies are turned
 * into ProbeInfo records, serialized and passed to the configured SessionController. parseBalances
 * extracts two silver and two stone amounts from free text with keyword and unit regexes. The rest
 * are standalone helpers for Compose, Kotlin reflection, coroutine start-up, text ranges, Android
 * popup compatibility and synchronized sending.
 */
package proxy.util;

import A0.P_2;

import B.A_2;
import B.B_2;
import B.u_2;

import B3.n_2;

import C3.l_2;

import D0.y0_2;

import H4.Y_2;

import I3.F_2;
import I3.v_2;

import L0.J_2;

import L3.i0_2;
import L3.l0_2;
import L3.p0_2;
import L3.w0_2;

import Q.T_2;
import Q.a0_2;
import Q.e0_2;
import Q.h0_2;
import Q.m_2;
import Q.q_2;
import Q.y_2;

import R3.E_2;
import R3.H_2;
import R3.L;
import R3.V_2;
import R3.j;
import R3.t_2;

import S4.g_2;
import S4.i_2;

import T4.x_2;

import U3.W_2;

import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;
import android.widget.PopupWindow;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dialog.HashMixer;
import app.dialog.SessionController;
import app.fairy.BankBalances;
import app.net.ActionFetcher;
import app.net.LockRegistry;
import app.security.SecurityHelper;
import app.util.CharClassifier;

import b0.r_2;

import com.caltavik.xiyou.account.ProxyItem;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.GameActionResult;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import p3.o_2;
import p3.p_2;

import proxy.util.Defaults;
import app.proxy.ProbeInfo;

import t4.h_2;

public abstract class ProxyPoolUtil {
    /**
     * Looked up at most once through reflection by setWindowLayoutTypeCompat; it stays null if the
     * lookup failed, and windowLayoutTypeChecked stops further lookups.
     */
    public static Method windowLayoutTypeMethod;
    public static boolean windowLayoutTypeChecked;
    /**
     * Private PopupWindow field found once by setOverlapAnchorCompat; overlapAnchorChecked is set
     * even when the lookup fails, so a failed lookup is not retried.
     */
    public static Field overlapAnchorField;
    public static boolean overlapAnchorChecked;
    public static q0.e_2 extraSmallShapeCache;
    public static q0.e_2 smallShapeCache;
    public static q0.e_2 largeShapeCache;
    public static X3.a_2 handlerCache;

    /**
     * Uses the value that typeImpl.b computes when there is one. Only when that gives null is the
     * same source asked a second time, and only when that also gives null is the type built by
     * F_2.p with false.
     */
    public static final Type getJavaType(l_2 type) {
        l0_2 typeImpl = (l0_2) type;
        Type fallback = null;
        p0_2 computeJavaType = typeImpl.b;
        Type javaType;
        if (computeJavaType != null) {
            javaType = (Type) computeJavaType.e();
        } else {
            javaType = null;
        }
        if (javaType == null) {
            p0_2 computeJavaTypeAgain = ((l0_2) type).b;
            if (computeJavaTypeAgain != null) {
                fallback = (Type) computeJavaTypeAgain.e();
            }
            if (fallback != null) {
                javaType = fallback;
            } else {
                javaType = F_2.p(type, false);
            }
        }
        return javaType;
    }

    /**
     * Passes only the key code to a0.b_2.c and returns its long result; meta state and action are
     * not looked at.
     */
    public static final long getKey(KeyEvent event) {
        return a0.b_2.c(event.getKeyCode());
    }

    // ACTION_DOWN -> 2, ACTION_UP -> 1, anything else -> 0
    public static final int getKeyEventType(KeyEvent event) {
        int action = event.getAction();
        int type;
        if (action != 0) {
            type = 1;
            if (action != 1) {
                type = 0;
            }
        } else {
            type = 2;
        }
        return type;
    }

    /**
     * Looks for a declared method called "unbox-impl" with no parameters, since a null argument
     * array means no parameter types. If the class has none, throws A3.a_2 with a message naming
     * both the class and the descriptor being called.
     */
    public static final Method getUnboxMethod(Class inlineClass, R3.c_2 descriptor) {
        try {
            return inlineClass.getDeclaredMethod("unbox-impl", null);
        } catch (NoSuchMethodException e) {
            throw new A3.a_2("No unbox method found in inline class: " + inlineClass + " (calling " + descriptor + ")", 1);
        }
    }

    public static final boolean hasSpan(Spanned spanned, Class type) {
        // nextSpanTransition returns the limit when no span of the type begins or ends after the
        // start, so the result is true only if some span edge lies before the end. Starting at -1
        // lets an edge at offset 0 count, and an empty Spanned always gives false.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    public static void configure(String dataDir, SessionController controller) {
        // A null directory is stored as an empty string, which makes proxyFile return null so all
        // later file reads and writes are skipped.
        Defaults.dataDir = dataDir == null ? "" : dataDir;
        Defaults.controller = controller;
        // Dropping the metadata cache makes the next loadProxyMeta read the file from the new
        // directory instead of serving entries from the old one.
        synchronized (Defaults.metaLock) {
            Defaults.metaCache = null;
        }
        LinkedList pool = Defaults.pool;
        // The pool is emptied under its own monitor, and after the metadata lock has been
        // released, so the two locks are never held together here.
        synchronized (pool) {
            pool.clear();
        }
    }

    public static final boolean isEmptyPackage(E_2 provider, q4.c_2 fqName) {
        // H_2 providers answer the question themselves; any other provider is asked for every
        // fragment, and the package counts as empty when that list is.
        return provider instanceof H_2 ? ((H_2) provider).b(fqName) : getPackageFragments(provider, fqName).isEmpty();
    }

    /**
     * A null proxy, an empty expiry, and a proxy with no metadata entry (whose expiry defaults to
     * "") never count as expired.
     */
    public static boolean isProxyExpired(ProxyItem proxyItem, long now) {
        boolean expired = false;
        if (proxyItem == null) return false;
        String expiry = ProxyPoolUtil.sanitize(lookupProxyMeta(proxyItem.ip, String.valueOf(proxyItem.port))[1]);

        if (expiry.length() != 0) {
            // Strict parsing together with the check that the whole string was consumed rejects
            // inputs such as a date followed by extra characters, which a lenient parse or a
            // partial parse would accept.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(expiry, position);
            if (date != null && position.getIndex() == expiry.length()) {
                // a proxy stays usable through its whole expiry day
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Field 5 is Calendar.DATE, so the deadline is midnight at the start of the day
                // after the expiry day in the default time zone; a proxy that expires on day D is
                // reported expired once now reaches the start of D+1.
                calendar.add(5, 1);
                if (now >= calendar.getTimeInMillis()) {
                    expired = true;
                }
            } else {
                boolean firstReport;
                // An unparsable expiry never makes a proxy expired. The set records each distinct
                // bad string, so each one is logged only the first time it is seen, and only its
                // length is logged.
                synchronized (Defaults.invalidDateLock) {
                    firstReport = Defaults.reportedInvalidDates.add(expiry);
                }

                if (firstReport) {
                    SecurityHelper.logState("proxy.expiry", "invalid-date", "dateLength=" + expiry.length());
                }
            }
        }
        return expired;
    }

    public static final boolean isMappedCompanion(R3.e_2 descriptor) {
        // True only when t4.d_2.l accepts the descriptor and its class id, after f(), is found in
        // O3.d_2.a; a descriptor with no class id checks null against the set.
        if (t4.d_2.l(descriptor)) {
            LinkedHashSet classIds = O3.d_2.a;
            q4.b_2 classId = x4.d_2.f(descriptor);
            if (o_2.h0(classIds, classId != null ? classId.f() : null)) {
                return true;
            }
        }
        return false;
    }

    public static String proxyKey(ProxyItem proxyItem) {
        // The key is "ip:port" and is the identity used everywhere else: in pool lookups, in
        // binding values and in metadata keys. Two items with the same ip and port are therefore
        // treated as one proxy.
        return proxyItem.ip + ":" + proxyItem.port;
    }

    /**
     * The bindings file is read fresh on every call and is never cached. Each line is account,
     * tab, proxy key, and a later line for the same account replaces an earlier one while keeping
     * the first line's position in the map.
     */
    public static LinkedHashMap readProxyBindings() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        File file = proxyFile("/ProxyBind.txt");
        if (file != null && file.exists()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }

                    // Only lines whose tab comes after index 0 and is not the last character are
                    // kept, which drops lines with an empty account or an empty key. The key takes
                    // everything after the first tab, including any further tabs.
                    int tabIndex = i_2.r0(line, '\t', 0, false, 6);
                    if (tabIndex > 0 && tabIndex != line.length() - 1) {
                        String account = line.substring(0, tabIndex);
                        String boundKey = line.substring(tabIndex + 1);
                        linkedHashMap.put(account, boundKey);
                    }
                }
            } catch (Exception ex) {
                SecurityHelper.logError("proxy.pool", "\u4ee3\u7406\u7ed1\u5b9a\u8bfb\u53d6\u5931\u8d25", ex);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception e2) {
                    }
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns the cached map itself, not a copy, so callers read it under Defaults.metaLock and
     * mutate only the copy from copyProxyMeta. A missing or unreadable file still caches the map
     * built so far, which may be empty, so the file is not re-read until configure or
     * writeProxyMeta replaces the cache.
     */
    public static Map loadProxyMeta() {
        Map cached = Defaults.metaCache;
        if (cached != null) return cached;
        Map map = new LinkedHashMap();
        File metaFile = proxyFile("/ProxyMeta.txt");
        if (metaFile != null && metaFile.exists()) {
            BufferedReader metaReader = null;
            try {
                metaReader = new BufferedReader(new FileReader(metaFile));
                while (true) {
                    String metaLine = metaReader.readLine();
                    if (metaLine == null) {
                        break;
                    }

                    // split on every tab, keeping empty fields
                    Pattern pattern = Pattern.compile("\t");
                    Matcher matcher = pattern.matcher(metaLine);
                    List parts;
                    if (!matcher.find()) {
                        parts = a1.f.A(metaLine.toString());
                    } else {
                        // Splitting by hand keeps empty fields, including a trailing one. "k\tp\t"
                        // becomes ["k","p",""], so protocol is p and expiry is empty.
                        ArrayList fields = new ArrayList(10);
                        int start = 0;
                        do {
                            fields.add(metaLine.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        fields.add(metaLine.subSequence(start, metaLine.length()).toString());
                        parts = fields;
                    }
                    // A line needs a non-empty key and at least a protocol field. The third field
                    // is the expiry and defaults to "", and fields after the third are ignored.
                    if (parts.size() >= 2 && ((String) parts.get(0)).length() != 0) {
                        String[] metaValues = new String[]{(String) parts.get(1), parts.size() > 2 ? (String) parts.get(2) : ""};
                        map.put(parts.get(0), metaValues);
                    }
                }
            } catch (Exception ex) {
                SecurityHelper.logError("proxy.pool", "\u4ee3\u7406\u5143\u6570\u636e\u8bfb\u53d6\u5931\u8d25", ex);
            } finally {
                if (metaReader != null) {
                    try {
                        metaReader.close();
                    } catch (Exception e2) {
                    }
                }

            }
        }
        Defaults.metaCache = map;
        return map;
    }

    public static BankBalances emptyQuotaInfo() {
        // Builds a BankBalances with every amount null and its boolean argument true, while
        // parseBalances passes false; the trailing 47 differs from parseBalances' 48, and these
        // numbers are passed to the constructor as they stand.
        return new BankBalances(null, null, null, null, true, null, 47);
    }

    public static void logProxyRequest(String event, String source, ProxyItem proxyItem) {
        LinkedList pool = Defaults.pool;
        int poolSize;
        // The pool size is read under the pool monitor, which is released before the metadata
        // lookup takes Defaults.metaLock.
        synchronized (pool) {
            poolSize = pool.size();
        }
        String protocol = proxyItem == null ? "none" : proxyProtocolOf(proxyItem.ip, String.valueOf(proxyItem.port));
        SecurityHelper.logState("proxy.request", event, "source=" + source + " poolSize=" + poolSize + " protocol=" + protocol);
    }

    /**
     * For every keyword and unit pair, tries five layouts in order: keyword, number, unit;
     * keyword, unit, number; unit, number, keyword; keyword directly followed by unit, then
     * number; and unit directly followed by keyword, then number. The gaps allow up to 16 or 8
     * non-digit characters. The first match in this nesting order wins, and its first group goes
     * to S4.p_2.k0.
     */
    public static Long findAmount(String text, List keywords, List units) {
        for (String keyword : (List<String>) keywords) {
            for (String unit : (List<String>) units) {
                // Keyword and unit are spliced into the pattern unquoted, so any regex syntax
                // inside a term acts as pattern syntax, not as literal text.
                for (g_2 regex : (List<g_2>) p_2.S(new g_2[]{new g_2(keyword + "[^\\d]{0,16}(\\d+)[^\\d]{0,8}" + unit),
                        new g_2(keyword + "[^\\d]{0,16}" + unit + "[^\\d]{0,8}(\\d+)"),
                        new g_2(unit + "[^\\d]{0,8}(\\d+)[^\\d]{0,8}" + keyword), new g_2(keyword + unit + "[^\\d]{0,8}(\\d+)"),
                        new g_2(unit + keyword + "[^\\d]{0,8}(\\d+)")})) {
                    S4.e_2 match = regex.a(0, text);
                    if (match != null) {
                        return S4.p_2.k0((String) ((S4.d_2) match.a()).get(1));
                    }
                }
            }
        }
        return null;
    }

    public static Long findStoneAmount(String text, List keywords) {
        Iterator iterator = keywords.iterator();
        while (iterator.hasNext()) {
            // A keyword, up to 12 non-digit characters, a number, then a fixed suffix; keywords
            // are tried in list order and the first one that matches gives the result.
            String regex = (String) iterator.next() + "[^\\d]{0,12}(\\d+)\u7075\u77f3";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            S4.e_2 match = findMatch(matcher, 0, text);
            if (match != null) {
                return S4.p_2.k0((String) ((S4.d_2) match.a()).get(1));
            }
        }
        return null;
    }

    public static Long findSilverAmount(String text, List keywords) {
        for (String keyword : (List<String>) keywords) {
            // For each keyword, tries the number followed by a fixed suffix first, then a fixed
            // word followed within 8 non-digits by a number.
            for (g_2 regex : (List<g_2>) p_2.S(new g_2[]{new g_2(a0_2.p(keyword, "[^\\d]{0,12}(\\d+)\u4e24")),
                    new g_2(a0_2.p(keyword, "\u6709[^\\d]{0,8}(\\d+)"))})) {
                S4.e_2 match = regex.a(0, text);
                if (match != null) {
                    return S4.p_2.k0((String) ((S4.d_2) match.a()).get(1));
                }
            }
        }
        return null;
    }

    public static String[] lookupProxyMeta(String ip, String port) {
        // Builds the same "ip:port" form as proxyKey, with null parts turned into "", so a lookup
        // for a ProxyItem lines up with its pool key.
        String key = new StringBuilder().append(ip == null ? "" : ip).append(':').append(port == null ? "" : port).toString();
        String[] meta;
        synchronized (Defaults.metaLock) {
            meta = (String[]) loadProxyMeta().get(key);
        }
        // A found entry is the cached array itself. A missing one gets a new {"unknown", ""}, so
        // an unknown proxy reports protocol "unknown" and has no expiry.
        if (meta != null) {
            return meta;
        }
        return new String[]{"unknown", ""};
    }

    public static final ArrayList getPackageFragments(E_2 provider, q4.c_2 fqName) {
        ArrayList fragments = new ArrayList();
        collectPackageFragments(provider, fqName, fragments);
        return fragments;
    }

    /**
     * Messages are scanned in order, and each of the four slots is filled only while it is still
     * null, so the earliest message that yields a value for a slot decides it. Body terms fill the
     * first silver and stone pair and bank terms fill the second.
     */
    public static BankBalances parseBalances(ArrayList messages) {
        Long firstSilver = null;
        Long firstStones = null;
        Long secondSilver = null;
        Long secondStones = null;
        for (String message : (ArrayList<String>) messages) {
            // Null messages and those for which i_2.u0 is true are skipped. The rest have html
            // tags removed through htmlTagPattern and pass through three S4.p_2.g0 rewrites before
            // any pattern is tried.
            if (message != null && !i_2.u0(message)) {
                String text = S4.p_2.g0(S4.p_2.g0(S4.p_2.g0(BankBalances.htmlTagPattern.c(message, ""), ",", ""), "\uff0c", ""), "\uff1b", ";");
                // Within one message the combined keyword and unit search runs for all four slots
                // first, so for the body slots a looser fallback found later cannot win over a
                // combined match.
                if (firstSilver == null) {
                    firstSilver = findAmount(text, BankBalances.bodyTerms, BankBalances.silverTerms);
                }
                if (firstStones == null) {
                    firstStones = findAmount(text, BankBalances.bodyTerms, BankBalances.lingshiTerms);
                }
                if (secondSilver == null) {
                    List keywords = BankBalances.bankTerms;
                    secondSilver = findAmount(text, keywords, BankBalances.silverTerms);
                    if (secondSilver == null) {
                        secondSilver = findSilverAmount(text, keywords);
                    }
                }
                if (secondStones == null) {
                    List keywords = BankBalances.bankTerms;
                    secondStones = findAmount(text, keywords, BankBalances.lingshiTerms);
                    if (secondStones == null) {
                        secondStones = findStoneAmount(text, keywords);
                    }
                }
                if (firstSilver == null) {
                    firstSilver = findSilverAmount(text, BankBalances.bodyTerms);
                }
                if (firstStones == null) {
                    firstStones = findStoneAmount(text, BankBalances.bodyTerms);
                    if (firstStones == null) {
                        // Last resort for the first stone amount: a fixed phrase directly followed
                        // by digits and a fixed suffix, tried only after findStoneAmount failed
                        // with the body terms.
                        Pattern pattern = Pattern.compile("\u76ee\u524d\u6709(\\d+)\u7075\u77f3");
                        Matcher matcher = pattern.matcher(text);
                        S4.e_2 match = findMatch(matcher, 0, text);
                        firstStones = match == null ? null : S4.p_2.k0((String) ((S4.d_2) match.a()).get(1));
                    }
                }
            }
        }
        // The false argument and 48 differ from emptyQuotaInfo's true and 47; the amounts are
        // passed in first silver, first stones, second silver, second stones order.
        return new BankBalances(firstSilver, firstStones, secondSilver, secondStones, false, null, 48);
    }

    public static String proxyProtocolOf(String ip, String port) {
        String protocol = lookupProxyMeta(ip, port)[0];
        // An entry whose protocol field is empty reports "unknown", the same as a proxy with no
        // entry.
        return protocol.length() == 0 ? "unknown" : protocol;
    }

    /**
     * Removes every account bound to one of the given keys, matching on the binding value, so
     * several accounts sharing a proxy are all unbound at once.
     */
    public static void removeBindings(LinkedHashMap linkedHashMap, HashSet hashSet) {
        Iterator iterator = linkedHashMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (hashSet.contains(entry.getValue())) {
                iterator.remove();
            }
        }

    }

    /**
     * Returns 0 for null, otherwise the number of distinct keys removed, which is 1 or 0 because
     * removedKeys is a set even if the pool held duplicates. Locks are taken bindLock first, then
     * the pool monitor, and metadata access follows after the pool monitor is released.
     */
    public static int removeProxyFromPool(UserData userData, ProxyItem proxyItem) {
        if (proxyItem == null) {
            return 0;
        }
        String targetKey = ProxyPoolUtil.proxyKey(proxyItem);
        HashSet removedKeys = new HashSet();
        ArrayList probeInfos = new ArrayList();
        synchronized (Defaults.bindLock) {
            // The bindings are read inside bindLock so that no other binding writer can interleave
            // between this read and the write-back further down.
            LinkedHashMap bindings = ProxyPoolUtil.readProxyBindings();
            LinkedList pool = Defaults.pool;
            synchronized (pool) {
                Iterator iterator = pool.iterator();

                while (iterator.hasNext()) {
                    ProxyItem candidate = (ProxyItem) iterator.next();
                    String key = proxyKey(candidate);
                    if (key.equals(targetKey)) {
                        removedKeys.add(key);
                        iterator.remove();
                    }
                }

                ProxyPoolUtil.removeBindings(bindings, removedKeys);
                // The snapshot is serialized and handed on while the pool monitor is still held,
                // so it matches the pool exactly as it stands after the removal.
                Iterator remaining = Defaults.pool.iterator();

                while (remaining.hasNext()) {
                    ProxyItem p = (ProxyItem) remaining.next();
                    probeInfos.add(ProxyPoolUtil.toProbeInfo(p));
                }

                SessionController controller = Defaults.controller;
                if (controller != null) {
                    String serialized = CharClassifier.serialize(probeInfos);
                    ((SessionController) controller.delegate).writeProxyData(serialized);
                }
            }
            // Writing files and pruning metadata happen after the pool monitor is released but
            // still under bindLock; the copy is edited, and writeProxyMeta installs it as the new
            // cache.
            ProxyPoolUtil.writeProxyBindings(bindings);
            LinkedHashMap meta = ProxyPoolUtil.copyProxyMeta();
            Iterator iterator = removedKeys.iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                meta.remove(key);
            }

            ProxyPoolUtil.writeProxyMeta(meta);
        }
        // The user's proxy is cleared outside all locks, and only when it has the removed key; a
        // user on a different proxy is left untouched.
        if (userData != null) {
            ProxyItem current = userData.getProxyItem();
            if (current != null && proxyKey(current).equals(targetKey)) {
                userData.setProxyItem(null);
            }
        }

        return removedKeys.size();
    }

    /**
     * Purges the replaced proxy and every expired one from the pool, their bindings and their
     * metadata, then picks a replacement for the account, binds it, and stores it on userData,
     * storing null when the pool ends up empty.
     */
    public static ProxyItem replaceProxyForUser(UserData userData, ProxyItem proxyItem, long now) {
        String account = "";
        if (userData != null) {
            account = ProxyPoolUtil.sanitizeField(userData.getAccount());
        }

        String replacedKey = "";
        if (proxyItem != null) {
            replacedKey = ProxyPoolUtil.proxyKey(proxyItem);
        }

        ProxyItem replacement;
        synchronized (Defaults.bindLock) {
            LinkedHashMap bindings = ProxyPoolUtil.readProxyBindings();
            HashSet removedKeys = new HashSet();
            ArrayList probeInfos = new ArrayList();
            LinkedList pool = Defaults.pool;
            synchronized (pool) {
                Iterator iterator = pool.iterator();

                // drop the replaced proxy and every expired one
                while (iterator.hasNext()) {
                    ProxyItem candidate = (ProxyItem) iterator.next();
                    String key = ProxyPoolUtil.proxyKey(candidate);
                    // isProxyExpired takes Defaults.metaLock inside the pool monitor here, which
                    // is the same pool-then-metadata order used everywhere else.
                    if (!key.equals(replacedKey) && !ProxyPoolUtil.isProxyExpired(candidate, now)) {
                        continue;
                    }
                    removedKeys.add(key);
                    iterator.remove();
                }

                // The replaced key is added even if it was no longer in the pool, so any binding
                // or metadata entry still pointing at it is purged too.
                if (replacedKey.length() > 0) {
                    removedKeys.add(replacedKey);
                }

                ProxyPoolUtil.removeBindings(bindings, removedKeys);
                // selectProxyForAccount may remove the account's stale binding from this map, and
                // the put below then records the new one; with an empty account nothing is bound.
                replacement = ProxyPoolUtil.selectProxyForAccount(account, bindings);
                if (account.length() > 0 && replacement != null) {
                    bindings.put(account, ProxyPoolUtil.proxyKey(replacement));
                }

                Iterator remaining = Defaults.pool.iterator();

                while (remaining.hasNext()) {
                    ProxyItem p = (ProxyItem) remaining.next();
                    probeInfos.add(ProxyPoolUtil.toProbeInfo(p));
                }

                SessionController controller = Defaults.controller;
                if (controller != null) {
                    String serialized = CharClassifier.serialize(probeInfos);
                    ((SessionController) controller.delegate).writeProxyData(serialized);
                }
            }
            ProxyPoolUtil.writeProxyBindings(bindings);
            LinkedHashMap meta = ProxyPoolUtil.copyProxyMeta();
            Iterator iterator = removedKeys.iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                meta.remove(key);
            }

            ProxyPoolUtil.writeProxyMeta(meta);
            if (userData != null) {
                userData.setProxyItem(replacement);
            }
        }
        return replacement;
    }

    public static ProxyItem rotateProxy() {
        // Round robin: the head is moved to the tail and returned, so a pool [A, B, C] returns A
        // and becomes [B, C, A]. Null when the pool is empty.
        LinkedList pool = Defaults.pool;
        synchronized (pool) {
            if (!pool.isEmpty()) {
                ProxyItem next = (ProxyItem) pool.pop();
                pool.add(next);
                return next;
            }
        }
        return null;
    }

    public static final long packFloatPairRounded(long offset) {
        // The x and y parts, taken from offset by j0.c_2.d and e, are rounded to ints and packed
        // as x in the high 32 bits and y in the low 32 bits.
        int x = Math.round(j0.c_2.d(offset));
        return Math.round(j0.c_2.e(offset)) & 0xffffffffL | (long) x << 32;
    }

    public static final long packIntPair(int high, int low) {
        // Masking low to 32 bits stops sign extension from overwriting high, so packIntPair(1, -1)
        // gives 0x00000001FFFFFFFF and not -1.
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Tabs, carriage returns and newlines become spaces because the files are tab-separated and
     * line-based, and a tab in a field would split it on the next read. The result then passes
     * through i_2.P0, and null yields "".
     */
    public static String sanitizeField(String string) {
        if (string == null) return "";
        return i_2.P0(string
                        .replace('\t', ' ')
                        .replace('\r', ' ')
                        .replace('\n', ' ')
                )
                .toString();
    }

    public static final void pinnableItem(Object key, int index, B_2 pinnedItemList, Y.b_2 content, q_2 composer, int changed) {
        composer.a0(-2079116560);
        int dirty;
        // Each parameter gets two bits in dirty. When the caller's bits for a slot are zero, the
        // slot is filled with the second bit (changed) or the first bit (unchanged) according to
        // the composer's comparison: 4 or 2 for key, 32 or 16 for index, 256 or 128 for
        // pinnedItemList, 2048 or 1024 for content.
        if ((changed & 6) == 0) {
            dirty = (composer.i(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(pinnedItemList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        // 0x493 covers the low bit of each slot plus bit 0, and 1170 is 2+16+128+1024, so the body
        // is skipped only when all four parameters report unchanged, bit 0 is clear, and
        // composer.D() agrees.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            boolean invalid = composer.g(key) | composer.g(pinnedItemList);
            Object remembered = composer.N();
            T_2 empty = m_2.a;
            // The A_2 is rebuilt when key or the pinned list changed, or when nothing was stored
            // yet (the slot equals m_2.a); otherwise the remembered one is reused across
            // recompositions.
            if (invalid || remembered == empty) {
                remembered = new A_2(key, pinnedItemList);
                composer.i0(remembered);
            }
            A_2 item = (A_2) remembered;
            e0_2 indexState = item.c;
            h0_2 pinnedHandleState = item.e;
            h0_2 parentState = item.f;
            indexState.h(index);
            y_2 local = P_2.a;
            A_2 parent = (A_2) composer.l(local);
            // The state reads and writes below run with the snapshot swapped by r_2.d, and the
            // finally block restores the previous one through r_2.g even if the body throws.
            b0.g_2 snapshot = r_2.c();
            B3.k_2 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.f();
            } else {
                readObserver = null;
            }
            b0.g_2 previous = r_2.d(snapshot);
            try {
                // re-pin in the new parent container when it changed while pinned
                if (parent != (A_2) parentState.getValue()) {
                    parentState.setValue(parent);
                    // The handle is moved only when item.d.e() is above zero: the old handle gets
                    // c(), the new parent gets b(), and the new parent, or null, is stored as the
                    // handle.
                    if (item.d.e() > 0) {
                        A_2 handle = (A_2) pinnedHandleState.getValue();
                        if (handle != null) {
                            handle.c();
                        }
                        if (parent != null) {
                            parent.b();
                        } else {
                            parent = null;
                        }
                        pinnedHandleState.setValue(parent);
                    }
                }
            } finally {
                r_2.g(snapshot, previous, readObserver);
            }
            boolean itemChanged = composer.g(item);
            Object effect = composer.N();
            if (itemChanged || effect == empty) {
                effect = new A.g_2(item, 3);
                composer.i0(effect);
            }
            Q.d_2.c(item, (B3.k_2) effect, composer);
            // Shifting right by 6 moves content's bits from 1024 and 2048 down to 16 and 32, and
            // 0x70 keeps just that slot, so 2048 becomes 32; 8 is then ORed in.
            Q.d_2.a(local.a(item), content, composer, dirty >> 6 & 0x70 | 8);
        }
        Q.p0_2 scope = composer.u();
        // When composer.u() returns a scope, a new u_2 built from the same five arguments is
        // stored in its d field.
        if (scope != null) {
            scope.d = new u_2(key, index, pinnedItemList, content, changed);
        }
    }

    public static String sanitize(String string) {
        if (string == null) return "";
        return i_2.P0(string.replace('\t', ' ').replace('\r', ' ').replace('\n', ' ')).toString();
    }

    public static final long textRange(int start, int end) {
        // Negative bounds are rejected, but start greater than end is accepted. The result packs
        // start in the high 32 bits and end in the low 32 bits, so textRange(3, 7) is (3L << 32) |
        // 7.
        if (start < 0) {
            throw new IllegalArgumentException("start cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        if (end < 0) {
            throw new IllegalArgumentException("end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return end & 0xffffffffL | (long) start << 32;
    }

    public static void writeProxyBindings(LinkedHashMap linkedHashMap) {
        File file = proxyFile("/ProxyBind.txt");
        if (file == null) {
            return;
        }
        BufferedWriter writer = null;
        try {
            // Opening with append false truncates the file, so it always holds exactly the given
            // map. write(9) writes the tab character, and on failure the file can be left partly
            // written after the error is logged.
            writer = new BufferedWriter(new FileWriter(file, false));
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                writer.write((String) entry.getKey());
                writer.write(9);
                writer.write((String) entry.getValue());
                writer.newLine();
            }
        } catch (Exception ex) {
            SecurityHelper.logError("proxy.pool", "\u4ee3\u7406\u7ed1\u5b9a\u5199\u5165\u5931\u8d25", ex);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e2) {
                }
            }
        }
    }

    public static final S4.e_2 findMatch(Matcher matcher, int from, CharSequence input) {
        // Matcher.find(int) resets the matcher and searches from the given index; null means no
        // match from there on.
        return !matcher.find(from) ? null : new S4.e_2(matcher, input);
    }

    public static void writeProxyMeta(LinkedHashMap linkedHashMap) {
        // The whole rewrite happens under metaLock, so lookups never see a half-replaced cache.
        synchronized (Defaults.metaLock) {
            LinkedHashMap cleaned = new LinkedHashMap();
            Iterator iterator = linkedHashMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = ProxyPoolUtil.sanitize((String) entry.getKey());
                String[] values = (String[]) entry.getValue();
                if (key.length() != 0 && values != null) {
                    String protocol = "";
                    if (values.length > 0) {
                        protocol = ProxyPoolUtil.sanitize(values[0]);
                    }

                    String expiry = "";
                    if (values.length > 1) {
                        expiry = ProxyPoolUtil.sanitize(values[1]);
                    }

                    // An entry whose protocol and expiry are both empty is dropped, since
                    // lookupProxyMeta then yields "unknown" and "", which behaves the same as an
                    // entry with an empty expiry.
                    if (protocol.length() != 0 || expiry.length() != 0) {
                        cleaned.put(key, new String[]{protocol, expiry});
                    }
                }
            }

            File metaFile = proxyFile("/ProxyMeta.txt");
            if (metaFile != null) {
                BufferedWriter writer = null;

                try {
                    writer = new BufferedWriter(new FileWriter(metaFile, false));
                    for (Object o : cleaned.entrySet()) {
                        Map.Entry entry = (Map.Entry) o;
                        writer.write((String) entry.getKey());
                        writer.write(9);
                        writer.write(((String[]) entry.getValue())[0]);
                        writer.write(9);
                        writer.write(((String[]) entry.getValue())[1]);
                        writer.newLine();
                    }
                } catch (Exception ex) {
                    SecurityHelper.logError("proxy.pool", "\u4ee3\u7406\u5143\u6570\u636e\u5199\u5165\u5931\u8d25", ex);
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (Exception e2) {
                        }
                    }

                }
            }

            // The cleaned map becomes the cache even when there is no file or the write failed, so
            // in-memory lookups reflect the requested state.
            Defaults.metaCache = cleaned;
        }
    }

    public static LinkedHashMap copyProxyMeta() {
        LinkedHashMap copy;
        synchronized (Defaults.metaLock) {
            // A separate map, so callers can remove keys without touching the cache until they
            // pass it to writeProxyMeta; the String[] values are the same arrays the cache holds.
            copy = new LinkedHashMap(ProxyPoolUtil.loadProxyMeta());
        }
        return copy;
    }

    /**
     * Reads Defaults.pool without locking, so callers hold the pool monitor, as
     * replaceProxyForUser does. Returns null for an empty pool and the head for an empty account.
     */
    public static ProxyItem selectProxyForAccount(String account, LinkedHashMap linkedHashMap) {
        LinkedList pool = Defaults.pool;
        ProxyItem bound = null;
        if (pool.isEmpty()) {
            return null;
        }

        if (account.length() > 0) {
            String boundKey = (String) linkedHashMap.get(account);
            if (boundKey != null) {
                bound = ProxyPoolUtil.findProxyByKey(boundKey);
            }

            // A binding counts only while its proxy is still in the pool; otherwise the account's
            // entry is removed from the caller's map.
            if (bound != null) {
                return bound;
            }

            linkedHashMap.remove(account);
            // Prefers the first pool proxy not bound to any other account. With pool [A, B] and
            // bindings {x: A}, account y gets B; if every proxy is taken, the head is shared.
            HashSet usedKeys = new HashSet(linkedHashMap.values());
            Iterator iterator = pool.iterator();

            while (iterator.hasNext()) {
                ProxyItem candidate = (ProxyItem) iterator.next();
                if (!usedKeys.contains(proxyKey(candidate))) {
                    return candidate;
                }
            }
        }

        return (ProxyItem) Defaults.pool.peekFirst();
    }

    public static final void ensureFeedbackAllowed(int authState, String cardKey) {
        // The card key is checked before authState, so a missing key or one under 32 by
        // HashMixer.keyLength fails whatever the auth state. Only state 0 passes; states 1, 2 and
        // any other value each throw IllegalStateException with a different message.
        if (i_2.u0(cardKey) || HashMixer.keyLength(cardKey) < 32) {
            throw new IllegalStateException("\u8bf7\u5148\u5728\u672c\u8f6f\u4ef6\u6fc0\u6d3b\u5361\u5bc6\u540e\u518d\u53cd\u9988");
        }
        if (authState != 0) {
            if (authState == 1) {
                throw new IllegalStateException("\u5361\u5bc6\u65e0\u6548\u6216\u5df2\u5931\u6548\uff0c\u65e0\u6cd5\u4e0a\u4f20\u53cd\u9988");
            }
            if (authState != 2) {
                throw new IllegalStateException("\u6388\u6743\u6821\u9a8c\u672a\u5b8c\u6210\uff0c\u8bf7\u5148\u5b8c\u6210\u6fc0\u6d3b\u5e76\u7b49\u5f85\u5728\u7ebf\u6821\u9a8c\u901a\u8fc7");
            }
            throw new IllegalStateException("\u6388\u6743\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u518d\u4e0a\u4f20\u53cd\u9988");
        }
    }

    public static d0.q_2 applySelectableModifier(d0.q_2 modifier, boolean selected, J0.f role, B3.a_2 onClick) {
        // Wraps the modifier with a selection element built from selected, true, role and onClick.
        return d0.a_2.b(modifier, new androidx.compose.foundation.selection.a_2(selected, true, role, onClick, 0));
    }

    public static ProxyItem acquireProxy(UserData userData) {
        long nowMillis = System.currentTimeMillis();
        // findAvailableProxy returns the first expired proxy. If there is one, the whole expiry
        // purge and rebinding in replaceProxyForUser runs in place of a normal pick.
        ProxyItem expired = ProxyPoolUtil.findAvailableProxy(nowMillis);

        if (expired != null) {
            return ProxyPoolUtil.replaceProxyForUser(userData, expired, nowMillis);
        }

        String account = "";
        if (userData != null) {
            account = ProxyPoolUtil.sanitizeField(userData.getAccount());
        }

        // Without an account there is no binding to honor, so the pool is simply rotated, as
        // rotateProxy does, and the file is not touched.
        if (account.length() == 0) {
            LinkedList pool = Defaults.pool;
            synchronized (pool) {
                if (pool.isEmpty()) {
                    return null;
                }

                ProxyItem next = (ProxyItem) pool.pop();
                pool.add(next);
                return next;
            }
        } else {
            synchronized (Defaults.bindLock) {
                LinkedHashMap bindings = ProxyPoolUtil.readProxyBindings();
                LinkedList pool = Defaults.pool;
                synchronized (pool) {
                    if (pool.isEmpty()) {
                        return null;
                    }

                    // A binding to a proxy still in the pool is returned without rewriting the
                    // file. A stale one is dropped, and a fresh choice is then always made because
                    // the pool is not empty.
                    String boundKey = (String) bindings.get(account);
                    if (boundKey != null) {
                        ProxyItem bound = ProxyPoolUtil.findProxyByKey(boundKey);
                        if (bound != null) {
                            return bound;
                        }
                        bindings.remove(account);
                    }

                    HashSet usedKeys = new HashSet(bindings.values());
                    Iterator iterator = pool.iterator();
                    ProxyItem chosen = null;

                    while (iterator.hasNext()) {
                        ProxyItem p = (ProxyItem) iterator.next();
                        if (!usedKeys.contains(proxyKey(p))) {
                            chosen = p;
                            break;
                        }
                    }

                    if (chosen == null) {
                        chosen = (ProxyItem) Defaults.pool.peekFirst();
                    }

                    if (chosen == null) {
                        return null;
                    } else {
                        // The new binding is written while the pool monitor and bindLock are still
                        // held, so a concurrent acquirer reads it and avoids the same proxy when
                        // others are free.
                        bindings.put(account, ProxyPoolUtil.proxyKey(chosen));
                        ProxyPoolUtil.writeProxyBindings(bindings);
                        return chosen;
                    }
                }
            }
        }
    }

    public static GameActionResult syncSendWithLock(Object obj, ActionFetcher actionFetcher) {
        String key;
        // Calls for the same account share one lock. A user with an empty account gets a null key
        // and falls back to the single LockRegistry.lock. Other objects are keyed by identity
        // hash, so two objects with equal hashes share one lock.
        if (obj instanceof UserData) {
            key = syncLockKey((UserData) obj);
        } else if (obj == null) {
            key = null;
        } else {
            key = "obj#" + System.identityHashCode(obj);
        }
        ReentrantLock placeholderLock;
        if (key != null) {
            // retry until the locked instance is still the registered one
            while (true) {
                ReentrantLock existingLock = (ReentrantLock) LockRegistry.map.get(key);
                placeholderLock = existingLock;
                if (existingLock == null) {
                    placeholderLock = new ReentrantLock();
                    ReentrantLock prevLock = (ReentrantLock) LockRegistry.map.putIfAbsent(key, placeholderLock);
                    if (prevLock != null) {
                        placeholderLock = prevLock;
                    }
                }
                // After locking, the lock is checked to still be the one registered for the key.
                // If the entry was replaced or removed meanwhile, it is unlocked and the loop
                // starts over, so two callers never end up holding different locks for the same
                // key.
                placeholderLock.lock();
                if (LockRegistry.map.get(key) == placeholderLock) {
                    break;
                }
                placeholderLock.unlock();
            }
        } else {
            placeholderLock = LockRegistry.lock;
            placeholderLock.lock();
        }
        try {
            return actionFetcher.fetchResult();
        } catch (SocketTimeoutException e) {
            // Timeouts, interruptions and any other exception all give null after logging at
            // warning, info and error level respectively, so callers cannot tell a failure from a
            // null result; the lock is always released in finally.
            SecurityHelper.logWarning("transport.synsend", "同步发送超时: " + e.getMessage());
            return null;
        } catch (InterruptedIOException e2) {
            SecurityHelper.logInfo("transport.synsend", "同步发送被中断（任务停止或取消）");
            return null;
        } catch (Exception e3) {
            SecurityHelper.logError("transport.synsend", "同步发送异常", e3);
            return null;
        } finally {
            placeholderLock.unlock();
        }
    }

    public static final long coerceRange(long range, int length) {
        // start is unpacked from the high 32 bits and end from the low 32. Each goes through
        // E3.a_2.E with 0 and length, and when neither changes the original packed value is
        // returned without repacking.
        int start = (int) (range >> 32);
        int coercedStart = E3.a_2.E(start, 0, length);
        int end = (int) (0xffffffffL & range);
        int coercedEnd = E3.a_2.E(end, 0, length);
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return textRange(coercedStart, coercedEnd);
    }

    public static final Object unboxIfNeeded(Object value, R3.c_2 descriptor) {
        try {
            // Returned unchanged when the descriptor is an L for which h_2.d holds. Otherwise the
            // value is unboxed only when the expected receiver type maps to an inline class.
            if (descriptor instanceof L && h_2.d((V_2) descriptor)) {
                return value;
            }
            H4.w_2 receiverType = getExpectedReceiverType(descriptor);
            if (receiverType != null) {
                Class inlineClass = inlineClassOfType(receiverType);
                if (inlineClass != null) {
                    value = getUnboxMethod(inlineClass, descriptor).invoke(value, null);
                }
            }
            return value;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it is written as a throw only so the compiler treats this
            // branch as ending, and the original Throwable propagates with its own type.
            throw sneakyThrow(thrown);
        }
    }

    public static final void collectPackageFragments(E_2 provider, q4.c_2 fqName, ArrayList fragments) {
        if (provider instanceof H_2) {
            ((H_2) provider).c(fqName, fragments);
        } else {
            fragments.addAll(provider.a(fqName));
        }
    }

    public static void setOverlapAnchorCompat(o.y_2 popupWindow, boolean overlapAnchor) {
        // From API 23 the call is delegated to C1.m_2.c. Below that the private field is written
        // through reflection, and a failure to find or set it is only logged at info level.
        if (Build.VERSION.SDK_INT >= 23) {
            C1.m_2.c(popupWindow, overlapAnchor);
            return;
        }
        if (!overlapAnchorChecked) {
            try {
                overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                overlapAnchorField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e);
            }
            overlapAnchorChecked = true;
        }
        Field field = overlapAnchorField;
        if (field != null) {
            try {
                field.set(popupWindow, Boolean.valueOf(overlapAnchor));
            } catch (IllegalAccessException e2) {
                Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e2);
            }
        }
    }

    public static W3.b_2 readKotlinClass(Class klass) {
        // All eight fields are reset before any annotation is read.
        k4.e_2 visitor = new k4.e_2();
        visitor.a = null;
        visitor.b = null;
        visitor.c = 0;
        visitor.d = null;
        visitor.e = null;
        visitor.f = null;
        visitor.g = null;
        visitor.h = null;
        Annotation[] declaredAnnotations = klass.getDeclaredAnnotations();
        for (Annotation annotation : declaredAnnotations) {
            Class annotationClass = a.a_2.I(a.a_2.B(annotation));
            q4.b_2 classId = X3.d_2.a(annotationClass);
            q4.c_2 fqName = classId.b();
            k4.c_2 argumentVisitor;
            // Annotations equal to a4.A_2.a are visited in mode 0 and those equal to a4.A_2.o in
            // mode 1. Any other annotation is looked up in k4.e_2.t only while k4.e_2.s is false
            // and g is unset, so the first one found there fixes g and the rest are ignored.
            if (fqName.equals(a4.A_2.a)) {
                argumentVisitor = new k4.c_2(visitor, 0);
            } else if (fqName.equals(a4.A_2.o)) {
                argumentVisitor = new k4.c_2(visitor, 1);
            } else if (!k4.e_2.s && visitor.g == null) {
                k4.a_2 kind = (k4.a_2) k4.e_2.t.get(classId);
                if (kind != null) {
                    visitor.g = kind;
                    argumentVisitor = new k4.c_2(visitor, 2);
                } else {
                    argumentVisitor = null;
                }
            } else {
                argumentVisitor = null;
            }
            if (argumentVisitor != null) {
                k5.d_2.P(argumentVisitor, annotation, annotationClass);
            }
        }
        p4.f currentVersion = p4.f.g;
        i5.g_2 header = null;
        // No header is built unless both g and the version array a were set; without them the
        // method returns null.
        if (visitor.g != null && visitor.a != null) {
            int[] versionNumbers = visitor.a;
            // Bit 8 of c decides the strict flag passed to the version.
            boolean strict = (visitor.c & 8) != 0;
            p4.f metadataVersion = new p4.f(versionNumbers, strict);
            boolean missingData = false;
            // When the version fails b against p4.f.g, d is moved into f and cleared. When it
            // passes, a CLASS, FILE_FACADE or MULTIFILE_CLASS_PART kind without d counts as
            // missing data, and the method returns null.
            if (!metadataVersion.b(currentVersion)) {
                visitor.f = visitor.d;
                visitor.d = null;
            } else {
                k4.a_2 kind = visitor.g;
                if ((kind == k4.a_2.CLASS || kind == k4.a_2.FILE_FACADE || kind == k4.a_2.MULTIFILE_CLASS_PART)
                        && visitor.d == null) {
                    missingData = true;
                }
            }
            if (!missingData) {
                String[] strings = visitor.h;
                if (strings != null) {
                    p4.a_2.a(strings);
                }
                header = new i5.g_2(visitor.g, metadataVersion, visitor.d, visitor.f, visitor.e, visitor.b, visitor.c);
            }
        }
        if (header == null) {
            return null;
        }
        return new W3.b_2(klass, header);
    }

    public static void setWindowLayoutTypeCompat(PopupWindow popupWindow, int i) {
        // From API 23 the call is delegated to C1.m_2.d. Below that the private setter is found
        // once through reflection and any failure is ignored without logging.
        if (Build.VERSION.SDK_INT >= 23) {
            C1.m_2.d(popupWindow, i);
            return;
        }
        if (!windowLayoutTypeChecked) {
            try {
                windowLayoutTypeMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
                windowLayoutTypeMethod.setAccessible(true);
            } catch (Exception e) {
            }
            windowLayoutTypeChecked = true;
        }
        Method method = windowLayoutTypeMethod;
        if (method != null) {
            try {
                method.invoke(popupWindow, Integer.valueOf(i));
            } catch (Exception e2) {
            }
        }
    }

    public static final M3.e_2 wrapValueClassCaller(M3.e_2 caller, t_2 descriptor, boolean isDefault) {
        // The caller is wrapped in M3.u_2 when h_2.a holds for the descriptor, or when h_2.c holds
        // for any parameter type or for the return type. An M3.d_2 caller is returned as is once
        // those checks fail; any other caller is also checked against its expected receiver type.
        if (!h_2.a(descriptor)) {
            boolean hasValueClassParameter = false;
            List parameters = descriptor.D0();
            Iterator iterator = parameters.iterator();
            while (iterator.hasNext()) {
                H4.w_2 parameterType = ((W_2) (U3.V_2) iterator.next()).h();
                if (h_2.c(parameterType)) {
                    hasValueClassParameter = true;
                    break;
                }
            }
            if (!hasValueClassParameter) {
                H4.w_2 returnType = descriptor.i();
                if (returnType == null || !h_2.c(returnType)) {
                    if (caller instanceof M3.d_2) {
                        return caller;
                    }
                    H4.w_2 receiverType = getExpectedReceiverType(descriptor);
                    if (receiverType == null || !h_2.c(receiverType)) {
                        return caller;
                    }
                }
            }
        }
        return new M3.u_2(caller, descriptor, isDefault);
    }

    public static final Object startUndispatched(Y4.q_2 coroutine, Y4.q_2 receiver, n_2 block) {
        try {
            Object result;
            try {
                // The block runs directly on the calling thread, and anything it throws is
                // captured as a T4.n_2 result; it is not thrown from here.
                result = block.x(receiver, coroutine);
            } catch (Throwable e) {
                result = new T4.n_2(e, false);
            }
            Object suspended = t3.a_2.COROUTINE_SUSPENDED;
            // A suspended block returns the marker unchanged. Otherwise the result goes to
            // coroutine.V: x_2.e also yields the marker, a T4.n_2 state throws its stored
            // exception, and any other state is passed through x_2.u.
            if (result != suspended) {
                Object state = coroutine.V(result);
                if (state != x_2.e) {
                    if (state instanceof T4.n_2) {
                        throw ((T4.n_2) state).a;
                    }
                    suspended = x_2.u(state);
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final float dimensionInDp(int id, q_2 composer) {
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        X0.b_2 density = (X0.b_2) composer.l(y0_2.f);
        // The resource dimension is in pixels and is divided by density.b(), so 48 pixels at a
        // factor of 2 gives 24.
        return context.getResources().getDimension(id) / density.b();
    }

    public static String syncLockKey(UserData userData) {
        // A null user or an empty account gives null, which makes syncSendWithLock use its shared
        // global lock.
        if (userData != null && userData.getAccount().length() != 0) {
            return "syn:" + userData.getAccount();
        }
        return null;
    }

    public static final boolean areIntsEqual(int i, int i2) {
        return i == i2;
    }

    public static ProbeInfo toProbeInfo(ProxyItem proxyItem) {
        ProbeInfo probeInfo = new ProbeInfo();
        String ip = proxyItem.ip;
        // Null ip, user name and password become "". The expiry comes from the metadata file, and
        // is "" for a proxy with no entry.
        probeInfo.host = ip == null ? "" : ip;
        probeInfo.port = String.valueOf(proxyItem.port);
        String userName = proxyItem.userName;
        probeInfo.user = userName == null ? "" : userName;
        String pwd = proxyItem.pwd;
        probeInfo.password = pwd != null ? pwd : "";
        probeInfo.expiry = lookupProxyMeta(proxyItem.ip, String.valueOf(proxyItem.port))[1];
        return probeInfo;
    }

    public static final boolean intValuesMatch(int i, int i2) {
        return i == i2;
    }

    public static final ExtractedText toExtractedText(R0.B_2 value) {
        ExtractedText extracted = new ExtractedText();
        String content = value.a.a;
        extracted.text = content;
        extracted.startOffset = 0;
        // partialStartOffset -1 tells the input method that the whole text is being sent, from 0
        // to its length, not just a changed part.
        extracted.partialEndOffset = content.length();
        extracted.partialStartOffset = -1;
        long selection = value.b;
        // The selection start and end are read from the packed long in value.b through J_2.e and
        // J_2.d.
        extracted.selectionStart = J_2.e(selection);
        extracted.selectionEnd = J_2.d(selection);
        // single-line flag when the text has no line break
        extracted.flags = !i_2.m0(value.a.a, '\n') ? 1 : 0;
        return extracted;
    }

    public static File proxyFile(String str) {
        String dataDir = Defaults.dataDir;
        if (dataDir == null || dataDir.length() == 0) {
            return null;
        }
        // The name is appended directly, so callers pass it with a leading "/": "dir" plus
        // "/ProxyMeta.txt" gives "dir/ProxyMeta.txt".
        return new File(dataDir + str);
    }

    public static final Class inlineClassOfType(H4.w_2 type) {
        // Null when the declaration is not an inline class. If Y_2.e holds for the type, the class
        // is returned only when the underlying type from h_2.f exists and neither Y_2.e nor
        // O3.i_2.F holds for it.
        Class inlineClass = inlineClassOfDeclaration(type.T().q());
        if (inlineClass == null) {
            return null;
        }
        if (!Y_2.e(type)) {
            return inlineClass;
        }
        H4.A_2 underlyingType = h_2.f(type);
        if (underlyingType == null) {
            return null;
        }
        if (!Y_2.e(underlyingType) && !O3.i_2.F(underlyingType)) {
            return inlineClass;
        }
        return null;
    }

    public static ProxyItem findProxyByKey(String key) {
        // Linear scan returning the first item with the key. It iterates the shared pool, so
        // callers hold the pool monitor.
        Iterator iterator = Defaults.pool.iterator();
        while (iterator.hasNext()) {
            ProxyItem proxyItem = (ProxyItem) iterator.next();
            if (ProxyPoolUtil.proxyKey(proxyItem).equals(key)) {
                return proxyItem;
            }
        }
        return null;
    }

    public static final Class inlineClassOfDeclaration(j descriptor) {
        Class inlineClass;
        // Only R3.e_2 descriptors for which h_2.b holds give a class. If w0_2.j cannot find one,
        // A3.a_2 is thrown naming the class and its class id.
        if (descriptor instanceof R3.e_2 && h_2.b(descriptor)) {
            R3.e_2 classDescriptor = (R3.e_2) descriptor;
            inlineClass = w0_2.j(classDescriptor);
            if (inlineClass == null) {
                throw new A3.a_2("Class object for the class " + classDescriptor.getName() + " cannot be found (classId="
                        + x4.d_2.f((R3.g_2) descriptor) + ")", 1);
            }
        } else {
            inlineClass = null;
        }
        return inlineClass;
    }

    public static ProxyItem findAvailableProxy(long now) {
        LinkedList pool = Defaults.pool;
        // Returns the first proxy in pool order that isProxyExpired reports as expired at now, or
        // null. Each check takes metaLock while the pool monitor is held.
        synchronized (pool) {
            Iterator iterator = pool.iterator();

            while (iterator.hasNext()) {
                ProxyItem candidate = (ProxyItem) iterator.next();
                if (ProxyPoolUtil.isProxyExpired(candidate, now)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    public static String formatCount(Long count) {
        // null becomes a fixed placeholder character. "%,d" groups digits using the default
        // locale, so 1234567 is "1,234,567" under an English locale.
        if (count == null) {
            return "\u2014";
        }
        String pattern = "%,d";
        Object[] args = {count};
        return String.format(pattern, args);
    }

    public static Collection getContributedDescriptorsDefault(A4.q_2 scope, A4.f kindFilter, int mask) {
        // Bit 1 of mask replaces the given filter with A4.f.m; A4.l_2.c is always passed as the
        // second argument.
        A4.f filter = (mask & 1) != 0 ? A4.f.m : kindFilter;
        return scope.e(filter, A4.l_2.c);
    }

    public static Set emojiConsistencySet() {
        try {
            // The platform class is reached only through reflection. Any failure, a null result,
            // or an element that is not an int[] gives an empty set, so callers only ever see a
            // set of int[] or an empty one.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    public static final H4.w_2 getExpectedReceiverType(R3.c_2 descriptor) {
        // The extension receiver wins. Otherwise a dispatch receiver gives its own type for R3.i_2
        // descriptors and its containing class's s() for others, and null when the container is
        // not an R3.e_2.
        U3.w_2 extensionReceiver = descriptor.j0();
        U3.w_2 dispatchReceiver = descriptor.G();
        if (extensionReceiver != null) {
            return extensionReceiver.h();
        }
        if (dispatchReceiver != null) {
            if (descriptor instanceof R3.i_2) {
                return dispatchReceiver.h();
            }
            j container = descriptor.q_3();
            R3.e_2 classDescriptor;
            if (container instanceof R3.e_2) {
                classDescriptor = (R3.e_2) container;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                return classDescriptor.s();
            }
        }
        return null;
    }

    public static final Constructor getJavaConstructor(I3.g_2 function) {
        // Null when the function has no implementation or no caller, or when the caller's member
        // is a method rather than a constructor; getJavaMethod follows the same path with the
        // opposite test.
        L3.q_2 functionImpl = w0_2.a(function);
        M3.e_2 caller;
        Member member;
        if (functionImpl != null && (caller = functionImpl.h()) != null) {
            member = caller.b();
        } else {
            member = null;
        }
        return member instanceof Constructor ? (Constructor) member : null;
    }

    public static final Field getJavaField(v_2 property) {
        i0_2 propertyImpl = w0_2.c(property);
        // The field is the value held in the implementation's s, and null when w0_2.c finds no
        // implementation.
        return propertyImpl != null ? (Field) propertyImpl.s.getValue() : null;
    }

    public static final Method getJavaMethod(I3.g_2 function) {
        L3.q_2 functionImpl = w0_2.a(function);
        M3.e_2 caller;
        Member member;
        if (functionImpl != null && (caller = functionImpl.h()) != null) {
            member = caller.b();
        } else {
            member = null;
        }
        return member instanceof Method ? (Method) member : null;
    }

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setEnabled(boolean enabled);

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
