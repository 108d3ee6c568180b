// Stand-in for androidx.compose.ui.text.intl.Locale under the name app.locale.LocaleKey: one platform locale.
package app.locale;

import java.util.Locale;

public class LocaleKey {
    public final Locale platformLocale;

    public LocaleKey(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
