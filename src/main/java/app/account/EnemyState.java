package app.account;

/** Outcome of one poll of a deferred tab's loading gate: open the tab, keep waiting, or give up. */
public enum EnemyState {
    PROCEED, WAIT, TIMEOUT
}
