// Stand-in for kotlin.collections.builders.MapBuilder under its minified name q3.e_2 (keys/values in insertion arrays;
// c = presence array, f_2 = length, h = modCount, c() = checkIsMutable, o = removeEntryAt).
package q3;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class e_2 extends AbstractMap {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    /** Per slot: 0 or more when the slot holds an entry, -1 after removal. */
    public int[] c = new int[8];
    public int f_2;
    public int h;
    private int size;
    private boolean readOnly;

    public final void c() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final void o(int index) {
        keys[index] = null;
        values[index] = null;
        c[index] = -1;
        size--;
        h++;
    }

    /**
     * Linear scan of the f_2 slots, unlike MapBuilder's hash lookup, so put and remove take O(n).
     */
    private int find(Object key) {
        for (int i = 0; i < f_2; i++) {
            if (c[i] >= 0 && java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object put(Object key, Object value) {
        c();
        int index = find(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (f_2 == keys.length) {
            keys = Arrays.copyOf(keys, f_2 * 2);
            values = Arrays.copyOf(values, f_2 * 2);
            c = Arrays.copyOf(c, f_2 * 2);
        }
        keys[f_2] = key;
        values[f_2] = value;
        c[f_2] = 0;
        f_2++;
        size++;
        h++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        c();
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        o(index);
        return old;
    }

    public final e_2 build() {
        c();
        readOnly = true;
        return this;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * A read-only snapshot, unlike MapBuilder's live entries: it rejects removal and misses later
     * changes.
     */
    @Override
    public Set entrySet() {
        Map snapshot = new LinkedHashMap();
        for (int i = 0; i < f_2; i++) {
            if (c[i] >= 0) {
                snapshot.put(keys[i], values[i]);
            }
        }
        return java.util.Collections.unmodifiableMap(snapshot).entrySet();
    }
}
