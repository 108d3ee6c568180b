/*
 * Handles a custom keep-alive alarm action and five system broadcasts (package replaced, user
 * present, screen on, power connected or disconnected). Every handled action calls
 * BattleLock.holdLock and then starts the keep-alive services. The alarm branch then schedules the
 * alarm again, while the system-event branch schedules the watchdog job instead.
 */
package com.caltavik.xiyou.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.keepalive.AppHelpers
import util.BattleLock

class KeepAliveBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context or intent, nothing runs.
        if (context == null || intent == null) return
        // The application context is passed on because it outlives the receiver's short-lived
        // context.
        val appContext = context.applicationContext
        // Any other action matches no branch and does nothing.
        when (intent.action) {
            "com.caltavik.xiyou.action.KEEP_ALIVE_ALARM" -> {
                BattleLock.holdLock(appContext)
                AppHelpers.startKeepAliveServices(appContext)
                AppHelpers.scheduleKeepAliveAlarm(appContext)
            }
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_USER_PRESENT,
            Intent.ACTION_SCREEN_ON,
            Intent.ACTION_POWER_CONNECTED,
            Intent.ACTION_POWER_DISCONNECTED -> {
                BattleLock.holdLock(appContext)
                AppHelpers.startKeepAliveServices(appContext)
                AppHelpers.scheduleWatchdogJob(appContext)
            }
        }
    }
}
