/*
 * Turns a fixed write to DrugRecoveryState into a callback that takes no arguments, with classId
 * picking the value e() writes. Values 0 and 1 set recoveryModeState to SMART and LEGACY, 2 sets
 * count to false, and any other value sets count to true. Each call returns o3.p_2.a.
 */
package app.account.ui;

import com.caltavik.xiyou.account.config.DrugOption;

public final class RecoveryModeSetter implements B3.a_2 {
    public final int classId;
    public final DrugRecoveryState viewModel;

    public RecoveryModeSetter(DrugRecoveryState drugRecoveryState, int i) {
        this.classId = i;
        this.viewModel = drugRecoveryState;
    }

    @Override
    public final Object e() {
        int i = this.classId;
        o3.p_2 unit = o3.p_2.a;
        switch (i) {
            case 0:
                DrugRecoveryState drugRecoveryState = this.viewModel;
                // getClass() throws a NullPointerException when the view model is null, before any
                // state is touched.
                drugRecoveryState.getClass();
                drugRecoveryState.recoveryModeState.setValue(DrugOption.RecoveryMode.SMART);
                return unit;
            case 1:
                DrugRecoveryState drugRecoveryState2 = this.viewModel;
                drugRecoveryState2.getClass();
                drugRecoveryState2.recoveryModeState.setValue(DrugOption.RecoveryMode.LEGACY);
                return unit;
            case 2:
                this.viewModel.count.setValue(Boolean.FALSE);
                return unit;
            default:
                this.viewModel.count.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
