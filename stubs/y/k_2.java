// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its minified name y.k_2: the interactions emitted.
package y;

public final class k_2 {
    public final java.util.List<Object> interactions = new java.util.ArrayList<>();

    /** tryEmit */
    public boolean tryEmit(Object interaction) { return interactions.add(interaction); }
}
