package intents

import android.content.ComponentName
import android.content.Intent

object IntentFactory {
    /** An explicit intent for one activity of another app, as the vendor settings pages need. */
    @JvmStatic
    fun component(packageName: String, className: String): Intent =
        Intent().setComponent(ComponentName(packageName, className))
}
