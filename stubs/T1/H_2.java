// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager under its minified name T1.H_2: the same class as
// app.widget.LayoutManagerBase.
package T1;

public class H_2 extends app.widget.LayoutManagerBase {
}
