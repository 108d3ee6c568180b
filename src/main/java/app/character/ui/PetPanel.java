/*
 * Composes the body of the stat allocation dialog and hands the actual rows to
 * viewModel.renderStats. Each pass reads the current name, level, fight, action and busy states,
 * then builds or reuses four callbacks. The two StepperAction instances in modes 0 and 1 share
 * counts and fightState, the ToggleAction closes through handle, and the SubmitAction carries
 * every state. A callback is rebuilt only when a composer change check on one of its inputs
 * reports true, or when the stored slot holds the sentinel Q.m_2.a.
 */
package app.character.ui;

import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.stats.StatPoints;

/**
 * 属性分配对话框的内容：一个带横向内边距的 Box，
 * 其中由视图模型渲染属性列表、加减按钮、关闭与提交动作。
 */
public final class PetPanel implements B3.n_2 {
    public final PetPanel2 viewModel;
    public final String tabName;
    public final StatPoints counts;
    public final Q.Y_2 nameState;
    public final Q.Y_2 levelState;
    public final Q.Y_2 fightState;
    public final Q.Y_2 actionState;
    public final Q.Y_2 busyState;
    public final Q.Y_2 messageState;
    public final BulletinHandle handle;
    public final int slot;
    public final boolean retry;

    public PetPanel(PetPanel2 w2, String label, StatPoints counts,
                   Q.h0_2 nameState, Q.h0_2 levelState,
                   Q.h0_2 fightState, Q.h0_2 actionState,
                   Q.h0_2 busyState, Q.h0_2 messageState,
                   BulletinHandle handle, int slot, boolean retry) {
        this.viewModel = w2;
        this.tabName = label;
        this.counts = counts;
        this.nameState = nameState;
        this.levelState = levelState;
        this.fightState = fightState;
        this.actionState = actionState;
        this.busyState = busyState;
        this.messageState = messageState;
        this.handle = handle;
        this.slot = slot;
        this.retry = retry;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        // Content is emitted unless the low two bits of obj2 equal 2 and composer.D() returns
        // true, in which case only composer.S() runs. For example, 2 with D() true takes the skip
        // branch, while 3 always emits.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            DialogComponents.clearWindowFlags(0, composer);

            d0.q_2 baseModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0f), 20, 0.0f, 2);
            A0.J_2 stackPolicy = z.m_2.e(d0.b_2.a, false);
            int hash = composer.P;
            Q.k0_2 compCtx = composer.n();
            d0.q_2 decorated = d0.a_2.d(composer, baseModifier);

            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;

            // Nothing below runs unless composer.a is a Q.e_2; otherwise Q.d_2.I() is called and a
            // null throw follows.
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            // composer.O selects between creating the node with nodeFactory and calling
            // composer.l0(). The hash write below is also forced whenever composer.O is true.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }

            // 写入测量策略、组合局部值与修饰符
            Q.d_2.U(C0.j.f, composer, stackPolicy);
            Q.d_2.U(C0.j.e, composer, compCtx);
            C0.h_2 hashSetter = C0.j.g;

            // The hash captured from composer.P is written when composer.O is true or when the
            // value from composer.N() differs from it.
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, hashSetter);
            }
            Q.d_2.U(C0.j.d, composer, decorated);

            // These casts fix the stored types: nameState, levelState and busyState must hold
            // Strings, and fightState and actionState must hold Booleans. A null Boolean throws on
            // unboxing.
            String name = (String) nameState.getValue();
            String level = (String) levelState.getValue();
            boolean fightFlag = (Boolean) fightState.getValue();
            boolean actionFlag = (Boolean) actionState.getValue();
            String taskName = (String) busyState.getValue();

            // 减点
            composer.Y(119922242);
            // Both steppers write fightState, which StepperAction sets to whether any point is
            // currently allocated.
            boolean changed = composer.g(counts) |
                    composer.g(fightState);
            Object toggle1 = composer.N();
            if (changed || toggle1 == Q.m_2.a) {
                toggle1 = new StepperAction(
                        counts, (Q.h0_2) fightState, 0);
                composer.i0(toggle1);
            }
            B3.k_2 onToggle1 = (B3.k_2) toggle1;
            composer.q(false);

            // 加点
            composer.Y(119934425);
            changed = composer.g(counts) |
                    composer.g(fightState);
            Object toggle2 = composer.N();
            if (changed || toggle2 == Q.m_2.a) {
                toggle2 = new StepperAction(
                        counts, (Q.h0_2) fightState, 1);
                composer.i0(toggle2);
            }
            B3.k_2 onToggle2 = (B3.k_2) toggle2;
            composer.q(false);

            // 关闭对话框
            composer.Y(119946218);
            // The close action pairs messageState with handle; ToggleAction mode 1 sets that state
            // to false and removes the handle.
            changed = composer.g(messageState) |
                    composer.g(handle);
            Object toggle3 = composer.N();
            if (changed || toggle3 == Q.m_2.a) {
                toggle3 = new ToggleAction(
                        (Q.h0_2) messageState, handle, 1);
                composer.i0(toggle3);
            }
            B3.a_2 closeAction = (B3.a_2) toggle3;
            composer.q(false);

            // 提交分配
            composer.Y(119952895);
            // Every captured value is checked, using i for the view model, e for slot and h for
            // retry. The states reach SubmitAction in a different order than their names here:
            // messageState fills its nameState, actionState its busyState, fightState its
            // errorState and busyState its messageState.
            changed = composer.i(viewModel) |
                    composer.g(handle) |
                    composer.g(messageState) |
                    composer.g(counts) |
                    composer.e(slot) |
                    composer.h(retry) |
                    composer.g(actionState) |
                    composer.g(fightState) |
                    composer.g(busyState);
            Object submit = composer.N();
            if (changed || submit == Q.m_2.a) {
                submit = new SubmitAction(
                        viewModel, handle, (Q.h0_2) messageState, counts,
                        slot, retry, (Q.h0_2) actionState,
                        (Q.h0_2) fightState, (Q.h0_2) busyState);
                composer.i0(submit);
            }
            B3.a_2 submitAction = (B3.a_2) submit;
            composer.q(false);

            viewModel.renderStats(tabName, counts,
                    name, level, fightFlag, actionFlag, taskName,
                    onToggle1, onToggle2, closeAction, submitAction,
                    composer, 0, 0);

            composer.q(true);
        } else {
            composer.S();
        }
        return o3.p_2.a;
    }
}
