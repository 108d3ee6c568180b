// Stand-in for kotlin-reflect's AnnotationValue under its minified name v4.a_2.
package v4;

public final class a_2 extends g_2 {
    public a_2(Object value) {
        super(value);
    }
}
