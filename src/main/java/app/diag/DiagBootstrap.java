package app.diag;

import android.app.Application;

import com.caltavik.xiyou.security.NativeGuard;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Start of the diagnostics at Application start: the diag state directory and the native panic
 * hook, whose last-panic.txt the diag runtime task reads after the next start.
 */
public final class DiagBootstrap {
    private DiagBootstrap() {
    }

    public static void install(Application application) {
        File stateDir = new File(new File(application.getFilesDir(), "diag"), "state");
        if (!stateDir.isDirectory() && !stateDir.mkdirs()) {
            return;
        }
        NativeGuard.installDiagPanicHook(new File(stateDir, "last-panic.txt").getAbsolutePath());
    }

    /** Lower-case hex SHA-256 of the UTF-8 text. */
    public static String sha256Hex(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }
}
