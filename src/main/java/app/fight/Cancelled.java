package app.fight;

public final class Cancelled implements Marker {
    public Cancelled(StopReason reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Reasons compare by reference, so two instances are equal only when they hold the same
        // StopReason instance.
        return (obj instanceof Cancelled) && this.reason == ((Cancelled) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Cancelled(reason=" + this.reason + ")";
    }

    public final StopReason reason;

}
