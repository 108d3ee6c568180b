package system

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.PowerManager

object SystemSettings {
    @JvmStatic
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager? ?: return false
        return power.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** Opens a settings page; false when no activity takes the intent or the start is refused. */
    @JvmStatic
    fun tryStart(activity: Activity, intent: Intent): Boolean =
        try {
            activity.startActivity(intent)
            true
        } catch (e: RuntimeException) {
            false
        }
}
