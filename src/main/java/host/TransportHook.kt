package host

/** The activity's hook on the transport and the scheduler, shared by the config and desktop adapters; kind 0. */
class TransportHook(@JvmField val activity: Any, @JvmField val transport: Any, @JvmField val scheduler: Any, @JvmField val kind: Int)
