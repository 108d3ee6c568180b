/*
 * A click callback that picks one write by the index given at construction, calls h with a small
 * constant on one of four fields of the owning PickerStateMapper, and returns the shared unit
 * value o3.p_2.a. Indices 0 to 2 send 0, 1 and 2 to modeIndex. Indices 3 to 5 send 2, 1 and 0 to
 * styleIndex, in reverse order. Indices 6 to 8 send 0 to 2 to rowCount, and 9 and 10 send 0 and 1
 * to columnCount.
 */
package app.account.ui;

public final class ClickHandler implements B3.a_2 {
    public final int index;
    public final PickerStateMapper owner;

    public ClickHandler(PickerStateMapper pickerStateMapper, int i) {
        this.index = i;
        this.owner = pickerStateMapper;
    }

    @Override
    public final Object e() {
        o3.p_2 unit = o3.p_2.a;
        PickerStateMapper pickerStateMapper = this.owner;
        // The default branch catches every index other than 0 to 10, so 11, a negative index or
        // any larger value sends 2 to columnCount. For example, index 4 sends 1 to styleIndex.
        switch (this.index) {
            case 0:
                pickerStateMapper.modeIndex.h(0);
                return unit;
            case 1:
                pickerStateMapper.modeIndex.h(1);
                return unit;
            case 2:
                pickerStateMapper.modeIndex.h(2);
                return unit;
            case 3:
                pickerStateMapper.styleIndex.h(2);
                return unit;
            case 4:
                pickerStateMapper.styleIndex.h(1);
                return unit;
            case 5:
                pickerStateMapper.styleIndex.h(0);
                return unit;
            case 6:
                pickerStateMapper.rowCount.h(0);
                return unit;
            case 7:
                pickerStateMapper.rowCount.h(1);
                return unit;
            case 8:
                pickerStateMapper.rowCount.h(2);
                return unit;
            case 9:
                pickerStateMapper.columnCount.h(0);
                return unit;
            case 10:
                pickerStateMapper.columnCount.h(1);
                return unit;
            default:
                pickerStateMapper.columnCount.h(2);
                return unit;
        }
    }
}
