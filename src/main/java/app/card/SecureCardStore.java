package app.card;

import android.content.Context;

import prefs.AuthStatePrefs;

/**
 * The card the user entered, kept in AuthStatePrefs. It holds no lease and decides nothing: the
 * card only counts once the online guard has the server's verdict for it.
 */
public final class SecureCardStore {
    public final AuthStatePrefs prefs;
    public final Object guard;
    public final Object hook;
    public final Context context;
    private String card;

    public SecureCardStore(AuthStatePrefs prefs, Object guard, Object hook, Context context) {
        this.prefs = prefs;
        this.guard = guard;
        this.hook = hook;
        this.context = context;
        this.card = prefs.card();
    }

    /** Reads the stored card again and returns it trimmed; "" when there is none. */
    public synchronized String refreshCard() {
        card = prefs.card().trim();
        return card;
    }

    /** Writes the card held now back to the preferences. */
    public synchronized void persist() {
        prefs.saveCard(card);
    }
}
