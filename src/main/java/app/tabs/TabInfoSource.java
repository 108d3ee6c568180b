/*
 * Tab source that can look up one tab's info by TabKey and return every known tab.
 */
package app.tabs;

import androidx.annotation.NonNull;

import key.TabKey;

import result.ValueResult;

import java.util.Collection;

public interface TabInfoSource extends TabSource {
    @NonNull
    ValueResult getTabInfo(@NonNull final TabKey key);

    @NonNull
    Collection getAllTabs();
}
