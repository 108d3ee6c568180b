package app.security;

/**
 * Thrown when a native policy decision is missing or malformed; the caller stops instead of
 * guessing a decision.
 */
public final class PolicyException extends IllegalStateException {
    public final String domain;

    public PolicyException(String domain) {
        super("policy unavailable: " + domain);
        this.domain = domain;
    }
}
