// Stand-in for ComposedModifierKt.materializeModifier under app.jobs.Modifiers.materialize (= d0.a_2.d).
package app.jobs;

public final class Modifiers extends d0.a_2 {
    private Modifiers() {}

    public static d0.ModifierChain materialize(Object composer, Object modifier) { return d(composer, modifier); }
}
