/*
 * Keeps a static ordered list of bulletins, each with a unique id from a counter. register appends
 * an entry and returns a handle for it. renderAll composes the entries in list order, giving each
 * a handle so it can remove itself.
 */
package app.bulletin;

import Q.p0_2;

import app.ui.actions.ComposableInvoker;

import java.util.ListIterator;

public final class BulletinRegistry {
    public static final BulletinRegistry instance;
    public static final b0.q_2 entries;
    public static final int maxEntries = 8;
    /**
     * Starts at 1 and only grows, so removed ids are never handed out again.
     */
    public static long nextId;

    static {
        BulletinRegistry bulletinRegistry = new BulletinRegistry();
        instance = bulletinRegistry;
        entries = new b0.q_2();
        nextId = 1L;
    }

    public static BulletinHandle register(Y.b_2 composableLambda) {
        long j = nextId;
        // The first three registrations get ids 1, 2 and 3. Removing an entry doesn't lower
        // nextId.
        nextId = 1 + j;
        BulletinHandle bulletinHandle = new BulletinHandle(j);
        entries.add(new BulletinEntry(j, composableLambda));
        return bulletinHandle;
    }

    public final void renderAll(int i, Q.q_2 composer) {
        int i2;
        composer.a0(-1175413761);
        if ((i & 6) == 0) {
            i2 = (composer.i(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips only when this registry is known to be unchanged and the composer allows skipping.
        if ((i2 & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            ListIterator iterator = entries.listIterator();
            while (true) {
                C0.r_2 entryIterator = (C0.r_2) iterator;
                if (!entryIterator.hasNext()) {
                    break;
                }
                BulletinEntry bulletinEntry = (BulletinEntry) entryIterator.next();
                // Each entry gets its own group keyed by its id
                composer.W(252377291, bulletinEntry.entryId);
                // A fresh handle carries the entry's id. The 0 mask gives the lambda no change
                // information, so it compares its own arguments.
                bulletinEntry.content.v(new BulletinHandle(bulletinEntry.entryId), composer, 0);
                composer.q(false);
            }
        }
        p0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableInvoker(i, 2, this);
        }
    }
}
