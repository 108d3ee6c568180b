// Stand-in for androidx.transition's TransitionSet under the readable name transition.ProxyAction: children played
// together (locked true) or one after another; a TransitionSetListener (mode 1) counts them down to the set's end.
package transition;

import java.util.ArrayList;

/**
 * Nothing animates here, so each child starts and ends within its own run. With locked true, all
 * children run in turn; otherwise each child's end starts the next. Either way, the whole set
 * finishes before run returns.
 */
public class ProxyAction extends PhysicianAction {
    public ArrayList transitions = new ArrayList();
    public boolean locked = true;
    public boolean started;
    public int mode;
    public int pendingCount;

    public ProxyAction add(PhysicianAction transition) {
        transitions.add(transition);
        return this;
    }

    @Override
    public PhysicianAction clone() {
        ProxyAction copy = (ProxyAction) super.clone();
        copy.transitions = new ArrayList();
        for (Object child : transitions) {
            copy.add(((PhysicianAction) child).clone());
        }
        return copy;
    }

    @Override
    public void run() {
        if (transitions.isEmpty()) {
            super.run();
            return;
        }
        TransitionSetListener setListener = new TransitionSetListener();
        setListener.transitionSet = this;
        for (Object child : transitions) {
            ((PhysicianAction) child).addListener(setListener);
        }
        pendingCount = transitions.size();
        if (locked) {
            for (Object child : new ArrayList(transitions)) {
                ((PhysicianAction) child).run();
            }
            return;
        }
        for (int i = 1; i < transitions.size(); i++) {
            final PhysicianAction next = (PhysicianAction) transitions.get(i);
            ((PhysicianAction) transitions.get(i - 1)).addListener(new TransitionCallback() {
                @Override
                public void onTransitionEnd(PhysicianAction transition) {
                    transition.removeListener(this);
                    next.run();
                }
            });
        }
        ((PhysicianAction) transitions.get(0)).run();
    }
}
