// Stand-in for androidx.compose.foundation.layout.SpacerKt under its minified name z.c_2 (a = Spacer(composer, modifier)).
package z;

public class c_2 {
    protected c_2() {}

    /** Spacer: takes room only; nothing to run. */
    public static void a(Object composer, Object modifier) {}
}
