/*
 * Adds no members to AccountFightSupport; callers share the INSTANCE object.
 */
package app.fight;

public final class StoppedState extends AccountFightSupport {
    public static final StoppedState INSTANCE = new StoppedState();
}
