// Stand-in for remember { MutableInteractionSource() } under the readable name interactionfactory.InteractionSources.create.
package interactionfactory;

public final class InteractionSources {
    private InteractionSources() {}

    public static interaction.InteractionSource create(Q.q_2 composer) {
        interaction.InteractionSource source = new interaction.InteractionSource();
        composer.i0(source);
        return source;
    }
}
