// Stand-in for the RowScope a Button gives its content, under a readable name (layout.ButtonScope).
package layout;

public interface ButtonScope extends z.W_2 {
}
