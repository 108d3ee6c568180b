/*
 * Immutable record of one attempt: its index, name, tag, retry count, timeout, delay and the
 * Exchange it belongs to.
 */
package app.fairy;

public final class Attempt {
    public final int index;
    public final String name;
    public final String tag;
    public final Exchange exchange;
    public final int retries;
    public final int timeout;
    public final int delay;

    public Attempt(int index, String name, String tag, int retries, int timeout, int delay, Exchange exchange) {
        this.index = index;
        this.retries = retries;
        this.timeout = timeout;
        this.delay = delay;
        this.exchange = exchange;
        // A null name or tag is stored as an empty string, so readers never get null for these
        // two.
        this.name = name == null ? "" : name;
        this.tag = tag == null ? "" : tag;
    }
}
