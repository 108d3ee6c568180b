// Stand-in for kotlin-reflect's ReflectKotlinClass under its minified name W3.b_2 (the class and its header).
package W3;

public final class b_2 {
    public final Class klass;
    public final i5.g_2 classHeader;

    public b_2(Class klass) {
        this(klass, null);
    }

    public b_2(Class klass, i5.g_2 classHeader) {
        this.klass = klass;
        this.classHeader = classHeader;
    }
}
