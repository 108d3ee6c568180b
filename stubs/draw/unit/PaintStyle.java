// Stand-in for a Compose drawing value (AppBridge's name draw.unit.PaintStyle): type only.
package draw.unit;

public interface PaintStyle {
}
