/*
 * Immutable key pairing a Resources.Theme with an int id; equality needs k_2.a to accept both
 * themes and the ids to match.
 */
package app.imagecache;

import C3.k_2;

import Q.a0_2;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final String toString() {
        return a0_2.q(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.id, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThemeKey)) {
            return false;
        } else {
            ThemeKey key = (ThemeKey) other;
            if (!k_2.a(this.theme, key.theme)) {
                return false;
            } else {
                return this.id == key.id;
            }
        }
    }

    @Override
    public final int hashCode() {
        // 31 times the theme hash plus the id, so a theme hash of 10 and id 4 give 314; a null
        // theme throws NullPointerException.
        return this.id + this.theme.hashCode() * 31;
    }
}
