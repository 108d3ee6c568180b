package app.fight;

import java.util.Random;

public abstract class RandomHolder {
    public static final Random random = new Random();
    /**
     * Volatile, so a replaced instance becomes visible to all threads.
     */
    public static volatile SessionRecovery instance = new SessionRecovery();
}
