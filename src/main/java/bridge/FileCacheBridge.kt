package bridge

import app.dialog.SessionController
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import sync.SharedLock

/** The app's file cache: the file store, the IO and main executors and the lock they share. */
class FileCacheBridge(
    @JvmField val store: SessionController,
    @JvmField val io: ExecutorService,
    @JvmField val main: Any,
    @JvmField val lock: SharedLock,
) {
    companion object {
        @JvmField
        val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
