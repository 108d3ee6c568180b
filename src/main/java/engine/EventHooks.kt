package engine

/** The event callback MainActivity installs (the account-key mapper of the live scheduler). */
object EventHooks {
    @JvmField
    var callback: Any? = null
}
