// Stand-in for kotlin.reflect.KClass under its minified name I3.d_2 (l = qualifiedName).
package I3;

public interface d_2<T> extends kotlin.reflect.KClass<T> {
    default String l() {
        return getQualifiedName();
    }
}
