/*
 * A one-argument semantics lambda whose sole effect is to hand the receiver and the captured
 * string to SemanticsHelper.setText; kind only tells its call sites apart.
 */
package app.ui.actions;

import app.semantics.PropertyMap;
import app.semantics.SemanticsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Puts the captured text on a semantics receiver; every variant does the same. */
public final class SemanticsTagSetter implements Function1 {
    /**
     * Covers 0 to 3 plus a default, so any value, even one out of range, reaches the same setText
     * call.
     */
    public final int kind;
    public final String text;

    /**
     * The text comes before kind in the arguments.
     */
    public SemanticsTagSetter(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so an argument of another type throws a
        // ClassCastException whatever the kind.
        PropertyMap propertyMap = (PropertyMap) obj;
        switch (i) {
            case 0:
                // A null receiver fails this check, so setText is never reached with a null
                // receiver.
                Intrinsics.checkNotNullParameter(propertyMap, "$this$semantics");
                // The captured text itself goes to setText without a null check here.
                SemanticsHelper.setText(propertyMap, this.text);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(propertyMap, "$this$semantics");
                SemanticsHelper.setText(propertyMap, this.text);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(propertyMap, "$this$semantics");
                SemanticsHelper.setText(propertyMap, this.text);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(propertyMap, "$this$semantics");
                SemanticsHelper.setText(propertyMap, this.text);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(propertyMap, "$this$semantics");
                SemanticsHelper.setText(propertyMap, this.text);
                return Unit.INSTANCE;
        }
    }
}
