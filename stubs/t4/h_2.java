// Stand-in for kotlin-reflect's InlineClassesUtils under its minified name t4.h_2 (b isValueClass, c isValueClassType, a, d, f).
package t4;

public final class h_2 {
    private h_2() {}

    /** isGetterOfUnderlyingPropertyOfValueClass: the stand-in module holds no value classes. */
    public static boolean a(R3.t_2 descriptor) {
        return false;
    }

    /** isValueClass: the stand-in module holds no value classes. */
    public static boolean b(R3.j descriptor) {
        return false;
    }

    /** isValueClassType: the type's class is a value class. */
    public static boolean c(H4.w_2 type) {
        R3.g_2 descriptor = type.T() == null ? null : type.T().q();
        return descriptor != null && b(descriptor);
    }

    /** isUnderlyingPropertyOfValueClass */
    public static boolean d(R3.V_2 descriptor) {
        return b(descriptor.q_3());
    }

    /** unsubstitutedUnderlyingType: none without value classes. */
    public static H4.A_2 f(H4.w_2 type) {
        return null;
    }
}
