// Stand-in for androidx.compose.ui.graphics.Shape under the readable name shapes.Shape.
package shapes;

public interface Shape {
}
