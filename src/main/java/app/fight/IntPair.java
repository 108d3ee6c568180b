/*
 * Immutable pair of ints; equals is not overridden, so pairs compare by reference.
 */
package app.fight;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
