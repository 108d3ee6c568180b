// Stand-in for kotlin.reflect.KClass under the readable name app.reflect.ClassRef (the model class a view-model factory is asked for).
package app.reflect;

public interface ClassRef<T> extends kotlin.reflect.KClass<T> {
}
