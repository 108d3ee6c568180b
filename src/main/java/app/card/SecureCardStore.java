package app.card;

import android.content.Context;

import app.auth.OnlineAuthGuard;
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

    /** The card held in memory since the last read or save (the activation prefill's second choice). */
    public synchronized String readFallback() {
        return card;
    }

    /** Keeps the activated card and stores it. */
    public synchronized void save(String newCard) {
        card = newCard == null ? "" : newCard.trim();
        prefs.saveCard(card);
    }

    /** Drops the card, held and stored. */
    public synchronized void clear() {
        save("");
    }

    /**
     * The licence as the screens read it: active only while a card is stored and the online guard
     * holds the server's acceptance of it (outcome 0). With no card stored it is inactive.
     */
    public synchronized State authState() {
        return new State(refreshCard().length() > 0 && OnlineAuthGuard.authState.outcome == 0);
    }

    /** The key's state value (Boolean): whether the stored card is active now. */
    public KeyState getKeyState() {
        return new KeyState(authState().active);
    }

    /** The card's type as stored with it; "" while the card is not active. */
    public synchronized String cardType() {
        return authState().active ? prefs.prefs.getString("card_type", "") : "";
    }

    public static final class State {
        public final boolean active;

        State(boolean active) {
            this.active = active;
        }
    }

    public static final class KeyState {
        public final Object value;

        KeyState(Object value) {
            this.value = value;
        }
    }
}
