// Stand-in for a RecyclerView position record under its minified name T1.d0_2 (a = the adapter position).
package T1;

public class d0_2 {
    public int a;
}
