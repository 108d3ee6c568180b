// Stand-in for androidx.compose.animation FlingCalculator.FlingInfo under its minified name t.y_2 (initialVelocity, distance, duration ms).
package t;

public final class y_2 {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public y_2(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
