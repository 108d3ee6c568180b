// Stand-in for appcompat's AppCompatResources.getColorStateList under the readable name app.compose.util.MedicineDecision.
package app.compose.util;

import android.content.Context;
import android.content.res.ColorStateList;

public final class MedicineDecision {
    private MedicineDecision() {
    }

    public static ColorStateList getColorStateList(Context context, int resourceId) {
        return context.getColorStateList(resourceId);
    }
}
