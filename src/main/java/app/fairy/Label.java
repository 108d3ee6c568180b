/*
 * Immutable label holding its text, an id and an order value, with no checks.
 */
package app.fairy;

public final class Label {
    public final int order;
    public final int id;
    public final String text;

    public Label(String text, int id, int order) {
        this.id = id;
        this.text = text;
        this.order = order;
    }
}
