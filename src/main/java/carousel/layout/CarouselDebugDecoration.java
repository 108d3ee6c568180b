/*
 * Draws one line for each entry in decorations onto the RecyclerView's canvas and takes the line's
 * ends from the carousel layout manager's q helper. When G0() returns true, the line runs between
 * two q values on the y axis at x 0. Otherwise it runs between two q values on the x axis at y 0.
 */
package carousel.layout;

import T1.F_2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends F_2 {
    public final Paint paint = new Paint();
    public final List<DecorationItem> decorations =
            Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void b(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView) {
        Paint paint = this.paint;
        // On each draw, the stroke width from this dimension resource replaces the 5 set in the
        // constructor.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165522));
        Iterator<DecorationItem> iterator = decorations.iterator();
        while (iterator.hasNext()) {
            // Blend from magenta towards blue at fraction 0.
            float inverseFraction = 1.0f - 0.0f;
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverseFraction;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * inverseFraction;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * inverseFraction;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverseFraction;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            float left;
            float right;
            float top;
            float bottom;
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).G0()) {
                top = ((CarouselLayoutManager) recyclerView.getLayoutManager())
                        .q.getLayoutSize();
                bottom = ((CarouselLayoutManager) recyclerView.getLayoutManager())
                        .q.getEndBound();
                left = 0.0f;
                // next() is called inside each branch and is the only thing that moves the
                // iterator forward, so the loop could not end without it.
                iterator.next().getClass();
                right = 0.0f;
            } else {
                left = ((CarouselLayoutManager) recyclerView.getLayoutManager())
                        .q.getStartBound();
                right = ((CarouselLayoutManager) recyclerView.getLayoutManager())
                        .q.getEndPadding();
                top = 0.0f;
                iterator.next().getClass();
                bottom = 0.0f;
            }
            canvas.drawLine(left, top, right, bottom, paint);
        }
    }
}
