// Stand-in for the Arrangement objects of androidx.compose.foundation.layout (Start, Top, SpaceBetween, spacedBy(dp), ...).
package z;

public final class ArrangementSpec implements b_2, layout.HorizontalArrangement {
    public final String name;
    public final float spacing;

    public ArrangementSpec(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }

    @Override public String toString() { return spacing == 0f ? name : name + "(" + spacing + ".dp)"; }
}
