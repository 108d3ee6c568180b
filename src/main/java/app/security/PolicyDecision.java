package app.security;

/** Outcome code of a parsed native policy reply. */
public class PolicyDecision {
    public final int code;

    public PolicyDecision(int code) {
        this.code = code;
    }
}
