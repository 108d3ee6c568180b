package app.fight;

import java.util.concurrent.atomic.AtomicInteger;

/** Logins and session mutations in progress across accounts. */
public final class LoginCounter {
    public static final AtomicInteger inProgress = new AtomicInteger();
}
