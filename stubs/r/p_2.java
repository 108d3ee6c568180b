// Stand-in for androidx.collection.LongSparseArray under its minified name r.p_2 (b keys, c values,
// d size, a = garbage: some values are the r.q_2.a marker; j = size, k = valueAt, both after compacting).
package r;

public class p_2 {
    public boolean a;
    public long[] b = new long[0];
    public Object[] c = new Object[0];
    public int d;

    private void gc() {
        int kept = 0;
        for (int i = 0; i < d; i++) {
            Object value = c[i];
            if (value != q_2.a) {
                if (i != kept) {
                    b[kept] = b[i];
                    c[kept] = value;
                    c[i] = null;
                }
                kept++;
            }
        }
        a = false;
        d = kept;
    }

    public int j() {
        if (a) {
            gc();
        }
        return d;
    }

    public Object k(int index) {
        if (a) {
            gc();
        }
        return c[index];
    }
}
