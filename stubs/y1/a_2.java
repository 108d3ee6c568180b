// Stand-in for androidx.core's PathInterpolatorCompat under its minified name y1.a_2 (b: cubic Bezier control points, c: a path).
package y1;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class a_2 {
    private a_2() {
    }

    public static Interpolator b(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }

    public static Interpolator c(Path path) {
        return new PathInterpolator(path);
    }
}
