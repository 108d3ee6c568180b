// Stand-in for the Iterator.asSequence() lambda class under the minified name R4.o_2 (a sequence over one iterator).
package R4;

import java.util.Iterator;

public final class o_2 implements j<Object> {
    private final Iterator<?> iterator;
    public final int id;

    public o_2(Iterator<?> iterator, int id) {
        this.iterator = iterator;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) iterator;
    }
}
