package host

import A.i_2
import Q.q_2
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import app.bridge.ActionDispatcher
import app.bulletin.BulletinRegistry
import app.fairy.Items
import com.caltavik.xiyou.MainActivity

/**
 * The activity's screen content by kind. Kind 2 is the first screen: one row per account of the
 * view model's status, then every dialog registered with BulletinRegistry.
 */
class ScreenContent(@JvmField val host: Any, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as q_2
        val activity = host as MainActivity
        // The status is observed once per screen; each new value recomposes the rows.
        c.Y(-1391566406)
        var remembered = c.N()
        if (remembered === Q.m_2.a) {
            val state = mutableStateOf(activity.viewModel.status.value)
            activity.viewModel.status.observeForever(Observer<Any?> { state.value = it })
            remembered = state
            c.i0(remembered)
        }
        c.q(false)
        @Suppress("UNCHECKED_CAST")
        val status = (remembered as androidx.compose.runtime.SnapshotMutableStateImpl<Any?>).value as Items? ?: Items.EMPTY
        // The account list (a LazyColumn: its items are collected, then composed in order).
        val rows = i_2()
        ActionDispatcher(status.items, 1, activity).invoke(rows)
        rows.compose(c)
        BulletinRegistry.instance.renderAll(0, c)
        return Unit
    }
}
