// Stand-in for collectIsPressedAsState under the readable name modifiers.PressStates (= a4.j.m).
package modifiers;

public final class PressStates {
    private PressStates() {}

    public static runtime.State collectIsPressedAsState(interaction.InteractionSource source, Q.q_2 composer) {
        return a4.j.m(source.source, composer);
    }
}
