/*
 * One Parcelable creator serves several saved-state types, picked by kind. Both createFromParcel
 * overloads and newArray use the same numbering: kinds 0 through 7, with every other value mapping
 * to ActivityHolder. Kind 0 is AbsSavedState's CREATOR and rebuilds only the EMPTY_STATE marker.
 * The overload without a class loader passes null to each constructor.
 */
package app.state;

import pet.PetIdFormatter;

import format.FormatFn;

import widget.WidgetSavedState;

import activity.ActivityHolder;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    /**
     * The kind must match the class that uses this creator, since createFromParcel and newArray
     * pick their type from it alone.
     */
    public StateCreator(final int kind) {
        this.kind = kind;
    }

    public Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        switch (this.kind) {
            case 0: {
                // The marker is written as a null parcelable, so a non-null value means the data
                // is not an empty state, and reading stops with IllegalStateException.
                final Parcelable parcelable = parcel.readParcelable(classLoader);
                if (parcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                // This returns the shared marker rather than a new object, so identity checks
                // against EMPTY_STATE hold.
                return AbsSavedState.EMPTY_STATE;
            }
            case 1: {
                return new PetIdFormatter(parcel, classLoader);
            }
            case 2: {
                return new app.sheet.SheetSavedState(parcel, classLoader);
            }
            case 3: {
                return new panel.PanelSavedState(parcel, classLoader);
            }
            case 4: {
                return new FormatFn(parcel, classLoader);
            }
            case 5: {
                return new WidgetSavedState(parcel, classLoader);
            }
            case 6: {
                return new proxy.ProxyAction(parcel, classLoader);
            }
            case 7: {
                return new layout.LayoutSavedState(parcel, classLoader);
            }
        }

        // Reached for any kind outside 0 to 7, including negative ones.
        return new ActivityHolder(parcel, classLoader);
    }

    /**
     * Returns an array typed to the class for this kind, so callers may cast it to that array
     * type.
     */
    public Object[] newArray(final int size) {
        switch (kind) {
            case 0: {
                return new AbsSavedState[size];
            }
            case 1: {
                return new PetIdFormatter[size];
            }
            case 2: {
                return new app.sheet.SheetSavedState[size];
            }
            case 3: {
                return new panel.PanelSavedState[size];
            }
            case 4: {
                return new FormatFn[size];
            }
            case 5: {
                return new WidgetSavedState[size];
            }
            case 6: {
                return new proxy.ProxyAction[size];
            }
            case 7: {
                return new layout.LayoutSavedState[size];
            }
        }
        return new ActivityHolder[size];
    }

    public Object createFromParcel(final Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // Passing null asks Parcel for its default class loader.
                final Parcelable parcelable = parcel.readParcelable(null);
                if (parcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            }
            case 1: {
                return new PetIdFormatter(parcel, null);
            }
            case 2: {
                return new app.sheet.SheetSavedState(parcel, null);
            }
            case 3: {
                return new panel.PanelSavedState(parcel, null);
            }
            case 4: {
                return new FormatFn(parcel, null);
            }
            case 5: {
                return new WidgetSavedState(parcel, null);
            }
            case 6: {
                return new proxy.ProxyAction(parcel, null);
            }
            case 7: {
                return new layout.LayoutSavedState(parcel, null);
            }
        }
        return new ActivityHolder(parcel, null);
    }
}
