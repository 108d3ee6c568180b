// Stand-in for androidx.startup.Initializer under its minified name V1.b_2 (a = dependencies, b = create).
package V1;

import android.content.Context;

import java.util.List;

public interface b_2 {
    List<Class> a();

    Object b(Context context);
}
