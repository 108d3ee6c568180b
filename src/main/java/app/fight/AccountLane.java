/*
 * Contract for a lane identified by a string key that accepts string updates.
 */
package app.fight;

public interface AccountLane {
    void update(String value);

    String key();
}
