/*
 * Sets up process-wide services in a fixed order when the app process starts. First comes a
 * once-only install of debug file logging and the crash handler, guarded by CrashState. Then come
 * diagnostics, a native environment probe whose flags or failure go to the security reporters, and
 * proxy pool configuration from the app data directory. A keepalive task on a background thread
 * starts last. Only the first block is guarded against repeat runs.
 */
package com.caltavik.xiyou

import app.cache2.DelayedTask
import app.card.ProxyHolder
import proxy.util.Defaults
import app.dialog.SessionController
import app.diag.DiagBootstrap
import app.game.util.GameNetworkUtils
import app.log.AsyncLogQueue
import app.log.CrashReporter
import app.log.CrashState
import app.log.EncryptedLogWriter
import app.log.FileLogger
import security.AccountKey
import app.security.DevlogCipher
import app.security.SecurityHelper
import app.security.ThreatMonitor
import startup.StartupHooks
import task.TaskPool
import com.caltavik.xiyou.security.NativeGuard
import proxy.util.ProxyPoolUtil
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log
import java.io.File
import java.util.Collections
import java.util.concurrent.ExecutorService

class XiyouApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // One-time setup of debug file logging and the crash handler.
        if (!CrashState.installed) {
            // Double-checked locking: the unsynchronized read skips the lock once installed, and
            // the re-check inside the lock stops two callers from both installing.
            synchronized(CrashState.lock) {
                if (!CrashState.installed) {
                    val context: Context = applicationContext ?: this
                    // Status is the process id joined to the uptime since boot in milliseconds,
                    // e.g. pid 4120 at 95000 ms gives "4120-95000".
                    CrashState.status = android.os.Process.myPid().toString() + "-" + SystemClock.elapsedRealtime()
                    val fileLogger = FileLogger(File(context.filesDir, "debug_logs"))
                    CrashState.logger = fileLogger
                    // A failing cipher constructor is logged as a warning and leaves cipher null,
                    // so the file logger gets no encryptor and the writer below is built with
                    // null.
                    val cipher: DevlogCipher? = try {
                        DevlogCipher()
                    } catch (e: Throwable) {
                        Log.w(
                            "HuanyingDev",
                            "DevLogSeal 初始化失败，调试日志仅输出 logcat",
                            e
                        )
                        null
                    }
                    if (cipher != null) {
                        fileLogger.setEncryptor(SessionController(cipher, 24))
                    }
                    val logQueue = AsyncLogQueue(Collections.singletonList(EncryptedLogWriter(cipher, fileLogger)))
                    CrashState.debugLog = logQueue
                    CrashState.installed = true
                    // The earlier default handler is stored before the replacement is installed,
                    // so it stays reachable through CrashState.
                    CrashState.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(CrashReporter())
                    StartupHooks.run()
                }
            }
        }
        DiagBootstrap.install(this)
        // Native environment probe; a failing probe is reported as a critical threat.
        try {
            val flags = NativeGuard.probeEnvironment(applicationContext)
            SecurityHelper.reportTamperFlags(flags)
        } catch (e: Throwable) {
            // Any exception from the probe or the flag report is reported at CRITICAL with a tag
            // ending in the exception's simple class name, e.g.
            // local_rasp_probe:UnsatisfiedLinkError.
            ThreatMonitor.reportThreat("local_rasp_probe:${e.javaClass.simpleName}", AccountKey.CRITICAL)
        }

        // Proxy state setup rooted at the app data directory.
        val file = File(applicationInfo.dataDir)
        val executor: ExecutorService = TaskPool.executor
        val holder = ProxyHolder(ProxyHolder(file, 9), 0)
        val preferences = SessionController(holder, 10)
        val defaults: Any = Defaults.instance
        // The pool is configured with the data directory path before it is rebuilt from the proxy
        // data read through the same preferences object.
        ProxyPoolUtil.configure(file.absolutePath, SessionController(preferences, 3))
        GameNetworkUtils.rebuildProxyPool(preferences.readProxyData())

        // Starts the keepalive bootstrap on a daemon thread.
        Thread(DelayedTask(applicationContext, 2), "assistant-keepalive-bootstrap").apply {
            // As a daemon, this thread does not keep the JVM from exiting.
            isDaemon = true
            start()
        }
    }
}
