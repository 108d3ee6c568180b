// Stand-in for kotlinx.coroutines.internal symbols and ThreadContext functions under the minified name Y4.a_2:
// a = NO_DECISION, b = CLOSED, c = UNDEFINED; k = threadContextElements, l = updateThreadContext, g = restoreThreadContext.
package Y4;

public final class a_2 {
    public static final G1.r_2 a = new G1.r_2("NO_DECISION");
    public static final G1.r_2 b = new G1.r_2("CLOSED");
    public static final G1.r_2 c = new G1.r_2("UNDEFINED");

    private a_2() {}

    /** threadContextElements: this context holds no thread-context elements, so the count is 0. */
    public static Object k(s3.i_2 context) {
        return Integer.valueOf(0);
    }

    /** updateThreadContext: nothing to install for a count of 0. */
    public static Object l(s3.i_2 context, Object countOrElement) {
        return countOrElement;
    }

    /** restoreThreadContext: nothing was installed. */
    public static void g(s3.i_2 context, Object oldState) {
    }
}
