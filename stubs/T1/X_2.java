// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its minified name T1.X_2 (type only).
package T1;

public abstract class X_2 {
}
