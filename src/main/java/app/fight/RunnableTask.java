package app.fight;

import o3.Unit;

/**
 * Kinds 0 to 3 run the task without a null check; any other kind skips a null task. Every path
 * returns Unit.a. As a ClickAction it is the block a TaskScope runs a child body in.
 */
public final class RunnableTask implements B3.a_2, data.ClickAction {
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

    @Override
    public final Object invoke() {
        return e();
    }

    public final int kind;
    public final java.lang.Runnable task;
}
