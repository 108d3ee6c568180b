/*
 * Callback for login errors and for receiving a list of servers as strings.
 */
package login;

public interface LoginListener {
    void onError(String str);

    void onServerList(String[] list);
}
