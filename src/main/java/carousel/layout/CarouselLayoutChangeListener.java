/*
 * Reacts to a view's layout changes by posting RunnableDispatcher(layoutManager, 23) to the view's
 * queue, but only when the bounds actually moved.
 */
package carousel.layout;

import app.bridge.RunnableDispatcher;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(@NonNull CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(
            @NonNull View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager layoutManager = this.layoutManager;
        // Dereferences the manager, so a null one fails here rather than inside the posted
        // runnable.
        layoutManager.getClass();
        // A change in any one of the four edges counts; a layout pass with identical bounds posts
        // nothing.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            view.post(new RunnableDispatcher(layoutManager, 23));
        }
    }
}
