package com.caltavik.xiyou.service;

import android.content.Intent;

/** The second keep-alive foreground service: TaskService under its own notification id. */
public class KeepAliveGuardService extends TaskService {
    public static final int INITIAL_ID = 2;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(INITIAL_ID, buildNotification());
        return START_STICKY;
    }
}
