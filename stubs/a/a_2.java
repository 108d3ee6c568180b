// Stand-in for an R8-merged class under the minified name a.a_2: kotlin's annotationClass (B) and java (I) over the
// served stdlib; kotlin-reflect's NameResolverUtil (F getClassId,
// M getName); material-icons' Icons.Filled.ArrowDropDown (C).
package a;

public final class a_2 {
    private a_2() {}

    /** annotationClass: the annotation's Kotlin class. */
    public static kotlin.reflect.KClass B(java.lang.annotation.Annotation annotation) {
        return kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation);
    }

    /** java: the Java class of a Kotlin class. */
    public static Class I(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }

    /** getClassId: the resolver's "package/path/Outer.Inner" string as a class id. */
    public static q4.b_2 F(n4.f nameResolver, int index) {
        String name = nameResolver.k(index);
        int slash = name.lastIndexOf('/');
        String packageName = slash < 0 ? "" : name.substring(0, slash).replace('/', '.');
        return new q4.b_2(new q4.c_2(packageName), new q4.c_2(name.substring(slash + 1)));
    }

    /** getName: special names are the ones in angle brackets. */
    public static q4.f M(n4.f nameResolver, int index) {
        String name = nameResolver.k(index);
        return q4.f.guess(name);
    }

    private static q0.e_2 arrowDropDown;

    /** Icons.Filled.ArrowDropDown: a 24-unit icon, built once. */
    public static q0.e_2 C() {
        if (arrowDropDown == null) {
            arrowDropDown = new q0.d_2("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return arrowDropDown;
    }
}
