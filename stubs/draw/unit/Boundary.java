// Stand-in for a Compose drawing value (AppBridge's name draw.unit.Boundary): type only.
package draw.unit;

public interface Boundary {
}
