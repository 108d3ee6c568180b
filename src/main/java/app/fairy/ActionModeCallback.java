/*
 * Listens to an animation's start, cancel and end on behalf of an ActionBarContextView held in
 * view; the other constructors store a String, a copied Set or a ViewState in the same field. The
 * cancelled flag links the callbacks: onCancel sets it, onStart clears it, and onEnd acts only
 * while it is still false, so the end of a cancelled animation is ignored.
 */
package app.fairy;

import androidx.appcompat.widget.ActionBarContextView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.view.ViewState;
import app.anim.AnimationListener;

public final class ActionModeCallback implements AnimationListener {
    public final Object view;
    public int mode;
    public boolean cancelled;

    @Override
    public void onEnd() {
        // Skips the end step when onCancel ran after the last onStart.
        if (cancelled) {
            return;
        }
        // The cast means onEnd, like onStart, needs a listener built with an ActionBarContextView.
        ActionBarContextView contextView = (ActionBarContextView) view;
        contextView.f = null;
        ActionBarContextView.b(contextView, mode);
    }

    @Override
    public void onCancel() {
        cancelled = true;
    }

    @Override
    public void onStart() {
        ActionBarContextView.a((ActionBarContextView) view);

        // Cleared after the call, so a listener reused for a new run acts on that run's end.
        cancelled = false;
    }

    public ActionModeCallback(int mode, String view, boolean cancelled) {
        this.cancelled = cancelled;
        this.mode = mode;
        this.view = view;
    }

    public ActionModeCallback(int mode, boolean cancelled, Set view) {
        this.mode = mode;
        this.cancelled = cancelled;
        // Copies the set into an unmodifiable HashSet, so later changes to the caller's set are
        // not seen; null becomes an empty set.
        this.view = view == null ? Collections.emptySet() : Collections.unmodifiableSet(new HashSet(view));
    }

    public ActionModeCallback(ViewState view, int mode, boolean cancelled) {
        this.view = view;
        this.mode = mode;
        this.cancelled = cancelled;
    }

    /**
     * mode keeps its default of 0 here.
     */
    public ActionModeCallback(ActionBarContextView view) {
        this.view = view;
        this.cancelled = false;
    }
}
