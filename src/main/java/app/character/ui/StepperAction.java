/*
 * Adjusts one stat in a StatPoints by a single point, chosen by the Integer argument. Each change
 * moves exactly one point between that stat and remaining, so their sum stays the same. After a
 * change, state is set to whether counts.allocated() is above zero.
 */
package app.character.ui;

import app.stats.StatPoints;

/**
 * 属性加减点动作。
 * mode 0：从第 i 项属性退回一点到剩余点数；其他：从剩余点数分配一点到第 i 项属性。
 * 之后按是否已有分配更新状态。
 */
public final class StepperAction implements B3.k_2 {
    public final int mode;
    public final StatPoints counts;
    public final Q.Y_2 state;

    public StepperAction(StatPoints counts, Q.h0_2 state, int mode) {
        this.mode = mode;
        this.counts = counts;
        this.state = state;
    }

    @Override
    public final Object A(Object obj) {
        int i = (Integer) obj;
        switch (mode) {
            case 0->{
                // Mode 0 does nothing when stat i is already 0, so a stat never goes below zero;
                // for example, stat 2 goes from 1 to 0 and remaining from 5 to 6.
                if (StatUtils.getStatValue(counts, i) > 0) {
                    int current = StatUtils.getStatValue(counts, i);
                    StatUtils.setStatValue(counts, i, current - 1);
                    Q.e0_2 remaining = (Q.e0_2) counts.remaining;
                    int newVal = remaining.e() + 1;
                    remaining.h(newVal);
                    boolean canSubmit = counts.allocated() > 0;
                    state.setValue(canSubmit);
                }
                return o3.p_2.a;
            }
            default->{
                // Any other mode does nothing when remaining is 0; for example, remaining goes
                // from 1 to 0 and the chosen stat from 0 to 1.
                if (((Q.e0_2) counts.remaining).e() > 0) {
                    Q.e0_2 remaining = (Q.e0_2) counts.remaining;
                    int newVal = remaining.e() - 1;
                    remaining.h(newVal);
                    int current = StatUtils.getStatValue(counts, i);
                    StatUtils.setStatValue(counts, i, current + 1);
                    boolean canSubmit = counts.allocated() > 0;
                    state.setValue(canSubmit);
                }
                return o3.p_2.a;
            }
        }

    }

}
