/*
 * ProxyHolder stores one untyped delegate, and each method casts that delegate to the single type
 * it needs, so only the methods matching what the instance was built with can run; any other
 * method throws ClassCastException. The secondary constructors choose the delegate and a fixed
 * kind, and kind 13 switches title and summary from a GameSession to a TaskSlot owner's client.
 * addValue, removeValue and removeFromAll treat a MutableScatterMap delegate as a multimap whose
 * values are either one object or a MutableScatterSet. createTask turns a FunctionKind into a
 * runner built on a session obtained from the AppBridge delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.card

import app.account.ui.AccountScreens
import app.account.ui.ProxySettingsState
import app.account.ui.SettingsModel
import app.net.ActionFetcher
import app.bridge.AppBridge
import app.bridge.StopSupplyAction
import app.dialog.ProxyConfig
import dungeon.DungeonExecutionContext
import app.fairy.AnchorInfo
import app.fairy.ActionModeCallback
import app.fairy.IntFlagPair
import app.fairy.ItemLoadout
import app.fight.AssistantTaskRunner
import app.fight.GameGateway
import app.fight.GameSession
import app.fight.StopReasonSource
import app.fight.TaskRunner2
import app.fight.TaskRunner3
import app.fight.TaskRunner5
import app.fight.TaskScope
import app.fight.TaskSlot
import app.fight.TaskSupplierFactory
import app.input.ProxyField
import app.task.TaskRunnable3
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Composable
import androidx.core.view.ViewCompat
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.behavior.SwipeDismissBehavior
import com.caltavik.xiyou.account.FunctionKind
import com.caltavik.xiyou.account.UserData
import com.caltavik.xiyou.game.model.UnpackBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * Holds one delegate object; [kind] selects which of the implemented behaviours applies to it.
 */
