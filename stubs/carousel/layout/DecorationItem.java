// Stand-in for Material carousel's KeylineState.Keyline under the name carousel.layout.DecorationItem: one keyline
// the debug decoration draws a line for (type only; the decoration's list holds none).
package carousel.layout;

public final class DecorationItem {
}
