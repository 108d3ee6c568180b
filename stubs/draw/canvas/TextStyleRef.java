// Stand-in for a Compose drawing value (AppBridge's name draw.canvas.TextStyleRef): type only.
package draw.canvas;

public interface TextStyleRef {
}
