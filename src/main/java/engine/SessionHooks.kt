package engine

/** The session hooks MainActivity installs: the engine's account-key mapper and the host's UI hook. */
object SessionHooks {
    @JvmField
    var engineHook: Any? = null

    @JvmField
    var hostHook: Any? = null
}
