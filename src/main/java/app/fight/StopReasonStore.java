/*
 * Records why an automation run stopped for a user. Each lookup first asks RunOutcome for the
 * current TaskScope and uses its atomic slots when the scope's label equals the user's account
 * key. Otherwise it falls back to a State held in a WeakHashMap keyed by UserData, so an entry
 * goes away once its UserData is no longer strongly reachable. reason holds a terminal code and
 * userReason holds trimmed text, and the synchronized instance methods serialize updates on
 * INSTANCE.
 */
package app.fight;

import com.caltavik.xiyou.account.UserData;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StopReasonStore {
    public static final StopReasonStore INSTANCE = new StopReasonStore();
    /**
     * WeakHashMap has no internal locking; callers that go through the synchronized instance
     * methods hold the INSTANCE lock, but the static helpers take no lock themselves.
     */
    public static final WeakHashMap stateByUser;

    static {
        stateByUser = new WeakHashMap();
    }

    /**
     * A non-null primary slot value wins, and a null value there falls through to the State map.
     */
    public static String getStopReason(UserData userData) {
        String reason;
        TaskScope scope = findState(userData);
        if (scope != null) {
            AtomicReference reasonRef = scope.primarySlot;
            if (reasonRef != null && (reason = (String) reasonRef.get()) != null) {
                return reason;
            }
        }
        State state = (State) stateByUser.get(userData);
        return state == null ? null : state.reason;
    }

    /**
     * The user text is delegated with the terminal code "stop-reason", which never overwrites a
     * reason already set.
     */
    public static void recordStopReason(UserData userData, String reason) {
        INSTANCE.recordUserReason(userData, reason, "stop-reason");
    }

    /**
     * A matching scope with a primary slot takes the write, and the State map is only written when
     * no such scope exists.
     */
    public static void setReason(UserData userData, String reason) {
        TaskScope scope = findState(userData);
        if (scope != null) {
            AtomicReference reasonRef = scope.primarySlot;
            if (reasonRef != null) {
                reasonRef.set(reason);
                return;
            }
        }
        State orCreateState = getOrCreateState(userData);
        orCreateState.reason = reason;
    }

    public final synchronized void recordUserReason(UserData userData, String userReason, String terminalReason) {
        Intrinsics.checkNotNullParameter(userData, "userData");
        Intrinsics.checkNotNullParameter(userReason, "userReason");
        Intrinsics.checkNotNullParameter(terminalReason, "terminalReason");
        // Text that is empty or whitespace-only after trimming is ignored completely, so neither
        // userReason nor reason changes.
        String trimmed = StringsKt.trim(userReason).toString();
        if (trimmed.length() == 0) {
            return;
        }
        TaskScope scope = findState(userData);
        AtomicReference userReasonRef;
        if (scope != null && (userReasonRef = scope.secondarySlot) != null) {
            userReasonRef.set(trimmed);
        } else {
            State orCreateState = getOrCreateState(userData);
            orCreateState.userReason = trimmed;
        }
        // "stop-reason" is only written when no reason exists yet, while any other terminal code
        // always overwrites. For example, after markCombatDefeat, recordStopReason with " ran out
        // " stores "ran out" and keeps "combat-defeat".
        if (getStopReason(userData) == null || !terminalReason.equals("stop-reason")) {
            setReason(userData, terminalReason);
        }
    }

    public final synchronized void markCombatDefeat(UserData userData) {
        Intrinsics.checkNotNullParameter(userData, "userData");
        setStatusReason(userData, "combat-defeat");
    }

    /**
     * Both stores are emptied, so a following getStopReason for this user returns null.
     */
    public final synchronized void clear(UserData userData) {
        Intrinsics.checkNotNullParameter(userData, "userData");
        TaskScope scope = findState(userData);
        if (scope != null) {
            scope.primarySlot.set(null);
            scope.secondarySlot.set(null);
            scope.tertiarySlot.set(null);
        }
        WeakHashMap weakHashMap = stateByUser;
        weakHashMap.remove(userData);
    }

    /**
     * Only the current scope is considered, and it is returned only when its label equals this
     * user's account key; a scope for another account gives null.
     */
    public static TaskScope findState(UserData userData) {
        String sessionKey = SessionRecovery.buildAccountKey(userData);
        AtomicLong nextId = TaskScope.SEQUENCE;
        TaskScope scope = RunOutcome.currentScope();
        if (scope != null && Intrinsics.areEqual(scope.label, sessionKey)) {
            return scope;
        }
        return null;
    }

    public final synchronized void setStatusReason(UserData userData, String reason) {
        setReason(userData, reason);
    }

    /**
     * Creates and stores an empty State on first use, so later calls for the same UserData share
     * one record.
     */
    public static State getOrCreateState(UserData userData) {
        WeakHashMap weakHashMap = stateByUser;
        Object state = weakHashMap.get(userData);
        if (state == null) {
            state = new State();
            weakHashMap.put(userData, state);
        }
        return (State) state;
    }

    public final synchronized void markMainlineDefeatPending(UserData userData) {
        Intrinsics.checkNotNullParameter(userData, "userData");
        setReason(userData, "mainline-defeat-pending-review");
    }
}
