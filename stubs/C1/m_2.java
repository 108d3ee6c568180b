// Stand-in for androidx.core's PopupWindowCompat API 23 calls under the minified name C1.m_2.
package C1;

import android.widget.PopupWindow;

public final class m_2 {
    private m_2() {
    }

    public static void c(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }

    public static void d(PopupWindow popupWindow, int type) {
        popupWindow.setWindowLayoutType(type);
    }
}
