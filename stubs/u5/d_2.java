// Stand-in for an X25519 key parameter object under its minified name u5.d_2 (kind 0 private, 1 public; n the raw
// 32 bytes; T() the public key of a private key). The curve arithmetic is the JDK's X25519.
package u5;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;

import javax.crypto.KeyAgreement;

public final class d_2 {
    public final int kind;
    public final byte[] n;

    public d_2(int kind, byte[] bytes) {
        if (bytes.length != 32) {
            throw new IllegalArgumentException("X25519 key must be 32 bytes");
        }
        this.kind = kind;
        this.n = bytes.clone();
    }

    /** The public key of this private key: the scalar times the base point u = 9. */
    public d_2 T() {
        byte[] base = new byte[32];
        base[0] = 9;
        return new d_2(1, agree(n, base));
    }

    /** X25519 of a private scalar and a public u-coordinate (both little-endian raw bytes). */
    public static byte[] agree(byte[] privateKey, byte[] publicKey) {
        try {
            KeyFactory factory = KeyFactory.getInstance("X25519");
            PrivateKey priv = factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey));
            byte[] bigEndian = new byte[32];
            for (int i = 0; i < 32; i++) {
                bigEndian[i] = publicKey[31 - i];
            }
            bigEndian[0] &= 0x7f;
            PublicKey pub = factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, bigEndian)));
            KeyAgreement agreement = KeyAgreement.getInstance("X25519");
            agreement.init(priv);
            agreement.doPhase(pub, true);
            return agreement.generateSecret();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
