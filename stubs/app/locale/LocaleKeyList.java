// Stand-in for androidx.compose.ui.text.intl.LocaleList under the name app.locale.LocaleKeyList (AppBridge's name
// for app.locale.LocaleStore).
package app.locale;

import java.util.List;

public class LocaleKeyList extends LocaleStore {
    public LocaleKeyList(List<LocaleKey> localeList) {
        super(localeList);
    }
}
