/*
 * An immutable value that pairs a line of text with an optional color and an error flag, with
 * equals, hashCode and toString over all three fields.
 */
package app.fight;

public final class ColoredLine {
    public final String text;
    public final String color;
    public final boolean error;

    public ColoredLine(String text, String color, boolean error) {
        // text goes through C3.k_2.e before it is stored; color gets no such check and may be
        // null, which equals and hashCode both allow for.
        C3.k_2.e(text, "text");
        this.text = text;
        this.color = color;
        this.error = error;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ColoredLine)) {
            return false;
        }
        ColoredLine coloredLine = (ColoredLine)object;
        if (!C3.k_2.a(this.text, coloredLine.text)) {
            return false;
        }
        if (!C3.k_2.a(this.color, coloredLine.color)) {
            return false;
        }
        boolean bl = this.error;
        boolean bl2 = coloredLine.error;
        return bl == bl2;
    }

    public final int hashCode() {
        // Folds the three fields together with multiplier 31. A null color counts as 0 and the
        // flag as 1231 or 1237, the values Boolean.hashCode uses, so equal lines hash alike.
        return (this.text.hashCode() * 31 + (this.color == null ? 0 : this.color.hashCode())) * 31 + (this.error ? 1231 : 1237);
    }

    /**
     * Output starts with the prefix "Line" rather than the class name.
     */
    public final String toString() {
        String string = this.text;
        String string2 = this.color;
        boolean bl = this.error;
        StringBuilder builder = new StringBuilder();
        builder.append("Line(text=");
        builder.append(string);
        builder.append(", color=");
        builder.append(string2);
        builder.append(", error=");
        builder.append(bl);
        builder.append(')');
        return builder.toString();
    }
}
