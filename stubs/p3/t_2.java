// Stand-in for kotlin.collections.CollectionsKt.sortWith(comparator) under the minified name p3.t_2.
package p3;

import java.util.Comparator;
import java.util.List;

public final class t_2 {
    private t_2() {}

    public static void Z(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
