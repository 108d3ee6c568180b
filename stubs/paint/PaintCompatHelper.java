// Stand-in for androidx.core's PaintCompat (AppBridge's name paint.PaintCompatHelper): the per-thread pair of bounds rects.
package paint;

import pairs.ObjectPair;

public final class PaintCompatHelper {
    public static final ThreadLocal<ObjectPair> BOUNDS = new ThreadLocal<>();
}
