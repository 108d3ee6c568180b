// Stand-in for androidx.collection's ContainerHelpers under its minified name r.q_2 (a = DELETED marker).
package r;

public final class q_2 {
    public static final Object a = new Object();

    private q_2() {}
}
