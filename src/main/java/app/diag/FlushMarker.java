/*
 * Pairs a flush request with the latch its caller waits on; the constructor always sets isBarrier,
 * so flushPending seals for it.
 */
package app.diag;

import java.util.concurrent.CountDownLatch;

/** flush 请求标记，带完成用的 latch。 */
public final class FlushMarker {
    public final boolean isBarrier;
    public final CountDownLatch doneLatch;

    public FlushMarker(CountDownLatch doneLatch) {
        this.isBarrier = true;
        this.doneLatch = doneLatch;
    }
}
