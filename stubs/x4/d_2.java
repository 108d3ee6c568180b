// Stand-in for kotlin-reflect's DescriptorUtils under its minified name x4.d_2 (f classId).
package x4;

public final class d_2 {
    private d_2() {}

    /** classId: known for the classes the stand-in makes (the not-found ones). */
    public static q4.b_2 f(R3.g_2 descriptor) {
        return descriptor instanceof J4.i_2.ErrorClass ? ((J4.i_2.ErrorClass) descriptor).classId : null;
    }
}
