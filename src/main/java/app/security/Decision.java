/*
 * Immutable triple of ints compared by value: two instances are equal only when code, value and
 * extra all match, and hashCode mixes the same three fields.
 */
package app.security;

public final class Decision {
    public final int code;
    public final int value;
    public final int extra;

    public Decision(int code, int value, int extra) {
        this.code = code;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final String toString() {
        return "Decision(code=" + this.code + ", value=" + this.value + ", extra=" + this.extra + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: code 1, value 2 and extra 3 give (1*31+2)*31+3 =
        // 1026.
        return (((this.code * 31) + this.value) * 31) + this.extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Decision)) {
            return false;
        }
        Decision that = (Decision) other;
        if (this.code != that.code) {
            return false;
        }
        if (this.value != that.value) {
            return false;
        }
        return this.extra == that.extra;
    }
}
