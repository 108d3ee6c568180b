/*
 * Holds two name parts and an index, with null parts stored as "".
 */
package app.fairy;

public final class NamedEntry {
    public final int index;
    public final String first;
    public final String second;

    public NamedEntry(String first, int index, String second) {
        this.index = index;
        this.first = first == null ? "" : first;
        this.second = second == null ? "" : second;
    }

    public final String fullName() {
        // Joins the parts with one space and passes the result through P0; an empty part still
        // contributes the space.
        return S4.i_2.P0(this.first + ' ' + this.second).toString();
    }
}
