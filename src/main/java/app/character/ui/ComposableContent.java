/*
 * Supplies dialog content callbacks whose behaviour and argument types depend on kind. The casts
 * of obj, obj2 and payload must match the chosen branch: kinds 0, 1 and 2 need payload to be a
 * String (kind 0 only when flag is false), and the default branch needs a ControllerState. Any
 * other type throws ClassCastException when the callback runs.
 */
package app.character.ui;

import app.account.ui.ActionRunner2;
import app.account.ui.ControllerState;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.dialog2.ComposeLambda;

/**
 * 对话框相关的可组合内容，kind 选择分支：
 * 0=提示文本，1=Button 文本，2=OutlinedButton 文本，其余=带确认按钮的对话框。
 */
public final class ComposableContent implements B3.o_2 {
    public final int kind;
    public final boolean flag;
    public final Object payload;

    public ComposableContent(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Same assignments as the Object constructor; a String argument binds here by overload
     * resolution, while a String typed as Object binds to the other one.
     */
    public ComposableContent(int kind, String payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        o3.p_2 unit = o3.p_2.a;
        return switch (kind) {
            case 0 -> {
                z.s_2 dialogScope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int flags = ((Number) obj3).intValue();
                C3.k_2.e(dialogScope, "$this$LiuliAlertDialog");
                // When (flags & 0x11) equals 16 and composer.D() returns true, only composer.S()
                // runs and no text is produced; for example, flags 16 passes the bit test and
                // flags 17 does not.
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String reliabilityMessage;
                    // With flag true the message comes from Q.a0_2.m with resource 2131755220.
                    // With flag false, payload is passed as the single argument with resource
                    // 2131755210, so payload must then be a String.
                    if (flag) {
                        reliabilityMessage = Q.a0_2.m(composer, 758936843, 2131755220, composer, false);
                    } else {
                        composer.Y(759054829);
                        reliabilityMessage = E3.a_2.U0(2131755210, new Object[]{(String) payload}, composer);
                        composer.q(false);
                    }
                    composer.Y(1117908553);
                    i3.a_2 colors = (i3.a_2) composer.l(i3.e_2.a);
                    composer.q(false);
                    _UtilKt.showStyledText(reliabilityMessage, colors.j, I3.F_2.G(14),
                            androidx.compose.foundation.layout.b_2.g(
                                    androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F), 24, 8),
                            null, null, 0, 0L, null, composer, 3456, 496);
                }
                yield unit;
            }
            case 1 -> {
                z.W_2 scope = (z.W_2) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                C3.k_2.e(scope, "$this$Button");
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    DialogComponents.text((String) payload, flag, composer, 0);
                }
                yield unit;
            }
            case 2 -> {
                z.W_2 scope = (z.W_2) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                C3.k_2.e(scope, "$this$OutlinedButton");
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    DialogComponents.text((String) payload, flag, composer, 0);
                }
                yield unit;
            }

            default -> {
                BulletinHandle handle = (BulletinHandle) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int flags = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                // When bits 2 and 4 are both clear, one of them is set from composer.g(handle): 4
                // when it returns true, 2 otherwise. The later test (flags & 0xe) == 4 reads this
                // choice.
                if ((flags & 6) == 0) {
                    flags |= composer.g(handle) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(-2016800233);
                    // The dismiss action from composer.N() is reused unless changed is true or the
                    // stored value is the sentinel Q.m_2.a. In either of those cases a new
                    // ActionRunner2 over this handle is created and stored with composer.i0.
                    boolean changed = (flags & 0xe) == 4;
                    Object cached = composer.N();
                    if (changed || cached == Q.m_2.a) {
                        cached = new ActionRunner2(handle, 13);
                        composer.i0(cached);
                    }
                    B3.a_2 dismiss = (B3.a_2) cached;
                    composer.q(false);
                    DialogComponents.alertDialog(dismiss,
                            E3.a_2.T0(flag ? 2131755579 : 2131755578, composer),
                            E3.a_2.T0(2131755356, composer), null, null,
                            null, false, false, null,
                            null, false, false, null,
                            Y.g_2.c(240604341, new ComposeLambda((ControllerState) payload, 7), composer),
                            composer, 0, 3072, 8184);
                }
                yield unit;
            }
        };
    }
}
