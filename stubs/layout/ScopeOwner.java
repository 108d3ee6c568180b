// Stand-in for the ColumnScope a dialog gives its content, under a readable name (layout.ScopeOwner); z.s_2 implements it.
package layout;

public interface ScopeOwner {
}
