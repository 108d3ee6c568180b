package app.security;

import app.compose.util.ComposeUtils;
import app.config.Constants;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Seals the debug log for its reader: an ephemeral X25519 key pair agrees a secret with the
 * reader's public key (Constants.key), HKDF-SHA256 (salted with the ephemeral public key) turns
 * it into the AES-256-GCM session key, and the ephemeral public key goes into each log file's
 * header so the reader can derive it too.
 */
public final class DevlogCipher {
    public final byte[] publicKey;
    public final byte[] sessionKey;
    public final SecretKeySpec keySpec;
    // Null when the platform has no AES/GCM; EncryptedLogWriter then seals with ComposeUtils.
    public final Cipher cipher;

    public DevlogCipher() throws GeneralSecurityException {
        byte[] readerKey = Constants.key;
        if (readerKey.length != 32) {
            throw new GeneralSecurityException("devlog reader key missing");
        }
        byte[] privateKey = ComposeUtils.randomBytes(32);
        byte[] ownPublicKey = ComposeUtils.toRawKeyBytes(privateKey);
        byte[] sharedSecret = ComposeUtils.deriveSharedSecret(privateKey, readerKey);
        Arrays.fill(privateKey, (byte) 0);
        byte[] key = sharedSecret == null ? null : ComposeUtils.hkdfSha256(ownPublicKey, sharedSecret, crypto.Constants.HKDF_INFO);
        if (ownPublicKey == null || key == null) {
            throw new GeneralSecurityException("devlog key agreement failed");
        }
        Arrays.fill(sharedSecret, (byte) 0);
        this.publicKey = ownPublicKey;
        this.sessionKey = key;
        this.keySpec = new SecretKeySpec(key, "AES");
        Cipher gcm;
        try {
            gcm = Cipher.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            gcm = null;
        }
        this.cipher = gcm;
    }
}
