/*
 * An atomic in-flight flag for claiming a load, plus a session key and label that are visible
 * across threads.
 */
package app.task;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 线程安全的加载状态：并发标记及所属会话信息。
 */
public final class LoadState {
    public final AtomicBoolean inFlight = new AtomicBoolean(false);
    public volatile String sessionKey;
    public volatile String sessionLabel;
}
