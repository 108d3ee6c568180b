package app.diag;

/** How much the diagnostics logger records; code is the name used in the policy JSON. */
public enum LogLevel {
    OFF("off"),
    NORMAL("normal"),
    FULL("full");

    public final String code;

    LogLevel(String code) {
        this.code = code;
    }

    /** The level with this code, or null for an unknown code. */
    public static LogLevel fromCode(String code) {
        for (LogLevel level : values()) {
            if (level.code.equalsIgnoreCase(code)) {
                return level;
            }
        }
        return null;
    }
}
