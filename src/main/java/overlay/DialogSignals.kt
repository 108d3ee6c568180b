package overlay

import java.util.concurrent.atomic.LongAdder

/** Dialog signals not yet handled; MainActivity resets the count when it is destroyed. */
object DialogSignals {
    @JvmField
    val pending = LongAdder()
}
