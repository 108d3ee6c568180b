// Stand-in for kotlin-reflect's ReflectKotlinClass under its minified name W3.b_2: the loaded class.
package W3;

public final class b_2 {
    public final Class klass;

    public b_2(Class klass) {
        this.klass = klass;
    }
}
