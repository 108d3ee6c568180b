// Stand-in for ComposedModifierKt.materializeModifier under app.jobs.ComposedModifiers.materialize (= d0.a_2.d).
package app.jobs;

public final class ComposedModifiers extends d0.a_2 {
    private ComposedModifiers() {}

    public static d0.ModifierChain materialize(Object composer, Object modifier) { return d(composer, modifier); }
}
