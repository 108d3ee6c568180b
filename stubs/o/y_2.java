// Stand-in for appcompat's AppCompatPopupWindow under its minified name o.y_2: a plain PopupWindow.
package o;

import android.widget.PopupWindow;

public class y_2 extends PopupWindow {
}
