// Stand-in for Kotlin's JvmClassMapping (KClass.java) under the readable name app.jvm.ClassMapping.
package app.jvm;

public final class ClassMapping {
    private ClassMapping() {
    }

    public static <T> Class<T> javaClassOf(kotlin.reflect.KClass<T> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
