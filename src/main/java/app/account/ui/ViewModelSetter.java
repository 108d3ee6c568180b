/*
 * Routes a single input value into a DrugRecoveryState field, with classId picking the branch when
 * A() runs. Each branch casts the argument to Boolean, Integer or String to match its target, so a
 * value of the wrong type fails with a ClassCastException. Some branches write a state field
 * directly and some call a setter. Branches 6, 15, 19 and 20 update several fields from one
 * boolean. Text branches 12 and 18 strip non-digit characters and pass the rest with a limit to
 * S4.i_2.O0. Every branch returns o3.p_2.a.
 */
package app.account.ui;

public final class ViewModelSetter implements B3.k_2 {
    /**
     * Several values share a target. 0 and 16 write primary, 13 and 17 write secondary, and 14 and
     * the default write threshold. 1 and 21 call setAutoRecover, 2 and 22 call setRepeatEnabled, 7
     * and 23 call setFastEnabled, and 8 and 24 call setFastAutoRecover. Case 15 matches 19, as 6
     * matches 20.
     */
    public final int classId;
    public final DrugRecoveryState viewModel;

    public ViewModelSetter(DrugRecoveryState drugRecoveryState, int i) {
        this.classId = i;
        this.viewModel = drugRecoveryState;
    }

    @Override
    public final Object A(Object obj) {
        int i = this.classId;
        o3.p_2 unit = o3.p_2.a;
        switch (i) {
            case 0:
                ((Boolean) obj).getClass();
                // getClass() above rejects a null argument with a NullPointerException before the
                // value is stored; the same check guards the other direct Boolean writes.
                this.viewModel.primary.setValue((Boolean) obj);
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState = this.viewModel;
                drugRecoveryState.setAutoRecover(booleanValue);
                return unit;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState2 = this.viewModel;
                drugRecoveryState2.setRepeatEnabled(booleanValue2);
                return unit;
            case 3:
                int intValue = ((Integer) obj).intValue();
                DrugRecoveryState drugRecoveryState3 = this.viewModel;
                // itemIndex takes the unboxed int through h(); case 9 does the same with
                // optionIndex.
                drugRecoveryState3.itemIndex.h(intValue);
                return unit;
            case 4:
                String str = (String) obj;
                // The string is passed to C3.k_2.e with the label it before the write; cases 5, 10
                // and 11 repeat this for criticalLimit, upperLimit and lowerLimit.
                C3.k_2.e(str, "it");
                this.viewModel.warnLimit.setValue(str);
                return unit;
            case 5:
                String str2 = (String) obj;
                C3.k_2.e(str2, "it");
                this.viewModel.criticalLimit.setValue(str2);
                return unit;
            case 6:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState4 = this.viewModel;
                // One boolean sets fastMode and then the fast enabled and fast auto-recover
                // settings to the same value, in that order, so a single switch drives all three.
                drugRecoveryState4.fastMode.setValue(Boolean.valueOf(booleanValue3));
                drugRecoveryState4.setFastEnabled(booleanValue3);
                drugRecoveryState4.setFastAutoRecover(booleanValue3);
                return unit;
            case 7:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState5 = this.viewModel;
                drugRecoveryState5.setFastEnabled(booleanValue4);
                return unit;
            case 8:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState6 = this.viewModel;
                drugRecoveryState6.setFastAutoRecover(booleanValue5);
                return unit;
            case 9:
                int intValue2 = ((Integer) obj).intValue();
                DrugRecoveryState drugRecoveryState7 = this.viewModel;
                drugRecoveryState7.optionIndex.h(intValue2);
                return unit;
            case 10:
                String str3 = (String) obj;
                C3.k_2.e(str3, "it");
                this.viewModel.upperLimit.setValue(str3);
                return unit;
            case 11:
                String str4 = (String) obj;
                C3.k_2.e(str4, "it");
                this.viewModel.lowerLimit.setValue(str4);
                return unit;
            case 12:
                String str5 = (String) obj;
                // The loop keeps accepted characters in order. For input 1a2b345 the kept text is
                // 12345, which goes with the limit 4 to S4.i_2.O0 and then into delay. An input
                // with no digits leaves an empty string.
                C3.k_2.e(str5, "raw");
                // keep only the digits, at most four of them
                StringBuilder s = new StringBuilder();
                int length = str5.length();
                // Character.isDigit also accepts decimal digits from other scripts, so those
                // characters pass the filter along with 0 to 9.
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = str5.charAt(i2);
                    if (Character.isDigit(charAt)) {
                        s.append(charAt);
                    }
                }
                String digits = s.toString();
                C3.k_2.d(digits, "toString(...)");
                // delay receives only the result of S4.i_2.O0 and never the unfiltered input.
                this.viewModel.delay.setValue(S4.i_2.O0(4, digits));
                return unit;
            case 13:
                ((Boolean) obj).getClass();
                this.viewModel.secondary.setValue((Boolean) obj);
                return unit;
            case 14:
                ((Boolean) obj).getClass();
                this.viewModel.threshold.setValue((Boolean) obj);
                return unit;
            case 15:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState8 = this.viewModel;
                // enabled is set first, then setAutoRecover and setRepeatEnabled with the same
                // value; case 19 repeats this exactly.
                drugRecoveryState8.enabled.setValue(Boolean.valueOf(booleanValue6));
                drugRecoveryState8.setAutoRecover(booleanValue6);
                drugRecoveryState8.setRepeatEnabled(booleanValue6);
                return unit;
            case 16:
                ((Boolean) obj).getClass();
                this.viewModel.primary.setValue((Boolean) obj);
                return unit;
            case 17:
                ((Boolean) obj).getClass();
                this.viewModel.secondary.setValue((Boolean) obj);
                return unit;
            case 18:
                String str6 = (String) obj;
                // The same digit filter as case 12 runs here, but the limit passed to S4.i_2.O0 is
                // 3 and the result goes to duration. Input 9x99 gives the digits 999.
                C3.k_2.e(str6, "raw");
                // keep only the digits, at most three of them
                StringBuilder s2 = new StringBuilder();
                int length2 = str6.length();
                for (int i3 = 0; i3 < length2; i3++) {
                    char charAt2 = str6.charAt(i3);
                    if (Character.isDigit(charAt2)) {
                        s2.append(charAt2);
                    }
                }
                String digits2 = s2.toString();
                C3.k_2.d(digits2, "toString(...)");
                this.viewModel.duration.setValue(S4.i_2.O0(3, digits2));
                return unit;
            case 19:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState9 = this.viewModel;
                drugRecoveryState9.enabled.setValue(Boolean.valueOf(booleanValue7));
                drugRecoveryState9.setAutoRecover(booleanValue7);
                drugRecoveryState9.setRepeatEnabled(booleanValue7);
                return unit;
            case 20:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState10 = this.viewModel;
                drugRecoveryState10.fastMode.setValue(Boolean.valueOf(booleanValue8));
                drugRecoveryState10.setFastEnabled(booleanValue8);
                drugRecoveryState10.setFastAutoRecover(booleanValue8);
                return unit;
            case 21:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState11 = this.viewModel;
                drugRecoveryState11.setAutoRecover(booleanValue9);
                return unit;
            case 22:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState12 = this.viewModel;
                drugRecoveryState12.setRepeatEnabled(booleanValue10);
                return unit;
            case 23:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState13 = this.viewModel;
                drugRecoveryState13.setFastEnabled(booleanValue11);
                return unit;
            case 24:
                boolean booleanValue12 = ((Boolean) obj).booleanValue();
                DrugRecoveryState drugRecoveryState14 = this.viewModel;
                drugRecoveryState14.setFastAutoRecover(booleanValue12);
                return unit;
            case 25:
                ((Boolean) obj).getClass();
                // message is written by this branch alone.
                this.viewModel.message.setValue((Boolean) obj);
                return unit;
            default:
                ((Boolean) obj).getClass();
                // Any classId above 25, or below 0, lands here and writes threshold just as case
                // 14 does.
                this.viewModel.threshold.setValue((Boolean) obj);
                return unit;
        }
    }
}
