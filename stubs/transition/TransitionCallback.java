// Stand-in for androidx.transition's listener adapter under the readable name transition.TransitionCallback:
// start and end callbacks of a PhysicianAction, both doing nothing unless overridden.
package transition;

public abstract class TransitionCallback {
    public void onTransitionStart(PhysicianAction transition) {}

    public void onTransitionEnd(PhysicianAction transition) {}
}
