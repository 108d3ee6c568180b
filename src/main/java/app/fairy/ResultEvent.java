package app.fairy;

/**
 * The outcome a ResultListener receives: whether the call finished or was aborted, its message,
 * and for a card status the data flags (bound, current device) and the expiry and duration texts.
 */
public final class ResultEvent {
    public final boolean finished;
    public final boolean aborted;
    public final Object detail;
    public final String message;
    public final boolean hasData;
    public final boolean bound;
    public final boolean currentDevice;
    public final String expiresAt;
    public final String durationDays;

    public ResultEvent(boolean finished, boolean aborted, Object detail, String message, boolean hasData,
            boolean bound, boolean currentDevice, String expiresAt, String durationDays) {
        this.finished = finished;
        this.aborted = aborted;
        this.detail = detail;
        this.message = message;
        this.hasData = hasData;
        this.bound = bound;
        this.currentDevice = currentDevice;
        this.expiresAt = expiresAt;
        this.durationDays = durationDays;
    }
}
