package app.fight;

public final class StopSignal extends AccountFightSupport {
    public final String message;

    public StopSignal(String message) {
        this.message = message;
    }

    /**
     * Equality depends only on message, matching hashCode, so stop signals with the same message
     * act as the same key.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopSignal)) {
            return false;
        }
        StopSignal stopSignal = (StopSignal) obj;
        if (!C3.k_2.a(this.message, stopSignal.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Stop(message=" + this.message + ')';
    }
}
