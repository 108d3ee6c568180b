// Stand-in for kotlin.collections.CollectionsKt.removeAll(predicate) under the minified name p3.u_2.
package p3;

import java.util.List;

public final class u_2 {
    private u_2() {}

    public static boolean c0(List list, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
