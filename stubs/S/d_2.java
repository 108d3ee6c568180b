// Stand-in for androidx.compose.runtime.collection.MutableVector under its minified name S.d_2 (a content, c size).
package S;

/** A growable array: b add, h contains, l isNotEmpty, n removeAt. */
public final class d_2 {
    public Object[] a;
    public int c;

    public d_2(Object[] content) {
        this.a = content;
        this.c = 0;
    }

    /** add */
    public void b(Object element) {
        if (c == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[c++] = element;
    }

    /** contains */
    public boolean h(Object element) {
        for (int i = 0; i < c; i++) {
            if (java.util.Objects.equals(a[i], element)) {
                return true;
            }
        }
        return false;
    }

    /** isNotEmpty */
    public boolean l() {
        return c != 0;
    }

    /** isEmpty */
    public boolean k() {
        return c == 0;
    }

    /** removeAt */
    public Object n(int index) {
        if (index < 0 || index >= c) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + c);
        }
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, c - index - 1);
        c--;
        a[c] = null;
        return removed;
    }

    /** clear */
    public void g() {
        for (int i = 0; i < c; i++) {
            a[i] = null;
        }
        c = 0;
    }
}
