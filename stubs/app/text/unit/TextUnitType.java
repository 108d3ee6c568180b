// Stand-in for Compose's TextUnitType (part of the Compose stand-in): the unit bits of a packed TextUnit.
package app.text.unit;

public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }
}
