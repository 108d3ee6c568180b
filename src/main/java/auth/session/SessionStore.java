/*
 * Keeps per-session secrets and pending device-binding requests in memory under random 64-bit ids,
 * and turns them into signed binding requests. A caller stores key cards with putSecret and then
 * calls beginDeviceBinding. That call verifies a server challenge's Ed25519 signature, checks the
 * key card type against the action and records a PendingDevice. buildDeviceMessage then yields the
 * text the device must sign, and attachDeviceSignature consumes that pending entry and seals the
 * finished request. discardEntry and closeSession zero stored byte arrays before dropping them,
 * and two further methods read or write an accounts JSON file in the app's files directory.
 */
package auth.session;

import android.content.Context;

import bridge.ServerChallenge;

import buffer.FormatFn;

import common.ProxyField;

import config.Constants;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import app.json.JsonUtils;

import keys.PublicKeyParams;

import kotlin.text.StringsKt;

import provider.ProviderConfig;
import provider.ProviderRegistry;

import reader.AccountSession;

import signer.SignatureVerifier;

import app.compose.util.ComposeUtils;
import app.compose.util.FontFileReader;

public abstract class SessionStore {
    /**
     * Shared across threads; each SessionState holds a secrets map and a pending map keyed by ids
     * from newSessionId. Methods here only read and remove sessions, so a lookup of an absent
     * session id makes them return 0 or null.
     */
    public static final ConcurrentHashMap<Long, SessionState> sessions = new ConcurrentHashMap<>();

    /**
     * Returns the new entry id, or 0 when the secret is empty, the type is outside 1..8, the
     * session is unknown or no id could be drawn. The finally block zeroes the caller's array on
     * every one of these paths, including the early returns.
     */
    public static final long putSecret(long sessionId, int type, byte[] secret) {
        long id;
        try {
            if (secret.length == 0 || type < 1 || type > 8) {
                return 0L;
            }
            SessionState sessionState = SessionStore.sessions.get(sessionId);
            if (sessionState == null) return 0L;
            // newSessionId reports exhaustion of its 32 draws as 0, which is passed on here as
            // failure.
            id = SessionStore.newSessionId();
            if (id == 0L) return 0L;
            ConcurrentHashMap map = sessionState.secrets;
            Long key = id;
            // The stored copy is what survives the zeroing of the caller's array in the finally
            // block.
            byte[] byArray = Arrays.copyOf(secret, secret.length);
            map.put(key, new SecretEntry(type, byArray));
        } finally {
            Arrays.fill(secret, (byte)0);
        }
        return id;
    }

    /**
     * Secret and binding ids come from the same generator, so the id is removed from both maps and
     * any removed array is zeroed. Unknown session or entry ids are ignored.
     */
    public static final void discardEntry(long sessionId, long entryId) {
        SessionState sessionState = SessionStore.sessions.get(sessionId);
        if (sessionState == null) return;
        SecretEntry secretEntry = (SecretEntry) sessionState.secrets.remove(Long.valueOf(entryId));
        if (secretEntry != null) {
            Arrays.fill(secretEntry.value, (byte)0);
        }
        PendingDevice pendingDevice = (PendingDevice) sessionState.pending.remove(Long.valueOf(entryId));
        if (pendingDevice != null) {
            Arrays.fill(pendingDevice.payload, (byte)0);
        }
    }

