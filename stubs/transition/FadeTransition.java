// Stand-in for androidx.transition's ChangeBounds under the readable name transition.FadeTransition (the middle
// child of the default set); it plays as a PhysicianAction does.
package transition;

public class FadeTransition extends PhysicianAction {
}
