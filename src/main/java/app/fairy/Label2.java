/*
 * Wraps a single text value, stored as given, including null.
 */
package app.fairy;

public final class Label2 {
    public final String text;

    public Label2(String text) {
        this.text = text;
    }
}
