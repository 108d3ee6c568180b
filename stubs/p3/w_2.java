// Stand-in for kotlin.collections.EmptyList under its minified name p3.w_2 (a = INSTANCE).
package p3;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Lacks EmptyList's readResolve: deserializing makes a second instance.
 */
public final class w_2 extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final w_2 a = new w_2();

    private w_2() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() { return 0; }

    @Override
    public String toString() { return "[]"; }
}
