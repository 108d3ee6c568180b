package host

/** One user of a TransportHook (the page service's or the desktop hooks'). */
class TransportHookAdapter(@JvmField val hook: TransportHook)
