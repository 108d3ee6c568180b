/*
 * Builds the stat allocation dialog around a BulletinHandle. It creates or reuses a mode 0
 * ToggleAction over handleState, then passes it, new a1.s_2(3) and a composable wrapping a
 * PetPanel to a1.f.d. The PetPanel gets this screen's fields plus the handle. handleState fills
 * its busyState slot and messageState its messageState slot, so the panel's close action clears
 * handleState's sibling state, not handleState.
 */
package app.character.ui;

import app.bulletin.BulletinHandle;
import app.stats.StatPoints;

/**
 * 属性分配对话框：点击外部时关闭，内容由 PetPanel 提供。
 */
public final class PetScreen implements B3.o_2 {
    public final Q.Y_2 handleState;
    public final PetPanel2 viewModel;
    public final String tabName;
    public final StatPoints counts;
    public final Q.Y_2 nameState;
    public final Q.Y_2 levelState;
    public final Q.Y_2 fightState;
    public final Q.Y_2 actionState;
    public final Q.Y_2 messageState;
    public final int slot;
    public final boolean retry;

    public PetScreen(Q.h0_2 handleState, PetPanel2 w2, String label,
                    StatPoints counts, Q.h0_2 nameState, Q.h0_2 levelState,
                    Q.h0_2 fightState, Q.h0_2 actionState,
                    Q.h0_2 messageState, int slot, boolean retry) {
        this.handleState = handleState;
        this.viewModel = w2;
        this.tabName = label;
        this.counts = counts;
        this.nameState = nameState;
        this.levelState = levelState;
        this.fightState = fightState;
        this.actionState = actionState;
        this.messageState = messageState;
        this.slot = slot;
        this.retry = retry;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        BulletinHandle handle = (BulletinHandle) obj;
        Q.q_2 composer = (Q.q_2) obj2;
        int flags = ((Number) obj3).intValue();

        C3.k_2.e(handle, "handle");

        // When bits 2 and 4 of flags are both clear, one of them is set from composer.g(handle): 4
        // for true, 2 for false. The test (flags & 14) == 4 below then marks the handle as
        // changed.
        if ((flags & 6) == 0) {
            flags |= composer.g(handle) ? 4 : 2;
        }

        // When flags & 19 equals 18 and composer.D() returns true, only composer.S() runs; for
        // example, 18 qualifies and 20 does not.
        if ((flags & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            B3.a_2 toggle;
            composer.Y(-1766184660);
            Q.Y_2 toggleState = handleState;
            // The toggle is rebuilt when the handle changed or composer.g(toggleState) reports a
            // change. Otherwise the stored object is reused, unless it is the sentinel Q.m_2.a.
            boolean flag = ((flags & 14) == 4) |
                    composer.g(toggleState);
            Object toggle1 = composer.N();
            if (flag || toggle1 == Q.m_2.a) {
                toggle1 = new ToggleAction(
                        (Q.h0_2) toggleState, handle, 0);
                composer.i0(toggle1);
            }
            toggle = (B3.a_2) toggle1;
            composer.q(false);

            a1.s_2 properties = new a1.s_2(3);
            a1.f.d(toggle, properties,
                    Y.g_2.c(-430336105,
                            new PetPanel(
                                    viewModel, tabName, counts,
                                    (Q.h0_2) nameState,
                                    (Q.h0_2) levelState,
                                    (Q.h0_2) fightState,
                                    (Q.h0_2) actionState,
                                    (Q.h0_2) messageState,
                                    (Q.h0_2) toggleState,
                                    handle, slot, retry),
                            composer),
                    composer, 432);
        }

        return o3.p_2.a;
    }
}
