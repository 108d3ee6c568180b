package app.fight;

import o3.Unit;

/**
 * Kinds 0 to 3 run the task without a null check; any other kind skips a null task. Every path
 * returns Unit.a.
 */
public final class RunnableTask implements B3.a_2 {
    public RunnableTask(java.lang.Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                this.task.run();
                return Unit.a;
            case 1:
                this.task.run();
                return Unit.a;
            case 2:
                this.task.run();
                return Unit.a;
            case 3:
                this.task.run();
                return Unit.a;
        }
        java.lang.Runnable runnable = this.task;
        if (runnable != null) runnable.run();
        return Unit.a;
    }

    public final int kind;
    public final java.lang.Runnable task;
}
