// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its minified name V_2 (k = create(KClass, extras), h = create(Class, extras), a = create(Class)).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface V_2 {
    T_2 k(app.reflect.ClassRef modelClass, CreationExtras extras);

    T_2 h(Class modelClass, CreationExtras extras);

    T_2 a(Class modelClass);
}
