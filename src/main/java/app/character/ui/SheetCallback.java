/*
 * Serves two separate roles selected by kind. For sheets, postUpdate records a generation and, if
 * no post is pending, posts the stored dispatcher on the sheet's view for the next animation
 * frame, but only while the behavior still holds a live view. For requests, the panel-facing
 * methods clear the busy state and act only when the stored generation matches the panel's
 * requestSeq, so results of a superseded request are dropped.
 */
package app.character.ui;

import android.view.View;

import app.bridge.RunnableDispatcher;
import app.bridge.TaskDispatcher;
import app.bulletin.BulletinRegistry;
import app.fairy.ActionChoice;
import app.ui.actions.ActionSheetContent;

import checks.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import composables.ComposableLambda;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import views.ViewSupport;

// Kinds 1 and 2 post a runnable for a bottom or side sheet; kind 0 forwards request results to the panel.
public final class SheetCallback {
    /**
     * Kind 0 stores the panel here; kinds 1 and 2 store the dispatcher that is posted to the view,
     * which is built around this callback.
     */
    public final Object action;
    public int generation;
    public final Object behavior;
    /**
     * For sheets, this is set once a post has been queued. For requests, a true value means a
     * result is used only after the panel's detail is loaded.
     */
    public boolean pending;
    public final int kind;

    public SheetCallback(int generation, ActionChoice choice, PetPanel2 host, boolean pending) {
        this.kind = 0;
        this.action = host;
        this.generation = generation;
        this.pending = pending;
        this.behavior = choice;
    }

    public void postUpdate(int generation) {
        Object action = this.action;
        Object target = this.behavior;
        switch (this.kind) {
            case 1: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                Reference reference = behavior.viewRef;
                // Nothing is recorded or posted while the behavior has no view reference or the
                // referenced view has been collected.
                if (reference != null && reference.get() != null) {
                    this.generation = generation;
                    // Once pending is true, later calls only update the generation and queue
                    // nothing more.
                    if (!pending) {
                        View view = (View) behavior.viewRef.get();
                        WeakHashMap tags = ViewSupport.viewMap;
                        view.postOnAnimation((TaskDispatcher) action);
                        pending = true;
                    }
                }
                break;
            }
            // Kind 2 reaches this branch and posts the side sheet's runnable dispatcher.
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                Reference reference = behavior.viewRef;
                if (reference != null && reference.get() != null) {
                    this.generation = generation;
                    if (!pending) {
                        View view = (View) behavior.viewRef.get();
                        WeakHashMap tags = ViewSupport.viewMap;
                        view.postOnAnimation((RunnableDispatcher) action);
                        pending = true;
                    }
                }
                break;
            }
        }
    }

    public void showError(String message) {
        Intrinsics.checkParameter(message, "message");
        PetPanel2 host = (PetPanel2) this.action;
        host.setBusy(false);
        int requestSeq = host.requestSeq;
        if (generation == requestSeq) {
            boolean pending = this.pending;
            // When pending is set, the error is shown only once the panel reports its detail
            // loaded. After the toast, a pending request reloads the pet, while a plain one
            // reloads the status.
            if (!pending || host.isDetailLoaded()) {
                host.showToast(message);
                if (pending) {
                    host.reloadPet();
                } else {
                    host.loadStatus(null, false);
                }
            }
        }
    }

    public void showReason(String reason) {
        Intrinsics.checkParameter(reason, "reason");
        PetPanel2 host = (PetPanel2) this.action;
        host.setBusy(false);
        int requestSeq = host.requestSeq;
        // Uses the same generation and detail checks as showError, but follows them only with a
        // toast.
        if (generation == requestSeq && (!pending || host.isDetailLoaded())) {
            host.showToast(reason);
        }
    }

    /**
     * For a current result, registers a bulletin whose content is an action sheet built from the
     * list, the pending flag, the string, the choice and the panel.
     */
    public void submit(String s, ArrayList list, ActionChoice choice) {
        PetPanel2 host = (PetPanel2) this.action;
        host.setBusy(false);
        int requestSeq = host.requestSeq;
        if (generation == requestSeq && (!pending || host.isDetailLoaded())) {
            BulletinRegistry registry = BulletinRegistry.instance;
            ActionSheetContent content = new ActionSheetContent(list, pending, s, choice, host);
            BulletinRegistry.register(new ComposableLambda(186406730, content, true));
        }
    }

    /**
     * Kind 1, for a bottom sheet: the task dispatcher to post is created around this callback.
     */
    public SheetCallback(BottomSheetBehavior behavior) {
        this.kind = 1;
        this.behavior = behavior;
        this.action = new TaskDispatcher(this, 23);
    }

    /**
     * Kind 2, for a side sheet, with a runnable dispatcher created around this callback.
     */
    public SheetCallback(SideSheetBehavior behavior) {
        this.kind = 2;
        this.behavior = behavior;
        this.action = new RunnableDispatcher(this, 25);
    }
}
