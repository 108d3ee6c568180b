/*
 * Maps animation progress onto piecewise-linear keyframes: a subclass passes evenly spaced values,
 * and getInterpolation finds the segment holding the input and blends that segment's two ends.
 */
package animation;

import android.view.animation.Interpolator;

import app.common.FightMessages;

/**
 * 基于关键帧的通用插值器
 */
public abstract class KeyframeInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public KeyframeInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) return 1f;
        if (input <= 0f) return 0f;

        int maxIndex = values.length - 1;
        // Example with five values: maxIndex 4, step 0.25, input 0.6 gives startIndex 2 and
        // progress (0.6 - 0.5) / 0.25 = 0.4; the cap keeps startIndex + 1 inside the array.
        int startIndex = Math.min((int) (input * maxIndex), maxIndex - 1);

        float progressBetweenKeyframes = (input - startIndex * step) / step;
        return FightMessages.lerp(values[startIndex + 1], values[startIndex], progressBetweenKeyframes, values[startIndex]);
    }
}
