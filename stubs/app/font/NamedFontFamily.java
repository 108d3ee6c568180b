// Stand-in for androidx.compose.ui.text.font.GenericFontFamily under the name app.font.NamedFontFamily: a family by name.
package app.font;

public final class NamedFontFamily {
    public final String familyName;

    public NamedFontFamily(String familyName) {
        this.familyName = familyName;
    }
}
