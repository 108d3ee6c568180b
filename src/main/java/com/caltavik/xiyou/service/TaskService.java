package com.caltavik.xiyou.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A foreground service that keeps the process alive; app.keepalive.AppHelpers starts it. */
public class TaskService extends Service {
    public static final int INITIAL_ID = 1;
    static final String CHANNEL_ID = "keep_alive";

    public Notification buildNotification() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "keep alive", NotificationManager.IMPORTANCE_MIN));
        return new Notification.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_notify_sync).setOngoing(true).build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(INITIAL_ID, buildNotification());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
