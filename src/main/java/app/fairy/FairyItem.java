package app.fairy;

/**
 * One entry of an account's popup menu: the action id handed to the dispatcher, its label
 * resource, whether it can be clicked and whether it is highlighted.
 */
public final class FairyItem {
    public final int id;
    public final int labelRes;
    public final boolean enabled;
    public final boolean highlighted;

    public FairyItem(int id, int labelRes, boolean enabled, boolean highlighted) {
        this.id = id;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.highlighted = highlighted;
    }
}
