package ui

import app.bulletin.BulletinHandle
import app.bulletin.DialogComponents
import com.caltavik.xiyou.R
import functions.ClickAction

/** Dialogs of the licence check. */
object AuthDialogContent {

    /**
     * Shown by refreshAuth while the licence check runs; the check's callback removes it, and the
     * user may dismiss it.
     */
    @JvmField
    val checking = Y.b_2(-1584213437, true, { handle: Any?, composer: Any?, _: Any? ->
        val dialog = handle as BulletinHandle
        val c = composer as runtime.Composer
        val message = Y.b_2(-1584213438, true, { _: Any?, body: Any?, _: Any? ->
            N.T0_2.b(E3.a_2.T0(R.string.loading_check_auth_message, body as Q.q_2), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, body, 0, 0, 131070)
        })
        DialogComponents.alertDialog(
            object : ClickAction<Any?> {
                override fun invoke(): Any? = dialog.remove()
            },
            null, null, null, null, null,
            false, false, null, null, false, false, null, message, c, 0, 3072, 6142
        )
        Unit
    })
}
