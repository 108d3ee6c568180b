// Stand-in for kotlin.collections.EmptySet under its minified name p3.y_2 (a = INSTANCE).
package p3;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class y_2 extends AbstractSet implements java.io.Serializable {
    public static final y_2 a = new y_2();

    private y_2() {}

    @Override
    public Iterator iterator() { return Collections.emptyIterator(); }

    @Override
    public int size() { return 0; }

    @Override
    public String toString() { return "[]"; }
}
