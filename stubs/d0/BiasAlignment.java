// Stand-in for androidx.compose.ui.BiasAlignment (and its Horizontal/Vertical forms): biases from -1 to 1.
package d0;

/**
 * toString gives the name, not both biases as Compose does.
 */
public final class BiasAlignment implements i_2, g_2, h_2, ui.HorizontalAlignment, ui.VerticalAlignment {
    public final String name;
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(String name, float horizontalBias, float verticalBias) {
        this.name = name;
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override public String toString() { return name; }
}
