// Stand-in for kotlin.reflect.KClass under the name app.reflect.ClassRef (ViewModel factories' model class).
package app.reflect;

public interface ClassRef extends kotlin.reflect.KClass<Object> {
}
