package app.fight;

/** Callback used by the account-mail reader to report read-outcome to the caller. */
public interface ReportCallback {
    void report(String message, boolean failed);
}
