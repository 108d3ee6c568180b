/*
 * Shared random sources, one process-wide and one per thread, plus a replaceable volatile
 * SessionRecovery instance.
 */
package app.fight;

import java.util.Random;

public abstract class RandomHolder {
    public static final Random random = new Random();
    public static final ThreadLocal<Random> localRandom = ThreadLocal.withInitial(Random::new);
    public static volatile SessionRecovery instance = new SessionRecovery();
}
