/*
 * Mutable pair of booleans; the no-argument constructor leaves both false.
 */
package app.fairy;

public final class BoolPair {
    public boolean second;
    public boolean first;

    public BoolPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public BoolPair() {
    }
}
