package app.fight;

/** The task goes on: the session was usable (UNCHANGED) or has just been recovered (RECOVERED). */
public final class ContinueSignal extends AccountFightSupport {
    public static final ContinueSignal UNCHANGED = new ContinueSignal();
    public static final ContinueSignal RECOVERED = new ContinueSignal();
}
