package host

import android.os.Handler
import app.bridge.AppContext

/** What the role manager reaches of its host: transport, activity, scheduler, main handler and its transport adapter. */
class DesktopHostHooks(
    transport: Any,
    activity: Any,
    scheduler: Any,
    handler: Any,
    @JvmField val adapter: TransportHookAdapter,
) : AppContext(transport, activity, scheduler, handler as Handler)
