package app.config;

import java.util.Base64;

/**
 * Values fixed for the process. key is the X25519 public key of whoever reads the debug logs,
 * given in base64 by the setting xiyou.devlog.key; without it the key is empty and the debug log
 * is not sealed (logcat only).
 */
public final class Constants {
    public static final byte[] key = readKey(System.getProperty("xiyou.devlog.key", ""));

    private Constants() {
    }

    private static byte[] readKey(String value) {
        try {
            return Base64.getDecoder().decode(value.trim());
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
