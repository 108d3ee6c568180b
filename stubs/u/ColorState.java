// Stand-in for androidx.compose.animation.core.Easing under a readable name (u.ColorState): maps a time fraction to a progress fraction.
package u;

public interface ColorState {
    float transform(float fraction);
}
