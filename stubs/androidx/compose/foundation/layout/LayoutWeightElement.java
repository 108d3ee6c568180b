// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (weight, fill).
package androidx.compose.foundation.layout;

/**
 * Has no equals, unlike the library's element.
 */
public final class LayoutWeightElement implements d0.q_2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override public String toString() { return "weight(" + weight + ", " + fill + ")"; }
}
