/*
 * Holds an id with four text fields, each turned from null into "" so that callers can use them
 * without null checks.
 */
package app.fairy;

public final class SimpleRecord {
    public final String description;
    public final String hint;
    public final int id;
    public final String name;
    public final String note;

    public SimpleRecord(int id, String name, String description, String hint, String note) {
        this.id = id;
        this.name = name == null ? "" : name;
        this.description = description == null ? "" : description;
        this.hint = hint == null ? "" : hint;
        this.note = note == null ? "" : note;
    }
}
