// Stand-in for kotlin-reflect's ArrayValue under its minified name v4.b_2 (a_4 the element list).
package v4;

public class b_2 extends g_2 {
    public b_2(java.util.List elements) {
        super(elements);
    }
}
