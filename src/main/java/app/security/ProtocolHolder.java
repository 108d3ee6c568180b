package app.security;

/** The spec of the area-name policy, the one protocol whose reply carries text. */
public final class ProtocolHolder {
    public static final SimpleTextProtocolSpec DEFAULT_PROTOCOL = SecurityHelper.AREA_NAME;

    private ProtocolHolder() {
    }
}
