package app.diag;

import java.util.Collections;
import java.util.List;

/**
 * Diagnostics policy, from the "diag" object of the server's runtime policy. Until the server
 * sends one, nothing is recorded.
 */
public final class Values {
    /** Keys of the "diag" policy object that are read. */
    public static final List<String> KEYS = Collections.singletonList("level");
    public static final Values DEFAULT = new Values(LogLevel.OFF);

    public final LogLevel level;

    public Values(LogLevel level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "Values(level=" + this.level + ')';
    }
}
