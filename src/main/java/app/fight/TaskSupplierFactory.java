package app.fight;

import data.ClickAction;

/**
 * Supplies the job body that the account task (TaskRunnable3 kind 16) runs: the TaskRunner3 type
 * for the function chosen in ProxyHolder.createTask. Kinds: 0 recycle, 1 gem, 2 mainline,
 * 3 combat power, 4 ore, 5 treasure, 6 hang-up, 7 run-hoop.
 */
public final class TaskSupplierFactory implements ClickAction<Runnable> {
    /** TaskRunner3 types by kind; TaskRunner3 runs the treasure job for any type outside 0..8. */
    static final int[] RUNNER_TYPES = {1, 2, 6, 0, 3, -1, 5, 8};

    public final AssistantTaskRunner runner;
    public final int kind;

    public TaskSupplierFactory(AssistantTaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Runnable invoke() {
        return new TaskRunner3(runner, RUNNER_TYPES[kind]);
    }
}
