/*
 * Keeps a view at its pre-keyboard screen position when the window layout jumps for an IME
 * animation, then moves it to its new place. onPrepare records the screen top before the layout
 * change. onStart measures the new top and offsets the view by the difference. Each inset update
 * during the animation shrinks that offset using the IME animation's interpolated fraction, and
 * onEnd clears it. onPrepare must run before onStart, or startTop holds a stale value.
 */
package app.sheet;

import geometry.AnimationState;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import insets.StateLambda;
import insets.ViewParams;
import insets.EnemySkillRecord;

import motion.Tweening;

public final class ImeTranslationCallback extends StateLambda {

    public final View view;
    /**
     * A reused buffer for getLocationOnScreen, where index 1 holds the y coordinate.
     */
    public final int[] location = new int[2];
    public int startTop;
    public int translationY;

    public ImeTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void onEnd(ViewParams animation) {
        view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare() {
        view.getLocationOnScreen(location);
        startTop = location[1];
    }

    @Override
    public final EnemySkillRecord onApplyWindowInsets(
            EnemySkillRecord insets,
            List runningAnimations) {
        Iterator it = runningAnimations.iterator();
        while (it.hasNext()) {
            ViewParams anim = (ViewParams) it.next();
            // type mask bit 8: the keyboard (IME) animation
            if ((anim.impl.getTypeMask() & 8) != 0) {
                float animatedFraction = anim.impl.getInterpolatedFraction();
                // The offset is interpolated toward 0 by the fraction, and only the first IME
                // animation in the list is used.
                view.setTranslationY(Tweening.lerp(
                        animatedFraction, translationY, 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final AnimationState onStart(AnimationState animation) {
        view.getLocationOnScreen(location);
        int screenTop = location[1];
        // Example: the top was 1200 and is 800 after layout, so the offset is 400 and the view is
        // drawn where it was before.
        translationY = startTop - screenTop;
        view.setTranslationY(translationY);
        return animation;
    }
}
