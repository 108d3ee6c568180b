/*
 * Immutable int pair whose hasFlag reports whether mask shares any set bit with the argument.
 */
package dungeon;

public final class BitMask {
    public final int bits;
    public final int mask;

    public BitMask(int bits, int mask) {
        this.bits = bits;
        this.mask = mask;
    }

    public final boolean hasFlag(int bit) {
        return (this.mask & bit) != 0;
    }
}
