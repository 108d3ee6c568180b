// Stand-in for kotlinx.coroutines.ThreadLocalEventLoop under its minified name T4.m0_2 (a = eventLoop of this thread).
package T4;

public final class m0_2 {
    private static final ThreadLocal<L> loops = ThreadLocal.withInitial(L::new);

    private m0_2() {}

    public static L a() {
        return loops.get();
    }
}
