package app.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/** Builders for keystore entries that need API 23. */
public final class CompatHelper {
    private static final String DEVICE_KEY_ALIAS = "shenyun_assistant_device_signing_v1";

    private CompatHelper() {
    }

    /** A builder for the device signing key: sign and verify. */
    public static KeyGenParameterSpec.Builder signingKeySpec() {
        return new KeyGenParameterSpec.Builder(DEVICE_KEY_ALIAS,
                KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
    }
}
