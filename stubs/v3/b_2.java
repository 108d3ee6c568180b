// Stand-in for kotlin.enums.EnumEntries under its minified name v3.b_2 (d = size).
package v3;

public interface b_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
    default int d() {
        return size();
    }
}
