package app.fight;

import app.bridge.RunnableDispatcher;
import app.bridge.TaskDispatcher2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The one-key fight (TaskRunnerFactory's other types): runs the capture's fight loop, as
 * AssistantTaskRunner.runAndWait runs it; tripping the task marks the capture stopped.
 */
public final class FightTask extends TaskRunner5 {
    public FightTask(TaskType type, BattleCapture capture) {
        super(type, new TaskDispatcher2(new AtomicReference(), 11, capture),
                new RunnableDispatcher(new AtomicReference(capture), 13));
    }
}
