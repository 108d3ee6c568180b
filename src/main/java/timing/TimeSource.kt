package timing

/** The clock the engine reads; kind 2 is the wall clock in milliseconds. */
class TimeSource(@JvmField val kind: Int)
