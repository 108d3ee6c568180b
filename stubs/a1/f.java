// Stand-in for merged statics under the minified name a1.f: d Dialog(onDismiss, properties, content), e Size(width, height),
// z AnnotatedString(text), A listOf(element), p closeFinally.
package a1;

public final class f {
    private f() {}

    /** Dialog: shown at once here, so its content runs. */
    public static void d(Object onDismissRequest, Object properties, Object content, Q.q_2 composer, int changed) {
        d0.Content.run(content, composer);
    }

    /** Size(width, height), packed */
    public static long e(float width, float height) { return j0.f.pack(width, height); }

    /** AnnotatedString(text) */
    public static L0.f z(String text) { return new L0.f(text, null, 6); }

    /** listOf(element) */
    public static <T> java.util.List<T> A(T element) { return java.util.Collections.singletonList(element); }

    /** closeFinally: closes, adding a close failure to the pending one. */
    public static void p(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try { closeable.close(); } catch (java.io.IOException e) { throw new RuntimeException(e); }
            return;
        }
        try { closeable.close(); } catch (Throwable t) { cause.addSuppressed(t); }
    }
}
