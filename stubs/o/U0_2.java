// Stand-in for appcompat's TintTypedArray under its minified name o.U0_2 (b the wrapped TypedArray, e = getColorStateList).
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class U0_2 {
    public final Context a;
    public final Object b;

    public U0_2(Context context, TypedArray typedArray) {
        this.a = context;
        this.b = typedArray;
    }

    /** The color list of the referenced resource, else the one the array holds. */
    public ColorStateList e(int index) {
        TypedArray typedArray = (TypedArray) b;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = a.getColorStateList(resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }
}
