/*
 * Mutable counter paired with a completion flag, starting at zero and false.
 */
package app.net;

public final class ProgressState {
    public int count;
    public boolean done;
}
