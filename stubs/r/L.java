// Stand-in for androidx.collection.SimpleArrayMap under its minified name r.L (e = indexOfKey, k = valueAt,
// i = removeAt): the served SimpleArrayMap.
package r;

public class L extends androidx.collection.SimpleArrayMap<Object, Object> {
    public int e(Object key) {
        return indexOfKey(key);
    }

    public Object k(int index) {
        return valueAt(index);
    }

    public Object i(int index) {
        return removeAt(index);
    }
}
