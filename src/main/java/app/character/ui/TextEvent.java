/*
 * Immutable Handle that holds one text string, set once in the constructor.
 */
package app.character.ui;

/**
 * 携带一段文本的事件。
 */
public final class TextEvent implements Handle {
    public final String text;

    public TextEvent(String text) {
        C3.k_2.e(text, "text");
        this.text = text;
    }

}
