package host

import data.ClickAction

/** The default event sink that AccountManager2 keeps (eventSink): running it does nothing. */
class DefaultHook(@JvmField val kind: Int) : ClickAction<Unit> {
    override fun invoke() {}
}
