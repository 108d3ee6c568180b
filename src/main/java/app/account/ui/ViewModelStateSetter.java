/*
 * Writes one value into a PickerStateMapper, and the index fixed at construction chooses the
 * field. Index 0 targets selectedIndex and index 8 targets pageCount, and every index outside 0 to
 * 28 targets sizeIndex; these three receive an int through h. Index 23 stores captionText from a
 * String and index 28 stores countText from the digits of a String. Each remaining index stores a
 * Boolean through setValue. Every case returns Unit.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStateSetter implements Function1 {
    /**
     * Since the index never changes, each instance always writes the same single field.
     */
    public final int index;
    public final PickerStateMapper viewModel;

    public ViewModelStateSetter(PickerStateMapper pickerStateMapper, int i) {
        this.index = i;
        this.viewModel = pickerStateMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its field expects; a mismatch throws ClassCastException,
        // for example passing a Boolean when the index is 0.
        switch (this.index) {
            case 0:
                ((Integer) obj).intValue();
                this.viewModel.selectedIndex.h(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // The getClass call rejects a null Boolean with NullPointerException, so setValue
                // never receives null; every other Boolean case follows this same pattern.
                bool.getClass();
                this.viewModel.firstText.setValue(bool);
                return Unit.INSTANCE;
            case 2:
                Boolean bool2 = (Boolean) obj;
                bool2.getClass();
                this.viewModel.secondText.setValue(bool2);
                return Unit.INSTANCE;
            case 3:
                Boolean bool3 = (Boolean) obj;
                bool3.getClass();
                this.viewModel.thirdText.setValue(bool3);
                return Unit.INSTANCE;
            case 4:
                Boolean bool4 = (Boolean) obj;
                bool4.getClass();
                this.viewModel.fourthText.setValue(bool4);
                return Unit.INSTANCE;
            case 5:
                Boolean bool5 = (Boolean) obj;
                bool5.getClass();
                this.viewModel.fifthText.setValue(bool5);
                return Unit.INSTANCE;
            case 6:
                Boolean bool6 = (Boolean) obj;
                bool6.getClass();
                this.viewModel.titleText.setValue(bool6);
                return Unit.INSTANCE;
            case 7:
                Boolean bool7 = (Boolean) obj;
                bool7.getClass();
                this.viewModel.subtitleText.setValue(bool7);
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj).intValue();
                this.viewModel.pageCount.h(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 9:
                Boolean bool8 = (Boolean) obj;
                bool8.getClass();
                this.viewModel.footerText.setValue(bool8);
                return Unit.INSTANCE;
            case 10:
                Boolean bool9 = (Boolean) obj;
                bool9.getClass();
                this.viewModel.headerText.setValue(bool9);
                return Unit.INSTANCE;
            case 11:
                Boolean bool10 = (Boolean) obj;
                bool10.getClass();
                this.viewModel.extraText.setValue(bool10);
                return Unit.INSTANCE;
            case 12:
                Boolean bool11 = (Boolean) obj;
                bool11.getClass();
                this.viewModel.footerTextAlt.setValue(bool11);
                return Unit.INSTANCE;
            case 13:
                Boolean bool12 = (Boolean) obj;
                bool12.getClass();
                this.viewModel.hintText.setValue(bool12);
                return Unit.INSTANCE;
            case 14:
                Boolean bool13 = (Boolean) obj;
                bool13.getClass();
                this.viewModel.labelText.setValue(bool13);
                return Unit.INSTANCE;
            case 15:
                Boolean bool14 = (Boolean) obj;
                bool14.getClass();
                this.viewModel.valueText.setValue(bool14);
                return Unit.INSTANCE;
            case 16:
                Boolean bool15 = (Boolean) obj;
                bool15.getClass();
                this.viewModel.startText.setValue(bool15);
                return Unit.INSTANCE;
            case 17:
                Boolean bool16 = (Boolean) obj;
                bool16.getClass();
                this.viewModel.endText.setValue(bool16);
                return Unit.INSTANCE;
            case 18:
                Boolean bool17 = (Boolean) obj;
                bool17.getClass();
                this.viewModel.summaryText.setValue(bool17);
                return Unit.INSTANCE;
            case 19:
                Boolean bool18 = (Boolean) obj;
                bool18.getClass();
                this.viewModel.leftText.setValue(bool18);
                return Unit.INSTANCE;
            case 20:
                Boolean bool19 = (Boolean) obj;
                bool19.getClass();
                this.viewModel.centerText.setValue(bool19);
                return Unit.INSTANCE;
            case 21:
                Boolean bool20 = (Boolean) obj;
                bool20.getClass();
                this.viewModel.rightText.setValue(bool20);
                return Unit.INSTANCE;
            case 22:
                Boolean bool21 = (Boolean) obj;
                bool21.getClass();
                this.viewModel.bottomText.setValue(bool21);
                return Unit.INSTANCE;
            case 23:
                String str = (String) obj;
                // A null string fails this check, so no field is written.
                Intrinsics.checkNotNullParameter(str, "it");
                String truncated = S4.i_2.O0(5, str);
                PickerStateMapper pickerStateMapper = this.viewModel;
                pickerStateMapper.getClass();
                // What is stored is the result of S4.i_2.O0 with 5 applied to the input, not the
                // raw string.
                pickerStateMapper.captionText.setValue(truncated);
                return Unit.INSTANCE;
            case 24:
                Boolean bool22 = (Boolean) obj;
                bool22.getClass();
                this.viewModel.topLeftText.setValue(bool22);
                return Unit.INSTANCE;
            case 25:
                Boolean bool23 = (Boolean) obj;
                bool23.getClass();
                this.viewModel.topRightText.setValue(bool23);
                return Unit.INSTANCE;
            case 26:
                Boolean bool24 = (Boolean) obj;
                bool24.getClass();
                this.viewModel.bottomLeftText.setValue(bool24);
                return Unit.INSTANCE;
            case 27:
                Boolean bool25 = (Boolean) obj;
                bool25.getClass();
                this.viewModel.bottomRightText.setValue(bool25);
                return Unit.INSTANCE;
            case 28:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Keep only the digits of the input.
                StringBuilder sb = new StringBuilder();
                // Trace: "a1b2c3" yields "123", and input with no digits yields "".
                // Character.isDigit also accepts non-ASCII Unicode digits, so those pass through
                // too.
                for (int i = 0; i < str2.length(); i++) {
                    char ch = str2.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                PickerStateMapper pickerStateMapper2 = this.viewModel;
                // The filtered digits, not the raw input, go through S4.i_2.O0 with 4 before being
                // stored in countText.
                String truncatedDigits = S4.i_2.O0(4, string);
                pickerStateMapper2.getClass();
                pickerStateMapper2.countText.setValue(truncatedDigits);
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                this.viewModel.sizeIndex.h(((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
