// Stand-in for the material3 *Colors classes (ButtonColors, CheckboxColors, ...): the colors they were made with, in order.
package N;

public class ColorSet {
    public final long[] colors;

    public ColorSet(long... colors) { this.colors = colors; }
}
