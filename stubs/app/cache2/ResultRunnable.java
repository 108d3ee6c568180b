// Stand-in for androidx.profileinstaller's result hand-off under the name app.cache2.ResultRunnable: passes a
// result code to the reader's diagnostics callback on the reader's executor.
package app.cache2;

import java.io.Serializable;

final class ResultRunnable implements Runnable {
    final CacheManagerScreen reader;
    final int code;
    final Serializable data;

    ResultRunnable(CacheManagerScreen reader, int code, Serializable data) {
        this.reader = reader;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        ((Diagnostics) this.reader.content).onResultReceived(this.code, this.data);
    }
}
