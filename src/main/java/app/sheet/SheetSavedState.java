/*
 * Saves and restores five values of a bottom sheet behavior on top of the parent saved state. The
 * field constructor copies the values from the sheet. writeToParcel writes the parent state and
 * then the five values as ints. The parcel constructor reads them back in the same order, so reads
 * and writes must stay in step.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSavedState extends app.state.AbsSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR =
            new app.state.StateCreator(2);
    public final int state;
    public final int peekHeight;
    public final boolean hideable;
    public final boolean fitToContents;
    public final boolean skipCollapsed;

    public SheetSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        state = in.readInt();
        peekHeight = in.readInt();
        // Booleans are stored as 1 or 0, and any value other than 1 reads back as false.
        hideable = in.readInt() == 1;
        fitToContents = in.readInt() == 1;
        skipCollapsed = in.readInt() == 1;
    }

    public SheetSavedState(AbsSavedState superState,
            BottomSheetBehavior sheet) {
        super(superState);
        this.state = sheet.L;
        this.peekHeight = sheet.e;
        this.hideable = sheet.b;
        this.fitToContents = sheet.I;
        this.skipCollapsed = sheet.J;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(state);
        out.writeInt(peekHeight);
        out.writeInt(hideable ? 1 : 0);
        out.writeInt(fitToContents ? 1 : 0);
        out.writeInt(skipCollapsed ? 1 : 0);
    }
}
