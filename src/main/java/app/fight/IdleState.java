/*
 * Adds no members to AccountFightSupport; callers share the INSTANCE object.
 */
package app.fight;

public final class IdleState extends AccountFightSupport {
    public static final IdleState INSTANCE = new IdleState();
}
