// Stand-in for an R8-merged class under the minified name E3.a_2: the base of Compose's ModifierLocalMap (L = contains,
// R = get) plus merged library functions: stringResource (T0, U0), ranges' coerceIn/AtLeast/AtMost (E, F, D, u, v, y),
// roundToInt (Q0), ASCII case helpers from kotlin's capitalizeDecapitalize (x0, X0) and an icon cache field (a_4).
package E3;

import android.app.ActivityThread;
import android.content.res.Resources;

public abstract class a_2 {
    /** Cached icon (lazily built ImageVector). */
    public static q0.e_2 a_4;

    public a_2() {
    }

    /** contains(key) */
    public abstract boolean L(app.tree.KeyHolder key);

    /** get(key) */
    public abstract Object R(app.tree.KeyHolder key);

    private static Resources resources() {
        return ActivityThread.currentApplication().getResources();
    }

    /** stringResource(id) */
    public static String T0(int id, Q.q_2 composer) {
        return resources().getString(id);
    }

    /** stringResource(id, formatArgs) */
    public static String U0(int id, Object[] formatArgs, Q.q_2 composer) {
        return resources().getString(id, formatArgs);
    }

    /** coerceIn(int) */
    public static int E(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(long) */
    public static long F(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(float) */
    public static float D(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceAtLeast(float) */
    public static float u(float value, float minimumValue) {
        return Math.max(value, minimumValue);
    }

    /** coerceAtLeast(long) */
    public static long v(long value, long minimumValue) {
        return Math.max(value, minimumValue);
    }

    /** coerceAtMost(float) */
    public static float y(float value, float maximumValue) {
        return Math.min(value, maximumValue);
    }

    /** roundToInt(float) */
    public static int Q0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** isUpperCaseCharAt(index): ASCII 'A'..'Z' only. */
    public static boolean x0(int index, String text) {
        char c = text.charAt(index);
        return c >= 'A' && c <= 'Z';
    }

    /** toLowerCaseAsciiOnly() */
    public static String X0(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            builder.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return builder.toString();
    }

    /** Records one parsed reply in a capture frame's recorder (app.capture.CaptureFrame.recorder), keeping the latest 64. */
    public static void O0(java.util.ArrayDeque<String> recorder, int act, boolean complete, boolean status, String message,
            java.util.List packets, int length, String reason) {
        String line = "act=" + act + " bytes=" + length + " complete=" + complete + " status=" + status
                + (reason != null ? " reason=" + reason : "") + (message != null ? " message=" + message : "")
                + (packets != null ? " packets=" + packets : "");
        synchronized (recorder) {
            recorder.addLast(line);
            while (recorder.size() > 64) {
                recorder.removeFirst();
            }
        }
    }
}
