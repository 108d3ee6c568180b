// Stand-in for androidx.core.util.Consumer (accept as a) under its minified name v1.a_2.
package v1;

public interface a_2<T> {
    void a(T value);
}
