/*
 * Coroutine body that clears two window flags on the dialog window hosting a view. It checks the
 * view's parent and clears the flags only when that parent is a WindowOwner with a non-null
 * window; otherwise it does nothing. It never suspends, so invoke creates a fresh copy bound to
 * the given continuation and runs it to completion at once, returning Unit.
 */
package app.bulletin;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import common.CommonKt;

import continuation.Continuation;

import coroutinescope.CoroutineScope;

import dialogwindow.DialogHostLayout;
import dialogwindow.WindowOwner;

import functions.Function2;

import suspending.SuspendLambda;

import suspension.CoroutineSingletons;

import unit.Unit;

public final class DialogWindowFlagsClearer extends SuspendLambda implements Function2 {
    public final View view;

    public DialogWindowFlagsClearer(View view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialogWindowFlagsClearer(this.view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        CommonKt.throwOnFailure(obj);
        ViewParent parent = this.view.getParent();
        WindowOwner windowOwner;
        if (parent instanceof WindowOwner) {
            windowOwner = (WindowOwner) parent;
        } else {
            windowOwner = null;
        }
        Unit unit = Unit.INSTANCE;
        if (windowOwner != null) {
            // The owner is read as a DialogHostLayout to reach its window field.
            Window window = ((DialogHostLayout) windowOwner).window;
            if (window != null) {
                // Lets the dialog window take focus and show the soft keyboard.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogWindowFlagsClearer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
