// Stand-in for kotlin-reflect's KClassValue under its minified name v4.r_2 (class id, array dimensions).
package v4;

public final class r_2 extends g_2 {
    public final int dimensions;

    public r_2(q4.b_2 classId, int dimensions) {
        super(classId);
        this.dimensions = dimensions;
    }
}
