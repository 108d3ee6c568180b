/*
 * Runs one feedback upload. It passes the card value from feedbackSource and the online auth
 * outcome to ProxyPoolUtil.checkFeedbackAllowed, then builds the day's log bundle. It sends the
 * description, time, app version and bundle with AuthClient.requestAuthorization and reads the
 * reply. The outcome and message are kept in BooleanRef and ObjectRef holders and handed to the
 * main thread through a DispatchTask, after the UploadGuard flag has been cleared on every path.
 */
package app.feedback;

import app.auth.AuthClient;
import app.auth.OnlineAuthGuard;

import app.dialog.SessionController;

import app.log.AsyncLogQueue;
import app.log.CrashState;

import app.assistant.AssistantUtils;

import app.json.JsonUtils;

import B3.a_2;

import font.SupplierLambda;
import app.bridge.DispatchTask;

import kotlin.BooleanRef;
import kotlin.Intrinsics;
import kotlin.ObjectRef;

import proxy.util.ProxyPoolUtil;

import S4.i_2;
import S4.p_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class FeedbackUploadTask implements Runnable {
    public final a_2 feedbackSource;
    public final long occurredAt;
    public final String description;
    public final Context context;
    public final SessionController callback;

    public FeedbackUploadTask(SupplierLambda feedbackSource, long occurredAt, String description, Context context, SessionController callback) {
        this.feedbackSource = feedbackSource;
        this.occurredAt = occurredAt;
        this.description = description;
        this.context = context;
        this.callback = callback;
    }

    public final void run() {
        a_2 credentialCard = this.feedbackSource;
        long occurredAt = this.occurredAt;
        String description = this.description;
        Context context = this.context;
        SessionController feedbackCallback = this.callback;
        BooleanRef success = new BooleanRef();
        ObjectRef message = new ObjectRef();
        // This default text stays unless a reply or a recognised exception supplies a better one.
        message.a = "反馈上传失败，请稍后重试";
        try {
            String card = (String) credentialCard.e();
            if (card != null) {
                card = i_2.P0(card).toString();
            }
            // A null card becomes an empty string, so the check and the request always receive a
            // non-null value.
            if (card == null) card = "";

            // Anything thrown here or later skips the request and lands in the catch below.
            ProxyPoolUtil.checkFeedbackAllowed(OnlineAuthGuard.authState.outcome, card);
            Object lock = CrashState.lock;
            AsyncLogQueue debugLog = CrashState.debugLog;
            // The upload waits on the async queue before the files are read, and skips the wait
            // when no queue is set.
            if (debugLog != null) {
                debugLog.awaitFlush();
            }
            String bugLog = BugLogBuilder.buildBugLog(CrashState.logger, occurredAt);

            LinkedHashMap body = new LinkedHashMap();
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            // The time is sent in UTC with a literal Z, while BugLogBuilder picks the day in the
            // default zone.
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String utcString = isoFormat.format(new Date(occurredAt));
            Intrinsics.d(utcString, "format(...)");
            body.put("occurredAt", utcString);
            body.put("description", i_2.P0(description).toString());
            String appVersion;
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                if (versionName == null) versionName = "";
                appVersion = versionName;
            } catch (Throwable ignored) {
                appVersion = "";
            }
            body.put("appVersion", appVersion);
            body.put("logBundle", bugLog);

            LinkedHashMap response = JsonUtils.parseJsonMap(AuthClient.requestAuthorization(context, "/api/v1/assistant/feedback", 5, card, null, body, "/api/v1/assistant/auth/challenge"));
            Integer code = JsonUtils.getInteger(response, "code");
            // Only a code of exactly 1 counts as success, and a missing code counts as a failure.
            boolean success2 = code != null && code == 1;
            success.a = success2;
            String resultMessage = success2 ? "反馈上传成功，感谢你的说明" : JsonUtils.getString(response, "msg");
            // A failed reply without msg keeps the default text.
            if (resultMessage == null) resultMessage = (String) message.a;
            message.a = resultMessage;
        } catch (Throwable err) {
            Object lock = CrashState.lock;
            AssistantUtils.logError("bug.report", "反馈上传失败", err);
            String errMsg = err.getMessage();
            String clean = errMsg != null ? i_2.P0(errMsg).toString() : null;
            if (clean == null) clean = "";

            // only messages meant for the user replace the generic failure text
            if (clean.equals("请先在本软件激活卡密后再反馈") || clean.equals("卡密无效或已失效，无法上传反馈") || clean.equals("授权网络异常，请稍后重试再上传反馈") || clean.equals("授权校验未完成，请先完成激活并等待在线校验通过") || p_2.i0(clean, "所选日期", false) || p_2.i0(clean, "诊断日志", false) || p_2.i0(clean, "诊断记录", false)) {
                // This branch is reached for four exact texts or for three phrases that open
                // BugLogBuilder's exception messages.
                message.a = clean;
            }

        } finally {
            // This runs on every exit from the try, so the flag is false before the result is
            // posted.
            UploadGuard.uploading.set(false);
        }
        Looper mainLooper = Looper.getMainLooper();
        // A Handler on the main looper runs the DispatchTask on the main thread with the filled
        // holders.
        new Handler(mainLooper).post(new DispatchTask(feedbackCallback, success, message, 10));
    }
}
