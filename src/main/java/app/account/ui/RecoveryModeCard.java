/*
 * Renders the recovery mode choice inside a card column. v() gets a z.s_2 scope, a Q.q_2 and an
 * int, emits a layout node, and places two IconTextButton widgets in it, one per
 * DrugOption.RecoveryMode. Each button is marked by comparing getRecoveryMode() with SMART or
 * LEGACY. Its click action is a RecoveryModeSetter with classId 0 or 1, which writes that mode
 * back to the same DrugRecoveryState.
 */
package app.account.ui;

import com.caltavik.xiyou.R;
import com.caltavik.xiyou.account.config.DrugOption;

public final class RecoveryModeCard implements B3.o_2 {
    public final DrugRecoveryState viewModel;

    public RecoveryModeCard(DrugRecoveryState drugRecoveryState) {
        this.viewModel = drugRecoveryState;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        z.s_2 columnScope = (z.s_2) obj;
        Q.q_2 c = (Q.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        C3.k_2.e(columnScope, "$this$ConfigSectionCard");
        // The body runs unless intValue & 17 is 16 and c.D() is true. So intValue 16 with c.D()
        // true goes straight to c.S(), while intValue 17 always draws.
        if ((intValue & 17) != 16 || !c.D()) {
            d0.n_2 modifier = d0.n_2.b;
            d0.q_2 c2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            z.V_2 measurePolicy = z.U_2.b(z.i_2.a, d0.b_2.t, c, 0);
            int i = c.P;
            Q.k0_2 n = c.n();
            d0.q_2 materialized = d0.a_2.d(c, c2);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            // The node is emitted only when c.a is a Q.e_2; otherwise Q.d_2.I() runs and the
            // method ends by throwing.
            if (c.a instanceof Q.e_2) {
                c.c0();
                // c.O selects c.m(nodeFactory) or c.l0() before the node's policy, n, key hash and
                // modifier are set, in that order.
                if (c.O) {
                    c.m(nodeFactory);
                } else {
                    c.l0();
                }
                Q.d_2.U(C0.j.f, c, measurePolicy);
                Q.d_2.U(C0.j.e, c, n);
                C0.h_2 setKeyHash = C0.j.g;
                if (c.O || !C3.k_2.a(c.N(), Integer.valueOf(i))) {
                    e1.c_2.t(i, c, i, setKeyHash);
                }
                Q.d_2.U(C0.j.d, c, materialized);
                String T0 = E3.a_2.T0(R.string.ACCOUNT_DRUG_RECOVERY_MODE_TITLE, c);
                DrugRecoveryState drugRecoveryState = this.viewModel;
                boolean z = drugRecoveryState.getRecoveryMode() == DrugOption.RecoveryMode.SMART;
                c.Y(-2112605136);
                boolean i1 = c.i(drugRecoveryState);
                Object obj4 = c.N();
                Q.T_2 composerEmpty = Q.m_2.a;
                // The SMART setter is rebuilt only when c.i reports the state changed or c.N()
                // returns Q.m_2.a; the same rule guards the LEGACY setter below.
                if (i1 || obj4 == composerEmpty) {
                    obj4 = new RecoveryModeSetter(drugRecoveryState, 0);
                    c.i0(obj4);
                }
                B3.a_2 clickAction = (B3.a_2) obj4;
                c.q(false);
                Widgets.IconTextButton(0, 0, clickAction, c, e1.c_2.z(modifier, 1.0f), T0, z);
                String T02 = E3.a_2.T0(R.string.ACCOUNT_DRUG_RECOVERY_MODE_LEGACY, c);
                boolean z2 = drugRecoveryState.getRecoveryMode() == DrugOption.RecoveryMode.LEGACY;
                c.Y(-2112594703);
                boolean i2 = c.i(drugRecoveryState);
                Object N = c.N();
                if (i2 || N == composerEmpty) {
                    N = new RecoveryModeSetter(drugRecoveryState, 1);
                    c.i0(N);
                }
                B3.a_2 clickAction2 = (B3.a_2) N;
                c.q(false);
                Widgets.IconTextButton(0, 0, clickAction2, c, e1.c_2.z(modifier, 1.0f), T02, z2);
                c.q(true);
            } else {
                Q.d_2.I();
                throw null;
            }
        } else {
            c.S();
        }
        return o3.p_2.a;
    }
}
