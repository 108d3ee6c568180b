package compat

import android.app.Activity

object PermissionRequests {
    private const val REQUEST_CODE = 1

    /** Asks the user for the runtime permissions; the answer is not waited for. */
    @JvmStatic
    fun request(activity: Activity, permissions: Array<String>) {
        activity.requestPermissions(permissions, REQUEST_CODE)
    }
}
