/*
 * Encrypts each log line with AES-GCM under a fresh 12-byte IV and hands a text record to a
 * FileLogger. On success the record is "S." plus the Base64 of the IV followed by the ciphertext;
 * on failure it is "S-FAILED." plus the Base64 of the IV. Lines are dropped when no DevlogCipher
 * is set.
 */
package app.log;

import app.compose.util.ComposeUtils;
import app.config.Constants;
import app.security.DevlogCipher;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public final class EncryptedLogWriter {
   public final DevlogCipher encryptor;
   public final FileLogger sink;

   public EncryptedLogWriter(DevlogCipher encryptor, FileLogger sink) {
      this.encryptor = encryptor;
      this.sink = sink;
   }

   public final void writeLine(String line) {
      Intrinsics.checkNotNullParameter(line, "line");
      DevlogCipher encryptor = this.encryptor;
      if (encryptor != null) {
         FileLogger sink = this.sink;
         String encoded;
         // Locking the shared DevlogCipher stops two threads from re-initialising its single
         // Cipher at once. The sink write happens after the lock is released.
         synchronized (encryptor) {
            byte[] key = Constants.key;
            byte[] iv = ComposeUtils.randomBytes(12);
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] plain = line.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(plain, "getBytes(...)");
            Cipher cipher = encryptor.cipher;
            byte[] sealed = null;
            if (cipher != null) {
               try {
                  // Mode 1 is Cipher.ENCRYPT_MODE, here with a 128-bit tag. A new IV is needed for
                  // every line because a GCM Cipher refuses to encrypt twice with the same key and
                  // IV. Any failure leaves sealed null.
                  cipher.init(1, encryptor.keySpec, new GCMParameterSpec(128, iv));
                  sealed = cipher.doFinal(plain);
               } catch (Throwable ignored) {
               }
            } else {
               // When there is no Cipher object, ComposeUtils.aesGcmEncrypt is used instead, with
               // the session key and the same IV.
               sealed = ComposeUtils.aesGcmEncrypt(encryptor.sessionKey, iv, null, plain);
            }

            if (sealed == null) {
               StringBuilder failed = new StringBuilder();
               key = Constants.key;
               failed.append("S-FAILED.");
               failed.append(ComposeUtils.base64Encode(iv));
               encoded = failed.toString();
            } else {
               // Output is the IV followed by the ciphertext.
               byte[] combined = new byte[iv.length + sealed.length];
               // Example: through the Cipher path, a 10-byte line yields 10 bytes of ciphertext
               // plus a 16-byte tag, so combined is 12 + 26 = 38 bytes before Base64.
               System.arraycopy(iv, 0, combined, 0, iv.length);
               System.arraycopy(sealed, 0, combined, iv.length, sealed.length);
               StringBuilder success = new StringBuilder();
               key = Constants.key;
               success.append("S.");
               success.append(ComposeUtils.base64Encode(combined));
               encoded = success.toString();
            }
         }

         sink.writeLine(encoded);
      }
   }
}
