// Stand-in for androidx.compose.ui.text.font.FontWeight under its minified name Q0.k_2 (c..f = Companion weights).
package Q0;

public final class k_2 {
    public final int weight;

    /**
     * Accepts any int, unlike Compose's FontWeight, which throws for weights outside 1 to 1000.
     */
    public k_2(int weight) { this.weight = weight; }

    public static final k_2 c = new k_2(300);
    public static final k_2 d = new k_2(500);
    public static final k_2 e = new k_2(600);
    public static final k_2 f = new k_2(700);

    @Override public boolean equals(Object o) { return o instanceof k_2 && ((k_2) o).weight == weight; }
    @Override public int hashCode() { return weight; }
    @Override public String toString() { return "FontWeight(weight=" + weight + ")"; }
}
