// Stand-in for androidx.transition's Transition under the readable name transition.PhysicianAction. Nothing is
// animated here: run() tells the listeners it started and ended; pause marks it paused; playOn notes the scene root.
package transition;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PhysicianAction implements Cloneable {
    public ArrayList listeners = new ArrayList();
    public ViewGroup sceneRoot;
    public boolean paused;

    public void addListener(TransitionCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(TransitionCallback listener) {
        listeners.remove(listener);
    }

    /** A copy with its own listener list. */
    @Override
    public PhysicianAction clone() {
        try {
            PhysicianAction copy = (PhysicianAction) super.clone();
            copy.listeners = new ArrayList(listeners);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void pause(View root) {
        paused = true;
    }

    /** Captures the start (or end) state of the views under root; only the root is kept. */
    public void playOn(ViewGroup root, boolean start) {
        sceneRoot = root;
    }

    public void run() {
        begin();
        end();
    }

    public void begin() {
        for (Object listener : new ArrayList(listeners)) {
            ((TransitionCallback) listener).onTransitionStart(this);
        }
    }

    public void finish() {
        for (Object listener : new ArrayList(listeners)) {
            ((TransitionCallback) listener).onTransitionEnd(this);
        }
    }

    public void end() {
        finish();
    }
}
