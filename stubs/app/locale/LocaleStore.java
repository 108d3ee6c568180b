// Stand-in for androidx.compose.ui.text.intl.LocaleList under the name app.locale.LocaleStore: the locales in order.
package app.locale;

import java.util.List;

public class LocaleStore {
    public final List<LocaleKey> localeList;

    public LocaleStore(List<LocaleKey> localeList) {
        this.localeList = localeList;
    }
}
