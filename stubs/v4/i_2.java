// Stand-in for kotlin-reflect's EnumValue under its minified name v4.i_2 (class id, entry name).
package v4;

public final class i_2 extends g_2 {
    public final q4.f entryName;

    public i_2(q4.b_2 classId, q4.f entryName) {
        super(classId);
        this.entryName = entryName;
    }
}
