// Stand-in for com.google.android.material.textfield.TextInputLayout (material, an AAR): a layout around one EditText (d).
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** editText. */
    public EditText d;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The first EditText added becomes the layout's edit text. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            if (d != null) {
                throw new IllegalArgumentException("We already have an EditText, can only have one");
            }
            d = (EditText) child;
        }
        super.addView(child, index, params);
    }
}
