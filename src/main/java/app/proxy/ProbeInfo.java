package app.proxy;

/**
 * One proxy entry as the proxy list and its probes pass it around: host, port, credentials, and
 * the expiry text kept in the proxy metadata.
 */
public final class ProbeInfo {
    public String host;
    public String port;
    public String user;
    public String password;
    public String expiry;
}
