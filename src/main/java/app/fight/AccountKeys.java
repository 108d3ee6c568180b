package app.fight;

import app.keys.KeyProvider;

/** The installed account key provider; with none, SessionRecovery.buildAccountKey uses the account fields. */
public final class AccountKeys {
    public static volatile KeyProvider keyProvider;
}
