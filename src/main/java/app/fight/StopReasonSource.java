/*
 * Contract for anything that supplies a stop reason as a title and a summary.
 */
package app.fight;

public interface StopReasonSource {
    public abstract String getSummary();

    public abstract String getTitle();
}