class ProxyHolder(
    @JvmField var delegate: Any?,
    @JvmField val kind: Int,
) : StopReasonSource, GameGateway, app.host.TaskHost, Q4.a_2, x1.t_2, Flow<Any?>, R1.e_2 {

    /**
     * The delegate comes from defaultDelegate: kind 5 gets a SparseArray with capacity 10, kind 6
     * a MutableScatterMap (the shape the multimap methods expect), kind 19 an AtomicBoolean, and
     * every other kind a HashSet.
     */
    constructor(kind: Int) : this(defaultDelegate(kind), kind)

    /**
     * Leaves the delegate null, so it has to be assigned before any method that casts it is
     * called.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    constructor(maxIdle: Int, timeUnit: TimeUnit) : this(D2.i_2(f5.d_2.i, maxIdle, timeUnit), 21)

    /**
     * With a core size of 0, an unbounded maximum and a SynchronousQueue, nothing is queued: each
     * task goes to an idle thread or to a new one, and idle threads end after 60 seconds; the
     * holder is marked kind 28.
     */
    constructor(threadFactory: d5.a_2?) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
        28
    )

    /** A lane turn (TaskLane.acquireTurn): the delegate is its CallKind; the action names the request. */
    constructor(holder: Any?, action: String) : this(holder, 11)

    /**
     * Wraps the context and the optional settings in a new ProxySettingsState (kind 26), the type
     * that renderContent and buildConfig cast to.
     */
    constructor(context: Context, settings: ItemLoadout?) : this(ProxySettingsState(context, settings), 26)

    constructor(model: SettingsModel?, context: Context?) : this(model, 25)

    /**
     * Kind 13 reads the message from the TaskSlot owner's client, and the !! throws if fetchTitle
     * returns null; every other kind requires a GameSession delegate.
     */
    override val title: String
        get() = if (this.kind == 13) {
            (this.delegate as TaskSlot).owner.client().fetchTitle()!!.message
        } else {
            (this.delegate as GameSession).title
        }

    /**
     * Returns false and leaves the view untouched when the behaviour refuses to dismiss it;
     * otherwise it moves the view one full width off its place and makes it fully transparent.
     */
    override fun b(v: View): Boolean {
        val swipeDismiss: SwipeDismissBehavior<*> = this.delegate as SwipeDismissBehavior<*>
        if (!swipeDismiss.canSwipeDismissView(v)) {
            return false
        } else {
            // Layout direction 1 is right-to-left, which reverses the meaning of the start and end
            // swipe directions.
            val isRtl = v.getLayoutDirection() == 1
            val direction = swipeDismiss.swipeDirection
            // A start-to-end swipe (0) under RTL, or an end-to-start swipe (1) under LTR, moves
            // the view left, and every other case moves it right; for example, a 300-pixel view
            // with direction 1 in LTR is offset by -300, while direction 2 is always offset by
            // +300.
            val originalDirection = if (direction == 0 && isRtl || direction == 1 && !isRtl) -1 else
                1
            ViewCompat.offsetLeftAndRight(v, originalDirection * v.getWidth())
            v.setAlpha(0.0f)
            return true
        }
    }

    /**
     * Follows the same kind 13 rule as title, including the !! on fetchSummary.
     */
    override val summary: String?
        get() = if (this.kind == 13) (this.delegate as TaskSlot).owner.client().fetchSummary()!!.message else
            (this.delegate as GameSession).summary

    // Runs the stored block against a collector bound to the caller's context.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The delegate must be a suspending block with a FlowCollector receiver; it emits through
        // a SafeCollector bound to the caller's coroutine context, so emissions from another
        // context are rejected.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this.delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            // Runs in finally, so intercepted state is released whether the block finishes, throws
            // or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    override fun execute(name: String?) = (this.delegate as TaskRunner2).execute(name)

    /**
     * Maps a profile-install result code to its name, logs codes 6, 7 and 8 as errors with the
     * second argument as the Throwable, and logs the rest at debug level.
     */
    override fun e(code: Int, device: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes without a name, such as 9, still reach the debug log and setResultCode, so the
        // receiver always gets the raw code.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, device as Throwable?)
        }

        (this.delegate as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Logs only; the delegate is not touched.
     */
    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }


    /**
     * The client takes the two ids first, then four zeros, then the key last, which is not the
     * order this method receives them in.
     */
    override fun request(key: String?, eventId: Int, deviceId: Int): UnpackBean =
        (this.delegate as TaskRunner2).client.request(eventId, deviceId, 0, 0, 0, 0, key)

    /**
     * For each element of descriptor.J().r(), follows T().q()?.a() and keeps it only when it is an
     * R3.e_2 for which owner.f returns non-null; results keep the input order, and the list is
     * empty if nothing matches.
     */
    override fun i(o: Any?): Iterable<Any?> {
        val descriptor = o as R3.e_2
        val owner = this.delegate as Q3.n_2
        val supertypes = descriptor.J().r()
        val result = ArrayList<Any?>()

        for (type in supertypes as Iterable<H4.w_2>) {
            val classifier = type.T().q()?.a()
            val classDescriptor = classifier as? R3.e_2
            val analogue = if (classDescriptor != null) owner.f(classDescriptor) else null
            if (analogue != null) {
                result.add(analogue)
            }
        }

        return result
    }

    @Composable
    fun renderContent() {
        // Needs a ProxySettingsState delegate, such as one made by the (Context, ItemLoadout?)
        // constructor.
        AccountScreens.SettingsContent(this.delegate as ProxySettingsState)
    }


    /**
     * A missing key stores the value directly, a set value has the value added, and a different
     * single value is promoted to a set of both; for example, adding x, then y, then z under "a"
     * gives x, then {x, y}, then {x, y, z}.
     */
    fun addValue(key: Any?, value: Any?) {
        val table = this.delegate as MutableScatterMap<Any?, Any?>
        table.compute(key) { _, existing ->
            when (existing) {
                null -> value

                is MutableScatterSet<*> -> {
                    (existing as MutableScatterSet<Any?>).add(value)
                    existing
                }

                else -> if (existing !== value) {
                    MutableScatterSet<Any?>().apply {
                        add(existing)
                        add(value)
                    }
                } else {
                    existing
                }
            }
        }
    }


    /**
     * Values are read once, so the returned ItemLoadout is a snapshot and later edits to the state
     * do not reach it.
     */
    fun buildConfig(): ItemLoadout {
        val state = this.delegate as ProxySettingsState
        // Each ProxyField pairs a field's current value with its label state, in the order host,
        // port, user and password.
        val proxy = ProxyConfig(
            state.enabledState.value,
            ProxyField(
                state.hostState.value,
                state.hostLabelState.value
            ),
            ProxyField(
                state.portState.value,
                state.portLabelState.value
            ),
            ProxyField(
                state.userState.value,
                state.userLabelState.value
            ),
            ProxyField(
                state.passwordState.value,
                state.passwordLabelState.value
            ),
        )
        val firstOption = IntFlagPair(state.firstOptionEnabledState.value, state.firstOptionValueState.e())
        val secondOption = IntFlagPair(state.secondOptionEnabledState.value, state.secondOptionValueState.e())
        val anchor = AnchorInfo(
            state.anchorEnabledState.value,
            state.anchorFlagState.value,
            state.anchorStartState.e(),
            state.anchorEndState.e(),
            state.anchorTextState.value
        )
        val loadout = ActionModeCallback(
            state.loadoutValueState.e(),
            state.loadoutEnabledState.value,
            state.loadoutItems
        )
        return ItemLoadout(proxy, firstOption, secondOption, anchor, loadout)
    }

    /**
     * A null type is handled as FunctionKind.NONE, and the branches match on ordinal, so
     * reordering FunctionKind's constants changes which runner each kind gets; ordinals with no
     * branch return null.
     */
    override fun createTask(user: UserData?, type: FunctionKind?, onShortTask: TaskScope): TaskRunner5? {
        val functionKind = type ?: FunctionKind.NONE
        return when (functionKind.ordinal) {
            // Most branches share one pattern: fetch or create the user's session, then wrap it in
            // a TaskRunner5 around a TaskRunnable3 whose TaskSupplierFactory selector differs per
            // ordinal (11→0, 10→1, 5→2, 12→3, 9→4, 2→5, 7→6).
            11 -> {
                val gatewayx = (this.delegate as AppBridge)
                    .getOrCreateSession(user, onShortTask)
                TaskRunner5(
                    gatewayx,
                    TaskRunnable3(
                        gatewayx,
                        this.delegate,
                        TaskSupplierFactory(gatewayx, 0),
                        16
                    )
                )
            }

            10 -> {
                val gatewayx = (this.delegate as AppBridge)
                    .getOrCreateSession(user, onShortTask)
                TaskRunner5(
                    gatewayx,
                    TaskRunnable3(
                        gatewayx,
                        this.delegate,
                        TaskSupplierFactory(gatewayx, 1),
                        16
                    )
                )
            }

            5 -> {
                val gatewayx = (this.delegate as AppBridge)
                    .getOrCreateSession(user, onShortTask)
                TaskRunner5(
                    gatewayx,
                    TaskRunnable3(
                        gatewayx,
                        this.delegate,
                        TaskSupplierFactory(gatewayx, 2),
                        16
                    )
                )
            }

            // Ordinals 3 and 8 skip getOrCreateSession and return openSession's result directly;
            // they differ only in the boolean argument.
            3 -> (this.delegate as AppBridge).openSession(user, false, onShortTask)


            8 -> (this.delegate as AppBridge).openSession(
                user,
                true,
                onShortTask
            )


            9 -> {
                val gatewayx = (this.delegate as AppBridge)
                    .getOrCreateSession(user, onShortTask)
                TaskRunner5(
                    gatewayx,
                    TaskRunnable3(
                        gatewayx,
                        this.delegate,
                        TaskSupplierFactory(gatewayx, 4),
                        16
                    )
                )
            }

            12 -> {
                val gatewayx = (this.delegate as AppBridge)
                    .getOrCreateSession(user, onShortTask)
                TaskRunner5(
                    gatewayx,
                    TaskRunnable3(
                        gatewayx,
                        this.delegate,
                        TaskSupplierFactory(gatewayx, 3),
                        16
                    )
                )
            }

            7 -> {
                val gatewayx = (this.delegate as AppBridge)
                    .getOrCreateSession(user, onShortTask)
                TaskRunner5(
                    gatewayx,
                    TaskRunnable3(
                        gatewayx,
                        this.delegate,
                        TaskSupplierFactory(gatewayx, 6),
                        16
                    )
                )
            }

            // Here the session is wrapped in a TaskRunner3 rather than a TaskRunnable3.
            6 -> {
                val gatewayx = (this.delegate as AppBridge)
                    .getOrCreateSession(user, onShortTask)
                TaskRunner5(
                    gatewayx,
                    TaskRunner3(gatewayx, 7)
                )
            }

            4 -> {
                val gatewayx = (this.delegate as AppBridge)
                    .getOrCreateSession(user, onShortTask)
                // Both actions share the same single context slot.
                val contexts = arrayOfNulls<DungeonExecutionContext>(1)
                TaskRunner5(
                    gatewayx,
                    TaskRunnable3(
                        gatewayx,
                        this.delegate,
                        StopSupplyAction(gatewayx, 4, contexts),
                        16
                    ),
                    ActionFetcher(contexts, 14)
                )
            }

            // Unlike the other branches, this passes the user first and the session third, with 17
            // instead of 16.
            1 -> {
                val gatewayx = (this.delegate as AppBridge)
                    .getOrCreateSession(user, onShortTask)
                TaskRunner5(
                    gatewayx,
                    TaskRunnable3(
                        user,
                        this.delegate,
                        gatewayx,
                        17
                    )
                )
            }

            2 -> {
                val gatewayx = (this.delegate as AppBridge)
                    .getOrCreateSession(user, onShortTask)
                TaskRunner5(
                    gatewayx,
                    TaskRunnable3(
                        gatewayx,
                        this.delegate,
                        TaskSupplierFactory(gatewayx, 5),
                        16
                    )
                )
            }


            else -> null
        }
    }

    /**
     * If launcher.b() returns 1, the result of T0.i_2(true) is returned at once; otherwise a fresh
     * state is built, handed to launcher.h together with this holder, and returned.
     */
    fun observeState(): Q.O0_2 {
        val launcher = G1.l_2.a()
        val compose: Q.O0_2
        if (launcher.b() == 1) {
            compose = T0.i_2(true)
        } else {
            val state = Q.d_2.N(false, Q.T_2.f)
            launcher.h(I1.c_2(state, this))
            compose = state
        }

        return compose
    }


    /**
     * This only stages the string in the editor; nothing is stored until the caller runs apply or
     * commit on it.
     */
    fun putPreference(key: String?, value: String) {
        (this.delegate as SharedPreferences.Editor).putString(key, value)
    }

    /**
     * Returns false for an absent key, and otherwise reports whether the value was found; a set
     * that becomes empty takes its key with it, so no empty sets stay in the map.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val table = this.delegate as MutableScatterMap<Any?, Any?>
        val existing = table[key] ?: return false

        return when (existing) {
            is MutableScatterSet<*> -> {
                (existing as MutableScatterSet<Any?>).let { entry ->
                    val removed = entry.remove(value)
                    if (removed && entry.isEmpty()) {
                        table.remove(key)
                    }
                    removed
                }
            }

            else -> if (existing == value) {
                table.remove(key)
                true
            } else {
                false
            }
        }
    }

    /**
     * Removes the value from every set and drops each key whose set becomes empty or whose single
     * value is that same instance.
     */
    fun removeFromAll(value: Any?) {
        val table = this.delegate as MutableScatterMap<Any?, Any?>

        table.removeIf { _, existing ->
            if (existing is MutableScatterSet<*>) {
                val entry = existing as MutableScatterSet<Any?>
                entry.remove(value)
                entry.isEmpty()
            } else {
                existing === value
            }
        }
    }


    companion object {
        /**
         * Used by the single-argument constructor to pick a delegate from the kind.
         */
        fun defaultDelegate(kind: Int): Any = when (kind) {
            5 -> SparseArray<Any>(10)
            6 -> MutableScatterMap<Any?, Any?>()
            19 -> AtomicBoolean(false)
            else -> HashSet<Any>()
        }
    }
}
