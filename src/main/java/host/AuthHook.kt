package host

/** The hook the licence store is built with; kind 0 is the activity's. */
class AuthHook(@JvmField val kind: Int)
