package security;

/** Status and detail of a decoded native policy reply (app.security.SealCipher.decode). */
public final class DecodedPolicy {
    public final int status;
    public final int detail;

    public DecodedPolicy(int status, int detail) {
        this.status = status;
        this.detail = detail;
    }
}
