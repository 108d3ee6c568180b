// Stand-in for androidx.transition's Fade under the readable name transition.ModeTransition: mode 1 fades in,
// mode 2 fades out; it plays as a PhysicianAction does.
package transition;

public class ModeTransition extends PhysicianAction {
    public final int mode;

    public ModeTransition(int mode) {
        this.mode = mode;
    }
}
