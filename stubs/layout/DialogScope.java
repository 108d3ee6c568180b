// Stand-in for the ColumnScope a dialog gives its content, under a readable name (layout.DialogScope); z.s_2 implements it.
package layout;

public interface DialogScope {
}
