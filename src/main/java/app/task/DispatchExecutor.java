/*
 * Forwards each runnable to its target. For kind 0 the target is an Executor and the runnable is
 * wrapped in a MainThreadTask. For any other kind the target is a Choreographer and the runnable
 * is posted as a frame callback. The target's type must match the kind chosen at construction.
 */
package app.task;

import android.view.Choreographer;
import app.bridge.MainThreadTask;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int kind;
    public final Object target;

    public DispatchExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Executor) this.target).execute(new MainThreadTask(runnable, 1));
                return;
            default:
                // 在下一帧回调中执行
                ((Choreographer) this.target).postFrameCallback(new R0.F_2(runnable, 0));
                return;
        }
    }
}
