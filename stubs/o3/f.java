// Stand-in for kotlin.Lazy under its minified name o3.f.
package o3;

public interface f<T> extends kotlin.Lazy<T> {
}
