/*
 * Works out a fling's distance and duration from a start velocity, using initialVelocity, friction
 * and the rate z_2.a.
 */
package carousel.layout;

import t.y_2;
import t.z_2;

public final class FlingCalculator {
    /**
     * Both fields start at 0 and neither constructor sets them, so callers must assign them before
     * any calculation.
     */
    public float initialVelocity;
    public float friction;

    public FlingCalculator() {
    }

    public y_2 calculateFling(float velocity) {
        // computeDecelerationTime gives t = ln(0.35·|velocity| / (friction·initialVelocity)). With
        // a product of 1 and velocity 100, t = ln 35 ≈ 3.56, so distance = 35^(r/(r−1)) and
        // duration = 1000·35^(1/(r−1)) ms, where r is z_2.a.
        double decelerationTime = computeDecelerationTime(velocity);
        
        double decelerationRate = z_2.a;
        double rateMinusOne = decelerationRate - 1.0;
        
        double splineTerm = friction * initialVelocity;
        float distance = (float) (Math.exp((decelerationRate / rateMinusOne) * decelerationTime) * splineTerm);
        long durationMs = (long) (Math.exp(decelerationTime / rateMinusOne) * 1000.0);
        
        return new y_2(velocity, distance, durationMs);
    }

    public double computeDecelerationTime(float velocity) {
        float rate = initialVelocity * friction;
        double scaledRate = 0.35f * Math.abs(velocity);
        double logValue = Math.log(scaledRate / rate);
        return logValue;
    }

    public FlingCalculator(int unused) {
    }
}
