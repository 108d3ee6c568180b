// Stand-in for kotlin.internal.PlatformImplementations' Android SDK version probe under the minified name x3.a_2
// (a = Build.VERSION.SDK_INT read by reflection, null off Android).
package x3;

public final class a_2 {
    public static final Integer a = sdkVersion();

    private a_2() {}

    private static Integer sdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
