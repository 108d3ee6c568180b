// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.Callback under its minified name T1.G_2:
// a = child at index, b = child end, c = child start, d = parent end, e = parent start.
package T1;

import android.view.View;

public interface G_2 {
    View a(int index);

    int b(View child);

    int c(View child);

    int d();

    int e();
}
