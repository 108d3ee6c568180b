/*
 * Builds the TaskRunner5 for a TaskType by its ordinal. Ordinals 0 and 1 wrap a TaskRunnable in
 * mode 0 or 1, ordinal 2 wraps a dungeon copy run with a dispatcher over the same context, and all
 * others become a FightTask over a BattleCapture. The first three cases use a one-slot array so
 * the runnable can reach the runner that owns it, filled right after that runner is built.
 */
package app.fight;

import dungeon.DungeonExecutionContext;
import dungeon.DungeonMode;
import app.bridge.RunnableDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.task.TaskRunnable3;
import text.Pattern2;

public final class TaskRunnerFactory implements TaskHost {
    public final AssistantTaskRunner context;

    static {
        Pattern2 pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
    }

    public TaskRunnerFactory(AssistantTaskRunner runner) {
        this.context = runner;
    }

    @Override
    public final TaskRunner5 create(TaskType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Cases follow enum declaration order, so reordering TaskType constants changes which
        // runner each type gets.
        switch (type.ordinal()) {
            case 0: {
                final TaskRunner5[] taskHolder = new TaskRunner5[1];
                final TaskRunner5 treasureTask = new TaskRunner5(type, new TaskRunnable(this, taskHolder, 0), null);
                taskHolder[0] = treasureTask;
                return treasureTask;
            }
            case 1: {
                final TaskRunner5[] taskHolder = new TaskRunner5[1];
                final TaskRunner5 task = new TaskRunner5(type, new TaskRunnable(this, taskHolder, 1), null);
                taskHolder[0] = task;
                return task;
            }
            case 2: {
                final DungeonExecutionContext dungeonCtx = CopyTaskHelper.buildCopyRequest(this.context, DungeonMode.ONE_KEY_COPY);
                final TaskRunner5[] taskHolder = new TaskRunner5[1];
                final TaskRunnable3 copyRun = new TaskRunnable3(this, dungeonCtx, taskHolder, 14);
                RunnableDispatcher dungeonDispatcher = new RunnableDispatcher(dungeonCtx, 15);
                final TaskRunner5 copyTask = new TaskRunner5(type, copyRun, dungeonDispatcher);
                taskHolder[0] = copyTask;
                return copyTask;
            }
            default:
                final BattleCapture battleCapture = new BattleCapture(new GameBridge(this.context), false);
                return new FightTask(type, battleCapture);
        }
    }
}
