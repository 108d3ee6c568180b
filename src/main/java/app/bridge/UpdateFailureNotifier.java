/*
 * Handles a failed update download: removes the progress bulletin held by the channels, shows the
 * message as a long toast, and registers a fresh update confirmation dialog with the same URL,
 * version and force flag so the update can be started again.
 */
package app.bridge;

import android.widget.Toast;

import app.bulletin.BulletinHandle;
import app.bulletin.BulletinRegistry;
import app.compose.ComposableLambda;

import com.caltavik.xiyou.MainActivity;

/**
 * 移除下载进度、提示消息并重新显示更新确认框。
 */
public final class UpdateFailureNotifier implements Runnable {
    public final AccountChannels channels;
    public final MainActivity activity;
    public final String message;
    public final String version;
    public final String downloadUrl;
    public final boolean force;

    /**
     * Arguments arrive as message, version, URL; run passes the URL before the version, the order
     * UpdateConfirmDialog's constructor takes.
     */
    public UpdateFailureNotifier(AccountChannels accountChannels, MainActivity mainActivity, String str, String str2, String str3, boolean z) {
        this.channels = accountChannels;
        this.activity = mainActivity;
        this.message = str;
        this.version = str2;
        this.downloadUrl = str3;
        this.force = z;
    }

    @Override
    public final void run() {
        ((BulletinHandle) this.channels.bulletin).remove();
        MainActivity mainActivity = this.activity;
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(mainActivity, this.message, 1).show();
        UpdateConfirmDialog dialog = new UpdateConfirmDialog(mainActivity, this.downloadUrl, this.version, this.force);
        BulletinRegistry.register(new ComposableLambda(-2121574528, dialog, true));
    }
}
