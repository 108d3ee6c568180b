// Stand-in for the iterator over a kotlin.sequences.Sequence under the minified name R4.i_2.
package R4;

import java.util.Iterator;

public final class i_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public i_2(kotlin.sequences.Sequence<?> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() { return iterator.hasNext(); }

    @Override
    public Object next() { return iterator.next(); }
}
