package auth.session;

import app.bridge.AccountManager;

/**
 * A device binding begun by SessionStore.beginDeviceBinding: the fields the device signs
 * (buildDeviceMessage) and the request payload sealed to the server's challenge (the
 * AccountManager kind 26 record).
 */
public final class PendingDevice {
    public final int action;
    public final String challengeId;
    public final byte[] primarySecretHash32;
    public final byte[] renewKeyCardHash;
    public final String deviceId;
    public final long deviceTs;
    public final String deviceNonce;
    public final AccountManager challenge;
    public final byte[] payload;

    public PendingDevice(int action, String challengeId, byte[] primarySecretHash32, byte[] renewKeyCardHash,
            String deviceId, long deviceTs, String deviceNonce, AccountManager challenge, byte[] payload) {
        this.action = action;
        this.challengeId = challengeId;
        this.primarySecretHash32 = primarySecretHash32;
        this.renewKeyCardHash = renewKeyCardHash;
        this.deviceId = deviceId;
        this.deviceTs = deviceTs;
        this.deviceNonce = deviceNonce;
        this.challenge = challenge;
        this.payload = payload;
    }
}
