// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (profileinstaller, an AAR): answers an install request with a result code.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    static final int RESULT_UNSUPPORTED_ART_VERSION = 3;
    static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    /**
     * Without a baseline profile in the assets the result is BASELINE_PROFILE_NOT_FOUND; with one,
     * UNSUPPORTED_ART_VERSION, since no ART runtime is here to take a compiled profile.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            return;
        }
        try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
            setResultCode(RESULT_UNSUPPORTED_ART_VERSION);
        } catch (IOException e) {
            setResultCode(RESULT_BASELINE_PROFILE_NOT_FOUND);
        }
    }
}
