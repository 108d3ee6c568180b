package engine

import timing.TimeSource

/** The time source the task clock reads; the same instance as TimeSources.current. */
object TaskClock {
    @JvmField
    var source: TimeSource? = null
}
