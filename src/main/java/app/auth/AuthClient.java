/*
 * Sends card-key authorization requests over HTTP and returns the server's raw reply.
 * requestAuthorization throttles and caches operation 2, and performAuthRequest posts the envelope
 * that buildSignedEnvelope produces. To build it, buildSignedEnvelope opens a SessionStore session
 * and imports the card and the optional renewal card. It then fetches a version-2 challenge
 * through fetchChallenge and has SessionStore bind the request, the challenge and the device key,
 * and the device key signs the message SessionStore returns. Every request goes through the one
 * client from getHttpClient, and finally blocks zero the working byte arrays and close the session
 * whatever the outcome.
 */
package app.auth;

import A2.A_2;
import A2.E_2;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import app.assistant2.AssistantUtils;
import app.common.StringResources;
import app.diag.DiagLogger;
import app.dialog.HashMixer;
import app.env.EnvironmentCheck;
import app.json.JsonUtils;
import app.net.HttpClients;
import app.net.RedirectInterceptor;
import app.security.SecurityHelper;
import auth.session.SessionState;
import auth.session.SessionStore;

import c5.o_2;
import c5.p_2;
import c5.q_2;
import c5.u_2;
import c5.v_2;

import com.caltavik.xiyou.security.NativeGuard;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public abstract class AuthClient {
   /**
    * Media type for every POST body sent here, both the empty challenge request and the signed
    * envelope.
    */
   public static final o_2 jsonMediaType = a4.h_2.D("application/json; charset=utf-8");
   /**
    * Zero-length body for the challenge POST, which sends no payload.
    */
   public static final byte[] emptyBody = new byte[0];

   /**
    * Builds the client once, under the HttpClients lock, from HttpClients.client with a
    * RedirectInterceptor added. It is then cached in HttpClients.secondaryClient, so later builder
    * changes only take effect in a fresh process.
    */
   public static q_2 getHttpClient() {
      q_2 client;
      synchronized (HttpClients.class) {
         client = HttpClients.secondaryClient;
         if (client == null) {
            p_2 builder = HttpClients.client.a();
            builder.h = false;
            RedirectInterceptor interceptor = new RedirectInterceptor();
            builder.c.add(interceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            builder.w = d5.b_2.b(20L, unit);
            builder.x = d5.b_2.b(5L, unit);
            builder.y = d5.b_2.b(8L, unit);
            builder.z = d5.b_2.b(8L, unit);
            builder.f = true;
            client = HttpClients.secondaryClient = new q_2(builder);
         }
      }
      return client;
   }

   /**
    * Zeroes the array in place so the caller's reference no longer holds the data; null is
    * ignored, so finally blocks can pass arrays that were never assigned.
    */
   public static void wipe(byte[] bytes) {
      if (bytes != null) {
         Arrays.fill(bytes, (byte) 0);
      }
   }

   /**
    * POSTs an empty JSON body to the resolved path and returns the parsed map only when its "v"
    * field is 2. The response is closed on both paths: in the outer catch when anything throws,
    * and after the try on success.
    */
   public static LinkedHashMap fetchChallenge(q_2 client, String path) {
      // Only the part of the path before the query goes into the operation log.
      long operationId = SecurityHelper.beginOperation("network.auth", "\u83b7\u53d6\u6388\u6743\u6311\u6218", "path=".concat(stripQuery(path)));
      u_2 response = null;
      LinkedHashMap map;
      try {
         try {
            E_2 builder = new E_2(6);
            builder.F(AssistantUtils.resolveUrl(path));
            builder.u("POST", c5.b_2.c(jsonMediaType, emptyBody));
            A_2 request = builder.e();
            response = new g5.h_2(client, request).c();
            v_2 responseBody = response.g;
            String body;
            if (responseBody == null) {
               body = "";
            } else {
               body = responseBody.g();
            }
            map = JsonUtils.parseJsonMap(body);
            Integer version;
            // A body that is not a JSON map, has no "v", or has a "v" other than 2 is rejected,
            // and the catch below logs it before rethrowing.
            if (map == null || (version = JsonUtils.getInteger(map, "v")) == null || version.intValue() != 2) {
               throw new IllegalStateException("\u6388\u6743\u6311\u6218\u65e0\u6548");
            }
            SecurityHelper.endOperation("network.auth", "\u83b7\u53d6\u6388\u6743\u6311\u6218", operationId,
                  "http=" + response.d + " responseBytes=" + body.length());
         } catch (Exception e) {
            SecurityHelper.logFailure("network.auth", "\u83b7\u53d6\u6388\u6743\u6311\u6218", operationId, e);
            throw e;
         }
      } catch (Throwable e) {
         if (response != null) {
            response.close();
         }
         throw e;
      }
      // The success path closes here because the outer catch only runs when something was thrown.
      response.close();
      return map;
   }

   // Operation 2 is throttled to one request per 31 s, shared in-process and across processes through
   // shared preferences; a successful response is reused for the same card inside that window.
   public static final String requestAuthorization(Object context, String path, int operation, String card, String renewalCard, LinkedHashMap extra, String challengePath) {
      try {
         if (operation == 2) {
            BattleLock lock = BattleLock.INSTANCE;
            // The cache key is the SHA-256 of the P0-processed card text, so BattleLock compares
            // hashes and never keeps the card itself.
            String trimmedCard = S4.i_2.P0(card).toString();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = trimmedCard.getBytes(StandardCharsets.UTF_8);
            byte[] cardHash = digest.digest(bytes);

            // Each pass holds the lock while it returns a cached success for the same card hash
            // that is still inside the window, or works out how long to wait. When no wait is
            // left, the pass claims the slot and leaves the loop. Otherwise it sleeps and tries
            // again, because another thread may have claimed the slot in the meantime.
            while (true) {
               long delayMillis;
               synchronized (lock) {
                  long now = E3.a_2.v(SystemClock.elapsedRealtime(), 0L);
                  String cached = BattleLock.lastResult;
                  if (cached != null && Arrays.equals(BattleLock.lastCardHash, cardHash) && now < BattleLock.nextProbeUptimeMillis) {
                     SecurityHelper.logInfo("network.auth", "\u6388\u6743\u72b6\u6001\u8bf7\u6c42\u590d\u7528\u8fdb\u7a0b\u5185\u6210\u529f\u54cd\u5e94");
                     return cached;
                  }

                  Context ownContext;
                  if (context instanceof Context) {
                     ownContext = (Context) context;
                  } else {
                     ownContext = null;
                  }

                  Context applicationContext;
                  if (ownContext != null) {
                     applicationContext = ownContext.getApplicationContext();
                  } else {
                     applicationContext = null;
                  }

                  long wallNow = System.currentTimeMillis();
                  long sharedDelay;
                  if (applicationContext == null) {
                     sharedDelay = 0L;
                  } else {
                     long lastStart = applicationContext.getSharedPreferences("auth_status_request_gate", 0).getLong("last_start_wall_millis", 0L);
                     // A stored start of zero or less means no other process has started a
                     // request, so there is no shared wait. For example, a start at 10_000 and a
                     // current time of 25_000 give 10_000 + 31_000 - 25_000 = 16_000 before
                     // E3.a_2.F is applied.
                     sharedDelay = lastStart <= 0L ? 0L : E3.a_2.F(lastStart + 31_000L - wallNow, 0L, 31_000L);
                  }

                  // The wait is the larger of two values: the time left in this process's
                  // elapsedRealtime window and the wait derived from the wall clock shared across
                  // processes.
                  delayMillis = Math.max(E3.a_2.v(BattleLock.nextProbeUptimeMillis - now, 0L), sharedDelay);
                  if (delayMillis <= 0L) {
                     // Both deadlines are set under the lock, so only one caller wins each window;
                     // commit writes the preference synchronously, before the request goes out.
                     BattleLock.nextProbeUptimeMillis = now + 31_000L;
                     if (applicationContext != null) {
                        applicationContext.getSharedPreferences("auth_status_request_gate", 0).edit().putLong("last_start_wall_millis", wallNow).commit();
                     }
                  }
               }

               if (delayMillis <= 0L) {
                  break;
               }

               SecurityHelper.logInfo("network.auth", "\u6388\u6743\u72b6\u6001\u8bf7\u6c42\u7b49\u5f85\u5171\u4eab\u8282\u6d41 delayMillis=" + delayMillis);
               // The sleep happens outside the synchronized block, so other threads can still
               // check the cache while this one waits.
               Thread.sleep(delayMillis);
            }

            // The request runs without the lock; the slot is already claimed, so callers arriving
            // now wait out the window rather than sending in parallel.
            String result = performAuthRequest(context, path, operation, card, renewalCard, extra, challengePath);
            synchronized (lock) {
               // Only a result that StringResources.parseStatus maps to a PriorityKeyFn is cached. Any other result
               // clears the cache, so a failed reply is never reused.
               if (StringResources.parseStatus(result) instanceof PriorityKeyFn) {
                  BattleLock.lastCardHash = cardHash;
                  BattleLock.lastResult = result;
               } else {
                  BattleLock.lastCardHash = null;
                  BattleLock.lastResult = null;
               }
            }
            return result;
         }
         // All other operations skip both the throttle and the cache.
         return performAuthRequest(context, path, operation, card, renewalCard, extra, challengePath);
      } catch (Throwable e) {
         // Rethrows the original exception, checked ones included, without wrapping it.
         throw sneakyThrow(e);
      }
   }

   /**
    * Builds the envelope with the shared client, which also fetches the challenge, then posts it
    * and returns the body text whatever the HTTP status; interpreting it is left to callers. The
    * finally block closes the response and zeroes the envelope even when building or sending
    * fails.
    */
   public static String performAuthRequest(Object context, String path, int operation, String card, String renewalCard, LinkedHashMap extra, String challengePath)
         throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
         NoSuchAlgorithmException, NoSuchProviderException, SignatureException, UnrecoverableEntryException,
         CertificateException {
      try {
         SecurityHelper.logSessionState("network.auth", "\u6388\u6743\u51ed\u636e", null, null, card, null);
         long operationId = SecurityHelper.beginOperation("network.auth", "\u6388\u6743\u8bf7\u6c42", "path=" + stripQuery(path) + " operation=" + operation);
         u_2 response = null;
         byte[] envelope = null;
         try {
            String body;
            try {
               q_2 httpClient = getHttpClient();
               envelope = buildSignedEnvelope(context, operation, card, renewalCard, extra, httpClient, challengePath);
               E_2 builder = new E_2(6);
               builder.F(AssistantUtils.resolveUrl(path));
               builder.u("POST", c5.b_2.c(jsonMediaType, envelope));
               A_2 request = builder.e();
               response = new g5.h_2(httpClient, request).c();
               v_2 responseBody = response.g;
               if (responseBody == null) {
                  body = "";
               } else {
                  body = responseBody.g();
               }
               SecurityHelper.endOperation("network.auth", "\u6388\u6743\u8bf7\u6c42", operationId,
                     "path=" + stripQuery(path) + " http=" + response.d + " responseBytes=" + body.length());
            } catch (Exception e) {
               SecurityHelper.logFailure("network.auth", "\u6388\u6743\u8bf7\u6c42 path=".concat(stripQuery(path)), operationId, e);
               throw e;
            }

            // Diagnostics are best effort and never affect the result.
            try {
               DiagLogger logger = DiagLogger.current;
               if (logger != null) {
                  o3.h_2 pathEntry = new o3.h_2("path", stripQuery(path));
                  o3.h_2 operationEntry = new o3.h_2("op", operation);
                  o3.h_2 httpEntry = new o3.h_2("http", response.d);
                  Integer code = null;
                  // The code and the message are parsed in separate tries, so a failure reading
                  // one still lets the other be reported.
                  if (body.length() != 0) {
                     try {
                        LinkedHashMap parsed = JsonUtils.parseJsonMap(body);
                        if (parsed != null) {
                           code = JsonUtils.getInteger(parsed, "code");
                        }
                     } catch (Throwable ignored) {
                        code = null;
                     }
                  }
                  o3.h_2 codeEntry = new o3.h_2("code", code);
                  Object message = null;
                  if (body.length() != 0) {
                     try {
                        LinkedHashMap parsed = JsonUtils.parseJsonMap(body);
                        if (parsed != null) {
                           String text = JsonUtils.getString(parsed, "msg");
                           if (text != null) {
                              message = S4.i_2.O0(200, text);
                           }
                        }
                     } catch (Throwable ignored) {
                     }
                  }
                  DiagLogger.report(logger, "network.auth", p3.A_2.Y(pathEntry, operationEntry, httpEntry, codeEntry, new o3.h_2("msg", message)));
               }
            } catch (Throwable ignored) {
            }

            return body;
         } finally {
            if (response != null) {
               response.close();
            }
            // The envelope is still null if building threw; wipe accepts that.
            wipe(envelope);
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Keeps the text before the index S4.i_2.r0 returns for '?', when that index is not negative,
    * so query values stay out of the logs; a null or empty path gives "/".
    */
   public static String stripQuery(String path) {
      if (path != null && path.length() != 0) {
         int queryStart = S4.i_2.r0(path, '?', 0, false, 6);
         if (queryStart >= 0) {
            path = path.substring(0, queryStart);
         }
         return path;
      }
      return "/";
   }

   /**
    * Works through a strict order: check the card length, open the session, check the environment,
    * import the card secrets, fetch the challenge, build the request JSON, start the binding, sign
    * the device message and attach the signature. A zero handle or an empty array at any step
    * throws. The finally block discards the entries, closes the session and zeroes every
    * intermediate array.
    */
   public static byte[] buildSignedEnvelope(Object context, int operation, String card, String renewalCard, LinkedHashMap extra, q_2 client, String challengePath)
         throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
         NoSuchAlgorithmException, NoSuchProviderException, SignatureException, UnrecoverableEntryException,
         CertificateException {
      try {
         // Cards that HashMixer.cardLength measures under 32 are rejected before any session is
         // opened.
         if (HashMixer.cardLength(card) < 32) {
            throw new IllegalArgumentException("\u5361\u5bc6\u4e0d\u6b63\u786e");
         }
         long vault = 0L;
         long cardEntry = 0L;
         long renewalEntry = 0L;
         long requestHandle = 0L;
         byte[] cardBytes = null;
         byte[] renewalBytes = null;
         byte[] requestJson = null;
         byte[] challengeJson = null;
         byte[] publicKeyBytes = null;
         byte[] keyIdBytes = null;
         byte[] deviceChallenge = null;
         byte[] signature = null;
         try {
            // A session opens only for a Context that passes EnvironmentCheck.isTrusted; if
            // newSessionId returns 0, nothing is registered and vault stays 0.
            if (context instanceof Context && EnvironmentCheck.isTrusted(context)) {
               long opened = SessionStore.newSessionId();
               if (opened != 0L) {
                  SessionStore.sessions.put(opened, new SessionState());
               }
               vault = opened;
            }

            if (vault == 0L) {
               throw new IllegalStateException("Rust Vault \u6253\u5f00\u5931\u8d25");
            }

            // A zero probe result still counts as a failure when the trust check no longer holds.
            int environmentStatus;
            if (context instanceof Context && SessionStore.sessions.containsKey(vault)) {
               if (EnvironmentCheck.isTrusted(context)) {
                  environmentStatus = 0;
               } else {
                  environmentStatus = NativeGuard.probeEnvironment((Context) context);
                  if (environmentStatus == 0) {
                     environmentStatus = 32;
                  }
               }
            } else {
               // A non-Context caller, or a session no longer present in SessionStore.sessions,
               // also gets 32 and fails the check below.
               environmentStatus = 32;
            }
            if (environmentStatus != 0) {
               throw new IllegalStateException("\u5b89\u5168\u73af\u5883\u6821\u9a8c\u5931\u8d25");
            }

            cardBytes = utf8Bytes(S4.i_2.P0(card).toString());
            // An entry handle of 0 means the import failed.
            cardEntry = SessionStore.putSecret(vault, 1, cardBytes);
            if (cardEntry == 0L) {
               throw new IllegalStateException("\u4e3b\u5361\u5bc6\u5bfc\u5165 Vault \u5931\u8d25");
            }

            // The renewal card is optional; when it is null or blank, renewalEntry stays 0 and is
            // still passed to discardEntry in the finally block.
            if (renewalCard != null && S4.i_2.P0(renewalCard).toString().length() > 0) {
               renewalBytes = utf8Bytes(S4.i_2.P0(renewalCard).toString());
               renewalEntry = SessionStore.putSecret(vault, 2, renewalBytes);
               if (renewalEntry == 0L) {
                  throw new IllegalStateException("\u7eed\u8d39\u5361\u5bc6\u5bfc\u5165 Vault \u5931\u8d25");
               }
            }

            // The challenge is fetched only after the secrets are imported; if the fetch throws,
            // the finally block still discards them.
            LinkedHashMap challenge = fetchChallenge(client, challengePath);
            LinkedHashMap request = new LinkedHashMap<>();
            // The caller's extra map is copied, so the evidence field added below does not change
            // it.
            request.putAll(extra);
            try {
               byte[] evidence = NativeGuard.deviceEvidenceHash();
               // Evidence is added only when it is exactly 32 bytes, as 64 lowercase hex
               // characters; any error leaves the field out without failing the request.
               if (evidence.length == 32) {
                  StringBuilder hex = new StringBuilder(64);
                  int length = evidence.length;
                  for (int index = 0; index < length; index++) {
                     hex.append(String.format("%02x", evidence[index]));
                  }
                  request.put("deviceEvidenceSha256", hex.toString());
               }
            } catch (Throwable ignored) {
            }
            requestJson = JsonUtils.toJsonBytes(request);
            challengeJson = JsonUtils.toJsonBytes(challenge);

            Key publicKey = SecurityHelper.getDeviceKeyPair().getPublic();
            // The public key travels as unwrapped Base64 of its encoded form, turned into UTF-8
            // bytes.
            String encodedKey = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
            Charset charset = StandardCharsets.UTF_8;
            publicKeyBytes = encodedKey.getBytes(charset);
            keyIdBytes = utf8Bytes(SecurityHelper.getDeviceKeyId());

            requestHandle = SessionStore.beginDeviceBinding(vault, operation, cardEntry, renewalEntry, requestJson, challengeJson, publicKeyBytes, keyIdBytes);
            if (requestHandle == 0L) {
               throw new IllegalStateException("\u6388\u6743 v2 \u8bf7\u6c42\u521d\u59cb\u5316\u5931\u8d25");
            }

            deviceChallenge = SessionStore.buildDeviceMessage(vault, requestHandle);
            if (deviceChallenge == null || deviceChallenge.length == 0) {
               throw new IllegalStateException("\u8bbe\u5907\u7b7e\u540d\u6311\u6218\u751f\u6210\u5931\u8d25");
            }
            // SessionStore produces the bytes to sign, the device key signs them, and the
            // signature goes back to SessionStore to finish the envelope.
            signature = SecurityHelper.sign(deviceChallenge);

            // The returned envelope is not zeroed here; performAuthRequest zeroes it after
            // sending.
            byte[] envelope = SessionStore.attachDeviceSignature(vault, requestHandle, signature);
            if (envelope == null || envelope.length == 0) {
               throw new IllegalStateException("\u6388\u6743 v2 \u4fe1\u5c01\u5c01\u5305\u5931\u8d25");
            }
            return envelope;
         } finally {
            // Entries are discarded request first and card last, then the session closes; handles
            // still at 0 are passed as they are.
            if (vault != 0L) {
               SessionStore.discardEntry(vault, requestHandle);
               SessionStore.discardEntry(vault, renewalEntry);
               SessionStore.discardEntry(vault, cardEntry);
               SessionStore.closeSession(vault);
            }
            wipe(cardBytes);
            wipe(renewalBytes);
            wipe(requestJson);
            wipe(challengeJson);
            wipe(publicKeyBytes);
            wipe(keyIdBytes);
            wipe(deviceChallenge);
            wipe(signature);
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Null becomes an empty string, so the result is never null.
    */
   public static byte[] utf8Bytes(String value) {
      String text = value == null ? "" : value;
      Charset charset = StandardCharsets.UTF_8;
      byte[] bytes = text.getBytes(charset);
      return bytes;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
