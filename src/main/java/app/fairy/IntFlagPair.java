/*
 * Immutable pair of an int and a boolean; the two constructors differ only in argument order and
 * fill the same fields.
 */
package app.fairy;

public final class IntFlagPair {
    public final boolean flag;
    public final int value;

    public IntFlagPair(boolean flag, int value) {
        this.flag = flag;
        this.value = value;
    }

    public IntFlagPair(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
