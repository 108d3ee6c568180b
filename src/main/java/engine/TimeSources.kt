package engine

import timing.TimeSource

/** The time source in force; MainActivity installs the same one here and in TaskClock. */
object TimeSources {
    @JvmField
    var current: TimeSource? = null
}
