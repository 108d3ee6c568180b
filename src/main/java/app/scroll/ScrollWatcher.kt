package app.scroll

import frame.FrameClocks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import platform.FunctionConfigFactory
import util.ElementChecks
import kotlin.coroutines.coroutineContext

/** Polls the host view's position on screen once per frame. */
internal class ScrollWatcher(private val host: FullCombatState) {

    suspend fun watch(scope: CoroutineScope) {
        while (scope.isActive) {
            val context = coroutineContext
            ElementChecks.check(context[FunctionConfigFactory.Key])
            // Suspends until the next frame, so the position check runs at most once per frame.
            FrameClocks.clockOf(context).awaitFrame(LaneState.frameCallback)
            val currentArray = host.locationOnScreen
            // The previous position must be read before getLocationOnScreen overwrites this shared
            // array in place.
            val prevLeft = currentArray[0]
            val prevTop = currentArray[1]
            host.view.getLocationOnScreen(currentArray)

            // Update the host when the view has moved on screen
            if (prevLeft != currentArray[0] || prevTop != currentArray[1]) {
                host.onLocationChanged()
            }
        }
    }
}
