// Stand-in for androidx.compose.runtime.MutableIntState under its minified name Q.e0_2 (e = getIntValue, h = setIntValue).
package Q;

public interface e0_2<T> extends Y_2<T> {
    int e();

    void h(int value);

    /** Writes an index value (setIntValue). */
    default void select(int value) {
        h(value);
    }
}
