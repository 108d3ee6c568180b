// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its minified name Q.y_2.
package Q;

public interface y_2 extends runtime.LocalKey {
    /** provides: pairs this local with a value for a provider. */
    default androidx.compose.runtime.ProvidedValue a(Object value) {
        return new androidx.compose.runtime.ProvidedValue(this, value);
    }

    default androidx.compose.runtime.ProvidedValue provides(Object value) {
        return a(value);
    }
}
