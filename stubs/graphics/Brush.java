// Stand-in for androidx.compose.ui.graphics.Brush under a readable name (graphics.Brush; the same class as k0.p_2).
package graphics;

public abstract class Brush extends k0.p_2 {
}
