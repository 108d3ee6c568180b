// Stand-in for appcompat's AppCompatResources.getDrawable and androidx.core's PathParser.createPathFromPathData under
// the readable name app.compose.util.FileUtils.
package app.compose.util;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public final class FileUtils {
    private FileUtils() {
    }

    public static Drawable getDrawable(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }

    /** The path that SVG path data (as in "path(...)" easing values) describes. */
    public static Path parsePath(String pathData) {
        return android.util.PathParser.createPathFromPathData(pathData);
    }
}
