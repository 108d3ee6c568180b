// Stand-in for androidx.compose.runtime.MutableState under its minified name Q.h0_2.
package Q;

public interface h0_2<T> extends Y_2<T> {
}
