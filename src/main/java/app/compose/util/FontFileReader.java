package app.compose.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * A member signature (the field and method forms, p4.d_2 and p4.e_2, are its kinds), and the
 * static helpers merged under the same name.
 */
public abstract class FontFileReader {
    /** The theme's value of attr, null when the theme does not set it. */
    public static TypedValue resolveAttribute(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue : null;
    }
}
