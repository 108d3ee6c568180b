// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the readable name
// interaction.InteractionSource (holds a y.k_2).
package interaction;

public final class InteractionSource {
    public final y.k_2 source = new y.k_2();
}
