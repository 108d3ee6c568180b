/*
 * Adapts AssertionLogger.log to a two-argument call, supplying the stored colours, size and label
 * along with the composer.
 */
package app.dialog2;

import app.log.AssertionLogger;

public final class LabelledContent implements B3.n_2 {
    public final long color1;
    public final long color2;
    public final int size;
    public final String label;
    public final int flags;

    public LabelledContent(long color1, long color2, int size, String label, int flags) {
        this.color1 = color1;
        this.color2 = color2;
        this.size = size;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed and discarded; the stored flags with the 1 bit set are
        // passed through Q.d_2.X instead.
        int updateChangedFlags = Q.d_2.X(this.flags | 1);
        AssertionLogger.log(this.color1, this.color2, this.size, this.label, composer, updateChangedFlags);
        return o3.p_2.a;
    }
}
