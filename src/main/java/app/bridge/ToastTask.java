package app.bridge;

import android.widget.Toast;

import com.caltavik.xiyou.MainActivity;

/** Shows a message as a toast of the activity; posted so it runs on the UI thread. */
public final class ToastTask implements Runnable {
    public final MainActivity activity;
    public final String message;
    public final int kind;

    public ToastTask(MainActivity activity, String message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
