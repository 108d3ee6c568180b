// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its minified name A.c_2.
package A;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {}
}
