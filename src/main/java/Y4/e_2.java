/*
 * Builds a static list once, at class load, from a fixed array holding one U4.b_2 instance passed
 * through R4.m_2 helpers. A failure while creating the array is rethrown as
 * ServiceConfigurationError.
 */
package Y4;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class e_2 {
    public static final List a;

    static {
        Iterator it;
        try {
            T4.u_2[] elements = new T4.u_2[]{new U4.b_2()};
            it = Arrays.asList(elements).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Intrinsics.checkNotNullParameter(it, "<this>");
        a = R4.m_2.r1(R4.m_2.f1(new R4.o_2(it, 0)));
    }
}
