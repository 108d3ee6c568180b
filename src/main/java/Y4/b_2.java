/*
 * Holds a one-time decision in a field changed atomically through a field updater, starting at the
 * a_2.a undecided marker. Method a asks c for a candidate, then compare-and-sets it only while the
 * field is still undecided; a caller that loses adopts whatever value was stored first. Every path
 * calls b with the final value before returning it, so subclasses supply c to propose and b to act
 * on the outcome.
 */
package Y4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class b_2 extends n_2 {
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(b_2.class, Object.class, "_consensus");
    private volatile Object _consensus = a_2.a;

    // Decides once: the first decision stored wins, and every caller completes with it.
    @Override
    public final Object a(Object obj) {
        AtomicReferenceFieldUpdater updater = b_2.a;
        Object current = updater.get(this);
        G1.r_2 undecided = a_2.a;
        Object result = current;
        if (current == undecided) {
            G1.r_2 decision = c(obj);
            // Re-read after c, because another caller may have stored a decision while c was
            // running.
            result = updater.get(this);
            if (result == undecided) {
                while (true) {
                    if (updater.compareAndSet(this, undecided, decision)) {
                        b(obj, decision);
                        return decision;
                    }
                    if (updater.get(this) != undecided) {
                        result = updater.get(this);
                        break;
                    }
                }
            } else {
                b(obj, result);
                return result;
            }
        }
        b(obj, result);
        return result;
    }

    public abstract void b(Object obj, Object decision);

    public abstract G1.r_2 c(Object obj);
}
