// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its minified name a_2 (a = INSTANCE; a(alignment) align, b() matchParentSize).
package androidx.compose.foundation.layout;

import d0.ModifierChain;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {}

    /** Modifier.align(alignment) */
    public ModifierChain a(Object alignment) { return ModifierChain.with(d0.n_2.b, "align", alignment); }

    /** Modifier.matchParentSize() */
    public ModifierChain b() { return ModifierChain.with(d0.n_2.b, "matchParentSize"); }
}
