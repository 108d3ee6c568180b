/*
 * Mutable request options: a priority and three flags; the no-argument constructor leaves priority
 * 0 and every flag false.
 */
package app.fairy;

public final class RequestOptions {
    public boolean async;
    public int priority;
    public boolean secure;
    public boolean cacheable;

    public RequestOptions(int priority, boolean cacheable, boolean secure, boolean async) {
        this.cacheable = cacheable;
        this.secure = secure;
        this.async = async;
        this.priority = priority;
    }

    public RequestOptions() {
    }
}
