package crypto;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Shared values of the key exchange and payload helpers in ComposeUtils: the random source for
 * keys and nonces, and the standard base64 alphabet that ComposeUtils.base64Value reads back.
 */
public final class Constants {
    public static final SecureRandom RANDOM = new SecureRandom();
    public static final char[] BASE64_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    // The HKDF info label of sealed payloads. The code gives no value; this label is this build's own.
    public static final byte[] HKDF_INFO = "xiyou-seal-v1".getBytes(StandardCharsets.UTF_8);

    private Constants() {
    }
}
