// Stand-in for com.google.android.material.button.MaterialButton (material, an AAR): a checkable Button (y = checked).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    /** checked. */
    public boolean y;

    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return y;
    }

    /**
     * Material needs the button checkable; this stub sets it regardless and notifies nobody.
     */
    public void setChecked(boolean checked) {
        if (y != checked) {
            y = checked;
            refreshDrawableState();
        }
    }
}
