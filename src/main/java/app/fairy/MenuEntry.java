package app.fairy;

/** One cell of the menu grid: its label resource, whether it can be clicked and whether it is highlighted. */
public final class MenuEntry {
    public final int labelRes;
    public final boolean enabled;
    public final boolean highlighted;

    public MenuEntry(int labelRes, boolean enabled, boolean highlighted) {
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.highlighted = highlighted;
    }
}
