package host

/** The order dialog's listener: the activity it reports to. */
class HostListener(@JvmField val activity: Any)
