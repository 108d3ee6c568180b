package com.caltavik.xiyou.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** The keep-alive pulse job; app.keepalive.AppHelpers schedules it. */
public class KeepAlivePulseJobService extends JobService {
    public static final int JOB_ID = 4101;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
