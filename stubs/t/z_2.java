// Stand-in for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec constants under the minified name t.z_2
// (a = DecelerationRate = ln(0.78) / ln(0.9)).
package t;

public final class z_2 {
    private z_2() {}

    public static final double a = Math.log(0.78) / Math.log(0.9);
}
