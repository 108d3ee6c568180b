// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo under its minified
// name T1.D_2: the bounds of a view holder before or after a layout.
package T1;

public class D_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
