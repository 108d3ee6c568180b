// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection under its minified name W0.h_2.
package W0;

public enum h_2 {
    Ltr, Rtl
}
