// Stand-in for the per-thread crypto services holder under its minified name r5.d_2.
package r5;

public final class d_2 {
    public static final ThreadLocal<c_2> a = ThreadLocal.withInitial(c_2::new);

    private d_2() {
    }
}
