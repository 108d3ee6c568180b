package app.transport;

/**
 * The proxy a login controller holds: the activity that runs the logins (MainActivity). The
 * controller only keeps it.
 */
public interface ProxyAction {
}
