package engine

import java.util.concurrent.atomic.AtomicInteger

/** Launches in progress; while any is pending the account admin dialog is refused. */
object LaunchGate {
    @JvmField
    val pending = AtomicInteger()
}
