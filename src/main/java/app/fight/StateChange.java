package app.fight;

/**
 * No fields, so identity alone tells STOPPED from STARTED.
 */
public final class StateChange extends AccountFightSupport {
   public static final StateChange STOPPED = new StateChange();
   public static final StateChange STARTED = new StateChange();
}
