/*
 * Coroutine body that sets a MutableState to true and finishes without suspending.
 */
package app.bulletin;

import functions.Function2;
import Q.MutableState;
import T4.CoroutineScope;
import a0.AssertionLogger;
import o3.Unit;
import s3.Continuation;
import t3.CoroutineSingletons;
import u.ColorState;
import u3.SuspendLambda;

public final class VisibilityFlagSetter extends SuspendLambda implements Function2 {
    public final MutableState initialized;

    public VisibilityFlagSetter(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.initialized = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call builds a new instance bound to the same state and the given
        // continuation.
        return new VisibilityFlagSetter(this.initialized, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once with Unit, ignoring the body's result
        // and always returning Unit.
        VisibilityFlagSetter task = (VisibilityFlagSetter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AssertionLogger.throwOnFailure(obj);
        ColorState colorState = BulletinContentKt.easeOut;
        Boolean bool = Boolean.TRUE;
        // Setting the state is the body's only effect, and it happens after the resume value has
        // passed through throwOnFailure.
        initialized.setValue(bool);
        return Unit.INSTANCE;
    }
}
