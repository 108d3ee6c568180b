// Stand-in for androidx.compose.ui.text.intl.PlatformLocaleDelegate under the name app.locale.LocaleProvider.
package app.locale;

import java.util.Locale;

public interface LocaleProvider {
    LocaleStore getLocaleStore();

    Locale forLanguageTag(String languageTag);
}
