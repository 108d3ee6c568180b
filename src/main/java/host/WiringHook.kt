package host

/** The diagnostics reporter's wiring: main handler, transport and scheduler slot; kind 0. */
class WiringHook(@JvmField val handler: Any, @JvmField val transport: Any, @JvmField val schedulers: Any, @JvmField val kind: Int)
