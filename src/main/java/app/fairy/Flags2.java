/*
 * Carries enabled and visible flags and a payload that is either the given string or a boolean
 * array.
 */
package app.fairy;

import java.io.Serializable;

public final class Flags2 {
    // Either a string or a boolean array.
    public final Serializable data;
    public final boolean enabled;
    public final boolean visible;

    public Flags2(boolean enabled, boolean visible, String data) {
        this.enabled = enabled;
        this.visible = visible;
        this.data = data;
    }

    public Flags2(boolean[] flags, boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
        // The array is cloned, so the caller's later writes never reach this object; a null array
        // becomes seven false values.
        boolean[] cloned = flags != null ? flags.clone() : null;
        this.data = cloned != null ? cloned : new boolean[7];
    }
}