    /**
     * Returns a binding id for later buildDeviceMessage and attachDeviceSignature calls. It
     * returns 0 when the action is not one of 1–7 or 10–12, the payload is not a JSON object or
     * holds a reserved key, or the challenge fails any check. It also returns 0 for an unknown
     * session or key card, a card type that does not fit the action, or a device key or key card
     * that is not valid UTF-8.
     */
    public static final long beginDeviceBinding(long sessionId, int action, long keyCardId, long replacementKeyCardId, byte[] payload, byte[] challengeJson, byte[] devicePublicKey, byte[] uuid) {
        if (action == 1 || action == 2 || action == 3 || action == 4 || action == 5 || action == 6 || action == 7 || action == 10 || action == 11 || action == 12) {
            Charset charset = StandardCharsets.UTF_8;
            // A payload that does not parse to an object skips the whole block and ends at the
            // final return of 0.
            Map requestFields = JsonUtils.toLinkedHashMap(JsonUtils.parseJson(new String(payload, charset)));
            if (requestFields != null) {
                // Fields filled in below must not be supplied by the caller
                for (String key : (Set<String>) requestFields.keySet()) {
                    String trimmed = StringsKt.trim((CharSequence) key).toString();
                    Locale locale = Locale.US;
                    // Keys are trimmed and lower-cased before matching, so " Token" or "NONCE" is
                    // rejected too. Locale.US keeps the case mapping independent of the device
                    // locale.
                    String lowered = trimmed.toLowerCase(locale);
                    switch (lowered) {
                        case "keycard": 
                        case "renewkeycard": 
                        case "challengeid": 
                        case "nonce": 
                        case "signature": 
                        case "token": 
                        case "password": {
                            return 0L;
                        }
                    }
                }
                byte[] constants = Constants.BYTES;
                byte[] serverKey = ComposeUtils.decode("V9UbxOHBGFCQtuGLac7uIgs1LrMj2MWgJI/gyo6SkgE=");
                // An Ed25519 public key is 32 bytes, so any other decoded length rejects every
                // challenge.
                if (serverKey != null && serverKey.length == 32) {
                    long now = System.currentTimeMillis();
                    ServerChallenge challenge;
                    if (serverKey.length == 32) {
                        LinkedHashMap challengeFields = JsonUtils.parseJsonMap(new String(challengeJson, charset));
                        if (challengeFields != null) {
                            Integer version = JsonUtils.getInteger(challengeFields, "v");
                            // Only challenge format version 2 is accepted; a missing or
                            // non-integer "v" gives null and fails.
                            if (version != null && version.intValue() == 2) {
                                String kid = JsonUtils.getString(challengeFields, "kid");
                                String signAlg = JsonUtils.getString(challengeFields, "signAlg");
                                String challengeId = JsonUtils.getString(challengeFields, "challengeId");
                                String nonceText = JsonUtils.getString(challengeFields, "nonce");
                                String ephemeralKeyText = JsonUtils.getString(challengeFields, "serverEphemeralPublicKey");
                                String signatureText = JsonUtils.getString(challengeFields, "signature");
                                Long expiresAt = JsonUtils.getLong("expiresAt", challengeFields);
                                // Each field must be present and signAlg must be exactly
                                // "Ed25519". The key id must equal the fixed expected id, and
                                // expiresAt is compared in milliseconds, so a value equal to the
                                // current time still passes.
                                if (kid != null && signAlg != null && challengeId != null && nonceText != null && ephemeralKeyText != null && signatureText != null
                                        && expiresAt != null && "Ed25519".equals(signAlg) && expiresAt >= now
                                        && "auth-sign-tencent-20260717".equals(kid)) {
                                    // Text covered by the server's Ed25519 signature
                                    String signedText = "v2\n" + kid + "\nEd25519\n" + challengeId + "\n" + nonceText + "\n" + ephemeralKeyText + "\n"
                                            + expiresAt.longValue();
                                    byte[] signature = ComposeUtils.decode(signatureText);
                                    if (signature != null && signature.length == 64) {
                                        // The newline-joined text is signed as UTF-8. For example,
                                        // challengeId "c1", nonce "n", key "k" and expiresAt 1000
                                        // produce "v2", the kid, "Ed25519", "c1", "n", "k" and
                                        // "1000" on separate lines.
                                        byte[] message = signedText.getBytes(charset);
                                        boolean verified;
                                        if (serverKey.length == 32 && signature.length == 64) {
                                            // Any exception during verification counts as a failed
                                            // signature, so a malformed key or signature yields 0
                                            // rather than a throw.
                                            try {
                                                PublicKeyParams publicKey = new PublicKeyParams(2, serverKey);
                                                SignatureVerifier verifier = new SignatureVerifier();
                                                ((ProviderConfig) ProviderRegistry.current.get()).getClass();
                                                verifier.reset();
                                                verifier.write(message, 0, message.length);
                                                verified = verifier.verify(publicKey, signature);
                                            } catch (Exception exception) {
                                                verified = false;
                                            }
                                        } else {
                                            verified = false;
                                        }
                                        byte[] nonce;
                                        byte[] ephemeralKey;
                                        // Nonce and ephemeral key are decoded only after the
                                        // signature holds. The ephemeral key must be 32 bytes,
                                        // while the nonce has no length check.
                                        if (verified && (nonce = ComposeUtils.decode(nonceText)) != null && (ephemeralKey = ComposeUtils.decode(ephemeralKeyText)) != null
                                                && ephemeralKey.length == 32) {
                                            challenge = new ServerChallenge(kid, challengeId, nonce, ephemeralKey, 26);
                                        } else {
                                            challenge = null;
                                        }
                                    } else {
                                        challenge = null;
                                    }
                                } else {
                                    challenge = null;
                                }
                            } else {
                                challenge = null;
                            }
                        } else {
                            challenge = null;
                        }
                    } else {
                        challenge = null;
                    }
                    if (challenge == null) {
                        return 0L;
                    }
                    // The session is looked up only after the challenge is verified, so an unknown
                    // session id still costs a full signature check.
                    SessionState sessionState = SessionStore.sessions.get(sessionId);
                    if (sessionState == null) {
                        return 0L;
                    }
                    ConcurrentHashMap secrets = sessionState.secrets;
                    SecretEntry keyCard = (SecretEntry) secrets.get(keyCardId);
                    if (keyCard == null) {
                        return 0L;
                    }
                    boolean hasReplacement = replacementKeyCardId != 0L;
                    int type = keyCard.type;
                    boolean allowed;
                    // Actions 1, 2, 3, 5, 6 and 7 need a type 1 card and no replacement, and
                    // action 4 needs a type 1 card plus a replacement. Actions 10 and 11 accept
                    // type 4 or 8 and action 12 needs type 7. For example, action 10 with a type 1
                    // card returns 0.
                    switch (action) {
                        case 1: 
                        case 2: 
                        case 3: 
                        case 5: 
                        case 6: 
                        case 7: {
                            allowed = type == 1 && !hasReplacement;
                            break;
                        }
                        case 4: {
                            allowed = type == 1 && hasReplacement;
                            break;
                        }
                        case 10: 
                        case 11: {
                            allowed = type == 4 || type == 8;
                            break;
                        }
                        case 12: {
                            allowed = type == 7;
                            break;
                        }
                        default: {
                            allowed = false;
                        }
                    }
                    if (!allowed) {
                        return 0L;
                    }
                    SecretEntry replacement;
                    byte[] replacementHash;
                    if (replacementKeyCardId != 0L) {
                        replacement = (SecretEntry) secrets.get(replacementKeyCardId);
                        // Only action 4 demands a type 2 replacement. Actions 10–12 accept a
                        // replacement of any type, whose hash is stored, but only action 4 writes
                        // renewKeyCard into the request.
                        if (replacement == null || action == 4 && replacement.type != 2) {
                            return 0L;
                        }
                        byte[] hashConstants = Constants.BYTES;
                        replacementHash = ComposeUtils.sha256(replacement.value);
                    } else {
                        replacement = null;
                        replacementHash = null;
                    }
                    // The uuid is decoded leniently, with malformed bytes replaced, whereas the
                    // device public key must be strict UTF-8 or the call fails.
                    String deviceId = new String(uuid, charset);
                    String publicKeyText = SessionStore.decodeUtf8(devicePublicKey);
                    if (publicKeyText == null) {
                        return 0L;
                    }
                    // The timestamp and nonce go into both the request and the PendingDevice, so
                    // buildDeviceMessage later signs exactly the values that were sent.
                    long deviceTs = System.currentTimeMillis();
                    byte[] nonceConstants = Constants.BYTES;
                    String deviceNonce = ComposeUtils.encode(ComposeUtils.randomBytes(16));
                    int payloadLength = payload.length;
                    byte[] keyCardValue = keyCard.value;
                    byte[] request;
                    // Every failure inside this labeled block leaves request null, which becomes a
                    // return of 0 just after it.
                    build: {
                        LinkedHashMap fields;
                        // An empty payload starts from an empty map. Otherwise the payload is
                        // parsed a second time, since the first map served only the reserved-key
                        // check.
                        if (payloadLength == 0) {
                            fields = new LinkedHashMap<>();
                        } else {
                            fields = JsonUtils.toLinkedHashMap(JsonUtils.parseJson(new String(payload, charset)));
                            if (fields == null) {
                                request = null;
                                break build;
                            }
                        }
                        // A key card that is not strict UTF-8 yields no request. The text is
                        // trimmed before it is put into the fields.
                        String keyCardText = SessionStore.decodeUtf8(keyCardValue);
                        if (keyCardText != null) {
                            fields.put("keyCard", StringsKt.trim((CharSequence) keyCardText).toString());
                            if (action == 4) {
                                if (replacement == null) {
                                    request = null;
                                    break build;
                                }
                                String renewKeyCardText = SessionStore.decodeUtf8(replacement.value);
                                if (renewKeyCardText == null) {
                                    request = null;
                                    break build;
                                }
                                fields.put("renewKeyCard", StringsKt.trim((CharSequence) renewKeyCardText).toString());
                            }
                            // These puts come after the caller's fields and replace any caller
                            // value under the same exact key. The earlier reserved-name check
                            // covers the keyCard, renewKeyCard and challengeId names.
                            fields.put("uuid", deviceId);
                            fields.put("challengeId", (String) challenge.challengeId);
                            fields.put("deviceAlg", "SHA256withECDSA");
                            fields.put("devicePublicKey", publicKeyText);
                            fields.put("deviceTs", deviceTs);
                            fields.put("deviceNonce", deviceNonce);
                            request = JsonUtils.toJsonBytes(fields);
                        } else {
                            request = null;
                        }
                    }
                    if (request == null) {
                        return 0L;
                    }
                    // When no id can be drawn or the key card hash fails, the built request is
                    // zeroed and 0 is returned.
                    long bindingId = SessionStore.newSessionId();
                    if (bindingId != 0L) {
                        byte[] keyCardHash = ComposeUtils.sha256(keyCardValue);
                        if (keyCardHash != null) {
                            ConcurrentHashMap pending = sessionState.pending;
                            Long key = bindingId;
                            // The pending entry keeps hashes of the key cards rather than their
                            // text, but the request bytes still contain the trimmed key card text.
                            PendingDevice pendingDevice = new PendingDevice(action, (String) challenge.challengeId, keyCardHash, replacementHash, deviceId, deviceTs, deviceNonce, challenge, request);
                            pending.put(key, pendingDevice);
                            return bindingId;
                        }
                    }
                    Arrays.fill(request, (byte)0);
                }
                return 0L;
            }
        }
        return 0L;
    }

