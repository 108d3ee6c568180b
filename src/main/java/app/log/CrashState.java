/*
 * Shares crash-reporting state between threads through static volatile fields. status starts as
 * "not-installed", and CrashReporter reads debugLog and previousHandler when a thread dies.
 */
package app.log;

import app.task.NamedThreadFactory2;

import java.util.concurrent.Executors;

public abstract class CrashState {
   public static volatile String status = "not-installed";
   public static volatile long lastReportTime;
   public static volatile boolean reporting;
   public static volatile boolean installed;
   public static volatile AsyncLogQueue debugLog;
   public static volatile FileLogger logger;
   public static Thread.UncaughtExceptionHandler previousHandler;
   public static final Object lock = new Object();

   static {
      Executors.newSingleThreadExecutor(new NamedThreadFactory2(1));
   }
}
