package runtime

import android.app.Activity
import app.session.TaskSlot

/** The running host: the activity attached last and the sink that shows its messages (string ids). */
object AppRuntime {
    @JvmField
    var messageSink: Function1<Any?, Any?>? = null

    @JvmField
    var activity: Activity? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    /** True only for a session that exists and is active. */
    @JvmStatic
    fun isActive(session: TaskSlot?): Boolean = session != null && session.isActive()
}
