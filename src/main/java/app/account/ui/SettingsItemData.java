/*
 * Holds the data of one settings item, all fixed at construction: a label first passed to
 * C3.k_2.e, two long color values, an ItemColors set and a B3.a_2 callback.
 */
package app.account.ui;

public final class SettingsItemData implements ItemData {
    public final String label;
    public final long containerColor;
    public final long contentColor;
    public final ItemColors colors;
    public final B3.a_2 onClick;

    public SettingsItemData(String label, long containerColor, long contentColor, ItemColors colors, B3.a_2 onClick) {
        C3.k_2.e(label, "label");
        this.label = label;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.colors = colors;
        this.onClick = onClick;
    }
}
