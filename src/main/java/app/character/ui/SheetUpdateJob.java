/*
 * Runs as a coroutine body for the panel. invoke creates a fresh job for the given continuation
 * and runs its body at once, without suspending. The body checks the incoming result, then either
 * moves the panel to the tab or, when the panel is not yet pending, selects the tab in tabState,
 * sets pending and loads status with true.
 */
package app.character.ui;

import app.util.AssertionLogger;

import common.Unit;

import continuations.Continuation;

import data.Function2;

import intrinsics.CoroutineSingletons;

import scopes.CoroutineScope;

import suspending.SuspendLambda;

// Switches the panel to the tab; the first time it selects the tab directly and refreshes instead.
public final class SheetUpdateJob extends SuspendLambda implements Function2 {
    public final PetPanel2 host;
    public final int value;

    public SheetUpdateJob(PetPanel2 host, Continuation completion) {
        super(2, completion);
        this.host = host;
        // The only constructor fixes value to 0, so tab 0 is always the target.
        this.value = 0;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new SheetUpdateJob(this.host, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AssertionLogger.checkResult(o);
        PetPanel2 host = this.host;
        boolean pending = host.pending;
        int value = this.value;
        if (pending) {
            host.setTab(value);
        } else {
            host.tabState.select(value);
            host.pending = true;
            host.loadStatus(null, true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SheetUpdateJob job = (SheetUpdateJob) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
