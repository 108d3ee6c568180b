/*
 * A one-argument callback that stores its argument, or a value made from it, into a captured
 * MutableState, for twenty-six call sites chosen by kind. Kinds 0 and 1 take layout coordinates,
 * get their bounds and store what MetadataParser.parse returns for them. Kinds 7, 14, 15 and 22
 * store a Boolean, and kinds 8, 19 and 20 store an ItemData. Every other kind, including the
 * default, stores a String as given.
 */
package app.ui.actions;

import app.cache.MetadataParser;
import app.layout.CoordinateHelper;
import app.layout.LayoutCoordinates;
import app.model.ItemData;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Writes the callback argument into the captured state; the variants differ only in the argument type. */
public final class StateValueSetter implements Function1 {
    /**
     * Selects which cast and store runs; any value above 24 or below 0 falls to the String branch.
     */
    public final int kind;
    public final MutableState state;

    /**
     * The state comes first and kind second.
     */
    public StateValueSetter(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                // The Kotlin null check throws on a null argument before the state is written, so
                // the state keeps its old value.
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                // The stored value is the parse result of the bounds, not the coordinates; kind 1
                // does the same steps.
                this.state.setValue(MetadataParser.parse(CoordinateHelper.boundsOf(layoutCoordinates)));
                return Unit.INSTANCE;
            case 1:
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(layoutCoordinates2, "it");
                this.state.setValue(MetadataParser.parse(CoordinateHelper.boundsOf(layoutCoordinates2)));
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The String is stored exactly as passed, and an empty string is accepted because
                // only null is rejected.
                this.state.setValue(str);
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                this.state.setValue(str3);
                return Unit.INSTANCE;
            case 5:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                this.state.setValue(str4);
                return Unit.INSTANCE;
            case 6:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                this.state.setValue(str5);
                return Unit.INSTANCE;
            case 7:
                ((Boolean) obj).booleanValue();
                // The boxed Boolean object is stored, not the result of the unboxing call above.
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 8:
                ItemData itemData = (ItemData) obj;
                Intrinsics.checkNotNullParameter(itemData, "it");
                // The ItemData reference is stored as passed.
                this.state.setValue(itemData);
                return Unit.INSTANCE;
            case 9:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                this.state.setValue(str6);
                return Unit.INSTANCE;
            case 10:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                this.state.setValue(str7);
                return Unit.INSTANCE;
            case 11:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                this.state.setValue(str8);
                return Unit.INSTANCE;
            case 12:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "it");
                this.state.setValue(str9);
                return Unit.INSTANCE;
            case 13:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                this.state.setValue(str10);
                return Unit.INSTANCE;
            case 14:
                ((Boolean) obj).booleanValue();
                // Kinds 14, 15 and 22 repeat the Boolean steps of kind 7.
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 15:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 16:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "it");
                this.state.setValue(str11);
                return Unit.INSTANCE;
            case 17:
                String str12 = (String) obj;
                Intrinsics.checkNotNullParameter(str12, "it");
                this.state.setValue(str12);
                return Unit.INSTANCE;
            case 18:
                String str13 = (String) obj;
                Intrinsics.checkNotNullParameter(str13, "it");
                this.state.setValue(str13);
                return Unit.INSTANCE;
            case 19:
                ItemData itemData2 = (ItemData) obj;
                Intrinsics.checkNotNullParameter(itemData2, "it");
                // Kinds 19 and 20 repeat the ItemData steps of kind 8.
                this.state.setValue(itemData2);
                return Unit.INSTANCE;
            case 20:
                ItemData itemData3 = (ItemData) obj;
                Intrinsics.checkNotNullParameter(itemData3, "it");
                this.state.setValue(itemData3);
                return Unit.INSTANCE;
            case 21:
                String str14 = (String) obj;
                Intrinsics.checkNotNullParameter(str14, "it");
                this.state.setValue(str14);
                return Unit.INSTANCE;
            case 22:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 23:
                String str15 = (String) obj;
                Intrinsics.checkNotNullParameter(str15, "it");
                this.state.setValue(str15);
                return Unit.INSTANCE;
            case 24:
                String str16 = (String) obj;
                Intrinsics.checkNotNullParameter(str16, "it");
                this.state.setValue(str16);
                return Unit.INSTANCE;
            // Kind 25 and any kind not listed land here and store a String; an argument of another
            // type makes the cast throw.
            default:
                String str17 = (String) obj;
                Intrinsics.checkNotNullParameter(str17, "it");
                this.state.setValue(str17);
                return Unit.INSTANCE;
        }
    }
}
