/*
 * Composable-call adapter: variants 0, 1 and 2 call renderWarningText, renderStatusText and
 * showTitleText of AccountScreens, variant 3 calls ScreenComponents.OptionSelector, and any other
 * calls ScreenComponents.DetailsSection.
 */
package app.account.ui;

import app.account.ScreenComponents;

public final class RenderLambda implements B3.n_2 {
    public final int variant;
    public final int changed;
    public final Q.Y_2 content;

    public RenderLambda(b0.z_2 state, int i, int i2) {
        this.variant = i2;
        // The cast throws unless state is a Q.Y_2; x() later casts content to Q.e0_2 for variant 3
        // and to Q.h0_2 otherwise, so content must match variant.
        this.content = (Q.Y_2) state;
        this.changed = i;
    }

    @Override // B3.n_2
    public final Object x(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Q.q_2 composer = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                // changed | 1 sets bit 0, so 6 becomes 7, before Q.d_2.X receives it.
                AccountScreens.renderWarningText((Q.h0_2) this.content, composer, Q.d_2.X(this.changed | 1));
                return o3.p_2.a;
            case 1:
                Q.q_2 composer2 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                AccountScreens.renderStatusText((Q.h0_2) this.content, composer2, Q.d_2.X(this.changed | 1));
                return o3.p_2.a;
            case 2:
                Q.q_2 composer3 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                AccountScreens.showTitleText((Q.h0_2) this.content, composer3, Q.d_2.X(this.changed | 1));
                return o3.p_2.a;
            case 3:
                Q.q_2 composer4 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                ScreenComponents.OptionSelector((Q.e0_2) this.content, composer4, Q.d_2.X(this.changed | 1));
                return o3.p_2.a;
            default:
                Q.q_2 composer5 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                ScreenComponents.DetailsSection((Q.h0_2) this.content, composer5, Q.d_2.X(this.changed | 1));
                return o3.p_2.a;
        }
    }
}
