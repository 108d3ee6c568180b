/*
 * Holds a bounded queue of 2048 entries, a copy of the given sinks, a pending counter and a list
 * of flush waiters, and starts a daemon thread named "assistant-debug-log" that runs a
 * TaskDispatcher built with this instance. Callers of awaitFlush register a one-shot latch and
 * block on it, and releaseWaiters counts down every latch registered so far. Both sides hold
 * waitersLock while they touch the waiter list, so a waiter added during a release stays for the
 * next release.
 */
package app.log;

import app.bridge.TaskDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncLogQueue {
   public final ArrayList sinks;
   public final ArrayBlockingQueue queue = new ArrayBlockingQueue(2048);
   public final AtomicInteger pendingCount = new AtomicInteger();
   public final ArrayList flushWaiters = new ArrayList();
   public final Object waitersLock = new Object();
   public volatile boolean running = true;

   public AsyncLogQueue(List sinks) {
      // A null list throws IllegalArgumentException. The list is copied, so later changes by the
      // caller do not reach this queue.
      if (sinks == null) {
         throw new IllegalArgumentException("日志 sink 不能为空");
      } else {
         this.sinks = new ArrayList(sinks);
         Thread worker = new Thread(new TaskDispatcher(this, 15), "assistant-debug-log");
         // As a daemon, this thread does not keep the JVM alive at exit.
         worker.setDaemon(true);
         worker.start();
      }
   }

   // Waits up to two seconds for the worker to release this waiter.
   public final void awaitFlush() {
      CountDownLatch latch = new CountDownLatch(1);
      synchronized(this.waitersLock) {
         this.flushWaiters.add(latch);
      }

      try {
         latch.await(2000L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         // Restores the interrupt flag that the catch cleared, so the caller can still see it. The
         // method then returns without waiting any longer.
         Thread.currentThread().interrupt();
      }
   }

   public final void releaseWaiters() {
      ArrayList waiters;
      synchronized(this.waitersLock) {
         // Returns early without copying when nobody is waiting.
         if (this.flushWaiters.isEmpty()) {
            return;
         }

         // Takes a snapshot and clears the list under the lock, then counts down outside it.
         // Threads registering meanwhile are neither blocked nor lost.
         waiters = new ArrayList(this.flushWaiters);
         this.flushWaiters.clear();
      }

      Iterator iterator = waiters.iterator();

      while(iterator.hasNext()) {
         ((CountDownLatch)iterator.next()).countDown();
      }

   }
}
