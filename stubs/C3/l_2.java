// Stand-in for kotlin.reflect.KType under its minified name C3.l_2.
package C3;

public interface l_2 extends kotlin.reflect.KType {
}
