/*
 * Feeds KeepAliveBroadcastReceiver two broadcasts under Robolectric and checks what each leaves
 * behind. The keep-alive alarm action must leave a held wake lock, start TaskService and then
 * KeepAliveGuardService, and schedule a next alarm. A screen-on broadcast must leave the watchdog
 * job pending in JobScheduler.
 */
package com.caltavik.xiyou.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.caltavik.xiyou.service.KeepAliveGuardService;
import com.caltavik.xiyou.service.KeepAliveWatchdogJobService;
import com.caltavik.xiyou.service.TaskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class) // XiyouApplication joins with issue 2
public class KeepAliveBroadcastReceiverTest {
    @Test
    public void alarmAndScreenOnHoldLockStartServicesAndReschedule() {
        Application app = RuntimeEnvironment.getApplication();
        KeepAliveBroadcastReceiver receiver = new KeepAliveBroadcastReceiver();

        receiver.onReceive(app, new Intent("com.caltavik.xiyou.action.KEEP_ALIVE_ALARM"));
        // The latest wake lock is still held after onReceive returns, so the receiver must not
        // release it before returning.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // getNextStartedService consumes the started intents in order, so these two lines also fix
        // the start order.
        assertEquals(TaskService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(KeepAliveGuardService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job is looked up by KeepAliveWatchdogJobService.JOB_ID, so scheduling it under any
        // other id fails this check.
        assertNotNull(jobs.getPendingJob(KeepAliveWatchdogJobService.JOB_ID));
    }
}
