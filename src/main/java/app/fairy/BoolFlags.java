package app.fairy;

/**
 * Bundles four independent booleans set once; the constructor takes them as enabled, visible,
 * locked, selected.
 */
public final class BoolFlags {
    public final boolean enabled;
    public final boolean locked;
    public final boolean selected;
    public final boolean visible;

    public BoolFlags(boolean enabled, boolean visible, boolean locked, boolean selected) {
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.selected = selected;
    }
}
