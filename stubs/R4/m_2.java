// Stand-in for kotlin.sequences.SequencesKt under its minified name R4.m_2 (f1 = constrainOnce, r1 = toList).
package R4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class m_2 {
    private m_2() {}

    public static j f1(kotlin.sequences.Sequence sequence) {
        AtomicBoolean used = new AtomicBoolean();
        return () -> {
            if (!used.compareAndSet(false, true)) {
                throw new IllegalStateException("This sequence can be consumed only once.");
            }
            return sequence.iterator();
        };
    }

    /**
     * Always an ArrayList here; Kotlin returns read-only lists for zero or one element.
     */
    public static List r1(kotlin.sequences.Sequence sequence) {
        List list = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
