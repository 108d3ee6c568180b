// Stand-in for androidx.compose.foundation.BackgroundKt under its real name; the minified members come from a_2.
package androidx.compose.foundation;

import d0.ModifierChain;

public final class BackgroundKt extends a_2 {
    private BackgroundKt() {}

    public static ModifierChain background(Object m, long color, Object shape) { return b(m, color, shape); }
}