    /**
     * Reads the pending entry without removing it, so the same message can be rebuilt any number
     * of times until attachDeviceSignature consumes the entry. Returns null for an unknown session
     * or binding.
     */
    public static final byte[] buildDeviceMessage(long sessionId, long bindingId) {
        SessionState sessionState = SessionStore.sessions.get(sessionId);
        if (sessionState == null) {
            return null;
        }
        PendingDevice pendingDevice = (PendingDevice) sessionState.pending.get(bindingId);
        if (pendingDevice == null) {
            return null;
        }
        byte[] constants = Constants.BYTES;
        String challengeId = pendingDevice.challengeId;
        byte[] byArray = pendingDevice.primarySecretHash32;
        String string = pendingDevice.deviceId;
        String string2 = pendingDevice.deviceNonce;
        byte[] renewKeyCardHash = pendingDevice.renewKeyCardHash;
        // With no replacement the slot holds "-" so the line count stays fixed at eight.
        String string3 = renewKeyCardHash == null ? "-" : ComposeUtils.encode(renewKeyCardHash);
        // For action 1 with challenge "c1" and no replacement, the lines are "v2-device", "1",
        // "c1", the encoded key card hash, "-", the uuid, the timestamp and the nonce.
        String message = "v2-device\n" + pendingDevice.action + "\n" + challengeId + "\n" + ComposeUtils.encode(byArray) + "\n" + string3 + "\n" + string + "\n" + pendingDevice.deviceTs + "\n" + string2;
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = message.getBytes(charset);
        return bytes;
    }

