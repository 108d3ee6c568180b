package prefs;

import android.content.SharedPreferences;

/** The stored card of the "assistant_auth_state" preferences. */
public final class AuthStatePrefs {
    public final SharedPreferences prefs;

    public AuthStatePrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The stored card, or "" when none is stored. */
    public String card() {
        return prefs.getString("card", "");
    }

    public void saveCard(String card) {
        prefs.edit().putString("card", card == null ? "" : card).commit();
    }
}
