// Stand-in for kotlin.jvm.JvmClassMappingKt (the name app.jvm.ClassMapping): a KClass's Java class.
package app.jvm;

public final class ClassMapping {
    public static Class javaClassOf(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
