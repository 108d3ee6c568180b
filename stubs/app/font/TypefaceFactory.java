// Stand-in for androidx.compose.ui.text.font.PlatformTypefaces under the name app.font.TypefaceFactory.
package app.font;

import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface createDefaultTypeface(FontWeight fontWeight, int fontStyle);

    Typeface createTypeface(NamedFontFamily name, FontWeight fontWeight, int fontStyle);
}
