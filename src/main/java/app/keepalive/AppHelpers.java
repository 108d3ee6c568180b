package app.keepalive;

import app.fairy.ItemCategory;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import app.cache.RoleParser;
import app.font.FontWeight;

import com.caltavik.xiyou.game.model.UserRole;
import com.caltavik.xiyou.receiver.KeepAliveBroadcastReceiver;
import com.caltavik.xiyou.service.KeepAliveGuardService;
import com.caltavik.xiyou.service.KeepAlivePulseJobService;
import com.caltavik.xiyou.service.KeepAliveWatchdogJobService;
import com.caltavik.xiyou.service.TaskService;

/**
 * Keep-alive helpers: the two foreground services, the repeating alarm that the receiver answers
 * and the pulse and watchdog jobs that restart the services.
 */
public final class AppHelpers {
    public static final String ACTION_KEEP_ALIVE_ALARM = "com.caltavik.xiyou.action.KEEP_ALIVE_ALARM";
    public static final long KEEP_ALIVE_INTERVAL_MILLIS = 5 * 60_000L;

    /** value.sp: a font size as a TextUnit. */
    public static long sp(int value) {
        return I3.F_2.G(value);
    }

    private AppHelpers() {
    }

    public static void startKeepAliveServices(Context context) {
        startService(context, TaskService.class);
        startService(context, KeepAliveGuardService.class);
    }

    /** Called from the keep-alive services' own loops: starts again whichever has been stopped. */
    public static void ensureRunning(Context context) {
        startKeepAliveServices(context);
    }

    private static void startService(Context context, Class<?> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (RuntimeException ignored) {
            // Background start limits refuse the start; the next alarm or job tries again.
        }
    }

    public static void scheduleKeepAliveAlarm(Context context) {
        Intent intent = new Intent(context, KeepAliveBroadcastReceiver.class).setAction(ACTION_KEEP_ALIVE_ALARM);
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + KEEP_ALIVE_INTERVAL_MILLIS, pending);
    }

    public static void schedulePulseJob(Context context) {
        schedule(context, KeepAlivePulseJobService.JOB_ID, KeepAlivePulseJobService.class);
    }

    public static void scheduleWatchdogJob(Context context) {
        schedule(context, KeepAliveWatchdogJobService.JOB_ID, KeepAliveWatchdogJobService.class);
    }

    private static void schedule(Context context, int jobId, Class<?> serviceClass) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, serviceClass))
                .setMinimumLatency(KEEP_ALIVE_INTERVAL_MILLIS)
                .setOverrideDeadline(2 * KEEP_ALIVE_INTERVAL_MILLIS)
                .build();
        scheduler.schedule(job);
    }

    /** True when a packed TextUnit has no unit bits (32-39), i.e. it is unspecified. */
    public static boolean hasNoHighBits(long packed) {
        return (packed & 0xFF00000000L) == 0;
    }

    /**
     * Restored role lists may hold maps instead of roles; each entry goes through RoleParser and
     * the ones it rejects are dropped.
     */
    public static ArrayList<UserRole> toUserRoles(List<?> list) {
        if (list == null) return null;
        ArrayList<UserRole> roles = new ArrayList<>(list.size());
        for (Object item : list) {
            UserRole role = RoleParser.toUserRole(item);
            if (role != null) roles.add(role);
        }
        return roles;
    }

    /**
     * The platform Typeface style for a weight and a font style (0 normal, 1 italic): weights from
     * 600 up are bold.
     */
    public static int getAlignmentCode(FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) return Typeface.BOLD_ITALIC;
        if (bold) return Typeface.BOLD;
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    /** The pet item kind a label names: 灵珠 (or 熟练), 金丹 (or 迅速升级), 仙宠丹, 忠诚; else UNKNOWN. */
    public static ItemCategory categoryOf(String text) {
        if (text == null) {
            return ItemCategory.UNKNOWN;
        }
        if (text.contains("灵珠") || text.contains("熟练")) {
            return ItemCategory.LINGZHU;
        }
        if (text.contains("金丹") || text.contains("迅速升级")) {
            return ItemCategory.JINDAN;
        }
        if (text.contains("仙宠丹")) {
            return ItemCategory.XIANCHONGDAN;
        }
        return text.contains("忠诚") ? ItemCategory.LOYALTY : ItemCategory.UNKNOWN;
    }

    /** The shared HTTP client, for requests without a proxy. */
    public static http.HttpClient getDefaultClient() {
        return app.net.HttpClients.client;
    }

    /**
     * A client that goes through the SOCKS proxy at ip:port, one per proxy and credentials, built
     * from the shared client. The proxy's credentials are answered by the installed AuthHolder.
     */
    public static http.HttpClient getSocksProxyClient(String ip, int port, String user, String password) {
        synchronized (app.net.HttpClients.cache) {
            if (app.transport.AuthHolder.current == null) {
                app.transport.AuthHolder holder = new app.transport.AuthHolder();
                java.net.Authenticator.setDefault(holder);
                app.transport.AuthHolder.current = holder;
            }
            String key = ip + ":" + port + ":" + (user == null ? "" : user) + ":" + (password == null ? "" : password);
            c5.q_2 client = (c5.q_2) app.net.HttpClients.cache.get(key);
            if (client == null) {
                c5.p_2 builder = app.net.HttpClients.client.a();
                builder.proxy = new java.net.Proxy(java.net.Proxy.Type.SOCKS, new java.net.InetSocketAddress(ip, port));
                client = new c5.q_2(builder);
                app.net.HttpClients.cache.put(key, client);
            }
            return client;
        }
    }

    /**
     * The diagnostics policy from the server policy's "diag" values (the keys Values.KEYS names):
     * its level by code; a missing or unknown level keeps the default.
     */
    public static app.diag.Values parseLogConfig(java.util.Map values) {
        Object code = values.get("level");
        app.diag.LogLevel level = code == null ? null : app.diag.LogLevel.fromCode(String.valueOf(code));
        return level == null ? app.diag.Values.DEFAULT : new app.diag.Values(level);
    }
}
