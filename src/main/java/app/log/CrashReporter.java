/*
 * Uncaught-exception handler that logs the failure with the thread name and drains pending log
 * output. It then hands the exception on to the handler recorded earlier in CrashState.
 */
package app.log;

import app.assistant.AssistantUtils;
import app.diag.DiagLogger;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
   public final void uncaughtException(Thread thread, Throwable error) {
      Object lock = CrashState.lock;
      StringBuilder message = new StringBuilder();
      message.append("未捕获异常，线程=");
      message.append(AssistantUtils.threadName(thread));
      AssistantUtils.logError("crash", message.toString(), error);

      // A failing flush is ignored so that the crash still reaches the previous handler.
      try {
         DiagLogger diagLogger = DiagLogger.instance;
         if (diagLogger != null) {
            diagLogger.flush();
         }
      } catch (Throwable ignored) {
      }

      lock = CrashState.lock;
      AsyncLogQueue debugLog = CrashState.debugLog;
      if (debugLog != null) {
         // Blocks for up to two seconds so the debug log can catch up before control passes on.
         debugLog.awaitFlush();
      }

      Thread.UncaughtExceptionHandler previousHandler = CrashState.previousHandler;
      if (previousHandler != null) {
         // With no previous handler, the exception stops here.
         previousHandler.uncaughtException(thread, error);
      }

   }
}
