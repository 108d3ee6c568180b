// Stand-in for androidx.compose.animation.core.EasingKt under its minified name u.A_2 (c = LinearEasing).
package u;

public final class A_2 {
    private A_2() {}

    public static final ColorState c = fraction -> fraction;
}
