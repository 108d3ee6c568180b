package app.transport;

/** How a game request goes out: the shared proxy pool, the account's own proxy, direct without or with serialising. */
public enum RequestRoute {
    POOL_PROXY,
    ACCOUNT_PROXY,
    UNLIMITED,
    SYNCHRONIZED
}
