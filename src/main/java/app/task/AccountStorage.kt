package app.task

import android.content.Context
import app.json.UserDataCodec
import auth.session.SessionStore
import com.caltavik.xiyou.account.UserData

/**
 * The app-private account file behind AccountSkillStore: the accounts are encoded as JSON and
 * written through SessionStore (AccountSkillStore reads them back through SessionStore too).
 */
class AccountStorage(@JvmField val context: Context?, @JvmField val flag: Boolean) {
    /** Writes the whole account map; with no context nothing is written. */
    fun saveSettings(accounts: LinkedHashMap<String?, UserData?>) {
        val context = context ?: return
        SessionStore.saveAssistantAccounts(context, UserDataCodec.encode(accounts))
    }
}
