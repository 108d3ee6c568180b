package app.res;

import app.task.OwnedTaskRunner;

/**
 * Resource strings read inside a composition, and the shared owner-keyed task runner.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Q.q_2 composer) {
        return E3.a_2.T0(id, composer);
    }

    /** The one OwnedTaskRunner of the process, created on first use. */
    public static OwnedTaskRunner getInstance() {
        return (OwnedTaskRunner) OwnedTaskRunner.lazyInstance.getValue();
    }

    public static OwnedTaskRunner taskRunner() {
        return getInstance();
    }

    public static OwnedTaskRunner getRunner() {
        return getInstance();
    }
}
