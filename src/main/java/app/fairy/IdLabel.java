/*
 * Pairs an integer id with a label, which may be null.
 */
package app.fairy;

public final class IdLabel {
    public final int id;
    public final String label;

    public IdLabel(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
