// Stand-in for kotlin.reflect.KFunction under its minified name I3.g_2.
package I3;

public interface g_2<R> extends kotlin.reflect.KFunction<R> {
}
