/*
 * Immutable Handle that holds a single label string, set once in the constructor.
 */
package app.character.ui;

/**
 * 携带一个标签的事件。
 */
public final class LabelEvent implements Handle {
    public final String label;

    public LabelEvent(String label) {
        this.label = label;
    }

}
