// Stand-in for androidx.lifecycle.SavedStateViewModelFactory (lifecycle-viewmodel-savedstate, an AAR) under its minified name Q_2
// (d lifecycle, e saved-state registry); it creates models through their no-argument or Application constructor.
package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

/**
 * Makes models by reflection through a public Application or no-argument constructor. Unlike
 * SavedStateViewModelFactory, it never passes a SavedStateHandle and leaves the lifecycle and
 * registry fields unused.
 */
public class Q_2 implements V_2 {
    public final Application c;
    public Lifecycle d;
    public Object e;

    public Q_2(Application application, Lifecycle lifecycle, Object registry) {
        this.c = application;
        this.d = lifecycle;
        this.e = registry;
    }

    public ViewModel create(Class modelClass) {
        try {
            if (c != null) {
                for (Constructor<?> constructor : modelClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    if (types.length == 1 && types[0].isAssignableFrom(Application.class)) {
                        return (ViewModel) constructor.newInstance(c);
                    }
                }
            }
            return (ViewModel) modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    @Override
    public T_2 k(app.reflect.ClassRef modelClass, CreationExtras extras) {
        return create(app.jvm.ClassMapping.javaClassOf(modelClass));
    }

    @Override
    public T_2 h(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public T_2 a(Class modelClass) {
        return create(modelClass);
    }
}
