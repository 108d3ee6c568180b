/*
 * Runs an action after a delay as a two-step coroutine. The first step posts a callback to the
 * main looper after durationMs and suspends. When the coroutine is resumed, the second step runs
 * the action.
 */
package app.bulletin;

import android.os.Handler;
import android.os.Looper;
import functions.Function2;
import o3.Unit;
import s3.Continuation;
import t3.CoroutineSingletons;
import u3.SuspendLambda;

/**
 * Coroutine launched by ShowOnceAction: waits durationMs on the main looper, then runs the action.
 */
public final class UseSkillAction extends SuspendLambda implements Function2 {
    public final int durationMs;
    public final B3.a_2 action;
    /**
     * The step reached: 0 before the first run, 1 once the delayed callback has been posted.
     */
    public int label;

    public UseSkillAction(int durationMs, B3.a_2 action, Continuation continuation) {
        super(2, continuation);
        this.durationMs = durationMs;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invoke builds a fresh instance through create, so the label of one launch never
        // carries over into another.
        return new UseSkillAction(this.durationMs, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UseSkillAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                this.label = 1;
                // The label is set before posting, so the next resume lands in case 1; for
                // example, a durationMs of 300 posts the callback about 300 ms ahead.
                new Handler(Looper.getMainLooper()).postDelayed(() -> s(Unit.INSTANCE), this.durationMs);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
