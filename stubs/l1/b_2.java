// Stand-in for AppCompat's ActivityRecreator reflection handles under its minified name l1.b_2: ActivityThread's
// performStopActivity with (token, boolean, reason) as d and (token, boolean) as e, null where absent.
package l1;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class b_2 {
    public static final Method d = find(IBinder.class, boolean.class, String.class);
    public static final Method e = find(IBinder.class, boolean.class);

    private b_2() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
