package host

import com.caltavik.xiyou.MainActivity
import data.ResultHandler

/** The activity's account sink that AccountManager2 keeps (accountSink); kind 0 is MainActivity's. */
class ActivityHooks(@JvmField val activity: MainActivity, @JvmField val kind: Int) : ResultHandler
