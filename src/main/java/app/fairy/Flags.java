package app.fairy;

/**
 * Six independent switches, all false until set.
 */
public final class Flags {
    public boolean locked;
    public boolean pinned;
    public boolean selected;
    public boolean enabled;
    public boolean active;
    public boolean visible;
}
