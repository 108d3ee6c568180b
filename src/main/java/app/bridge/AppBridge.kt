/*
 * Bundles many unrelated callbacks and helpers behind three untyped slots, state, holder and
 * extra. The constructor used fixes what each slot holds, and each method reads the slots back
 * through casts, so a method works only on an instance built with the layout it expects; otherwise
 * a cast fails. The code covers keyed view-model lookup and creation, trie-based emoji
 * segmentation with a cached glyph check per rasterizer, widget measuring and root sizing, thread
 * values kept in a main-thread field plus a per-thread map, a locale list cache, draw parameter
 * accessors, and account, login, skill and task-session callbacks. Several methods mutate the
 * slots, but only setThreadValue, getLocaleStore, getOrCreateSession and part of applySkills take
 * locks.
 */
package app.bridge

import app.api.ApiClient
import app.assistant.AssistantUtils
import Y.b_2 as ContentLambda
import app.compose.ThreadMap
import app.compose.ThreadMaps
import app.dialog.HashMixer
import app.dialog.SessionController
import app.dialog2.DialogContent
import app.dispatch.MultiKindHolder
import app.extras.BaseExtras as ExtrasSource
import app.fairy.DialogHandle
import app.fairy.FunctionState
import app.fairy.ResultEvent
import app.fight.AssistantTaskRunner
import app.fight.TaskRunner5
import app.fight.TaskScope
import app.fight.TaskSource
import app.font.ObservableState
import app.func.Provider
import app.game.util.GameNetworkUtils
import app.bulletin.BulletinRegistry
import app.input.ContentInfo
import app.jvm.ClassMapping
import app.locale.LocaleKey
import app.locale.LocaleKeyList
import app.locale.LocaleProvider
import app.net.ActionFetcher
import app.protocol.parse.StateSnapshot
import app.reflect.ClassRef
import kotlin.ranges.IntRange as ArgumentRange
import app.reflect.types.ClassifierInfo
import app.saveable.ProviderRegistry
import app.screen.PortScreen
import app.state.MainThread
import app.state.MutableValueState
import app.state.ValueHolder
import app.task.AccountManager
import app.bridge.AccountManager as TaskSlot
import app.task.AccountManager2
import app.task.ResultCallback2
import app.task.ResultListener
import app.task.TaskRunnable3
import app.transport.GameRequestSender
import app.util.CharClassifier
import app.util.extras.CopiedExtras
import draw.DrawHolder
import draw.canvas.TextStyleRef
import draw.layer.SourceValue
import draw.unit.Boundary
import draw.unit.PaintStyle
import emoji.EmojiCallback
import emoji.EmojiMatcher
import emoji.EmojiNode
import emoji.EmojiRepo
import emoji.GlyphCheck
import emoji.GlyphRasterizer
import text.glyph.GlyphSpan
import emoji.PaintGlyphCheck
import extrakeys.ExtraKeys
import io.RecoveryPlanner
import layout.Widget
import layout.WidgetContainer
import layout.core.WidgetMeasurer
import layout.measure.MeasureRequest
import app.security.SecurityHelper
import login.LoginSuccessListener
import pairs.ObjectPair
import paint.PaintCompatHelper
import paint.PaintGlyphs
import text.StringUtils
import com.caltavik.xiyou.MainActivity
import com.caltavik.xiyou.R
import com.caltavik.xiyou.account.UserData
import com.caltavik.xiyou.account.config.SkillOption
import com.caltavik.xiyou.game.model.Area
import com.caltavik.xiyou.game.model.GameActionResult
import com.caltavik.xiyou.game.model.UnpackBean
import android.content.ClipDescription
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

class AppBridge : ContentInfo, LoginSuccessListener, TaskSource, ActionFetcher, LocaleProvider, ResultListener {
    var state: Any?
    var holder: Any?
    var extra: Any?

    constructor() {
        state = null
        holder = null
        extra = null
    }

    /**
     * Picks one of three slot layouts from i. With 17, extra holds an AssistantUtils, which
     * getLocaleStore locks on while it caches into state and holder. With 19, all three slots get
     * weak-keyed maps. Any other value sets up the per-thread store used by setThreadValue and
     * getThreadValue: the EMPTY map inside an AtomicReference, a fresh Object in holder as the
     * write lock, and extra as the main thread's own value.
     */
    constructor(i: Int) {
        if (i == 17) {
            state = null
            holder = null
            extra = AssistantUtils()
        } else if (i != 19) {
            state = AtomicReference<Any>(ThreadMaps.EMPTY)
            holder = Any()
            extra = null
        } else {
            state = WeakHashMap<Any, Any>()
            holder = WeakHashMap<Any, Any>()
            extra = WeakHashMap<Any, Any>()
        }
    }

