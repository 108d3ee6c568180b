/*
 * Immutable pair of a text and an int value, with no checks.
 */
package app.fairy;

public final class Pair {
    public final String text;
    public final int value;

    public Pair(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
