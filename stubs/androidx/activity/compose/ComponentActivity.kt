// Stand-in for androidx.activity.compose.setContent (activity-compose, an AAR): composes the content on the activity through the Compose stand-in's host.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity

/**
 * `content` is a composable lambda (a Function2 of composer and changed flags, seen here as a
 * Function0); ComposeHost runs it now and again when state it read changes. The activity's latest
 * host is kept beside it, so the composition lives as long as the activity.
 */
fun ComponentActivity.setContent(content: () -> Unit) {
    ComposedActivities.hosts[this] = runtime.ComposeHost.compose(this, content)
}

internal object ComposedActivities {
    val hosts = java.util.WeakHashMap<ComponentActivity, runtime.ComposeHost>()
}
