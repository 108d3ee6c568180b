// Stand-in for ComposedModifierKt.materializeModifier under app.jobs.ModifierHelper.materialize (= d0.a_2.d).
package app.jobs;

public final class ModifierHelper extends d0.a_2 {
    private ModifierHelper() {}

    public static d0.ModifierChain materialize(Object composer, Object modifier) { return d(composer, modifier); }
}
