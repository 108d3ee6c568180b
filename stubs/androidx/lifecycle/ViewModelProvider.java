// Stand-in for androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel, an AAR): gets a model from a store, creating it with a factory once per key.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Looks up models in a store by key and has the factory make any model that is missing.
 */
public class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    private final W_2 store;
    private final Factory factory;

    public ViewModelProvider(W_2 store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public <T extends T_2> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + name, modelClass);
    }

    /** The model stored under key if it is of modelClass, else a new one from the factory, stored under key. */
    @SuppressWarnings("unchecked")
    public <T extends T_2> T get(String key, Class<T> modelClass) {
        T_2 existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return (T) existing;
        }
        // Passes no CreationExtras, unlike ViewModelProvider, so a factory that overrides only
        // create with extras reaches the throwing create(Class).
        T_2 created = factory.a(modelClass);
        store.put(key, created);
        return (T) created;
    }

    public interface Factory extends V_2 {
        default ViewModel create(Class modelClass) {
            throw new UnsupportedOperationException(
                    "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }

        default ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }

        ViewModel create(app.keepalive.ModelClass modelClass, CreationExtras extras);

        @Override
        default T_2 k(app.reflect.ClassRef modelClass, CreationExtras extras) {
            return create(app.jvm.ClassMapping.javaClassOf(modelClass), extras);
        }

        @Override
        default T_2 h(Class modelClass, CreationExtras extras) {
            return create(modelClass, extras);
        }

        @Override
        default T_2 a(Class modelClass) {
            return create(modelClass);
        }
    }
}
