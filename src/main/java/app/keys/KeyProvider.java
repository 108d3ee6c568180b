package app.keys;

/** Gives an account's key; null or empty when it has none. */
public interface KeyProvider {
    Object apply(Object account);
}
