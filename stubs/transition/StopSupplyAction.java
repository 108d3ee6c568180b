// Stand-in for androidx.transition's TransitionManager listener under the readable name transition.StopSupplyAction:
// on the scene root's next pre-draw it plays the transition and keeps it in the root's running list until it ends;
// a detach drops the pending root.
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public class StopSupplyAction implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    public PhysicianAction transition;
    public ViewGroup sceneRoot;

    private void detach() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        detach();
        if (!TransitionManager.pendingSceneRoots.remove(sceneRoot)) {
            return true;
        }
        ArrayList running = (ArrayList) TransitionManager.getRunningTransitions().get(sceneRoot);
        if (running == null) {
            running = new ArrayList();
            TransitionManager.getRunningTransitions().put(sceneRoot, running);
        }
        final ArrayList list = running;
        list.add(transition);
        transition.addListener(new TransitionCallback() {
            @Override
            public void onTransitionEnd(PhysicianAction ended) {
                list.remove(ended);
                ended.removeListener(this);
            }
        });
        transition.playOn(sceneRoot, false);
        transition.run();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {}

    @Override
    public void onViewDetachedFromWindow(View view) {
        detach();
        TransitionManager.pendingSceneRoots.remove(sceneRoot);
    }
}
