// Stand-in for kotlin.reflect.KProperty under its minified name I3.v_2.
package I3;

public interface v_2<V> extends kotlin.reflect.KProperty<V> {
}
