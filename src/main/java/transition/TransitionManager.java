/*
 * Starts delayed transitions on a scene root. beginDelayedTransition skips roots that are already
 * pending or not laid out, records the root in the static pendingSceneRoots list, and clones the
 * given or default transition. It then pauses transitions this thread already runs on that root,
 * plays the clone, and installs a StopSupplyAction as both attach-state and pre-draw listener.
 * Running transitions are kept per thread in an ArrayMap2 held through a WeakReference and
 * recreated when absent.
 */
package transition;

import android.view.ViewGroup;

import helpers.StringBuilders;
import maps.ArrayMap2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
    public static final ProxyAction defaultTransition;
    public static final ThreadLocal runningTransitions;
    public static final ArrayList pendingSceneRoots;

    static {
        // The default is a ProxyAction set holding ModeTransition(2), FadeTransition and
        // ModeTransition(1), added in that order.
        ProxyAction transition = new ProxyAction();
        transition.transitions = new ArrayList();
        transition.locked = true;
        transition.started = false;
        transition.mode = 0;
        transition.locked = false;
        transition.add(new ModeTransition(2));
        transition.add(new FadeTransition());
        transition.add(new ModeTransition(1));
        defaultTransition = transition;
        runningTransitions = new ThreadLocal();
        pendingSceneRoots = new ArrayList();
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, PhysicianAction transition) {
        ArrayList pendingScenes = pendingSceneRoots;
        // A root already in pendingSceneRoots returns early, so repeated calls before the listener
        // runs start only one transition.
        if (pendingScenes.contains(sceneRoot) || !sceneRoot.isLaidOut()) {
            return;
        }
        pendingScenes.add(sceneRoot);
        if (transition == null) {
            // A null transition falls back to the shared default, and only its clone is played and
            // given to the listener.
            transition = defaultTransition;
        }
        PhysicianAction transitionClone = transition.clone();
        ArrayList transitions = (ArrayList) getRunningTransitions().get(sceneRoot);
        // Earlier transitions on the same root from this thread are paused before the new one
        // plays on it.
        if (transitions != null && transitions.size() > 0) {
            Iterator it = transitions.iterator();
            while (it.hasNext()) {
                ((PhysicianAction) it.next()).pause(sceneRoot);
            }
        }
        transitionClone.playOn(sceneRoot, true);
        // Any pending object stored under this view tag is cancelled and the tag cleared before
        // new listeners are attached.
        StringBuilders.cancelPending(sceneRoot.getTag(2131296733));
        sceneRoot.setTag(2131296733, null);
        StopSupplyAction listener = new StopSupplyAction();
        listener.transition = transitionClone;
        listener.sceneRoot = sceneRoot;
        sceneRoot.addOnAttachStateChangeListener(listener);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    public static ArrayMap2 getRunningTransitions() {
        ArrayMap2 transitions;
        ThreadLocal local = runningTransitions;
        WeakReference reference = (WeakReference) local.get();
        // The map is held weakly, so after garbage collection the reference yields null and a
        // fresh empty map is created and stored.
        if (reference != null && (transitions = (ArrayMap2) reference.get()) != null) {
            return transitions;
        }
        transitions = new ArrayMap2();
        local.set(new WeakReference(transitions));
        return transitions;
    }
}
