/*
 * Mutable progress state with current and maximum values and two flags; the no-argument
 * constructor leaves them all at 0 or false.
 */
package app.fairy;

public final class Progress {
    public boolean active;
    public int current;
    public int max;
    public boolean showProgress;

    public Progress(int current, int max, boolean showProgress, boolean active) {
        this.current = current;
        this.max = max;
        this.showProgress = showProgress;
        this.active = active;
    }

    public Progress() {
    }
}
