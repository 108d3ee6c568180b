/*
 * Key object compared by identity in KeyMatchNode, so two holders with equal keyValue are
 * different keys.
 */
package app.tree;

import B3.a_2;

public final class KeyHolder {
    public final a_2 keyValue;

    public KeyHolder(a_2 value) {
        this.keyValue = value;
    }
}
