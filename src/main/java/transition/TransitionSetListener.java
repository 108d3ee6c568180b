/*
 * Transition callback with two modes. Mode 0 wraps a transition and ends it when the observed
 * transition ends. Mode 1 tracks a ProxyAction set: the first start begins the set, and each end
 * decrements pendingCount until zero finishes it. Both modes remove themselves from the observed
 * transition on end.
 */
package transition;

public final class TransitionSetListener extends TransitionCallback {
    public final int mode;
    public PhysicianAction transitionSet;

    /**
     * Mode 1 leaves transitionSet null; it must be assigned a ProxyAction before any callback, or
     * the casts fail.
     */
    public TransitionSetListener() {
        super();
        this.mode = 1;
    }

    public TransitionSetListener(PhysicianAction transitionSet) {
        super();
        this.mode = 0;
        this.transitionSet = transitionSet;
    }

    @Override
    public final void onTransitionEnd(PhysicianAction transition) {
        switch (this.mode) {
            case 0:
                this.transitionSet.end();
                transition.removeListener(this);
                break;
            default:
                ProxyAction set = (ProxyAction) this.transitionSet;
                // With pendingCount 3, the third end brings it to 0, clears started and calls
                // finish.
                int i = set.pendingCount - 1;
                set.pendingCount = i;
                if (i == 0) {
                    set.started = false;
                    set.finish();
                }
                transition.removeListener(this);
                break;
        }
    }

    @Override
    public void onTransitionStart(PhysicianAction transition) {
        switch (this.mode) {
            case 1:
                ProxyAction set = (ProxyAction) this.transitionSet;
                // started guards begin so it runs only on the first child start.
                if (!set.started) {
                    set.begin();
                    set.started = true;
                    break;
                }
                break;
        }
    }
}
