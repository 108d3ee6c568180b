/*
 * Pairs an int index with a text value, storing an empty string when the text is null.
 */
package app.task;

public final class IndexedText {
    public final int index;
    public final String text;

    public IndexedText(int index, String text) {
        this.index = index;
        this.text = text != null ? text : "";
    }

}
