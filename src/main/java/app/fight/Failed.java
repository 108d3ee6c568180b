/*
 * Marker value pairing a TaskExecutor with a message; the executor is compared with ==, so two
 * instances are equal only when they hold the very same executor and their messages also match.
 */
package app.fight;

import kotlin.Intrinsics;
import util.StringBuilders;

public final class Failed implements Marker {
    public Failed(TaskExecutor code, String message) {
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Failed) && this.code == ((Failed) obj).code && Intrinsics.a(this.message, ((Failed) obj).message);
    }

    public final int hashCode() {
        // Executor hash times 31 plus message hash; both fields must be non-null when this runs.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(code=");
        sb.append(this.code);
        sb.append(", message=");
        return StringBuilders.appendAndClose(sb, this.message, ')');
    }

    public final TaskExecutor code;

    public final String message;

}
