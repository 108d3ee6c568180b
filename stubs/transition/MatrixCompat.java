// Stand-in for the transition framework's API-29 matrix access under the readable name transition.MatrixCompat.
package transition;

import android.graphics.Matrix;
import android.view.View;

public final class MatrixCompat {
    private MatrixCompat() {
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    /** Turns the matrix from the view's parent coordinates into the view's own (the inverse of its transform). */
    public static void setInverseMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
