// Stand-in for a Compose drawing value (AppBridge's name draw.layer.SourceValue): type only.
package draw.layer;

public interface SourceValue {
}
