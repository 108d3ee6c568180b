// Stand-in for androidx.compose.foundation.layout.ColumnScope(Instance) under its minified name z.s_2 (a = INSTANCE).
package z;

public final class s_2 implements layout.DialogScope, layout.ScopeOwner {
    public static final s_2 a = new s_2();

    private s_2() {}
}
