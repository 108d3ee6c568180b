/*
 * Matcher for a single entry: L is true only for the very holder that is the entry's key, and R
 * returns the entry's value for that holder.
 */
package app.tree;

import E3.a_2;

import a0.b_2;

public final class KeyMatchNode extends a_2 {
    public KeyValueEntry entry;

    @Override
    public final boolean L(KeyHolder keyHolder) {
        return keyHolder == entry.getKey();
    }

    @Override
    public final Object R(KeyHolder keyHolder) {
        if (!(keyHolder == entry.getKey())) {
            b_2.C("Check failed.");
            throw null;
        }
        return entry.getValue();
    }
}
