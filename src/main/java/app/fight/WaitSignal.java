package app.fight;

public final class WaitSignal extends AccountFightSupport {
    public final int seconds;

    public WaitSignal(int seconds) {
        this.seconds = seconds;
    }

    /**
     * Signals with the same seconds are equal, and the hash is the seconds value itself.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitSignal) || this.seconds != ((WaitSignal) obj).seconds) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.seconds;
    }

    public final String toString() {
        return "Wait(seconds=" + this.seconds + ')';
    }
}
