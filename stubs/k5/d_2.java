// Stand-in for an R8-merged class under the minified name k5.d_2: kotlin-reflect's processAnnotationArguments (P).
package k5;

public final class d_2 {
    private d_2() {}

    /** Hands each argument of the annotation (its declared methods' values) to the visitor. */
    public static void P(k4.c_2 visitor, java.lang.annotation.Annotation annotation, Class annotationClass) {
        for (java.lang.reflect.Method method : annotationClass.getDeclaredMethods()) {
            try {
                visitor.visit(method.getName(), method.invoke(annotation));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
