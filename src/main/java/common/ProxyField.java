package common;

/**
 * A parsed account-file update: empty marks an update with no accounts (the stored file is
 * deleted), otherwise value holds the file's bytes.
 */
public final class ProxyField {
    public final boolean empty;
    public final Object value;

    public ProxyField(boolean empty, Object value) {
        this.empty = empty;
        this.value = value;
    }
}
