package host

/** What the role manager reaches of its host: transport, activity, scheduler, main handler and its transport adapter. */
class DesktopHostHooks(
    @JvmField val transport: Any,
    @JvmField val activity: Any,
    @JvmField val scheduler: Any,
    @JvmField val handler: Any,
    @JvmField val adapter: TransportHookAdapter,
)
