package app.fight;

/**
 * A pending child thread's entry in its lane: the thread that started it and the operation label.
 */
public final class ThreadTag {
    public final Thread thread;
    public final String label;

    public ThreadTag(Thread thread, String label) {
        this.thread = thread;
        this.label = label;
    }
}
