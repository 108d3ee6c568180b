package app.fight;

import com.caltavik.xiyou.account.UserData;

import java.util.WeakHashMap;

/**
 * Per-user resume flags of the login: pickRole marks a restored role, and entering the game arms
 * the resume when auto-resume is on.
 */
public final class FightStates {
    private static final WeakHashMap<UserData, FightStates> BY_USER = new WeakHashMap<>();

    public boolean autoResume;
    public boolean roleRestored;
    public boolean resumeReady;

    /** Creates and stores the user's record on first use. */
    public static synchronized FightStates forUser(UserData userData) {
        FightStates states = BY_USER.get(userData);
        if (states == null) {
            states = new FightStates();
            BY_USER.put(userData, states);
        }
        return states;
    }
}
