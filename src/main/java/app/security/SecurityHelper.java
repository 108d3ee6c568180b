/*
 * Collects static security helpers around a device-bound signing key, a native dungeon policy
 * check, log formatting and threat reporting. loadDeviceKeyPair creates the AndroidKeyStore key on
 * first use, and signWithDeviceKey and devicePublicKeyHash both call it, so either can run first.
 * buildDungeonPolicy packs text into a binary request for NativeGuard and sends any reply that
 * breaks its fixed 12-byte layout to PolicyGuard.failClosed. beginOperation returns a start time
 * that logFinish and logFailure subtract to report costMs. recordTag memoizes its results in the
 * shared CacheHolder.cache, and reportTamperFlags turns native flag bits into ThreatMonitor
 * reports.
 */
package app.security;

import app.cache.UserCache;

import app.log.AsyncLogQueue;
import app.log.CrashState;

import app.diag.DiagCategories;
import app.diag.DiagLogger;
import app.diag.SensitivePatterns;

import app.format.LogLineFormatter;

import app.assistant.AssistantUtils;

import app.keystore.KeySpecHelper;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Log;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.security.NativeData;
import com.caltavik.xiyou.security.NativeGuard;

import security.AccountKey;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SecurityHelper {
    /**
     * Each spec records a symbol, a domain code, whether the response is text, the allowed kinds
     * and outcomes, and a golden outcome; in every spec but MAINTENANCE_GATE the golden outcome is
     * one of its outcomes.
     */
    public static final SimpleTextProtocolSpec RECYCLE_GRADE = new SimpleTextProtocolSpec(
            "RECYCLE_GRADE",
            0x0D,
            false,
            new int[]{1, 2, 3},
            new int[]{4, 5},
            4,
            ""
    );
    public static final SimpleTextProtocolSpec TELEPORT_GATE = new SimpleTextProtocolSpec(
            "TELEPORT_GATE",
            0x0E,
            false,
            new int[]{1, 2},
            new int[]{1, 3, 4, 5},
            1,
            ""
    );
    public static final SimpleTextProtocolSpec TREASURE_DIG = new SimpleTextProtocolSpec(
            "TREASURE_DIG",
            0x15,
            false,
            new int[]{1, 2, 3, 4, 5},
            new int[]{1, 2, 3, 4, 5},
            1,
            ""
    );
    public static final SimpleTextProtocolSpec RECYCLE_FILTER = new SimpleTextProtocolSpec(
            "RECYCLE_FILTER",
            0x14,
            false,
            new int[]{1, 2, 3, 4},
            new int[]{4, 5},
            4,
            ""
    );
    public static final SimpleTextProtocolSpec FIGHT_SUPPLY = new SimpleTextProtocolSpec(
            "FIGHT_SUPPLY",
            0x13,
            false,
            new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[]{4, 5},
            4,
            ""
    );
    public static final SimpleTextProtocolSpec ORE_COMBINE = new SimpleTextProtocolSpec(
            "ORE_COMBINE",
            0x17,
            false,
            new int[]{1, 2, 3, 4, 5},
            new int[]{4, 5},
            4,
            ""
    );
    public static final SimpleTextProtocolSpec GEM_COMBINE = new SimpleTextProtocolSpec(
            "GEM_COMBINE",
            0x16,
            false,
            new int[]{1, 2, 3},
            new int[]{4, 5},
            4,
            ""
    );
    public static final SimpleTextProtocolSpec COMBAT_POWER = new SimpleTextProtocolSpec(
            "COMBAT_POWER",
            0x19,
            false,
            new int[]{1, 2, 3},
            new int[]{4, 5},
            4,
            ""
    );
    /**
     * Only spec with an empty outcomes array, and the one with the most kinds, ten.
     */
    public static final SimpleTextProtocolSpec MAINTENANCE_GATE = new SimpleTextProtocolSpec(
            "MAINTENANCE_GATE",
            0x18,
            false,
            new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[]{},
            4,
            ""
    );
    public static final SimpleTextProtocolSpec FIGHT_ENTER = new SimpleTextProtocolSpec(
            "FIGHT_ENTER",
            0x11,
            false,
            new int[]{1, 2, 3, 4},
            new int[]{0, 1, 2, 3, 4, 5},
            0,
            ""
    );
    public static final SimpleTextProtocolSpec CARD_CODE = new SimpleTextProtocolSpec(
            "CARD_CODE",
            0x1B,
            false,
            new int[]{1, 2, 3},
            new int[]{4, 5},
            4,
            ""
    );
    public static final SimpleTextProtocolSpec LOGIN_ENTER = new SimpleTextProtocolSpec(
            "LOGIN_ENTER",
            0x1C,
            false,
            new int[]{1, 2, 3},
            new int[]{4, 5},
            4,
            ""
    );
    /**
     * Only spec with textResponse true, and it allows just kind 1 and outcome 4.
     */
    public static final SimpleTextProtocolSpec AREA_NAME = new SimpleTextProtocolSpec(
            "AREA_NAME",
            0x1E,
            true,
            new int[]{1},
            new int[]{4},
            4,
            ""
    );
    public static final SimpleTextProtocolSpec ITEM_ACTION = new SimpleTextProtocolSpec(
            "ITEM_ACTION",
            0x20,
            false,
            new int[]{1, 2, 3, 4, 5, 6, 7},
            new int[]{4, 5},
            4,
            ""
    );
    public static final SimpleTextProtocolSpec QIANKUN_BLOOD = new SimpleTextProtocolSpec(
            "QIANKUN_BLOOD",
            0x0F,
            false,
            new int[]{1},
            new int[]{4, 5},
            4,
            ""
    );
    /**
     * Bit 1, value 2; reportTamperFlags maps it and bit 0 to the same tamper_identity report.
     */
    private static final int FLAG_REQUEST_TAMPERED = 1 << 1;
    private static final String DEVICE_KEY_ALIAS = "shenyun_assistant_device_signing_v1";

    /**
     * Rejects an empty message before touching the keystore, then makes sure the key exists and
     * signs with the private key reloaded from AndroidKeyStore by alias. Keystore, key and
     * signature failures surface as their checked exceptions.
     */
    public static byte[] signWithDeviceKey(byte[] message) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            SignatureException, UnrecoverableEntryException, CertificateException {
        if (message.length == 0) {
            throw new IllegalArgumentException("设备签名挑战为空");
        }
        Signature signature = Signature.getInstance("");
        // Creates the key on the first call; without this a missing alias would make getKey return
        // null and initSign fail.
        loadDeviceKeyPair();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore must be loaded, with a null parameter, before any entry can be read.
        keyStore.load(null);
        signature.initSign((PrivateKey) keyStore.getKey(DEVICE_KEY_ALIAS, null));
        signature.update(message);
        return signature.sign();
    }

    /**
     * Hashes the NO_WRAP Base64 text of the encoded public key, not its raw bytes, so anyone
     * recomputing it must hash the same single-line string. Any failure, checked or not, is
     * rethrown unchanged through sneakyThrow.
     */
    public static String devicePublicKeyHash() {
        try {
            String publicKeyBase64 = Base64.encodeToString(loadDeviceKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(publicKeyBase64.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder("");
            for (byte item : hash) {
                builder.append(String.format("", item));
            }
            return builder.toString();
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only gives the compiler an exit from the catch
            // block.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the pair stored under DEVICE_KEY_ALIAS, taking the public key from the entry's
     * certificate. When no entry exists it generates a new pair inside AndroidKeyStore, which
     * keeps it under that alias, so later calls take the first branch.
     */
    public static KeyPair loadDeviceKeyPair() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // getEntry returns null for an unknown alias; an entry of another type would fail this
        // cast with ClassCastException.
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(DEVICE_KEY_ALIAS, null);
        if (privateKeyEntry != null) {
            return new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
        }
        // KeyGenParameterSpec needs API 23, so older devices fail here without creating a key.
        if (Build.VERSION.SDK_INT < 23) {
            throw new IllegalStateException("当前 Android 版本不支持设备密钥证明");
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance(
                "",
                "AndroidKeyStore"
        );
        ECGenParameterSpec parameterSpec = new ECGenParameterSpec(
                ""
        );
        // KeySpecHelper.applyDefaults receives the builder after the parameter spec and SHA-256
        // digest are set, and build runs on whatever it returns.
        KeyGenParameterSpec spec = KeySpecHelper.applyDefaults(
                CompatHelper.signingKeySpec()
                        .setAlgorithmParameterSpec(parameterSpec)
                        .setDigests("SHA-256")
        ).build();
        generator.initialize(spec);
        return generator.generateKeyPair();
    }

    /**
     * Returns a StaminaSnapshot decoded from NativeGuard.decideDungeonPolicy, after checking the
     * reply field by field and calling PolicyGuard.failClosed on each mismatch. The 4096 limit
     * counts UTF-8 bytes, not characters: 1366 three-byte Chinese characters make 4098 bytes and
     * are rejected.
     */
    public static StaminaSnapshot buildDungeonPolicy(String text) {
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        if (textBytes.length > 4096) {
            throw new IllegalStateException("副本体力文案超过 native 策略上限".toString());
        }
        // 12-byte little-endian header followed by the UTF-8 text
        ByteBuffer input = ByteBuffer.allocate(12 + textBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        // Header bytes 0 to 3 are 1, 4, 1 and 0, then int 0 at offset 4, short 0 at offset 8 and
        // the text length at offset 10; the length fits a short because of the 4096 cap. For "abc"
        // the buffer is 15 bytes with 3 at offset 10.
        input.put((byte) 1);
        input.put((byte) 4);
        input.put((byte) 0x01);
        input.put((byte) 0);
        input.putInt(0);
        input.putShort((short) 0);
        input.putShort((short) textBytes.length);
        input.put(textBytes);
        // The raw reply goes to PolicyGuard.checkRaw before any of the layout checks below.
        byte[] staminaInfo = NativeGuard.decideDungeonPolicy(input.array());
        PolicyGuard.checkRaw("dungeon", staminaInfo);
        // The reply must be exactly 12 bytes: four header bytes, an int at offset 4 and four
        // reserved bytes.
        if (staminaInfo.length != 12) {
            PolicyGuard.failClosed("dungeon");
        }
        // Bytes 0 and 1 must echo the request's 1 and 4, and byte 3 must be 0; byte 2 carries the
        // flags.
        if ((staminaInfo[0] & 0xff) != 1
                || (staminaInfo[1] & 0xff) != 4
                || staminaInfo[3] != 0) {
            PolicyGuard.failClosed("dungeon");
        }
        int flags = staminaInfo[2] & 0xff;
        // Only the low four flag bits are defined; any high bit rejects the reply.
        if ((flags & 0xf0) != 0) {
            PolicyGuard.failClosed("dungeon");
        }
        int value = ByteBuffer.wrap(staminaInfo).order(ByteOrder.LITTLE_ENDIAN).getInt(4);
        // Bit 0 means a value is present, and it must then be non-negative; without it the value
        // must be -1. Flags 0x03 with value 20 yield StaminaSnapshot(20, true, false, false);
        // flags 0x00 with -1 yield a null value.
        boolean nativeHasStaminaValue = (flags & 0x01) != 0;
        if (nativeHasStaminaValue) {
            if (value < 0) {
                PolicyGuard.failClosed("dungeon");
            }
        } else if (value != -1) {
            PolicyGuard.failClosed("dungeon");
        }
        // trailing reserved bytes must be zero
        for (int index = 8; index < 12; index++) {
            if (staminaInfo[index] != 0) {
                PolicyGuard.failClosed("dungeon");
            }
        }
        // Flag bits 1, 2 and 3 become the three booleans in that order.
        return new StaminaSnapshot(
                nativeHasStaminaValue ? Integer.valueOf(value) : null,
                (flags & 0x02) != 0,
                (flags & 0x04) != 0,
                (flags & 0x08) != 0
        );
    }

    /**
     * Walks the tokens S4.i_2.G0 returns and passes the text after the six-character "grade="
     * prefix of the first matching token to S4.p_2.j0. Null or empty input, or no matching token,
     * gives null; later matches are ignored.
     */
    public static Integer parseGrade(String line) {
        if (line == null || line.length() == 0) {
            return null;
        }
        for (String token : (List<String>) S4.i_2.G0(line, new char[]{ })) {
            if (token.startsWith("grade=")) {
                String value = token.substring(6);
                return S4.p_2.j0(value);
            }
        }
        return null;
    }

    /**
     * Returns null for null text or when S4.i_2.u0 is true; otherwise runs the full native dungeon
     * check and returns its stamina value, which is null when the reply's bit 0 is clear. Text
     * over 4096 UTF-8 bytes throws IllegalStateException.
     */
    public static Integer parseDecisionCode(String text) {
        if (text == null || S4.i_2.u0(text)) {
            return null;
        }
        return buildDungeonPolicy(text).value;
    }

    /**
     * Same token walk as parseGrade with a caller-given prefix, returning the raw remainder. Only
     * the first token starting with label counts: with tokens "id=" and "id=7" the result is null,
     * because the first token's remainder is empty.
     */
    public static String extractValue(String line, String label) {
        if (line == null || line.length() == 0) {
            return null;
        }
        for (String token : (List<String>) S4.i_2.G0(line, new char[]{ })) {
            if (token.startsWith(label)) {
                String value = token.substring(label.length());
                if (value.length() == 0) {
                    return null;
                }
                return value;
            }
        }
        return null;
    }

    /**
     * Returns a short tag built from the first four bytes of the SHA-256 digest of the UTF-8
     * value, so logs can correlate values without showing them. Null or empty input gives "none",
     * and any exception gives "error".
     */
    public static String fingerprint(String value) {
        if (value == null || value.length() == 0) {
            return "none";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(value.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < 4 && index < bytes.length; index++) {
                builder.append(String.format("", bytes[index]));
            }
            return builder.toString();
        } catch (Exception exception) {
            return "error";
        }
    }

    /**
     * Results are cached in CacheHolder.cache under the raw input, not the normalized form, so
     * repeat lookups skip hashing; two threads racing on a miss compute and store the same string.
     * For "record:ab-42" the result is "42#" followed by fingerprint("ab-42").
     */
    public static String recordTag(String altKeys) {
        if (altKeys == null || altKeys.length() == 0) {
            return "none";
        }
        ConcurrentHashMap<String, String> cache = CacheHolder.cache;
        String cached = cache.get(altKeys);
        if (cached != null) {
            return cached;
        }
        String normalized;
        if (altKeys.startsWith("")
                || altKeys.startsWith("")) {
            normalized = altKeys.substring(2);
        } else if (altKeys.startsWith("record:")) {
            normalized = altKeys.substring(7);
        } else {
            normalized = altKeys;
        }
        // The part after the first dash becomes the user key, so "a-b-c" gives "b-c"; with no
        // dash, or a dash at the end, it stays "unknown".
        int index = normalized.indexOf('-');
        String userKey = "unknown";
        if (index >= 0 && index + 1 < normalized.length()) {
            userKey = normalized.substring(index + 1);
        }
        String result = userKey + "#" + fingerprint(normalized);
        cache.put(altKeys, result);
        return result;
    }

    /**
     * Logs only presence, length and fingerprint, never raw text: label is reported as the
     * account, targetCacheKey as the card and card as the sid, while maskedAddress contributes
     * only passwordPresent.
     */
    public static void logSessionState(String selector, String variant, String label,
                                       String maskedAddress, String targetCacheKey, String card) {
        int accountLength = label == null ? 0 : label.length();
        int cardAddressLength = targetCacheKey == null ? 0 : targetCacheKey.length();
        int sidLength = card == null ? 0 : card.length();
        logInfo(selector, variant
                + " accountPresent=" + (label != null && label.length() > 0)
                + " accountLength=" + accountLength
                + " accountFingerprint=" + fingerprint(label)
                + " passwordPresent=" + (maskedAddress != null && maskedAddress.length() > 0)
                + " cardMasked=" + (targetCacheKey != null && targetCacheKey.length() != 0 ? "present" : "none")
                + " cardLength=" + cardAddressLength
                + " cardFingerprint=" + fingerprint(targetCacheKey)
                + " sidPresent=" + (card != null && card.length() > 0)
                + " sidLength=" + sidLength
                + " sidFingerprint=" + fingerprint(card)
        );
    }

    /**
     * The returned wall-clock start time is what logFinish and logFailure expect as cacheKey.
     */
    public static long beginOperation(String selector, String readFailure, String callSite) {
        logInfo(selector, "begin op=" + readFailure + withLeadingSpace(callSite));
        return System.currentTimeMillis();
    }

    public static void logFinish(String selector, String callSite, long cacheKey, String activeAlt) {
        // costMs is the current time minus the start time: begun at 1000 and finished at 1250
        // gives costMs=250.
        long elapsed = System.currentTimeMillis() - cacheKey;
        logInfo(selector, "finish op=" + callSite + " costMs=" + elapsed + withLeadingSpace(activeAlt));
    }

    public static void logFailure(String selector, String action, long cacheKey, Exception throwable) {
        long elapsed = System.currentTimeMillis() - cacheKey;
        // Failures go through logError so the exception reaches AssistantUtils together with the
        // message.
        logError(selector, "fail op=" + action + " costMs=" + elapsed, throwable);
    }

    public static void logState(String selector, String action, String callSite) {
        logInfo(selector, "state=" + action + withLeadingSpace(callSite));
    }

    /**
     * Returns null when the user has no cache key, when NativeData.appHandle is 0, or when the
     * query yields no bytes; the handle is checked before any query. Otherwise the profile bytes
     * are decoded as UTF-8.
     */
    public static String queryAppRecord(UserData privateVariant) {
        String cacheKey = UserCache.cacheKeyOf(privateVariant);
        if (cacheKey == null) {
            return null;
        }
        long handle = NativeData.appHandle();
        if (handle == 0L) {
            return null;
        }
        byte[] profile = NativeData.queryApp(1, cacheKey);
        if (profile.length == 0) {
            return null;
        }
        return new String(profile, StandardCharsets.UTF_8);
    }

    /**
     * Sends one audit message to up to three sinks in turn: the diagnostic logger when the route
     * qualifies, then logcat, then the CrashState debug queue. Failures in the first two are
     * swallowed so the later sinks still run.
     */
    public static void audit(String route, String operation) {
        String message = operation == null || operation.length() == 0
                ? "audit"
                : "audit " + operation;
        try {
            // An empty route, or one matching a protected prefix, is never reported, whatever its
            // process category.
            boolean reportable = route.length() == 0 || DiagCategories.matchesAny(route, DiagCategories.PROTECTED_PREFIXES)
                    ? false
                    : DiagCategories.matchesAny(route, DiagCategories.PROCESS_CATEGORIES);
            if (reportable) {
                boolean sensitive;
                // message is always "audit" or "audit " plus the operation here, so the
                // integrity-pattern check always runs, and a match suppresses the report.
                if (message != null && message.length() != 0) {
                    sensitive = SensitivePatterns.INTEGRITY_PATTERN.a.matcher(message).find();
                } else {
                    sensitive = false;
                }
                if (!sensitive) {
                    DiagLogger diagLogger = DiagLogger.instance;
                    if (diagLogger != null) {
                        String detail = message == null ? "" : message;
                        // The report map carries the whole message as detail, plus acct from group
                        // 1 of the first account-reference match when that group is non-null.
                        o3.h_2[] pairs = {new o3.h_2("detail", detail)};
                        LinkedHashMap map = new LinkedHashMap<>(p3.A_2.W(1));
                        p3.A_2.b0(map, pairs);
                        S4.e_2 match = SensitivePatterns.ACCOUNT_REF_PATTERN.a(0, detail);
                        String account;
                        if (match != null) {
                            account = (String) ((S4.d_2) match.a()).get(1);
                        } else {
                            account = null;
                        }
                        if (account != null) {
                            map.put("acct", account);
                        }
                        diagLogger.logProcess(route, null, map, "");
                    }
                }
            }
        } catch (Throwable ignored) {
            // diagnostic reporting failures are ignored
        }
        String line = LogLineFormatter.format("", route, message, null, CrashState.status);
        try {
            // Priority 4 is android.util.Log.INFO.
            Log.println(4, "HuanyingDev", line);
        } catch (Throwable ignored) {
            // logcat failures are ignored
        }
        AsyncLogQueue queue = CrashState.debugLog;
        // Lines are queued only while the queue is running; offer does not block, and a refused
        // line is dropped and counted in pendingCount.
        if (queue != null && line != null && queue.running && !queue.queue.offer(line)) {
            queue.pendingCount.incrementAndGet();
        }
    }

    /**
     * Levels 3, 4 and 5 used by these wrappers equal android.util.Log DEBUG, INFO and WARN.
     */
    public static void logInfo(String key, String message) {
        reportRuntime(4, key, message, null);
    }

    public static void logDebug(String key, String message) {
        reportRuntime(3, key, message, null);
    }

    public static void logWarning(String key, String message) {
        reportRuntime(5, key, message, null);
    }

    /**
     * String.valueOf turns a null message into "null" rather than failing.
     */
    public static void logError(String key, String message, Throwable throwable) {
        AssistantUtils.logError(key, String.valueOf(message), throwable);
    }

    private static void reportRuntime(int level, String key, String message, Throwable throwable) {
        AssistantUtils.logMessage(level, "", key, String.valueOf(message), throwable);
    }

    /**
     * Adds a space only when there is text: "x" becomes " x", and null or empty becomes "", so log
     * lines get no dangling space.
     */
    public static String withLeadingSpace(String value) {
        return value == null || value.length() == 0 ? "" : " " + value;
    }

    /**
     * Each set bit reports one threat: bits 0 and 1 tamper_identity, bits 2 to 4 critical, bit 5
     * high, bit 6 medium; higher bits are ignored. ThreatMonitor keeps only the latest name, so
     * order matters: flags 0x44 report debugger, then rooted, leaving lastThreat "rooted" while
     * the critical severity stays.
     */
    public static final void reportTamperFlags(int flags) {
        if (flags == 0) {
            return;
        }
        if ((flags & FLAG_REQUEST_TAMPERED) != 0 || (flags & 1) != 0) {
            ThreatMonitor.reportThreat("tamper_identity", AccountKey.CRITICAL);
        }
        if ((flags & (1 << 2)) != 0) {
            ThreatMonitor.reportThreat("debugger", AccountKey.CRITICAL);
        }
        if ((flags & (1 << 3)) != 0) {
            ThreatMonitor.reportThreat("hook_map", AccountKey.CRITICAL);
        }
        if ((flags & (1 << 4)) != 0) {
            ThreatMonitor.reportThreat("writable_code", AccountKey.CRITICAL);
        }
        if ((flags & (1 << 6)) != 0) {
            ThreatMonitor.reportThreat("rooted", AccountKey.MEDIUM);
        }
        if ((flags & (1 << 5)) != 0) {
            ThreatMonitor.reportThreat("inspection_error", AccountKey.HIGH);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable is thrown as is, whatever its type.
        throw (T) throwable;
    }
}
