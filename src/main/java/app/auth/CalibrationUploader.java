/*
 * Runnable that uploads calibration data with the context, token and timestamp it captured. Any
 * failure is logged as a warning, using the error message or "unknown", and then ignored, so run
 * never throws.
 */
package app.auth;

import android.content.Context;

import app.assistant2.AssistantUtils;
import app.security.SecurityHelper;

public final class CalibrationUploader implements Runnable {
   public final Context context;
   public final String token;
   public final long timestamp;

   public CalibrationUploader(Context context, String token, long timestamp) {
      this.context = context;
      this.token = token;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      Context context = this.context;
      String token = this.token;
      long timestamp = this.timestamp;

      try {
         AssistantUtils.uploadCalibration(context, token, timestamp);
      } catch (Throwable e) {
         String message = e.getMessage();
         SecurityHelper.logWarning("battle.calib", "\u6821\u51c6\u4e0a\u4f20\u5931\u8d25\uff08\u5df2\u5ffd\u7565\uff09 err=".concat(message == null ? "unknown" : message));
      }
   }
}
