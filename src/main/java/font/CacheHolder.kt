package font

import app.task.AccountManager

/**
 * The engine port the gateways and the loading gate hold: the account scheduler. An account's
 * data counts as loaded once the scheduler finds it usable.
 */
class CacheHolder(@JvmField val accounts: AccountManager)
