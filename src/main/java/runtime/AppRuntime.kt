package runtime

import android.app.Activity
import app.api.ApiClient

/** The running host: the activity attached last and the sink that shows its messages (string ids). */
object AppRuntime {
    @JvmField
    var messageSink: Function1<Any?, Any?>? = null

    @JvmField
    var activity: Activity? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    /** True only for an account's session whose gateway's request slot is active. */
    @JvmStatic
    fun isActive(session: ApiClient?): Boolean = session?.gameGateway?.slot?.isActive() == true
}
