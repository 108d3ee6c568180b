package auth.session;

/**
 * A secret imported into a session: its type (1 key card, 2 replacement card, ...) and its bytes.
 */
public final class SecretEntry {
    public final int type;
    public final byte[] value;

    public SecretEntry(int type, byte[] value) {
        this.type = type;
        this.value = value;
    }
}
