/*
 * Encrypts a string with RSA under a public key rebuilt on every call from
 * AssistantUtils.decodeEmbeddedKey, using PKCS#1 v1.5 padding. The UTF-8 bytes are split into
 * blocks of at most 245 bytes, each encrypted separately. The ciphertext blocks are concatenated
 * and returned as Base64 from AssistantUtils.base64Encode.
 */
package app.net;

import app.assistant2.AssistantUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaEncryptor implements Encryptor {
    public static final RsaEncryptor INSTANCE = new RsaEncryptor();
    public static final char[] BASE64_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public final String encrypt(String plain) {
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(AssistantUtils.decodeEmbeddedKey()));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; doFinal leaves the cipher ready again, so one init
            // serves every block.
            cipher.init(1, publicKey, new SecureRandom());
            byte[] bytes = plain.getBytes(Charset.forName("UTF-8"));

            ByteArrayOutputStream output = new ByteArrayOutputStream(bytes.length + 512);
            int offset = 0;

            while (true) {
                // Encrypt in blocks of at most 245 bytes
                while (offset < bytes.length) {
                    // For 500 input bytes this gives blocks of 245, 245 and 10; empty input yields
                    // no blocks and the encoding of an empty array.
                    int length = Math.min(bytes.length - offset, 245);
                    byte[] block = cipher.doFinal(bytes, offset, length);
                    output.write(block);
                    offset += length;
                }

                byte[] encrypted = output.toByteArray();
                return AssistantUtils.base64Encode(encrypted);
            }

        } catch (Exception e) {
            // Any failure is wrapped in an unchecked exception whose message carries only the
            // plaintext length, not the text.
            throw new RuntimeException("RSA \u52a0\u5bc6\u5931\u8d25\uff08\u660e\u6587\u957f\u5ea6 " + plain.length() + "\uff09", e);
        }
    }
}
