/*
 * A shared two-argument function that ignores its first argument and returns the first and last
 * indices of the second argument's sizes as a two-element list.
 */
package app.dialog;

import app.util.ListUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SizePairFunction extends Lambda implements Function2 {
    public static final SizePairFunction INSTANCE = new SizePairFunction(2);

    public SizePairFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a MedicineDecision, or the cast throws ClassCastException.
        MedicineDecision medicineDecision = (MedicineDecision) obj2;
        return ListUtils.listOf(new Integer[]{Integer.valueOf(medicineDecision.sizes.getFirstIndex()), Integer.valueOf(medicineDecision.sizes.getLastIndex())});
    }
}
