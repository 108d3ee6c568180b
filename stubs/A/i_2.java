// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its minified name A.i_2: collects the items a LazyColumn
// content adds; compose(composer) then runs every item (nothing is scrolled away here).
package A;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    /** One item() or items() call: how many, their key function and their content. */
    public static final class Interval {
        public final int count;
        public final Object key;
        public final Object content;
        public final boolean indexed;

        Interval(int count, Object key, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }
    }

    public final List<Interval> intervals = new ArrayList<>();

    /** Runs the items: item content as (LazyItemScope, composer, changed), items content as (scope, index, composer, changed). */
    public void compose(Q.q_2 composer) {
        for (Interval interval : intervals) {
            for (int index = 0; index < interval.count; index++) {
                composer.Y(0x4c617a79);
                if (interval.indexed && interval.content instanceof kotlin.jvm.functions.Function4) {
                    ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) interval.content)
                            .invoke(c_2.a, index, composer, 0);
                } else if (interval.content instanceof kotlin.jvm.functions.Function3) {
                    ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) interval.content).invoke(c_2.a, composer, 0);
                }
                composer.q(false);
            }
        }
    }
}
