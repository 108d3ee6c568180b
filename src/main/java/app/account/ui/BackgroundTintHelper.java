/*
 * Keeps a view's background tint in step with several sources and re-applies it to the background
 * drawable through TintManager.applyTint. A tint set through setBackgroundTintList or
 * setBackgroundTintMode (supportBackgroundTint) wins over one looked up from a background resource
 * id (backgroundTint). On API 21, or on newer APIs while a resource tint exists, a tint list or
 * mode read from the view through ViewBackgroundCompat comes before both. Every setter stores its
 * value and then calls applyBackgroundTint, which does nothing when the view has no background.
 */
package app.account.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import app.account.res.ViewStyleable;
import java.util.WeakHashMap;
import ui.util.TintManager;
import ui.util.TintModeParser;
import ui.util.TypedArrayWrapper;
import ui.view.ViewBackgroundCompat;

public final class BackgroundTintHelper {
    /**
     * Tint found for resId by setInternalBackgroundTint; set to null rather than emptied when
     * there is none, which steers the branch test in applyBackgroundTint.
     */
    public Object backgroundTint;
    /**
     * TintManager used for tint lookups; setBackgroundResource checks it for null before use.
     */
    public final Object drawableManager;
    /**
     * Scratch tint object that applyBackgroundTint reuses for the view's own tint and clears on
     * every pass.
     */
    public Object imageTint;
    /**
     * Background resource id, -1 when none is set.
     */
    public int resId;
    /**
     * Tint set through the public setters; getBackgroundTintList and getBackgroundTintMode report
     * only this one.
     */
    public Object supportBackgroundTint;
    public final Object view;

    public BackgroundTintHelper(C3.s_2 view, int i, C3.u_2 drawableManager, Q.h0_2 backgroundTint, Q.h0_2 supportBackgroundTint, Q.h0_2 imageTint) {
        this.view = view;
        this.resId = i;
        this.drawableManager = drawableManager;
        this.backgroundTint = backgroundTint;
        this.supportBackgroundTint = supportBackgroundTint;
        this.imageTint = imageTint;
    }

    public final void applyBackgroundTint() {
        View view = (View) this.view;
        Drawable background = view.getBackground();
        if (background == null) {
            return;
        }
        int i = Build.VERSION.SDK_INT;
        // Example: on API 28 with no resource tint the test fails and only the stored tints are
        // used; on API 21, or on API 28 with a resource tint, the view's own tint is read first.
        if (!(i > 21 ? this.backgroundTint != null : i == 21)) {
            c5.g_2 tintInfo = (c5.g_2) this.supportBackgroundTint;
            if (tintInfo != null) {
                TintManager.applyTint(background, tintInfo, view.getDrawableState());
                return;
            }
            Object obj = this.backgroundTint;
            if (obj != null) {
                TintManager.applyTint(background, (c5.g_2) obj, view.getDrawableState());
                return;
            }
            return;
        }
        // Created once and reused afterwards, so repeated calls allocate nothing.
        if (this.imageTint == null) {
            this.imageTint = new c5.g_2(0);
        }
        c5.g_2 tintInfo2 = (c5.g_2) this.imageTint;
        // All four fields are reset because the object still holds the previous call's values;
        // without this a tint removed from the view would still be applied.
        tintInfo2.c = null;
        tintInfo2.b = false;
        tintInfo2.d = null;
        tintInfo2.a = false;
        WeakHashMap weakHashMap = w1.Q_2.a;
        ColorStateList backgroundTintList = ViewBackgroundCompat.getBackgroundTintList(view);
        if (backgroundTintList != null) {
            tintInfo2.b = true;
            tintInfo2.c = backgroundTintList;
        }
        PorterDuff.Mode backgroundTintMode = ViewBackgroundCompat.getBackgroundTintMode(view);
        if (backgroundTintMode != null) {
            tintInfo2.a = true;
            tintInfo2.d = backgroundTintMode;
        }
        // Only a list or mode actually found on the view counts; otherwise fall through to the
        // explicit tint, then to the resource tint.
        if (tintInfo2.b || tintInfo2.a) {
            TintManager.applyTint(background, tintInfo2, view.getDrawableState());
            return;
        }
        c5.g_2 tintInfo3 = (c5.g_2) this.supportBackgroundTint;
        if (tintInfo3 != null) {
            TintManager.applyTint(background, tintInfo3, view.getDrawableState());
            return;
        }
        Object obj2 = this.backgroundTint;
        if (obj2 != null) {
            TintManager.applyTint(background, (c5.g_2) obj2, view.getDrawableState());
        }
    }

    public final ColorStateList getBackgroundTintList() {
        // Null until setBackgroundTintList or setBackgroundTintMode has created the explicit tint;
        // a resource tint is never reported here.
        c5.g_2 tintInfo = (c5.g_2) this.supportBackgroundTint;
        if (tintInfo != null) {
            return (ColorStateList) tintInfo.c;
        }
        return null;
    }

