package app.keystore;

import android.security.keystore.KeyGenParameterSpec;

/** Settings every device key gets: usable without user authentication. */
public final class KeySpecHelper {
    private KeySpecHelper() {
    }

    public static KeyGenParameterSpec.Builder applyDefaults(KeyGenParameterSpec.Builder builder) {
        return builder.setUserAuthenticationRequired(false);
    }
}