    /**
     * The pending entry is removed before anything else, so a binding can be completed at most
     * once, even when parsing or sealing then fails. The stored request is zeroed in the finally
     * block on every path, while the caller's signature array is left as is.
     */
    public static final byte[] attachDeviceSignature(long sessionId, long bindingId, byte[] signature) {
        SessionState sessionState = SessionStore.sessions.get(sessionId);
        if (sessionState == null) {
            return null;
        }
        PendingDevice pendingDevice = (PendingDevice) sessionState.pending.remove(Long.valueOf(bindingId));
        if (pendingDevice == null) {
            return null;
        }
        byte[] byArray = pendingDevice.payload;
        try {
            Charset charset = StandardCharsets.UTF_8;
            LinkedHashMap fields = JsonUtils.parseJsonMap(new String(byArray, charset));
            if (fields == null) {
                return null;
            }
            byte[] constants = Constants.BYTES;
            fields.put("deviceSignature", ComposeUtils.encodeSignature(signature));
            // The seal uses the verified challenge kept from beginDeviceBinding together with the
            // current time in milliseconds.
            return ComposeUtils.seal(pendingDevice.challenge, JsonUtils.toJsonBytes(fields), System.currentTimeMillis());
        }
        finally {
            Arrays.fill(byArray, (byte)0);
        }
    }

