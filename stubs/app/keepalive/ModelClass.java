// Stand-in for kotlin.reflect.KClass under the readable name app.keepalive.ModelClass (ViewModelProvider.Factory.create's model class); the same type as app.reflect.ClassRef.
package app.keepalive;

public interface ModelClass<T> extends app.reflect.ClassRef<T> {
}
