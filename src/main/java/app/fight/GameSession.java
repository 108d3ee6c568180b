/*
 * Session contract: title, summary, active flag, name setter, reset, and status.
 */
package app.fight;

public interface GameSession {
    String getSummary();

    String getTitle();

    boolean isActive();

    void reset();

    void setName(String str);

    o3.h_2 getStatus();
}
