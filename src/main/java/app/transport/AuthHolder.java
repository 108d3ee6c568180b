package app.transport;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * The proxy authenticator: answers with the credentials the current thread set for its request
 * (GameNetworkUtils sets them around a proxied call and removes them after). current is the
 * installed one, null while none is.
 */
public final class AuthHolder extends Authenticator {
    public static volatile AuthHolder current;

    public final ThreadLocal<PasswordAuthentication> credentials = new ThreadLocal<>();

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return credentials.get();
    }
}
