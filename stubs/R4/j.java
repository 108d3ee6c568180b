// Stand-in for kotlin.sequences.Sequence under its minified name R4.j.
package R4;

public interface j<T> extends kotlin.sequences.Sequence<T> {
}
