/*
 * Declares a single callback that receives one message string.
 */
package app.task;

public interface MessageCallback {
    void onMessage(String message);
}
