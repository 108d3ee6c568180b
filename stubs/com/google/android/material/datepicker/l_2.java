// Stand-in for com.google.android.material.datepicker.MaterialCalendar (material, an AAR) under its minified name l_2 (k0 = the months list).
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class l_2 {
    /** recyclerView of months. */
    public RecyclerView k0;

    public l_2(RecyclerView months) {
        this.k0 = months;
    }
}
