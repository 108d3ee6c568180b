package support

import android.content.Context

object CompatUtils {
    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for posting notifications. */
    @JvmStatic
    fun checkNotificationPermission(context: Context): Int =
        context.checkSelfPermission("android.permission.POST_NOTIFICATIONS")
}