    constructor(argumentRange: ArgumentRange, methods: Array<Method>?, method: Method?) {
        state = argumentRange
        holder = methods
        extra = method
    }

    /**
     * Snapshots observable.value into extra at construction, so hasChanged can later compare the
     * live value against this snapshot; parent links to an enclosing snapshot that is checked as
     * well.
     */
    constructor(observable: ObservableState, parent: AppBridge?) {
        state = observable
        holder = parent
        extra = observable.value
    }

    constructor(classifierDescriptor: ClassifierInfo, arguments: List<*>, outer: AppBridge?) {
        state = classifierDescriptor
        holder = arguments
        extra = outer
    }

    /**
     * Layout read by getViewModel: state is the store whose map is keyed by string, holder is the
     * factory, and extra holds the base extras that are copied for each creation.
     */
    constructor(store: androidx.lifecycle.W_2, factory: androidx.lifecycle.V_2?, extras: ExtrasSource) {
        state = store
        holder = factory
        extra = extras
    }

    /**
     * Raw layout for the remaining methods, whose casts decide what o, o2 and o3 must be.
     */
    constructor(o: Any?, o2: Any?, o3: Any?) {
        state = o
        holder = o2
        extra = o3
    }

    /**
     * Returns the entry stored under key when it is already an instance of modelClass; otherwise
     * it creates a new one through the factory, stores it under key and returns it.
     */
    fun getViewModel(modelClass: ClassRef<*>, key: String): androidx.lifecycle.T_2 {
        val store = (state as androidx.lifecycle.W_2)
        val viewModels = store.a
        val viewModel = viewModels.get(key) as androidx.lifecycle.T_2?
        val isInstance = modelClass.isInstance(viewModel)
        val provider = (holder as androidx.lifecycle.V_2?)

        if (isInstance) {
            if (provider is androidx.lifecycle.Q_2) {
                val requeried = viewModel!!
                val lifecycle = provider.d
                if (lifecycle != null) {
                    val registry = provider.e!!
                    androidx.lifecycle.N_2.a(requeried, registry, lifecycle)
                }
            }
            return viewModel as androidx.lifecycle.T_2
        }

        // Only a missing or wrong-typed entry reaches this point; the copy leaves the shared base
        // extras unchanged while the key is added.
        val extras = CopiedExtras((extra as ExtrasSource))
        (extras.map as LinkedHashMap<Any?, Any?>).put(ExtraKeys.VIEW_MODEL_KEY, key)
        val factory = provider!!

        // Tries the factory's creation methods in turn: first k with the class reference, then h
        // with the Java class and the extras if k throws AbstractMethodError, and finally a with
        // only the Java class, so a factory that does not implement k or h still works.
        val vmObj: androidx.lifecycle.T_2 = try {
            factory.k(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.h(ClassMapping.javaClassOf(modelClass), extras)
            } catch (e2: AbstractMethodError) {
                factory.a(ClassMapping.javaClassOf(modelClass))
            }
        }

        // The new model replaces any entry under the same key; a replaced entry, which cannot have
        // been an instance of modelClass, gets its a() called after it is dropped.
        val old = viewModels.put(key, vmObj) as androidx.lifecycle.T_2?
        if (old != null) {
            old.a()
        }
        return vmObj
    }

    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, rasterizer: GlyphRasterizer): Boolean {
        // The low two flag bits cache the answer: 0 means not yet checked, 2 means the glyph
        // exists and 1 means it does not. Only the unchecked state runs the measurement.
        if (rasterizer.flags and 3 == 0) {
            val checker = extra as GlyphCheck
            val metadata = rasterizer.metadata()
            val offset = metadata.offset(8)
            // Reads a short from the metadata buffer at the offset reported for field 8, or uses 0
            // when that offset is 0. Below SDK 23 the check runs only when this value is at most
            // SDK_INT; otherwise the glyph counts as absent.
            val sdkAdded: Short = if (offset != 0) (metadata.buffer as ByteBuffer).getShort(offset + metadata.position) else 0
            val paintCheck = checker as PaintGlyphCheck
            val sdkInt = Build.VERSION.SDK_INT
            val found: Boolean
            if (sdkInt >= 23 || sdkAdded <= sdkInt) {
                // A per-thread StringBuilder is reused and cleared, then filled with
                // sequence[start, end), so the paint gets exactly the candidate text.
                val builders = PaintGlyphCheck.BUILDER
                if (builders.get() == null) {
                    builders.set(StringBuilder())
                }
                val builder = builders.get() as StringBuilder
                builder.setLength(0)
                var index = start
                while (index < end) {
                    builder.append(sequence[index])
                    index++
                }
                val paint = paintCheck.paint
                val text = builder.toString()
                if (Build.VERSION.SDK_INT >= 23) {
                    found = PaintGlyphs.hasGlyph(paint, text)
                } else {
                    // Pre-23 fallback: compare the text's width and bounds against the missing-glyph box
                    found = run legacy@{
                        val length = text.length
                        // A single whitespace character is always reported as present.
                        if (length != 1 || !Character.isWhitespace(text[0])) {
                            val missingWidth = paint.measureText("\udb3f\udffd")
                            val mWidth = paint.measureText("m")
                            val width = paint.measureText(text)
                            var sumWidth = 0.0f
                            // Text that measures zero width counts as absent.
                            if (width == 0.0f) {
                                false
                            } else {
                                // Multi-code-point text counts as absent if it is wider than two
                                // "m" or at least as wide as the sum of its code points measured
                                // one by one, so only a combined glyph narrower than its parts
                                // passes. For example, parts of 10 and 12 with a total of 15 pass,
                                // but a total of 22 does not.
                                if (text.codePointCount(0, text.length) > 1) {
                                    if (width > mWidth * 2.0f) {
                                        return@legacy false
                                    }
                                    var charIndex = 0
                                    while (charIndex < length) {
                                        val next = Character.charCount(text.codePointAt(charIndex)) + charIndex
                                        sumWidth += paint.measureText(text, charIndex, next)
                                        charIndex = next
                                    }
                                    if (width >= sumWidth) {
                                        return@legacy false
                                    }
                                }
                                // A width equal to that of the reference string could be the
                                // missing-glyph box, so the bounds decide, and equal bounds mean
                                // absent. Any other width is taken as present.
                                if (width == missingWidth) {
                                    // The pair of Rects is cached per thread and emptied before
                                    // each reuse.
                                    val cache = PaintCompatHelper.BOUNDS
                                    var bounds = cache.get() as ObjectPair?
                                    if (bounds == null) {
                                        bounds = ObjectPair(Rect(), Rect())
                                        cache.set(bounds)
                                    } else {
                                        (bounds.first as Rect).setEmpty()
                                        (bounds.second as Rect).setEmpty()
                                    }
                                    val missingBounds = bounds.first as Rect
                                    paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds)
                                    val textBounds = bounds.second
                                    paint.getTextBounds(text, 0, length, textBounds as Rect)
                                    !missingBounds.equals(textBounds)
                                } else {
                                    true
                                }
                            }
                        } else {
                            true
                        }
                    }
                }
            } else {
                found = false
            }
            // Bit 4 is kept and the other bits are cleared before the result bit is set. For
            // example, flags of 4 with a found glyph become 6, and 6 and 3 equals 2, so true is
            // returned.
            val kept = rasterizer.flags and 4
            rasterizer.flags = if (found) kept or 2 else kept or 1
        }
        return rasterizer.flags and 3 == 2
    }

    /**
     * Returns false only when the observed value is still the very object captured in extra and
     * every ancestor in the parent chain is also unchanged. The test uses identity, not equals, so
     * an equal but new value counts as a change.
     */
    fun hasChanged(): Boolean {
        if ((state as ValueHolder).value === extra) {
            val parent = holder as AppBridge?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Loads the shared MeasureRequest in holder with the widget's behaviours, current size and
     * strategy, runs the measurer, and copies its results back onto the widget.
     */
    fun measureWidget(strategy: Int, widget: Widget, measurer: WidgetMeasurer): Boolean {
        val behaviours = widget.behaviours
        val measure = holder as MeasureRequest
        measure.horizontal = behaviours[0]
        measure.vertical = behaviours[1]
        measure.width = widget.currentWidth()
        measure.height = widget.currentHeight()
        measure.remeasure = false
        measure.strategy = strategy
        // A dimension whose behaviour is 3 and whose match mode is 4 is measured with behaviour 1
        // instead, but only when the widget's ratio is positive.
        val horizontalMatch = measure.horizontal == 3
        val verticalMatch = measure.vertical == 3
        val horizontalRatio = horizontalMatch && widget.ratio > 0.0f
        val verticalRatio = verticalMatch && widget.ratio > 0.0f
        val matchModes = widget.matchModes
        if (horizontalRatio && matchModes[0] == 4) {
            measure.horizontal = 1
        }
        if (verticalRatio && matchModes[1] == 4) {
            measure.vertical = 1
        }
        // The measurer fills the result fields and may set remeasure, which was reset to false
        // above and is returned to the caller; strategy is then cleared so the shared request does
        // not carry it into the next use.
        measurer.measure(widget, measure)
        widget.applyWidth(measure.resultWidth)
        widget.applyHeight(measure.resultHeight)
        widget.baselineFlag = measure.resultHasBaseline
        widget.applyBaseline(measure.resultBaseline)
        measure.strategy = 0
        return measure.remeasure
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it puts the port named
     * by holder, taken from a copy of the activity's home ports, into pendingRef (null if no port
     * has that name). It then builds a PortScreen from a dialog host, a TaskSlot over the
     * FunctionState in extra, and AccountActions for that port, and registers the screen with
     * BulletinRegistry.
     */
    fun openHomePort(dialogState: DialogHandle) {
        val activity = state as MainActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val currentPort = activity.pendingRef
            val ports = activity.homePorts.copyAccounts()
            val portName = holder as String
            currentPort.set(ports.get(portName))
            // Three separate AccountActions instances are built from the same arguments and handed
            // to different roles.
            val portAction = AccountActions(activity, portName)
            val slotAction = AccountActions(activity, portName)
            val closeAction = AccountActions(activity, portName)
            val functionState = extra as FunctionState
            val dialogHost = DialogContent(activity, dialogState)
            val slot = TaskSlot(activity, functionState, slotAction)
            val content = PortScreen(slot, dialogHost, portAction, closeAction, 3)
            BulletinRegistry.register(ContentLambda(-253163744, content, true))
        }
    }

    /**
     * Main-thread writes go straight to extra without locking. Other threads lock holder and
     * overwrite their slot in place if the current map already has their id; otherwise they
     * replace the AtomicReference's map with the map returned by newWith.
     */
    fun setThreadValue(value: Any?) {
        val threadId = Thread.currentThread().getId()
        if (threadId == MainThread.ID) {
            extra = value
        } else {
            synchronized(holder!!) {
                val map = (state as AtomicReference<*>).get() as ThreadMap
                val index = map.find(threadId)
                val stored: Boolean
                if (index < 0) {
                    stored = false
                } else {
                    map.values[index] = value
                    stored = true
                }
                if (stored) {
                    return
                }
                (state as AtomicReference<Any?>).set(map.newWith(threadId, value))
            }
        }
    }

    /**
     * Text style, paint style, boundary and duration live on the params of the DrawHolder in
     * extra, while the source value is kept in holder itself; the matching getters read from the
     * same places.
     */
    fun setTextStyle(textStyle: TextStyleRef) {
        (extra as DrawHolder).params.textStyle = textStyle
    }

    fun setPaintStyle(paintStyle: PaintStyle) {
        (extra as DrawHolder).params.paintStyle = paintStyle
    }

    fun setSourceValue(sourceValue: SourceValue) {
        holder = sourceValue
    }

    fun setBoundary(boundary: Boundary) {
        (extra as DrawHolder).params.boundary = boundary
    }

    fun setDuration(duration: Long) {
        (extra as DrawHolder).params.duration = duration
    }

    /**
     * Saves the root's minimum sizes, sets them to 0 around applyWidth and applyHeight, then
     * restores them with negatives clamped to 0; for example, a saved minWidth of -1 comes back as
     * 0 and 40 comes back as 40. Afterwards the container in extra takes the new level and
     * updateLevel is called.
     */
    fun applyRootSize(root: WidgetContainer, level: Int, width: Int, height: Int) {
        val minWidth = root.minWidth
        val minHeight = root.minHeight
        root.minWidth = 0
        root.minHeight = 0
        root.applyWidth(width)
        root.applyHeight(height)
        if (minWidth < 0) {
            root.minWidth = 0
        } else {
            root.minWidth = minWidth
        }
        if (minHeight < 0) {
            root.minHeight = 0
        } else {
            root.minHeight = minHeight
        }
        val container = extra as WidgetContainer
        container.level = level
        container.updateLevel()
    }

    /**
     * Removes the key's list, drops this provider from it, and puts the list back only if anything
     * remains, so removing the last provider also removes the key; an absent key changes nothing.
     * For example, [p, q] minus p is stored again as [q], while [p] minus p leaves no entry.
     */
    fun unregisterProvider() {
        val registry = state as ProviderRegistry
        val providers = registry.providers
        val key = holder as String
        val list = providers.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(extra as Provider)
        }
        if (list != null && !list.isEmpty()) {
            registry.providers.put(key, list)
        }
    }

    /**
     * Rebuilds the list in state from scratch with each child whose horizontal or vertical
     * behaviour equals 3, then marks the container's graph dirty.
     */
    fun collectWrapTargets(container: WidgetContainer) {
        (state as ArrayList<Any?>).clear()
        val max = container.children.size
        for (index in 0 until max) {
            val widget = (container.children[index] as Widget)
            val behaviours = widget.behaviours
            val horizontal = behaviours[0]
            val vertical = behaviours[1]
            if (horizontal == 3 || vertical == 3) {
                (state as ArrayList<Any?>).add(widget)
            }
        }
        container.graph.dirty = true
    }

    override fun getDescription(): ClipDescription? {
        return (holder as ClipDescription?)
    }

    override fun getUserData(): UserData {
        return (state as UserData)
    }

    /**
     * Caches the parsed LocaleKeyList in holder, tied to the LocaleList instance in state. The
     * test is by identity, so any new default LocaleList object triggers a rebuild even when its
     * contents are equal. The lock is the AssistantUtils that the int constructor with 17 puts in
     * extra, so concurrent callers don't interleave the two cache writes.
     */
    override fun getLocaleStore(): LocaleKeyList? {
        val mLocales = LocaleList.getDefault()
        synchronized(extra as AssistantUtils) {
            var temp = (holder as LocaleKeyList?)
            if (temp == null || mLocales !== state) {
                val parsedLocales = ArrayList<LocaleKey>()
                val size = mLocales.size()
                for (i in 0 until size) {
                    parsedLocales.add(LocaleKey(mLocales.get(i)))
                }
                temp = LocaleKeyList(parsedLocales)
                state = mLocales
                holder = temp
            }
            return temp
        }
    }

    override fun requestPermission() {
    }

    override fun getLinkUri(): Uri? {
        return (extra as Uri?)
    }

    /**
     * A null message is ignored. Otherwise the message is posted for the user in the holder's
     * secondary slot, through the TaskSlot behind the session controller in its primary slot, with
     * false as the last argument.
     */
    override fun showStatus(s: String?) {
        val c = (extra as MultiKindHolder)
        if (s != null) {
            val target = ((c.primary as SessionController).target as TaskSlot)
            val user = (c.secondary as UserData)
            target.postMessage(user, s, false)
        }
    }

    /**
     * Forwards the three ids to the ApiClient behind the session controller in holder; the other
     * request arguments are fixed.
     */
    override fun loadUnpackBean(areaId: Int, specialAreaId: Int, serialNumber: Int): UnpackBean {
        val inst = (holder as SessionController)
        val userData = (state as UserData)
        val client = (inst.target as ApiClient)
        return client.request(areaId, specialAreaId, serialNumber, 0, 0, 0, "", "", "")
    }

    /**
     * Sends the user in holder and the snapshot in extra through the request sender in state; an
     * IOException from sending reaches the caller.
     */
    @Throws(IOException::class)
    override fun fetchResult(): GameActionResult {
        return (state as GameRequestSender).sendRequest(holder as UserData?, extra as StateSnapshot?, null)
    }

    /**
     * Publishes the event's message to the state in holder and shows it as a toast when it is
     * non-empty. When the run finished without being aborted, the ended text from resources is
     * appended on a new line, and the owner of the optional PhysicianAction in extra is updated
     * with null.
     */
    override fun onResult(event: ResultEvent) {
        val messageState = (holder as MutableValueState)
        val message = event.message
        messageState.value = message
        val context = (state as Context)
        if (message != null && message.length != 0) {
            Toast.makeText(context, message, 0).show()
        }
        if (event.finished && !event.aborted) {
            messageState.value = (messageState.value as String?) + "\n" + context.getString(R.string.text_explore_ended)
            val callback = extra as PhysicianAction?
            if (callback != null) {
                callback.owner.update(null)
            }
        }
    }

    /**
     * Creates the option lazily and stores it on the user data, so later calls return that same
     * instance.
     */
    override fun getSkillOption(): SkillOption {
        val userData = (state as UserData)
        if (userData.skillOption == null) {
            userData.skillOption = SkillOption()
        }
        return userData.skillOption
    }

    override fun unwrap(): Any? {
        return null
    }

    /**
     * Logs when the parsed tag comes back as und; the resulting locale is returned either way.
     */
    override fun forLanguageTag(s: String): Locale {
        val forLanguageTag = Locale.forLanguageTag(s)
        if ("und" == forLanguageTag.toLanguageTag()) {
            Log.e("Locale", "The language tag " + s + " is not well-formed. Locale is resolved to Undetermined. Note that underscore \'_\' is not a valid subtag delimiter and must be replaced with \'-\'.")
        }
        return forLanguageTag
    }

    override fun getContentUri(): Uri? {
        return (state as Uri?)
    }

    /**
     * Keeps one runner per scope object. The map uses identity, so two equal but distinct scopes
     * get separate runners. A stop callback is registered on the scope only when its runner is
     * first created, and since the method is synchronized, concurrent callers for one scope share
     * a single runner.
     */
    @Synchronized
    fun getOrCreateSession(data: UserData?, scope: TaskScope): AssistantTaskRunner {
        var obj = (holder as IdentityHashMap<TaskScope, AssistantTaskRunner>).get(scope)
        if (obj == null) {
            obj = AssistantTaskRunner(data, state as AccountChannels, scope)
            (holder as IdentityHashMap<TaskScope, AssistantTaskRunner>).put(scope, obj)
            scope.addStopCallback(StopSupplyAction(this, 3, scope))
        }
        return obj
    }

    /**
     * Builds a TaskRunner5 around the scope's shared runner. The two AtomicReferences link the
     * parts: reference is shared by UpdateDownloadAction and the RunnableDispatcher, and
     * reference1 by UpdateDownloadAction and the returned TaskRunner5.
     */
    fun openSession(data: UserData?, enabled: Boolean, scope: TaskScope): TaskRunner5 {
        val runner = getOrCreateSession(data, scope)
        val reference = AtomicReference<Any?>()
        val reference1 = AtomicReference<Any?>()
        val powerResult = UpdateDownloadAction(runner, enabled, reference, reference1, 1)
        val runnable = TaskRunnable3(runner, this, powerResult, 16)
        val reader = RunnableDispatcher(reference, 13)
        val result = TaskRunner5(runner, runnable, reader, reference1)
        return result
    }

    /**
     * Saves data into the home ports of the MainActivity reached through the TaskSlot behind the
     * holder in extra.
     */
    override fun bindUser(data: UserData?) {
        val c = extra as MultiKindHolder
        val taskSlot = ((c.primary as SessionController).target as TaskSlot)
        (taskSlot.delegate as MainActivity).homePorts.saveAccounts(data)
    }

    /**
     * Builds the account key by joining the trimmed account name and the trimmed area name with
     * '-', treating a missing area or account as empty. In both outcomes below, the latch in extra
     * is counted down at the end, which releases any thread waiting on it.
     */
    override fun onLoggedIn(registered: UserData) {
        var str = ""
        val area: Area? = registered.area
        val areaName: String = area?.name ?: str
        val accountName: String = registered.account ?: str
        val trimmedAccount: String = StringUtils.trim(accountName).toString() ?: str
        val trimmedArea: String = StringUtils.trim(areaName).toString() ?: str

        val key: String = HashMixer.join(trimmedAccount, '-', trimmedArea)
        val session: AccountManager2 = state as AccountManager2

        // An existing key leaves the stored accounts untouched and writes the message into slot 0
        // of the array in holder. A new key gets an orderNo one past the current count (for
        // example 4 when three accounts are stored), is saved, and is published through the
        // notifier.
        if (session.homePorts.copyAccounts().containsKey(key)) {
            val array = (holder as Array<String>)
            array[0] = "\u6dfb\u52a0\u5931\u8d25\uff0c\u8be5\u8d26\u53f7\u5df2\u6dfb\u52a0\uff01"
        } else {
            val otherOption = GameNetworkUtils.getOrCreateOtherOption(registered)
            val ports = session.homePorts
            otherOption.orderNo = ports.copyAccounts().size + 1
            ports.putAccount(registered, key)
            session.notifier.publishAll()
        }
        (extra as CountDownLatch).countDown()
    }

    /**
     * A lock-free read: the main thread gets extra, and any other thread looks up its id in the
     * current map, getting null if it never stored a value.
     */
    fun getThreadValue(): Any? {
        val threadId = Thread.currentThread().getId()
        return if (threadId == MainThread.ID) {
            extra
        } else {
            val item = (state as AtomicReference<*>).get() as ThreadMap
            val index = item.find(threadId)
            if (index < 0) {
                null
            } else {
                item.values[index]
            }
        }
    }

    fun getTextStyle(): TextStyleRef {
        return (extra as DrawHolder).params.textStyle
    }

    fun getPaintStyle(): PaintStyle {
        return (extra as DrawHolder).params.paintStyle
    }

    fun getSourceValue(): SourceValue {
        return (holder as SourceValue)
    }

    /**
     * Saves the user's accounts and cancels any refresh on the first AccountManager in the
     * TaskSlot's store. It then looks up that user's pending callback under the manager's lock and
     * calls loadSkills outside the lock, only when both a key and a callback exist. An empty store
     * slot skips both steps.
     */
    override fun applySkills(option: SkillOption, serverSwitch: ArrayList<*>) {
        val c = extra as MultiKindHolder
        val target = ((c.primary as SessionController).target as TaskSlot)
        val user = (c.secondary as UserData)
        val main = target.delegate as MainActivity
        main.homePorts.saveAccounts(user)
        (((c.primary as SessionController).target as TaskSlot).delegate as MainActivity).homePorts.saveAccounts(
            (c.secondary as UserData)
        )
        val arrayOfT = ((c.primary as SessionController).target as TaskSlot).store as Array<AccountManager?>
        val j = arrayOfT[0]
        j?.cancelRefresh()
        val j_ = (((c.primary as SessionController).target as TaskSlot).store as Array<AccountManager?>)[0]
        if (j_ != null) {
            val key = j_.findKey((c.secondary as UserData))
            var value: ResultCallback2? = null
            synchronized(j_) {
                if (key != null) {
                    value = j_.pendingTasks.get(key) as ResultCallback2?
                }
            }
            val pending = value
            if (key != null && pending != null) {
                j_.bridge.loadSkills(key, pending)
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null while holder is still
     * null.
     */
    fun getKeyboardActions(): RecoveryPlanner {
        return (holder as RecoveryPlanner?) ?: throw UninitializedPropertyAccessException("keyboardActions")
    }

    fun getBoundary(): Boundary {
        return (extra as DrawHolder).params.boundary
    }

    fun getDuration(): Long {
        return (extra as DrawHolder).params.duration
    }

    companion object {
        fun logError(s: String?, message: String, e: Exception?) {
            SecurityHelper.logError(s, message, e)
        }

        var instance: AppBridge? = null

        /**
         * Deletes a whole GlyphSpan as one unit when an unmodified key acts on a collapsed cursor:
         * forward when the cursor sits at the span's start, backward when it sits at its end, and
         * either way when it is strictly inside. For example, with a span over [4, 6) and the
         * cursor at 6, forward false deletes 4..6, while forward true leaves the span. Only the
         * first span that qualifies is removed, and true is returned.
         */
        fun handleSpanDeletion(editable : Editable, keyEvent: KeyEvent, forward:Boolean) : Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)

            // Only a collapsed cursor can remove a whole span
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            val spans = editable.getSpans(selectionStart, selectionEnd, GlyphSpan::class.java)

            // If there are no spans then return
            if (spans == null || spans.size == 0) {
                return false
            }
            for (span in spans) {
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)
                if (forward && start == selectionStart || !forward && end == selectionStart || (selectionStart > start && selectionStart < end)) {
                    editable.delete(start, end)
                    return true
                }
            }
            return false
        }
    }

    /**
     * Scans [startIndex, endIndex) with a trie matcher rooted at the repo's root and reports each
     * completed emoji to callback, stopping once maxEmojiCount have been reported or callback
     * returns false. When processAll is false, sequences for which hasGlyph is true are skipped
     * and not counted. start marks where the current candidate began, and current is the scan
     * position.
     */
    fun segmentEmoji(sequence: CharSequence, startIndex: Int, endIndex: Int, maxEmojiCount: Int, processAll: Boolean, callback: EmojiCallback): Any? {
        val machine = EmojiMatcher((holder as EmojiRepo).root, false, null)
        var start = startIndex
        var codePointAt = Character.codePointAt(sequence, start)
        var emojiCount = 0
        var keepGoing = true
        var current = start

        while (current < endIndex && emojiCount < maxEmojiCount && keepGoing) {
            val children = (machine.node as EmojiNode).children
            val next: EmojiNode? = if (children == null) null else children.get(codePointAt) as EmojiNode?
            // 1: no match, advance one code point; 2: keep matching; 3: emoji completed
            val action: Int
            // Outside a match, a code point that has a child in the current node starts a match at
            // depth 1; any other code point resets the matcher and is skipped.
            if (machine.mode != 2) {
                if (next == null) {
                    machine.reset()
                    action = 1
                } else {
                    machine.mode = 2
                    machine.node = next
                    machine.depth = 1
                    action = 2
                }
            } else if (next == null) {
                if (codePointAt != 65038) { // VARIATION_SELECTOR_TEXT
                    if (codePointAt == 65039) { // VARIATION_SELECTOR_EMOJI
                        action = 2
                    } else {
                        val node = machine.node as EmojiNode
                        if (node.rasterizer != null) {
                            if (machine.depth == 1) {
                                if (!machine.isEmojiStyle()) {
                                    machine.reset()
                                    action = 1
                                } else {
                                    machine.matched = machine.node as EmojiNode
                                    machine.reset()
                                    action = 3
                                }
                            } else {
                                machine.matched = node
                                machine.reset()
                                action = 3
                            }
                        } else {
                            machine.reset()
                            action = 1
                        }
                    }
                } else {
                    machine.reset()
                    action = 1
                }
            } else {
                // A child extends the match one level deeper.
                machine.node = next
                machine.depth++
                action = 2
            }
            machine.lastCodePoint = codePointAt
            if (action != 1) {
                if (action == 2) {
                    // Action 2 consumes the code point and reads the next one if it is in range;
                    // start stays put, so the candidate keeps growing.
                    current += Character.charCount(codePointAt)
                    if (current < endIndex) {
                        codePointAt = Character.codePointAt(sequence, current)
                    }
                    continue
                }
                if (action != 3) {
                    continue
                }
                // Action 3 leaves current on the code point that ended the match, and start moves
                // to current, so that code point is examined again from the root on the next pass.
                // For example, a match over [0, 2) ended by the code point at 2 reports [0, 2),
                // and scanning resumes at 2.
                if (processAll || !hasGlyph(sequence, start, current, (machine.matched as EmojiNode).rasterizer)) {
                    keepGoing = callback.onEmoji(sequence, start, current, (machine.matched as EmojiNode).rasterizer)
                    emojiCount++
                }
            } else {
                // Action 1 restarts one code point after the candidate's start, which is 2 chars
                // past it for a surrogate pair, so a failed longer attempt has its inner code
                // points rescanned.
                current = Character.charCount(Character.codePointAt(sequence, start)) + start
                if (current < endIndex) {
                    codePointAt = Character.codePointAt(sequence, current)
                }
            }
            start = current
        }
        // A match still open at endIndex is flushed under the same completion rules and limits,
        // and the callback's return value is not used here.
        if (machine.mode == 2 && (machine.node as EmojiNode).rasterizer != null && (machine.depth > 1 || machine.isEmojiStyle()) &&
            emojiCount < maxEmojiCount && keepGoing &&
            (processAll || !hasGlyph(sequence, start, current, (machine.node as EmojiNode).rasterizer))) {
            callback.onEmoji(sequence, start, current, (machine.node as EmojiNode).rasterizer)
        }
        return callback.result()
    }

}
