/*
 * Returns bound values from a CarouselLayoutManager, using one formula for orientation 0 and
 * another for any other orientation. The two-argument constructor sets position to the opposite
 * axis: orientation 1 gives position 0, and any other value, such as 0, gives position 1.
 */
package carousel.layout;

import T1.H_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper {
    public final int position;
    /**
     * Any value other than 0 takes the default branch in every getter, not only the value 1.
     */
    public int orientation;
    public CarouselLayoutManager layoutManager;

    /**
     * Leaves layoutManager null and orientation 0. getEndBound, getStartBound and getEndPadding
     * need layoutManager set first, while getStartPadding and getLayoutSize return 0 without
     * touching it.
     */
    public CarouselOrientationHelper(int position) {
        this.position = position;
    }

    public final int getEndBound() {
        switch (this.orientation) {
            case 0:
                return layoutManager.o;
            default:
                H_2 layoutManager = this.layoutManager;
                return layoutManager.o - layoutManager.D();
        }
    }

    public final int getStartBound() {
        switch (this.orientation) {
            case 0:
                return layoutManager.E();
            default:
                return 0;
        }
    }

    public final int getEndPadding() {
        switch (this.orientation) {
            case 0: {
                H_2 layoutManager = this.layoutManager;
                return layoutManager.n - layoutManager.F();
            }
            default:
                return layoutManager.n;
        }
    }

    public final int getStartPadding() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager layoutManager = this.layoutManager;
                return layoutManager.H0()
                        ? layoutManager.n
                        : 0;
        }
    }

    public final int getLayoutSize() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                return layoutManager.G();
        }
    }

    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int orientation) {
        this(orientation == 1 ? 0 : 1);
        this.orientation = orientation;
        this.layoutManager = carouselLayoutManager;
    }
}
