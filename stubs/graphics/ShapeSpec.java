// Stand-in for androidx.compose.ui.graphics.Shape under a readable name (graphics.ShapeSpec; k0.S_2 is the Shape).
package graphics;

public interface ShapeSpec extends k0.S_2 {
}
