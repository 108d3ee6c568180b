// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its minified name A0.k_2 (c = Crop).
package A0;

public final class k_2 {
    public final String name;

    private k_2(String name) { this.name = name; }

    public static final k_2 c = new k_2("Crop");

    @Override public String toString() { return name; }
}