    public final PorterDuff.Mode getBackgroundTintMode() {
        // Same rule as getBackgroundTintList: only the explicit tint's mode, or null.
        c5.g_2 tintInfo = (c5.g_2) this.supportBackgroundTint;
        if (tintInfo != null) {
            return (PorterDuff.Mode) tintInfo.d;
        }
        return null;
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        ColorStateList colorStateList;
        View view = (View) this.view;
        Context context = view.getContext();
        int[] iArr = ViewStyleable.attrs;
        // The wrapper is recycled in the finally block, so it is released even if a lookup below
        // throws.
        TypedArrayWrapper wrapper = TypedArrayWrapper.obtainStyledAttributes(context, attributeSet, iArr, i, 0);
        TypedArray typedArray = (TypedArray) wrapper.typedArray;
        View view2 = (View) this.view;
        w1.Q_2.o(view2, view2.getContext(), iArr, attributeSet, (TypedArray) wrapper.typedArray, i);
        try {
            if (typedArray.hasValue(0)) {
                this.resId = typedArray.getResourceId(0, -1);
                TintManager tintManager = (TintManager) this.drawableManager;
                Context context2 = view.getContext();
                int i2 = this.resId;
                // The cache lookup holds the TintManager's monitor, the same lock
                // setBackgroundResource takes.
                synchronized (tintManager) {
                    colorStateList = tintManager.resourceCache.getTintList(context2, i2);
                }
                if (colorStateList != null) {
                    setInternalBackgroundTint(colorStateList);
                }
            }
            if (typedArray.hasValue(1)) {
                w1.Q_2.r(view, wrapper.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // Index 2 holds an int tint-mode code, parsed with null passed as the fallback
                // mode.
                PorterDuff.Mode parseTintMode = TintModeParser.parseTintMode(typedArray.getInt(2, -1), null);
                int i3 = Build.VERSION.SDK_INT;
                ViewBackgroundCompat.setBackgroundTintMode(view, parseTintMode);
                // On API 21 the background has to be re-applied for the tint to take effect.
                if (i3 == 21) {
                    Drawable background = view.getBackground();
                    boolean z = true;
                    boolean z2 = ViewBackgroundCompat.getBackgroundTintList(view) != null;
                    if (ViewBackgroundCompat.getBackgroundTintMode(view) == null) {
                        z = false;
                    }
                    // Re-set only when there is a background and the view has a tint list or mode;
                    // a stateful drawable first gets the view's drawable state so it is not shown
                    // in its default state.
                    if (background != null && (z2 || z)) {
                        if (background.isStateful()) {
                            background.setState(view.getDrawableState());
                        }
                        view.setBackground(background);
                    }
                }
            }
        } finally {
            wrapper.recycle();
        }
    }

    public final void clearBackgroundTint() {
        // -1 marks that no background resource is set.
        this.resId = -1;
        // setInternalBackgroundTint already calls applyBackgroundTint, so the next line applies
        // the same state a second time.
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    public final void setBackgroundResource(int i) {
        ColorStateList colorStateList;
        this.resId = i;
        TintManager tintManager = (TintManager) this.drawableManager;
        // With no TintManager the resource tint is cleared instead of looked up.
        if (tintManager != null) {
            Context context = ((View) this.view).getContext();
            synchronized (tintManager) {
                colorStateList = tintManager.resourceCache.getTintList(context, i);
            }
        } else {
            colorStateList = null;
        }
        setInternalBackgroundTint(colorStateList);
        applyBackgroundTint();
    }

    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        // A non-null list replaces only the list in the existing resource tint object; null
        // discards the object entirely.
        if (colorStateList != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new c5.g_2(0);
            }
            c5.g_2 tintInfo = (c5.g_2) this.backgroundTint;
            tintInfo.c = colorStateList;
            tintInfo.b = true;
        } else {
            this.backgroundTint = null;
        }
        applyBackgroundTint();
    }

    public final void setBackgroundTintList(ColorStateList colorStateList) {
        // Created on first use; list and mode share one object, so setting one keeps the other,
        // and passing null still marks the list as set.
        if (this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new c5.g_2(0);
        }
        c5.g_2 tintInfo = (c5.g_2) this.supportBackgroundTint;
        tintInfo.c = colorStateList;
        tintInfo.b = true;
        applyBackgroundTint();
    }

    public final void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new c5.g_2(0);
        }
        c5.g_2 tintInfo = (c5.g_2) this.supportBackgroundTint;
        tintInfo.d = mode;
        tintInfo.a = true;
        applyBackgroundTint();
    }

    /**
     * All tint fields start null and resId -1 until loadFromAttributes or a setter runs.
     */
    public BackgroundTintHelper(View view) {
        this.resId = -1;
        this.view = view;
        this.drawableManager = TintManager.get();
    }
}
