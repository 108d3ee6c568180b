package engine

/** The session hook MainActivity installs: the engine's account-key mapper of the live scheduler. */
object SessionHooks {
    @JvmField
    var engineHook: Any? = null
}
