/*
 * Immutable holder pairing a key string with a label string.
 */
package app.task;

public final class KeyLabelPair {
    public final String key;
    public final String label;

    public KeyLabelPair(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
