package app.fight;

/**
 * No fields; only identity distinguishes this marker.
 */
public final class StateIdle extends AccountFightSupport {
   public static final StateIdle INSTANCE = new StateIdle();
}