    /**
     * The session is removed from the shared map before its arrays are zeroed, so later lookups by
     * other calls no longer find it.
     */
    public static final void closeSession(long sessionId) {
        SessionState sessionState = SessionStore.sessions.remove(Long.valueOf(sessionId));
        if (sessionState == null) {
            return;
        }
        ConcurrentHashMap secrets = sessionState.secrets;
        for (Object entry : secrets.entrySet()) {
            Arrays.fill(((SecretEntry) ((Map.Entry) entry).getValue()).value, (byte)0);
        }
        ConcurrentHashMap pending = sessionState.pending;
        for (Object entry : pending.entrySet()) {
            Arrays.fill(((PendingDevice) ((Map.Entry) entry).getValue()).payload, (byte)0);
        }
        // The maps are cleared only after every stored array has been overwritten with zeros.
        secrets.clear();
        pending.clear();
    }

    /**
     * Returns the "accounts" object as JSON bytes only when the file exists and is 1 to 0x400000
     * (4,194,304) bytes long. The root must be a JSON object, the top-level version must read as 1
     * and the accounts must pass validation; otherwise it returns null.
     */
    public static final byte[] loadAssistantAccounts(Context context) {
        byte[] result = null;
        // The instanceof test also fails for null, so a null context returns null.
        if (!(context instanceof Context)) {
            return null;
        }
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            return null;
        }
        byte[] raw = FontFileReader.readAccounts(filesDir);
        if (raw == null) {
            return null;
        }
        if (raw.length != 0 && raw.length <= 0x400000) {
            Charset charset = StandardCharsets.UTF_8;
            String text = new String(raw, charset);
            Map root = JsonUtils.toLinkedHashMap(JsonUtils.parseJson(text));
            if (root != null) {
                // Read the top-level "version" field; anything unexpected leaves it null
                Long version;
                // A second, streaming pass over the same text reads "version", which must be a
                // string matching an optional sign followed by digits. A non-matching string or
                // any exception ends at the assignment that sets version to null. Reaching the end
                // of the object keeps the last parsed value, so a repeated "version" key uses its
                // final occurrence.
                scan: {
                    try {
                        FormatFn buffer = new FormatFn();
                        buffer.writeString(text);
                        AccountSession reader = new AccountSession(buffer);
                        reader.beginObject();
                        version = null;
                        while (true) {
                            if (!reader.hasNext()) {
                                reader.endObject();
                                reader.close();
                                break scan;
                            }
                            if ("version".equals(reader.nextName()) && reader.peek() == 7) {
                                String value = reader.nextString();
                                Pattern pattern = Pattern.compile("^[+-]?\\d+$");
                                if (!pattern.matcher(value).matches()) {
                                    reader.close();
                                    break;
                                }
                                // Digits beyond the long range pass the pattern but give null
                                // here. For example, "+1" gives 1, while "1.0" fails the pattern.
                                version = StringsKt.toLongOrNull(value);
                            } else {
                                reader.skipValue();
                            }
                        }
                    } catch (Exception exception) {
                    }
                    version = null;
                }
                // Only version 1 is accepted; for example, "2" or a number token instead of a
                // string both lead to null.
                if (version != null && version.longValue() == 1L) {
                    LinkedHashMap accounts = JsonUtils.toLinkedHashMap(root.get("accounts"));
                    if (accounts != null && FontFileReader.validate(accounts, true)) {
                        result = JsonUtils.toJsonBytes(accounts);
                    }
                }
            }
        }
        return result;
    }

    /**
     * A null update makes the call do nothing, an empty one deletes the stored file, and any other
     * is written. The caller's array is zeroed in the finally block, but an invalid or null
     * context returns before the try block and leaves it untouched.
     */
    public static final void saveAssistantAccounts(Context context, byte[] accountsJson) {
        if (!(context instanceof Context)) return;
        try {
            File filesDir = context.getFilesDir();
            if (filesDir == null) {
                return;
            }
            ProxyField update = FontFileReader.parseUpdate(accountsJson);
            if (update == null) {
                return;
            }
            if (update.empty) {
                File file = new File(filesDir, "assistant_accounts.json");
                if (file.exists()) {
                    file.delete();
                }
            } else {
                FontFileReader.writeAccounts(filesDir, (byte[]) update.value);
            }
        }
        finally {
            Arrays.fill(accountsJson, (byte)0);
        }
    }

    /**
     * Draws up to 32 random 8-byte values read as big-endian longs and returns the first that is
     * nonzero and not already a session key. Zero is reserved as the failure value every caller
     * checks for.
     */
    public static long newSessionId() {
        int n = 0;
        while (n < 32) {
            byte[] constants = Constants.BYTES;
            long l = ByteBuffer.wrap(ComposeUtils.randomBytes(8)).getLong();
            if (l != 0L && !sessions.containsKey(l)) {
                return l;
            }
            ++n;
        }
        return 0L;
    }

    /**
     * With REPORT, malformed or unmappable input throws, and that is turned into null. For
     * example, a lone byte 0xFF gives null rather than a replacement character as new String
     * would.
     */
    public static String decodeUtf8(byte[] bytes) {
        try {
            CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            return decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes)).toString();
        }
        catch (CharacterCodingException exception) {
            return null;
        }
    }
}
