// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its minified name J0.j (a = semantics { ... }).
package J0;

public final class j {
    private j() {}

    /** semantics { properties }: the block is kept, to run when semantics are read. */
    public static d0.ModifierChain a(Object m, Object properties) { return d0.ModifierChain.with(m, "semantics", properties); }
}
