/*
 * Builds the exit dialog's content inside a composition: two click actions over the same
 * BulletinHandle and a message body are handed to DialogComponents.alertDialog together with the
 * activity's strings.
 */
package ui

import app.bulletin.BulletinHandle
import app.bulletin.DialogComponents
import com.caltavik.xiyou.MainActivity
import com.caltavik.xiyou.R
import functions.ClickAction

/**
 * The exit dialog Back opens (kind 12): confirming finishes the activity, cancelling or dismissing
 * only closes the dialog.
 */
class ExitDialogContent(@JvmField val activity: MainActivity, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(handle: Any?, composer: Any?, changed: Any?): Any? {
        val dialog = handle as BulletinHandle
        val c = composer as runtime.Composer
        // close goes in as alertDialog's first argument and exit as its sixth.
        val close = object : ClickAction<Any?> {
            override fun invoke(): Any? = dialog.remove()
        }
        val exit = object : ClickAction<Any?> {
            override fun invoke(): Any? {
                dialog.remove()
                activity.finish()
                return Unit
            }
        }
        val message = Y.b_2(-1209164785, true, { _: Any?, body: Any?, _: Any? ->
            N.T0_2.b(activity.getString(R.string.exit_message), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, body, 0, 0, 131070)
        })
        DialogComponents.alertDialog(
            close, activity.getString(R.string.exit_title), E3.a_2.T0(2131755356, c), null, E3.a_2.T0(2131755357, c), exit,
            false, false, null, null, false, false, null, message, c, 0, 3072, 8136
        )
        return Unit
    }
}
