package app.util;

/**
 * Shared static helpers: a copy of a key's raw bytes (ComposeUtils' X25519 public key) and a
 * Compose size packed from its width and height.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static byte[] keyBytes(byte[] raw) {
        return raw == null ? null : raw.clone();
    }

    public static long sizeOf(float width, float height) {
        return j0.f.pack(width, height);
    }
}
