/*
 * Marker interface with no members; MainLineTask implements it.
 */
package app.fight;

public interface TaskHandle {
}
