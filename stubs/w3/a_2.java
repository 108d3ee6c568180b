// Stand-in for kotlin.internal.PlatformImplementations.ReflectThrowable under the minified name w3.a_2
// (a = Throwable.addSuppressed, null when absent).
package w3;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private a_2() {}

    private static Method find() {
        for (Method method : Throwable.class.getMethods()) {
            if (method.getName().equals("addSuppressed") && method.getParameterCount() == 1
                    && method.getParameterTypes()[0] == Throwable.class) {
                return method;
            }
        }
        return null;
    }
}
