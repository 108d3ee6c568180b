/*
 * Immutable item with a name, an id and a count, taken in the order name, id, count.
 */
package app.fairy;

public final class Item {
    public final String name;
    public final int count;
    public final int id;

    public Item(String name, int id, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }
}
