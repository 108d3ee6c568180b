package app.fight;

import com.caltavik.xiyou.account.UserData;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the account operations started (one per tracked account action). */
public final class IdCounter {
    public static final AtomicInteger counter = new AtomicInteger();

    private IdCounter() {
    }

    public static int track(UserData data) {
        return counter.incrementAndGet();
    }
}
