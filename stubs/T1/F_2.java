// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration under its minified name T1.F_2
// (b = onDraw(canvas, parent)): draws nothing unless a subclass does.
package T1;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class F_2 {
    public void b(Canvas canvas, RecyclerView parent) {
    }
}
