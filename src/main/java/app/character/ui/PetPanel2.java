/*
 * Keeps the observable state of a character panel with three tabs and a selected pet, starts the
 * requests that fill that state, and draws the panel from it. Request methods set busy or
 * refreshing, read requestSeq, take the current user from the bridge's session and run a task with
 * a callback on the bridge's executor; when no user is present they call that callback's failure
 * path at once. loadStatus and loadPetDetail may answer from UserCache before any task runs.
 * Confirmations and the point editor are registered with BulletinRegistry rather than drawn here.
 * renderScreen stacks header, summary card, tab bar, tab body, footer and toast, and the tab body
 * follows tabState, or loadState while no character snapshot is present.
 */
package app.character.ui;

import N.E0;

import Q.O0_2;
import Q.P0_2;
import Q.p0_2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caltavik.xiyou.account.UserData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PetPanel2 {
    /**
     * Sequence number handed to request callbacks. Only loadStatus advances it, with a
     * pre-increment; every other request method reads it unchanged, so an action started after a
     * status load carries that load's number.
     */
    public int requestSeq;
    public boolean pending;
    public int tabIndex;
    public final Context context;
    /**
     * Declared as SettingsComponents and cast back to that type before each request; its session
     * supplies the current user, its executor runs the tasks, and its operateActionMap supplies
     * replay data for item and pet actions.
     */
    public final app.task.SettingsComponents bridge;
    public final app.dialog2.HandleHolder scope;
    /**
     * Selected tab: renderContent draws renderOverview for 0, renderSkills for 1 and renderPetList
     * for any other value, and each tab button compares its own index against it.
     */
    public final Q.e0_2 tabState;
    /**
     * Set by each request method before work is dispatched. loadStatus, loadPetDetail,
     * requestPetClose, startPetOperation, onSkillClick and openPointDialog refuse to start while
     * it is true, tab buttons are disabled and the refresh button is dimmed.
     */
    public final Q.h0_2 busy;
    /**
     * Set by loadStatus. While true, startPetOperation, onSkillClick, openPointDialog and
     * loadStatus itself turn away new work with a toast, and the header shows the alternate
     * refresh label.
     */
    public final Q.h0_2 refreshing;
    /**
     * Character snapshot read through getDetail. While it is null, renderContent shows the
     * loadState placeholder instead of a tab body, renderItem shows the fallback text, and
     * renderFooter offers only the close button.
     */
    public final Q.h0_2 detailState;
    public final Q.h0_2 petNameInput;
    /**
     * Passed to renderItem as the text shown when no loaded snapshot with a name is available.
     */
    public final Q.h0_2 keyword;
    /**
     * Placeholder selector used only while detailState is null; setTab and an initial loadStatus
     * move it to LOADING.
     */
    public final Q.h0_2 loadState;
    /**
     * Text for the fourth loadState placeholder, drawn through renderSection.
     */
    public final Q.h0_2 hint;
    public final Q.h0_2 refreshFlag;
    /**
     * Drawn at the end of the overview tab through renderTitle whenever it is non-null; setTab
     * clears it on every real tab change.
     */
    public final Q.h0_2 errorMessage;
    /**
     * Text drawn by renderToast while non-null. showToast writes only non-empty text here and
     * nothing in this class writes null back.
     */
    public final Q.h0_2 toastMessage;
    /**
     * Bumped on every accepted showToast, so the same text shown twice still yields a new key for
     * the TimerEffect in renderToast.
     */
    public final Q.e0_2 toastKey;
    /**
     * Bumped by setTab on every real tab change; renderTabButton uses it as the key for its
     * TabEffect.
     */
    public final Q.e0_2 contentVersion;
    /**
     * When true, the pet tab shows the single-pet view from renderTabs instead of the pet list;
     * loadPetDetail sets it.
     */
    public final Q.h0_2 detailLoaded;
    /**
     * Set by loadPetDetail before its request. While true, renderTabs shows only its message panel
     * and renderFooter hides the pet button.
     */
    public final Q.h0_2 showEmpty;
    /**
     * Cleared by loadPetDetail. While true, renderTabs shows PanelSingletons.missingDetail and
     * renderFooter hides the pet button.
     */
    public final Q.h0_2 inFlight;
    /**
     * Slot of the pet last opened by loadPetDetail; reloadPet uses it, and the footer's reload
     * button falls back to it when the detail's petId is 0.
     */
    public final Q.e0_2 petIdState;
    public final Q.h0_2 petName;
    /**
     * Catalog of the selected pet, cleared at the start of each loadPetDetail. Its name and lines
     * feed startPetOperation, and renderTabs and renderFooter check it for null.
     */
    public final Q.h0_2 petDetailState;

    /**
     * Every request method casts bridge back to app.task.SettingsComponents, so the argument must be of
     * that type. All observable state starts empty, false or zero here.
     */
    public PetPanel2(Context context, app.task.SettingsComponents bridge, app.dialog2.HandleHolder scope) {
        C3.k_2.e(context, "context");
        C3.k_2.e(bridge, "bridge");
        this.context = context;
        this.bridge = bridge;
        this.scope = scope;
        tabState = Q.d_2.M(0);
        Boolean no = Boolean.FALSE;
        // One policy value is shared by every object holder below; the int holders tabState,
        // toastKey, contentVersion and petIdState come from Q.d_2.M instead.
        Q.T_2 policy = Q.T_2.f;
        busy = Q.d_2.N(no, policy);
        refreshing = Q.d_2.N(no, policy);
        detailState = Q.d_2.N(null, policy);
        petNameInput = Q.d_2.N("", policy);
        keyword = Q.d_2.N("", policy);
        loadState = Q.d_2.N(LoadState.NONE, policy);
        hint = Q.d_2.N("", policy);
        refreshFlag = Q.d_2.N(no, policy);
        errorMessage = Q.d_2.N(null, policy);
        toastMessage = Q.d_2.N(null, policy);
        toastKey = Q.d_2.M(0);
        contentVersion = Q.d_2.M(0);
        detailLoaded = Q.d_2.N(no, policy);
        showEmpty = Q.d_2.N(no, policy);
        inFlight = Q.d_2.N(no, policy);
        petIdState = Q.d_2.M(0);
        petName = Q.d_2.N("", policy);
        petDetailState = Q.d_2.N(null, policy);
    }

    /**
     * Flattens titled sections into a list of headers, skill rows and loose notes, draws that
     * list, and returns how many entries were kept. Each non-actionable, non-marker line is
     * buffered and attached to the next actionable line as that row's notes. Example: a section
     * with note A, actionable X, a marker line and note B gives header, row X with notes [A], and
     * text B; the count grows by 3 because the marker line is dropped before counting.
     */
    public static final int renderSections(PetPanel2 panel, List sections, boolean learned, Q.q_2 composer) {
        // Dereferencing panel here makes a null panel fail before anything is emitted.
        panel.getClass();
        composer.Y(521912136);
        ArrayList items = new ArrayList<>();
        int count = 0;
        for (app.fairy.TitledList section : (List<app.fairy.TitledList>) sections) {
            // A section with no entries contributes nothing, not even its title header.
            if (section.entries.isEmpty()) {
                continue;
            }
            String title = section.title;
            // An empty title adds no header, but the section's entries are still listed.
            if (title.length() > 0) {
                items.add(new SectionHeader(title));
            }
            // A new buffer per section, so notes never carry over into the next section's first
            // row.
            ArrayList pendingNotes = new ArrayList<>();
            for (app.fairy.ActionChoice line : (List<app.fairy.ActionChoice>) section.entries) {
                if (line.actionable) {
                    // The row gets a copy because the buffer is cleared right after and reused for
                    // the following row.
                    items.add(new SkillRowItem(new ArrayList<>(pendingNotes), line));
                    pendingNotes.clear();
                } else {
                    String text = line.action;
                    // Marker lines are skipped before the counter, so they are neither drawn nor
                    // counted.
                    if (MetadataParser.isMarker(text)) {
                        continue;
                    }
                    pendingNotes.add(text);
                }
                // Counts rows and kept notes alike; the method returns the total over all
                // sections.
                count++;
            }
            // Notes with no actionable line after them in the same section become standalone text
            // items, placed after that section's rows.
            Iterator iterator = pendingNotes.iterator();
            C3.k_2.d(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                String text = (String) iterator.next();
                items.add(new TextItem(text));
            }
        }
        Iterator iterator = items.iterator();
        C3.k_2.d(iterator, "iterator(...)");
        // Tracks whether the item just drawn was a skill row, so a divider appears only between
        // two adjacent rows; a header or text item in between resets it.
        boolean previousWasRow = false;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            C3.k_2.d(next, "next(...)");
            SectionItem item = (SectionItem) next;
            composer.Y(1035613423);
            boolean isRow = item instanceof SkillRowItem;
            d0.n_2 base = d0.n_2.b;
            // The divider color is UiComponents.dividerColor passed through k0.u_2.b with 0.55.
            // Two rows separated by a loose note or a header get no divider.
            if (isRow && previousWasRow) {
                z.m_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base,
                        1.0F), (float) 0.5), k0.u_2.b(0.55F, UiComponents.dividerColor), k0.M_2.a), composer, 6);
            }
            composer.q(false);
            // Headers use the theme's accent color at AppHelpers.sp(12) with weight Q0.k_2.f.
            if (item instanceof SectionHeader) {
                composer.Y(2039597234);
                SectionHeader header = (SectionHeader) item;
                composer.Y(1117908553);
                i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
                composer.q(false);
                long color = colors.accent;
                long size = app.keepalive.AppHelpers.sp(12);
                Q0.k_2 weight = Q0.k_2.f;
                d0.q_2 modifier = androidx.compose.foundation.layout.b_2.j(base, 0.0F, 5, 0.0F, 3, 5);
                UiComponents.showStyledText(header.title, color, size, modifier, weight, null, 0, 0L, null, composer, 28032, 480);
                composer.q(false);
            } else {
                if (item instanceof TextItem) {
                    composer.Y(1035633959);
                    panel.renderNote(((TextItem) item).text, composer, 0);
                } else {
                    // The list is built only from the three item types above, so this branch,
                    // which ends the call with H0.e_2, covers any other SectionItem subclass.
                    if (!isRow) {
                        composer.Y(1035623207);
                        composer.q(false);
                        throw new H0.e_2(0);
                    }
                    composer.Y(1035635996);
                    SkillRowItem row = (SkillRowItem) item;
                    app.fairy.ActionChoice line = row.line;
                    // learned is passed to every row unchanged; renderSkillRow hands it to the
                    // click action it builds.
                    panel.renderSkillRow((ArrayList) row.notes, line, learned, composer, 384);
                }
                composer.q(false);
            }
            previousWasRow = isRow;
        }
        composer.q(false);
        // The count comes only from the first pass; drawing does not change it.
        return count;
    }

    /**
     * Starts the server side of an item or pet action. It does not check busy first; it sets busy
     * itself and every branch below ends in one callback call or one task on the executor. The
     * StateSnapshot stored for this action in operateActionMap supplies the act, value and extra
     * fields logged and sent.
     */
    public static final void requestPetAction(PetPanel2 panel, app.fairy.Label2 action) {
        panel.setBusy(true);
        // The current sequence is read without advancing it, so the callback carries the same
        // number as the latest loadStatus.
        int seq = panel.requestSeq;
        ActionCallback callback = new ActionCallback(seq, action, panel);
        app.task.SettingsComponents source = (app.task.SettingsComponents) panel.bridge;
        source.getClass();
        C3.k_2.e(action, "action");
        app.protocol.parse.StateSnapshot replay = (app.protocol.parse.StateSnapshot) source.operateActionMap.get(action);
        String label = action.text;
        // No snapshot stored for this action means nothing can be sent, so the method logs and
        // fails.
        if (replay == null) {
            ConcurrentHashMap entries = app.security.CacheHolder.cache;
            app.security.SecurityHelper.logInfo("character.pet", "requestPetAction missingReplay label=" + label);
            app.fairy.ItemCategory category = app.keepalive.AppHelpers.categoryOf(label);
            // For the JINDAN, XIANCHONGDAN and LINGZHU categories the failure uses one fixed
            // message; any other category gets a message built around the label by A.w_2.x. Both
            // failures pass false as the second argument.
            callback.onFailed(category != app.fairy.ItemCategory.JINDAN && category != app.fairy.ItemCategory.XIANCHONGDAN
                    && category != app.fairy.ItemCategory.LINGZHU
                    ? A.w_2.x("\u670d\u52a1\u5668\u672a\u8fd4\u56de", label, "\u64cd\u4f5c\u53c2\u6570\u3002")
                    : "\u6ca1\u6709\u5bf9\u5e94\u7684\u7269\u54c1\u3002", false);
        } else {
            ConcurrentHashMap entries = app.security.CacheHolder.cache;
            app.security.SecurityHelper.logInfo("character.pet",
                    Q.a0_2.s("requestPetAction label=", label, " act=").append(replay.act).append(" b=")
                    .append(replay.value).append(" c=").append(replay.extra).toString());
            // The replay snapshot is wrapped together with 1 as the request; the label travels
            // separately to ItemLambda.
            app.bridge.WeChatQrFetcher request = new app.bridge.WeChatQrFetcher(replay, 1);
            UserData data = source.session.getCurrentUser();
            // Without a current user no task can be built, so the callback gets the not-ready
            // message shared across this class, with false.
            if (data == null) {
                callback.onFailed("\u89d2\u8272\u8bf7\u6c42\u7ec4\u4ef6\u672a\u5c31\u7eea\uff0c\u8bf7\u5148\u542f\u52a8\u4e00\u6b21\u4efb\u52a1\u540e\u91cd\u8bd5\u3002",
                        false);
            } else {
                // ItemLambda receives the bridge, user, request, label text and callback and is
                // run on the bridge's executor instead of on the calling thread.
                app.task.ItemLambda task = new app.task.ItemLambda(source, data, request, action.text, callback);
                source.executor.execute(task);
            }
        }
    }

    /**
     * Sends a CloseRequest for the current user. A call while busy is dropped silently, with no
     * toast.
     */
    public static final void requestPetClose(PetPanel2 panel, String label) {
        if (!panel.isBusy()) {
            panel.setBusy(true);
            int seq = panel.requestSeq;
            // ErrorReporter receives this panel and the sequence current at this moment.
            ErrorReporter callback = new ErrorReporter(panel, seq);
            app.task.SettingsComponents source = (app.task.SettingsComponents) panel.bridge;
            source.getClass();
            // A label containing the keyword yields 1 and any other label 0; this becomes
            // CloseRequest's first argument, and its second is fixed at 0.
            int closing = S4.i_2.l0(label, "\u5173\u95ed", false) ? 1 : 0;
            D2.CloseRequest request = new D2.CloseRequest(closing, 0, source);
            // ResultCallback is handed to the task alongside ErrorReporter, so the task holds both
            // a result handler and an error handler.
            app.task.ResultCallback result = new app.task.ResultCallback(source, 0);
            UserData data = source.session.getCurrentUser();
            if (data == null) {
                // Without a current user the error goes straight to ErrorReporter and no task is
                // queued.
                callback.reportError("\u89d2\u8272\u8bf7\u6c42\u7ec4\u4ef6\u672a\u5c31\u7eea\uff0c\u8bf7\u5148\u542f\u52a8\u4e00\u6b21\u4efb\u52a1\u540e\u91cd\u8bd5\u3002");
            } else {
                // AsyncCallTask gets a fixed failure text next to the request, user, bridge and
                // both callbacks.
                app.task.AsyncCallTask task = new app.task.AsyncCallTask(request, data, "\u64cd\u4f5c\u5931\u8d25", source, result, callback);
                source.executor.execute(task);
            }
        }
    }

    /**
     * Draws the tab bar: one row with renderTabButton for tabs 0, 1 and 2, each labelled from a
     * string resource. Selection, enabling and the tab animation are decided inside
     * renderTabButton.
     */
    public final void renderActions(int changed, Q.q_2 composer) {
        composer.a0(123656990);
        int dirty;
        // The low bits of changed describe this panel. When the caller left them at 0,
        // composer.i(this) fills them: true gives 4 and false gives 2, OR-ed into the incoming
        // bits. The other render methods repeat this per parameter, one 3-bit slot each.
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only when the slot reads 2 and composer.D() returns true is the body replaced by
        // composer.S(), so none of the layout below is emitted.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F);
            float gap = 2;
            d0.q_2 modifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.j(fullWidth,
                    0.0F, gap, 0.0F, 8, 5), 44, 0.0F, 2), app.account.ui.TabColors.barBackground, E.e_2.a(12)), gap, 0.0F, 2);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            // Each layout block in this class repeats this guard: when composer.a is not a Q.e_2,
            // Q.d_2.I() runs and the method ends with throw null before anything is emitted.
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            // composer.O chooses between passing factory to composer.m and calling composer.l0();
            // the same choice is made before every nested layout below.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, rowPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setHash = C0.j.g;
            // The hash is written through e1.c_2.t only when composer.O is set or composer.N() no
            // longer equals it.
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            String label = E3.a_2.T0(2131755294, composer);
            // Example: with dirty = 4, 4 << 9 is 0x800, which survives the 0x1c00 mask, giving
            // flags 0x836; renderTabButton then finds its fourth slot, where it would compare
            // this, already filled. The 0x36 fills its first two slots, so only the label is
            // compared there. With dirty = 2 the flags are 0x436.
            int flags = dirty << 9 & 0x1c00 | 0x36;
            renderTabButton(0, label, composer, flags);
            renderTabButton(1, E3.a_2.T0(2131755293, composer), composer, flags);
            renderTabButton(2, E3.a_2.T0(2131755295, composer), composer, flags);
            composer.q(true);
        }
        // composer.u() may return null; otherwise its d field gets an ActionLambda holding this
        // panel, the original changed value and selector 4. Every render method here ends the same
        // way with its own holder and selector.
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ActionLambda(this, changed, 4);
        }
    }

    /**
     * Entry point for a pet action chosen in the UI. While busy or refreshing it only shows a
     * toast. Labels outside the LINGZHU, JINDAN and XIANCHONGDAN categories get a confirmation
     * dialog and the method returns; for those three categories the request is dispatched here.
     */
    public final void startPetOperation(app.fairy.Label2 action) {
        if (!isBusy() && !isRefreshing()) {
            // Used only as the dialog title below.
            String title = actionLabel(action);
            String label = action.text;
            app.fairy.ItemCategory category = app.keepalive.AppHelpers.categoryOf(label);
            app.fairy.ItemCategory lingzhu = app.fairy.ItemCategory.LINGZHU;
            boolean hasAct = false;
            if (category != lingzhu && category != app.fairy.ItemCategory.JINDAN && category != app.fairy.ItemCategory.XIANCHONGDAN) {
                // The conditional binds as (label != null && keyword test) ? true : hasAct, and
                // hasAct is still false at this point, so releasing is true only when the label
                // contains one of the two keywords.
                boolean releasing = label != null
                        && (S4.i_2.l0(label, "\u89e3\u96c7", false) || S4.i_2.l0(label, "\u653e\u751f", false)) ? true : hasAct;
                app.bulletin.BulletinRegistry host = app.bulletin.BulletinRegistry.instance;
                app.bridge.UpdateConfirmDialog dialog = new app.bridge.UpdateConfirmDialog(releasing, title, this, action);
                // The dialog receives the releasing flag, the title, this panel and the action;
                // nothing is sent from this method on this path.
                app.bulletin.BulletinRegistry.register(new Y.b_2(831013283, dialog, true));
                return;
            }
            if (isBusy()) {
                return;
            }
            // busy is set before the task exists, so every entry point that checks busy is blocked
            // from here on.
            setBusy(true);
            int seq = requestSeq;
            app.fairy.Catalog detail = (app.fairy.Catalog) petDetailState.getValue();
            String name;
            // The detail's name is used only when non-empty, otherwise the name held in petName;
            // with no detail loaded both name and lines use their fallbacks.
            if (detail == null || (name = detail.name).length() <= 0) {
                name = getPetName();
            }
            p3.w_2 empty = p3.w_2.a;
            List lines;
            // p3.w_2.a is used when the detail has no lines, and is also the last argument passed
            // to buildActionDialogState below.
            if (detail == null || (lines = detail.lines) == null) {
                lines = empty;
            }
            ActionCallback callback = new ActionCallback(seq, action, this);
            app.task.SettingsComponents source = (app.task.SettingsComponents) bridge;
            source.getClass();
            C3.k_2.e(name, "petName");
            UserData data = source.session.getCurrentUser();
            app.protocol.parse.StateSnapshot replay = (app.protocol.parse.StateSnapshot) source.operateActionMap.get(action);
            int value;
            // value is replay.value when a snapshot exists and 0 otherwise; hasAct becomes true
            // only for a snapshot with a non-zero act.
            if (replay != null) {
                value = replay.value;
            } else {
                value = 0;
            }
            if (replay != null && replay.act != 0) {
                hasAct = true;
            }
            // The category is read again from the same label to choose among the three branches
            // below.
            app.fairy.ItemCategory kind = app.keepalive.AppHelpers.categoryOf(label);
            // Without a current user a dialog state is still produced: the one from
            // buildActionDialogState is copied field by field with its flag forced to false, a
            // one-item message list and the not-ready text, and given to onLoaded, so this failure
            // travels the same path as a result.
            if (data == null) {
                app.fairy.Preview base = app.keepalive.AppHelpers.buildActionDialogState(action.text, value, false, name, lines, empty);
                List messages = a1.f.A("\u89d2\u8272\u8bf7\u6c42\u7ec4\u4ef6\u672a\u5c31\u7eea\uff0c\u8bf7\u5148\u542f\u52a8\u4e00\u6b21\u4efb\u52a1\u540e\u91cd\u8bd5\u3002");
                app.fairy.ItemCategory resultKind = base.kind;
                C3.k_2.e(resultKind, "kind");
                List expected = base.expectedNames;
                C3.k_2.e(expected, "expectedNames");
                app.fairy.HeldMatch held = base.held;
                C3.k_2.e(held, "held");
                String resultTitle = base.title;
                C3.k_2.e(resultTitle, "title");
                callback.onLoaded(new app.fairy.Preview(resultKind, expected, held, base.matched, false, resultTitle, messages,
                        "\u89d2\u8272\u8bf7\u6c42\u7ec4\u4ef6\u672a\u5c31\u7eea\uff0c\u8bf7\u5148\u542f\u52a8\u4e00\u6b21\u4efb\u52a1\u540e\u91cd\u8bd5\u3002"));
            } else if (kind != app.fairy.ItemCategory.LOYALTY && kind != app.fairy.ItemCategory.UNKNOWN) {
                D2.PetItemTask task = new D2.PetItemTask(source, data, action, value, hasAct, name, lines, callback);
                source.executor.execute(task);
            } else {
                // LOYALTY and UNKNOWN get a dialog state built locally from the same inputs, and
                // no task is queued.
                callback.onLoaded(app.keepalive.AppHelpers.buildActionDialogState(action.text, value, hasAct, name, lines, empty));
            }
            return;
        }
        // Reached only when busy or refreshing was set on entry.
        renderToastRes(2131755209);
    }

    /**
     * Handles a click on a skill row. A learned line whose action text classifies as UPGRADE is
     * sent at once through sendSkillLine; every other click opens a confirmation dialog whose
     * message resource depends on learned.
     */
    public final void onSkillClick(app.fairy.ActionChoice line, boolean learned) {
        if (!isBusy() && !isRefreshing()) {
            if (learned) {
                String text = line.action;
                app.fairy.SkillAction kind;
                // Keyword tests run in the order select, upgrade, learn, so text containing both
                // the select and upgrade keywords counts as SELECT and takes the dialog path; null
                // text is NONE.
                if (text != null) {
                    if (S4.i_2.l0(text, "\u9009\u62e9", false)) {
                        kind = app.fairy.SkillAction.SELECT;
                    } else if (S4.i_2.l0(text, "\u5347\u7ea7", false)) {
                        kind = app.fairy.SkillAction.UPGRADE;
                    } else if (S4.i_2.l0(text, "\u5b66\u4e60", false)) {
                        kind = app.fairy.SkillAction.LEARN;
                    } else {
                        kind = app.fairy.SkillAction.NONE;
                    }
                } else {
                    kind = app.fairy.SkillAction.NONE;
                }
                if (kind == app.fairy.SkillAction.UPGRADE) {
                    // true is passed as learned, matching the learned check above.
                    sendSkillLine(line, true);
                    return;
                }
            }
            // learned picks one of two string resources for the dialog message; the dialog also
            // receives this panel, the line and learned.
            String string = getResources2().getString(learned ? 2131755298 : 2131755299);
            C3.k_2.d(string, "getString(...)");
            app.bulletin.BulletinRegistry host = app.bulletin.BulletinRegistry.instance;
            app.bridge.UpdateConfirmDialog dialog = new app.bridge.UpdateConfirmDialog(this, line, learned, string);
            app.bulletin.BulletinRegistry.register(new Y.b_2(749495350, dialog, true));
            return;
        }
        renderToastRes(2131755209);
    }

    public final app.fairy.SettingsSnapshot getDetail() {
        return (app.fairy.SettingsSnapshot) detailState.getValue();
    }

    public final boolean isDetailLoaded() {
        return (Boolean) detailLoaded.getValue();
    }

    public final String getPetName() {
        return (String) petName.getValue();
    }

    public final boolean isBusy() {
        return (Boolean) busy.getValue();
    }

    /**
     * Resources from the panel's context; every string lookup outside the render methods goes
     * through here.
     */
    public final Resources getResources2() {
        Resources resources = context.getResources();
        C3.k_2.d(resources, "getResources(...)");
        return resources;
    }

    public final boolean isRefreshing() {
        return (Boolean) refreshing.getValue();
    }

    /**
     * Switches the selected tab and resets per-tab state. Selecting the tab already shown returns
     * at once, so contentVersion is not bumped and the tab buttons' effect key stays the same.
     */
    public final void setTab(int tab) {
        Q.e0_2 state = tabState;
        if (state.e() == tab) {
            return;
        }
        state.h(tab);
        setRefreshFlag(false);
        errorMessage.setValue(null);
        // LOADING is set only while no character snapshot exists; with a snapshot, the new tab
        // body draws from it and loadState keeps its value.
        if (getDetail() == null) {
            LoadState loading = LoadState.LOADING;
            loadState.setValue(loading);
        }
        tabIndex = tab;
        Q.e0_2 version = contentVersion;
        // Example: going from tab 0 to tab 2 with contentVersion at 3 leaves it at 4, the new key
        // for every renderTabButton effect.
        version.h(version.e() + 1);
    }

    /**
     * Opens one pet: records its slot and name, clears the previous detail, then answers
     * PetDetailCallback from UserCache or through PetDetailTask. Ignored while busy or when pet is
     * null; refreshing is not checked here.
     */
    public final void loadPetDetail(app.fairy.Deployment pet, boolean force) {
        if (!isBusy() && pet != null) {
            Boolean yes = Boolean.TRUE;
            // From here the pet tab switches to the single-pet view in renderTabs, which shows
            // only its message panel while showEmpty is true.
            detailLoaded.setValue(yes);
            petIdState.h(pet.slot);
            Q.h0_2 nameHolder = petName;
            String name = pet.name;
            nameHolder.setValue(name);
            Q.h0_2 detailHolder = petDetailState;
            app.fairy.Catalog cached = null;
            // The previous pet's detail is dropped before any lookup, so its card is not shown
            // under the new name while this one loads.
            detailHolder.setValue(null);
            Boolean no = Boolean.FALSE;
            inFlight.setValue(no);
            setShowEmpty(true);
            // busy is set after the state reset, and the sequence is read without advancing it.
            setBusy(true);
            int seq = requestSeq;
            A2.PetDetailCallback callback = new A2.PetDetailCallback(this, seq);
            app.task.SettingsComponents source = (app.task.SettingsComponents) bridge;
            source.getClass();
            C3.k_2.e(name, "petName");
            UserData data = source.session.getCurrentUser();
            if (data == null) {
                // With no current user, onError gets the not-ready message and neither the cache
                // nor a task is used.
                callback.onError("\u89d2\u8272\u8bf7\u6c42\u7ec4\u4ef6\u672a\u5c31\u7eea\uff0c\u8bf7\u5148\u542f\u52a8\u4e00\u6b21\u4efb\u52a1\u540e\u91cd\u8bd5\u3002");
            } else {
                int petId = pet.slot;
                // Without force, slot 0 skips the cache read and always goes to the task; other
                // slots try the cache first.
                if (!force) {
                    if (petId == 0) {
                        Object cache = app.cache.UserCache.lock;
                    } else {
                        Object cache = app.cache.UserCache.lock;
                        // Cache keys are "pet.detail." plus the id; pet 42, for example, uses
                        // "pet.detail.42". Only an app.fairy.Catalog entry counts as a hit.
                        Object entry = app.cache.UserCache.getCached(data, "pet.detail." + petId);
                        if (entry instanceof app.fairy.Catalog) {
                            cached = (app.fairy.Catalog) entry;
                        }
                    }
                    // A cache hit answers through onDetail and returns without queuing a task.
                    if (cached != null) {
                        ConcurrentHashMap entries = app.security.CacheHolder.cache;
                        app.security.SecurityHelper.logInfo("character.cache", "loadPetDetail hit pet.detail." + petId);
                        callback.onDetail(cached);
                        return;
                    }
                } else {
                    // With force the entry for this slot, including slot 0, is removed before the
                    // task runs, so a later unforced open cannot be answered from it.
                    Object cache = app.cache.UserCache.lock;
                    app.cache.UserCache.removeCached(data, "pet.detail." + petId);
                }
                // Reached on a cache miss and on every forced load; force is passed on to the
                // task.
                D2.PetDetailTask task = new D2.PetDetailTask(source, data, petId, force, name, callback);
                source.executor.execute(task);
            }
        }
    }

    /**
     * Opens the point editor for a pet or for the character. The dialog and the request share one
     * set of state holders: PetScreen receives them, and PointInfoCallback receives the loading,
     * hint, title and saving holders, so the dialog is registered before the request with loading
     * already true.
     */
    public final void openPointDialog(int targetId, String label, boolean forPet) {
        if (!isBusy() && !isRefreshing()) {
            Resources resources = getResources2();
            D4.PointDraft draft = new D4.PointDraft();
            // forPet picks the title resource; the owner formatted into it is petName for a pet,
            // and for the character the snapshot's name, or an empty string when the snapshot or
            // its name is null.
            int titleRes = forPet ? 2131755268 : 2131755269;
            String owner;
            if (forPet) {
                owner = getPetName();
            } else {
                app.fairy.SettingsSnapshot status = getDetail();
                if (status != null) {
                    owner = status.name;
                    if (owner == null) {
                        owner = "";
                    }
                } else {
                    owner = "";
                }
            }
            // The title is formatted with getString(titleRes, owner), so both resources take one
            // format argument.
            String title = resources.getString(titleRes, owner);
            Q.T_2 policy = Q.T_2.f;
            Q.h0_2 titleState = Q.d_2.N(title, policy);
            Q.h0_2 hintState = Q.d_2.N(resources.getString(2131755260), policy);
            Q.h0_2 savingState = Q.d_2.N(Boolean.FALSE, policy);
            Boolean yes = Boolean.TRUE;
            Q.h0_2 enabledState = Q.d_2.N(yes, policy);
            Q.h0_2 buttonState = Q.d_2.N(resources.getString(2131755254), policy);
            // Loading starts true and saving false; enabled starts true, and the hint and button
            // texts come from resources.
            Q.h0_2 loadingState = Q.d_2.N(yes, policy);
            app.bulletin.BulletinRegistry host = app.bulletin.BulletinRegistry.instance;
            PetScreen content = new PetScreen(loadingState, this, label, draft, titleState, hintState,
                    savingState, enabledState, buttonState, targetId, forPet);
            app.bulletin.BulletinRegistry.register(new Y.b_2(-525977344, content, true));
            A2.PointInfoCallback callback = new A2.PointInfoCallback(loadingState, hintState, resources, draft, titleState,
                    savingState, 3);
            app.task.SettingsComponents source = (app.task.SettingsComponents) bridge;
            source.getClass();
            UserData data = source.session.getCurrentUser();
            if (data == null) {
                // Without a current user, onInfo(null) is called so the dialog already registered
                // still gets an answer.
                callback.onInfo(null);
            } else {
                // The same fixed 3 goes to PointInfoCallback and to PointInfoTask.
                D2.PointInfoTask task = new D2.PointInfoTask(targetId, 3, source, data, callback);
                source.executor.execute(task);
            }
            return;
        }
        // Blocked calls here use their own toast resource, distinct from the one used by
        // startPetOperation and onSkillClick.
        renderToastRes(2131755253);
    }

    /**
     * Turns an action's label into its button text. Keyword groups are tested in a fixed order and
     * the first match picks a string resource; a label that matches no group is returned
     * unchanged.
     */
    public final String actionLabel(app.fairy.Label2 action) {
        String label = action.text;
        // Three keywords make up the first group. Inside it the third is tested first, so a label
        // containing it and either of the others gets resource 2131755213.
        boolean deployment = label != null && (S4.i_2.l0(label, "\u51fa\u6218", false)
                || S4.i_2.l0(label, "\u53c2\u6218", false) || S4.i_2.l0(label, "\u4f11\u606f", false));
        if (deployment) {
            Resources resources;
            int res;
            if (S4.i_2.l0(label, "\u4f11\u606f", false)) {
                resources = getResources2();
                res = 2131755213;
            } else {
                if (!S4.i_2.l0(label, "\u53c2\u6218", false) && !S4.i_2.l0(label, "\u51fa\u6218", false)) {
                    return label;
                }
                resources = getResources2();
                res = 2131755212;
            }
            label = resources.getString(res);
            C3.k_2.d(label, "getString(...)");
            return label;
        }
        // Labels containing either of these two keywords skip to the level extraction at the end;
        // the remaining groups are tested only for labels containing neither.
        if (!S4.i_2.l0(label, "\u719f\u7ec3", false) && !S4.i_2.l0(label, "\u7075\u73e0", false)) {
            Resources resources;
            int res;
            // Two keywords share resource 2131755235, the next keyword maps to 2131755237 and the
            // last pair to 2131755219; anything else is returned as is.
            if (!S4.i_2.l0(label, "\u91d1\u4e39", false) && !S4.i_2.l0(label, "\u8fc5\u901f\u5347\u7ea7", false)) {
                if (S4.i_2.l0(label, "\u5fe0\u8bda", false)) {
                    resources = getResources2();
                    res = 2131755237;
                } else {
                    if (!S4.i_2.l0(label, "\u89e3\u96c7", false) && !S4.i_2.l0(label, "\u653e\u751f", false)) {
                        return label;
                    }
                    resources = getResources2();
                    res = 2131755219;
                }
            } else {
                resources = getResources2();
                res = 2131755235;
            }
            String string = resources.getString(res);
            C3.k_2.d(string, "getString(...)");
            return string;
        }
        // Pulls the "<n> 级 灵珠" level out of the label.
        Pattern pattern = Pattern.compile("\\d+\\s*\u7ea7\\s*\u7075\u73e0");
        C3.k_2.d(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(label);
        C3.k_2.d(matcher, "matcher(...)");
        S4.e_2 match = u0.c_2.d(matcher, 0, label);
        String level;
        if (match != null) {
            String found = match.a.group();
            C3.k_2.d(found, "group(...)");
            level = S4.p_2.g0(found, " ", "");
        } else {
            level = null;
        }
        String string;
        // With no level text found, or an empty one, the unformatted resource 2131755249 is used;
        // otherwise the level text is formatted into 2131755250.
        if (level != null && level.length() != 0) {
            string = getResources2().getString(2131755250, level);
        } else {
            string = getResources2().getString(2131755249);
        }
        C3.k_2.b(string);
        return string;
    }

    /**
     * Reopens the current pet with force, so UserCache is bypassed and its entry for this slot
     * removed. The Deployment is rebuilt from petIdState and petName, and loadPetDetail still
     * refuses while busy.
     */
    public final void reloadPet() {
        loadPetDetail(new app.fairy.Deployment(petIdState.e(), getPetName(), null), true);
    }

    /**
     * Loads the character snapshot. With initial set, a cached SettingsSnapshot under
     * "character.center" answers at once and no task runs; on a miss a placeholder is delivered
     * first and CharacterLoadTask still runs. Without initial, neither the cache nor the
     * placeholder is used.
     */
    public final void loadStatus(B3.a_2 onDone, boolean initial) {
        if (!isBusy() && !isRefreshing()) {
            // Pre-increment: with requestSeq at 7 this request and its callback use 8, and any
            // action started afterwards also reads 8.
            int seq = ++requestSeq;
            Boolean yes = Boolean.TRUE;
            refreshing.setValue(yes);
            // Only an initial load moves loadState to LOADING; later refreshes keep the current
            // placeholder.
            if (initial) {
                LoadState loading = LoadState.LOADING;
                loadState.setValue(loading);
            }
            app.ui.ResultCallback callback = new app.ui.ResultCallback(seq, 5, this, onDone);
            app.task.SettingsComponents source = (app.task.SettingsComponents) bridge;
            source.getClass();
            UserData data = source.session.getCurrentUser();
            String summary;
            if (data == null) {
                summary = "\u672c\u5730\u89d2\u8272\u6458\u8981\u4e0d\u53ef\u7528";
            } else {
                // The summary joins the user's name, grade and region with a separator, leaving
                // out empty parts; a null name contributes an empty start.
                StringBuilder builder = new StringBuilder();
                String name = data.getName();
                String regionText = "";
                builder.append(name == null ? "" : name);
                String grade = data.getGrade();
                if (grade == null) {
                    grade = "";
                }
                if (grade.length() > 0) {
                    builder.append(" \u00b7 ");
                    builder.append(grade);
                    // The grade gets its suffix character only when missing: "30" has it appended,
                    // while a grade already ending with it is kept, so the suffix is never
                    // doubled.
                    if (!grade.endsWith("\u7ea7")) {
                        builder.append("\u7ea7");
                    }
                }
                String region = data.getRegion();
                if (region != null) {
                    regionText = region;
                }
                if (regionText.length() > 0) {
                    builder.append(" \u00b7 ");
                    builder.append(regionText);
                }
                summary = builder.toString();
                C3.k_2.d(summary, "toString(...)");
            }
            if (data == null) {
                // With no user the snapshot delivered carries false, true, the not-ready message
                // and the fallback summary, and no task runs.
                callback.onStatus(new app.fairy.SettingsSnapshot(false, true,
                        "\u89d2\u8272\u8bf7\u6c42\u7ec4\u4ef6\u672a\u5c31\u7eea\uff0c\u8bf7\u5148\u542f\u52a8\u4e00\u6b21\u4efb\u52a1\u540e\u91cd\u8bd5\u3002",
                        summary, "", "", 0, 0, 0, "", "", "", "", null, null, null, false));
            } else {
                if (initial) {
                    Object cached = app.cache.UserCache.getCached(data, "character.center");
                    app.fairy.SettingsSnapshot status;
                    // Only a SettingsSnapshot counts as a hit; any other cached type is treated as
                    // a miss.
                    if (cached instanceof app.fairy.SettingsSnapshot) {
                        status = (app.fairy.SettingsSnapshot) cached;
                    } else {
                        status = null;
                    }
                    if (status != null) {
                        ConcurrentHashMap entries = app.security.CacheHolder.cache;
                        app.security.SecurityHelper.logInfo("character.cache", "loadStatus hit character.center userId=" + data.getUserId());
                        callback.onStatus(status);
                        return;
                    }
                    // The placeholder carries true, false, an empty message and the summary, so a
                    // snapshot is delivered while CharacterLoadTask runs.
                    callback.onStatus(new app.fairy.SettingsSnapshot(true, false, "", summary, "", "", 0, 0, 0, "", "", "", "", null, null, null, false));
                }
                // Reached after a cache miss on an initial load and on every non-initial call; the
                // summary is handed to the task as well.
                app.task.CharacterLoadTask task = new app.task.CharacterLoadTask(source, data, summary, callback);
                source.executor.execute(task);
            }
            return;
        }
        // A blocked call leaves refreshing and requestSeq unchanged.
        renderToastRes(2131755271);
    }

    /**
     * Sends a skill request for one line. It sets busy without checking it; onSkillClick checks
     * busy and refreshing before calling it. The line's action text and learned go to
     * SkillRequestTask, and a missing user is reported through showError.
     */
    public final void sendSkillLine(app.fairy.ActionChoice line, boolean learned) {
        setBusy(true);
        int seq = requestSeq;
        SheetCallback callback = new SheetCallback(seq, line, this, learned);
        app.task.SettingsComponents source = (app.task.SettingsComponents) bridge;
        source.getClass();
        C3.k_2.e(line, "line");
        UserData data = source.session.getCurrentUser();
        if (data == null) {
            callback.showError("\u89d2\u8272\u8bf7\u6c42\u7ec4\u4ef6\u672a\u5c31\u7eea\uff0c\u8bf7\u5148\u542f\u52a8\u4e00\u6b21\u4efb\u52a1\u540e\u91cd\u8bd5\u3002");
        } else {
            app.task.SkillRequestTask task = new app.task.SkillRequestTask(source, data, line, line.action, learned, callback);
            source.executor.execute(task);
        }
    }

    public final void setRefreshing(boolean value) {
        refreshing.setValue(value);
    }

    public final void setRefreshFlag(boolean value) {
        Boolean boxed = value;
        refreshFlag.setValue(boxed);
    }

    public final void setDetailLoaded(boolean value) {
        detailLoaded.setValue(value);
    }

    public final void setShowEmpty(boolean value) {
        Boolean boxed = value;
        showEmpty.setValue(boxed);
    }

    public final void setBusy(boolean value) {
        Boolean boxed = value;
        busy.setValue(boxed);
    }

    public final void renderToastRes(int resId) {
        showToast(getResources2().getString(resId));
    }

    /**
     * Ignores null or empty text; otherwise stores the text and bumps toastKey, so repeated
     * identical messages still produce a new key.
     */
    public final void showToast(String message) {
        if (message != null && message.length() != 0) {
            toastMessage.setValue(message);
            Q.e0_2 key = toastKey;
            key.h(key.e() + 1);
        }
    }

    /**
     * Splits lines into name/value pairs and plain lines, drawing all pairs through
     * showSectionList first and then every plain line, so plain lines end up after the pairs
     * whatever their original position.
     */
    public final void renderAttributes(z.s_2 columnScope, ArrayList lines, Q.q_2 composer, int changed) {
        composer.a0(1257831125);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.i(lines) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(2) ? 256 : 128;
        }
        if ((dirty & 0x91) == 144 && composer.D()) {
            composer.S();
        } else {
            ArrayList pairs = new ArrayList<>();
            ArrayList plain = new ArrayList<>();
            for (String line : (ArrayList<String>) lines) {
                // The full-width colon is searched first and the ASCII colon only when that search
                // fails, so "a:b：c" splits at the full-width colon and gets the name "a:b".
                int colon = S4.i_2.r0(line, '\uff1a', 0, false, 6);
                if (colon < 0) {
                    colon = S4.i_2.r0(line, ':', 0, false, 6);
                }
                // A pair needs text on both sides: ":5" (colon at 0) and "HP:" (colon last) both
                // stay plain.
                if (colon > 0 && colon < line.length() - 1) {
                    String name = line.substring(0, colon);
                    C3.k_2.d(name, "substring(...)");
                    colon++;
                    String rest = line.substring(colon);
                    C3.k_2.d(rest, "substring(...)");
                    // The value is the text after the colon passed through S4.i_2.P0.
                    String value = S4.i_2.P0(rest).toString();
                    pairs.add(new o3.h_2(name, value));
                    continue;
                }
                plain.add(line);
            }
            UiComponents.showSectionList(pairs, 2, composer, dirty >> 3 & 0x70);
            Iterator iterator = plain.iterator();
            C3.k_2.d(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                String text = (String) iterator.next();
                composer.Y(1117908553);
                i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
                composer.q(false);
                // Plain lines use textPrimary at AppHelpers.sp(12).
                UiComponents.showStyledText(text, colors.textPrimary, app.keepalive.AppHelpers.sp(12), androidx.compose.foundation.layout.b_2.h(d0.n_2.b, 0.0F, 2, 1), null,
                        null, 0, 0L, null, composer, 3456, 496);
            }
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            // The holder keeps columnScope, lines and changed, with selector 2.
            restart.d = new A2.ContentSlotRender(this, columnScope, lines, changed, 2);
        }
    }

    /**
     * Draws the bottom row: an optional action button and the close button. Tab 0 with a snapshot
     * offers PanelAction; tab 2 offers ReloadAction only when the single-pet view is fully loaded;
     * any other case shows only the close button.
     */
    public final void renderFooter(int changed, Q.q_2 composer) {
        composer.a0(-183578962);
        if ((((changed & 6) == 0 ? (composer.i(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, 10, 0.0F, 0.0F, 13);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, rowPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            app.fairy.SettingsSnapshot status = getDetail();
            Q.T_2 emptyMarker = Q.m_2.a;
            Q.e0_2 tab = tabState;
            String label;
            B3.a_2 onClick;
            // The overview button's PanelAction is rebuilt only when composer.i(this) or
            // composer.g(label) is true, or the stored value is emptyMarker.
            if (status != null && tab.e() == 0) {
                composer.Y(1871434317);
                label = E3.a_2.T0(2131755265, composer);
                composer.Y(198920445);
                boolean invalid = composer.i(this) | composer.g(label);
                Object remembered = composer.N();
                if (invalid || remembered == emptyMarker) {
                    remembered = new A2.PanelAction(this, 5, label);
                    composer.i0(remembered);
                }
                onClick = (B3.a_2) remembered;
                composer.q(false);
                composer.q(false);
            } else {
                Q.h0_2 detailHolder;
                // The pet button needs all of these: snapshot present, tab 2, detailLoaded true,
                // showEmpty false, inFlight false and a non-null petDetailState. A pet still
                // loading or without a detail gets no button.
                if (status != null && tab.e() == 2 && isDetailLoaded() && !(Boolean) showEmpty.getValue() && !(Boolean) inFlight.getValue()
                        && (app.fairy.Catalog) (detailHolder = petDetailState).getValue() != null) {
                    composer.Y(1871777084);
                    label = E3.a_2.T0(2131755262, composer);
                    app.fairy.Catalog detail = (app.fairy.Catalog) detailHolder.getValue();
                    int petId;
                    // The detail's own petId is used unless it is 0. Example: petId 0 with
                    // petIdState at 5 gives a reload for 5.
                    if (detail == null || (petId = detail.petId) == 0) {
                        petId = petIdState.e();
                    }
                    composer.Y(198936803);
                    // The remembered ReloadAction is rebuilt when the panel, the petId or the
                    // label compares different, so switching pets rebuilds it.
                    boolean invalid = composer.i(this) | composer.e(petId) | composer.g(label);
                    Object remembered = composer.N();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new A2.ReloadAction(petId, 1, this, label);
                        composer.i0(remembered);
                    }
                    onClick = (B3.a_2) remembered;
                    composer.q(false);
                    composer.q(false);
                } else {
                    composer.Y(1872128810);
                    composer.q(false);
                    label = null;
                    onClick = null;
                }
            }
            composer.Y(198939302);
            if (label != null && onClick != null) {
                // The action button gets 1.7 through e1.c_2.z while the close button below gets
                // 1.0.
                UiComponents.showIconItem(label, onClick, androidx.compose.foundation.layout.b_2.j(e1.c_2.z(base, 1.7F), 0.0F, 0.0F, 6, 0.0F, 11),
                        false, null, composer, 0, 24);
            }
            composer.q(false);
            String closeLabel = E3.a_2.T0(2131755191, composer);
            composer.Y(198952352);
            boolean closeInvalid = composer.i(this);
            Object closeRemembered = composer.N();
            if (closeInvalid || closeRemembered == emptyMarker) {
                // The close action is ActionRunner with selector 0, rebuilt only when the panel
                // compares different.
                closeRemembered = new ActionRunner(this, 0);
                composer.i0(closeRemembered);
            }
            B3.a_2 onClose = (B3.a_2) closeRemembered;
            composer.q(false);
            UiComponents.showSelectableItem(closeLabel, onClose, e1.c_2.z(base, 1.0F), false, app.keepalive.AppHelpers.sp(12), false, 0.0F, null, composer, 24576, 232);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ActionLambda(this, changed, 1);
        }
    }

    /**
     * Takes no parameters of its own, so only bit 0 of changed is tested before composer.D(); the
     * body is the shared PanelSingletons.emptyStatus slot, which renderContent uses for the third
     * load state.
     */
    public final void renderEmpty(int changed, Q.q_2 composer) {
        composer.a0(1823226052);
        if ((changed & 1) == 0 && composer.D()) {
            composer.S();
        } else {
            UiComponents.showContentSlot(PanelSingletons.emptyStatus, composer, 6);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ActionLambda(this, changed, 6);
        }
    }

    /**
     * Draws toastMessage in a rounded accent box while it is non-null, and builds a TimerEffect
     * keyed on toastKey, so every showToast gives the effect a new key even for repeated text.
     */
    public final void renderToast(int changed, Q.q_2 composer) {
        composer.a0(646559347);
        if ((((changed & 6) == 0 ? (composer.i(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            String message = (String) toastMessage.getValue();
            // With no message the holder is set here and the method returns early, so none of the
            // layout below is emitted.
            if (message == null) {
                p0_2 restart = composer.u();
                if (restart != null) {
                    restart.d = new ActionLambda(this, changed, 2);
                }
                return;
            }
            int key = toastKey.e();
            Integer keyObject = key;
            composer.Y(1781917456);
            // TimerEffect is rebuilt when the panel or key compares different and is passed to
            // Q.d_2.f with the boxed key.
            boolean invalid = composer.i(this) | composer.e(key);
            Object remembered = composer.N();
            if (invalid || remembered == Q.m_2.a) {
                remembered = new TimerEffect(this, key, null);
                composer.i0(remembered);
            }
            B3.n_2 effect = (B3.n_2) remembered;
            composer.q(false);
            Q.d_2.f(effect, composer, keyObject);
            d0.n_2 base = d0.n_2.b;
            d0.q_2 modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, 24);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, boxPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            composer.Y(1117908553);
            P0_2 localColors = i3.AppTheme.LocalColors;
            i3.AppColors colors = (i3.AppColors) composer.l(localColors);
            composer.q(false);
            long textColor = colors.onAccent;
            long size = app.keepalive.AppHelpers.sp(12);
            Q0.k_2 bold = Q0.k_2.f;
            float radius = 14;
            d0.q_2 clipped = app.compose.util.E_2.p(base, E.e_2.a(radius));
            composer.Y(1117908553);
            i3.AppColors backgroundColors = (i3.AppColors) composer.l(localColors);
            composer.q(false);
            // Text uses onAccent over an accent fill clipped with radius 14, at AppHelpers.sp(12)
            // with weight Q0.k_2.f.
            UiComponents.showStyledText(message, textColor, size,
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(clipped, backgroundColors.accent, k0.M_2.a),
                    radius, 8), bold, new W0.i_2(3), 0, 0L, null, composer, 24960, 448);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ActionLambda(this, changed, 3);
        }
    }

    /**
     * Shows the overview's error text through ErrorContent inside showPaddedSlot, together with a
     * label from a string resource; only the message is compared.
     */
    public final void renderTitle(String message, Q.q_2 composer, int changed) {
        composer.a0(1421108136);
        if ((((changed & 6) == 0 ? (composer.g(message) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            String closeLabel = E3.a_2.T0(2131755189, composer);
            UiComponents.showPaddedSlot(Y.g_2.c(328008956, new ErrorContent(message, 0, closeLabel), composer), composer, 6);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new DispatchLambda2(changed, 1, this, message);
        }
    }

    /**
     * Hands ScaffoldLambda with this panel and selector 2 to a0.b_2.d; the panel is the only
     * compared input.
     */
    public final void renderScaffold(int changed, Q.q_2 composer) {
        composer.a0(-1235026312);
        if ((((changed & 6) == 0 ? (composer.i(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            a0.b_2.d(Y.g_2.c(-1914733959, new ScaffoldLambda(this, 2), composer), composer, 6);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ActionLambda(this, changed, 0);
        }
    }

    /**
     * Draws the body under the tab bar inside a column whose height limit comes from the screen.
     * With a snapshot the body follows tabState; without one it follows loadState.
     */
    public final void renderContent(int changed, Q.q_2 composer) {
        composer.a0(489771237);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            DisplayMetrics displayMetrics = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getResources()
                    .getDisplayMetrics();
            composer.Y(737698124);
            Object remembered = composer.N();
            // The limit is computed on the first pass and stored as X0.e_2: screen height in dp
            // (heightPixels / density) minus 330, never below 240. Example: 2400 px at density 3
            // is 800 dp, giving 470; 1500 px at density 3 is 500 dp, giving 170 and so 240.
            if (remembered == Q.m_2.a) {
                float available = displayMetrics.heightPixels / displayMetrics.density - 330.0F;
                float minHeight = available < 240.0F ? 240.0F : available;
                X0.e_2 height = new X0.e_2(minHeight);
                composer.i0(height);
                remembered = height;
            }
            float maxHeight = ((X0.e_2) remembered).a;
            composer.q(false);
            d0.q_2 modifier = a4.j.L(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(d0.n_2.b,
                    1.0F), 0.0F, maxHeight, 1), a4.j.H(composer));
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, columnPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            app.fairy.SettingsSnapshot status = getDetail();
            if (status == null) {
                composer.Y(574619123);
                // Ordinal 0 draws nothing, 1 a message panel with spacing 20 and 12, 2
                // renderEmpty, 3 renderSection with hint; any other ordinal ends the call with
                // H0.e_2. These positions follow LoadState's declaration order.
                int ordinal = ((LoadState) loadState.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                composer.Y(-1782578673);
                                composer.q(false);
                                throw new H0.e_2(0);
                            }
                            composer.Y(-1782570259);
                            renderSection((String) hint.getValue(), composer, dirty << 3 & 0x70);
                        } else {
                            composer.Y(-1782572007);
                            renderEmpty(dirty & 0xe, composer);
                        }
                    } else {
                        composer.Y(-1782575499);
                        // The flags put the panel bits into renderPanel's fourth slot, and 0x1b0
                        // fills the padding and gap slots, so only the message is compared.
                        renderPanel(E3.a_2.T0(2131755207, composer), 20, 12, composer, dirty << 9 & 0x1c00 | 0x1b0);
                    }
                } else {
                    composer.Y(574686641);
                }
                composer.q(false);
            } else {
                Q.e0_2 tab = tabState;
                if (tab.e() == 0) {
                    composer.Y(574996610);
                    // dirty << 3 & 0x70 moves the panel bits into slot 1, where renderOverview
                    // compares this; the extra 8 makes it compare status with composer.i instead
                    // of composer.g. renderSkills and renderPetList receive the same flags.
                    renderOverview(status, composer, dirty << 3 & 0x70 | 8);
                } else if (tab.e() == 1) {
                    composer.Y(575081891);
                    renderSkills(status, composer, dirty << 3 & 0x70 | 8);
                } else {
                    composer.Y(575135366);
                    // Any tab other than 0 and 1 lands here, so an out-of-range value still shows
                    // the pet list.
                    renderPetList(status, composer, dirty << 3 & 0x70 | 8);
                }
            }
            composer.q(false);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ActionLambda(this, changed, 7);
        }
    }

    /**
     * Draws the tab-1 body from status.statLines: a StatusContent card first, then the lines split
     * into two groups, each drawn only when non-empty, and an empty-state slot when both are
     * empty.
     */
    public final void renderSkills(app.fairy.SettingsSnapshot status, Q.q_2 composer, int changed) {
        composer.a0(-1444147920);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 from the caller selects composer.i over composer.g for comparing status;
            // renderContent always sets it.
            dirty = (((changed & 8) == 0 ? composer.g(status) : composer.i(status)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(this) ? 32 : 16) : dirty) & 0x13) != 18 || !composer.D()) {
            UiComponents.showContentSlot(Y.g_2.c(1059427150, new app.dialog2.StatusContent(status, 1), composer), composer, 6);
            ArrayList primary = new ArrayList<>();
            ArrayList others = new ArrayList<>();
            Iterator iterator = status.statLines.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                int category = 0;
                if (!hasNext) {
                    break;
                }
                String line = (String) iterator.next();
                // Lines for which A.w_2.r returns 0, and lines containing either of two excluded
                // keywords, are dropped before classification.
                if (A.w_2.r(line) == 0 || S4.i_2.l0(line, "\u4f53\u529b\u503c", false)
                        || S4.i_2.l0(line, "\u4ed9\u5ba0", false)) {
                    continue;
                }
                // Any of the ten keywords here gives category 1; failing that, any of the eleven
                // below gives 0; anything else gets 2. One of the ten is a single character, so
                // any line containing that character lands in category 1 before the second list is
                // tried.
                if (!S4.i_2.l0(line, "\u653b\u51fb", false) && !S4.i_2.l0(line, "\u9632\u5fa1", false)
                        && !S4.i_2.l0(line, "\u901f\u5ea6", false) && !S4.i_2.l0(line, "\u547d\u4e2d", false)
                        && !S4.i_2.l0(line, "\u8eb2\u907f", false) && !S4.i_2.l0(line, "\u95ea\u907f", false)
                        && !S4.i_2.l0(line, "\u66b4\u51fb", false) && !S4.i_2.l0(line, "\u4f24\u5bb3", false)
                        && !S4.i_2.l0(line, "\u53cd\u51fb", false) && !S4.i_2.l0(line, "\u6297", false)) {
                    if (!S4.i_2.l0(line, "\u7b49\u7ea7", false) && !S4.i_2.l0(line, "\u7ecf\u9a8c", false)
                            && !S4.i_2.l0(line, "\u4f53\u8d28", false) && !S4.i_2.l0(line, "\u529b\u91cf", false)
                            && !S4.i_2.l0(line, "\u6cd5\u529b", false) && !S4.i_2.l0(line, "\u654f\u6377", false)
                            && !S4.i_2.l0(line, "\u6f5c\u80fd", false) && !S4.i_2.l0(line, "\u6c14\u8840", false)
                            && !S4.i_2.l0(line, "\u4f53\u529b", false) && !S4.i_2.l0(line, "\u751f\u547d", false)
                            && !S4.i_2.l0(line, "\u9b54\u6cd5", false)) {
                        category = 2;
                    }
                } else {
                    category = 1;
                }
                // Categories 0 and 1 both go to primary and only 2 goes to others. Example: a line
                // matching only the second list gets 0 and still goes to primary.
                if (category != 0 && category != 1) {
                    others.add(line);
                    continue;
                }
                primary.add(line);
            }
            composer.Y(-1328432606);
            if (!primary.isEmpty()) {
                // ListContent receives 0 for the primary group and 1 for the others.
                UiComponents.showContentSlot(Y.g_2.c(-515690391, new ListContent(this, primary, 0), composer), composer, 6);
            }
            composer.q(false);
            composer.Y(-1328425537);
            if (!others.isEmpty()) {
                UiComponents.showContentSlot(Y.g_2.c(701535648, new ListContent(this, others, 1), composer), composer, 6);
            }
            composer.q(false);
            // The empty slot is drawn only when every line was dropped or statLines was empty.
            if (primary.isEmpty() && others.isEmpty()) {
                UiComponents.showContentSlot(PanelSingletons.emptyAttributes, composer, 6);
            }
        } else {
            composer.S();
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new CardContentUpdater(this, status, changed, 1);
        }
    }

    /**
     * Shows a message through SlotContent with selector 0 inside showPaddedSlot; renderContent
     * uses it for hint in the fourth load state.
     */
    public final void renderSection(String message, Q.q_2 composer, int changed) {
        composer.a0(1228552040);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(this) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            UiComponents.showPaddedSlot(Y.g_2.c(-160493164, new SlotContent(message, 0, this), composer), composer, 6);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new DispatchLambda2(changed, 0, this, message);
        }
    }

    /**
     * Small tag text. highlighted picks accent over textSecondary, and the fill is that same color
     * passed through k0.u_2.b with 0.12, so the fill follows the text color. Text size is
     * AppHelpers.sp(10).
     */
    public final void renderTag(String label, boolean highlighted, Q.q_2 composer, int changed) {
        composer.a0(-1936352536);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(highlighted) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            long color;
            if (highlighted) {
                composer.Y(1154465491);
                composer.Y(1117908553);
                i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
                composer.q(false);
                color = colors.accent;
            } else {
                composer.Y(1154518253);
                composer.Y(1117908553);
                i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
                composer.q(false);
                color = colors.textSecondary;
            }
            composer.q(false);
            long size = app.keepalive.AppHelpers.sp(10);
            Q0.k_2 bold = Q0.k_2.f;
            UiComponents.showStyledText(label, color, size,
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(app.compose.util.E_2.p(androidx.compose.foundation.layout.b_2.j(d0.n_2.b,
                    5, 0.0F, 0.0F, 0.0F, 14), E.e_2.a(7)), k0.u_2.b(0.12F, color), k0.M_2.a), 4, 1), bold, null, 0, 0L, null,
                    composer, dirty & 0xe | 0x6180, 480);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new SwitchLambda(this, label, highlighted, changed, 0);
        }
    }

    /**
     * Draws the summary card above the tabs. Only a snapshot with loaded true and a non-empty name
     * gets the card; every other case, including a null snapshot, shows fallback as secondary
     * text.
     */
    public final void renderItem(app.fairy.SettingsSnapshot status, String fallback, Q.q_2 composer, int changed) {
        composer.a0(1364124072);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(status) : composer.i(status)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(fallback) ? 32 : 16;
        }
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.i(this) ? 256 : 128) : dirty;
        // The card path leaves this block with break card, while the fallback path sets its own
        // holder with selector 0 and returns; the skip path and the card path both reach the
        // holder with selector 1 after the block.
        card: {
            if ((fullDirty & 0x93) != 146 || !composer.D()) {
                composer.Y(-1604056159);
                d0.n_2 base = d0.n_2.b;
                if (status != null && status.loaded) {
                    String name = status.name;
                    if (name.length() != 0) {
                        composer.q(false);
                        d0.q_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base,
                                1.0F), 0.0F, 6, 0.0F, 8, 5), UiComponents.cardColor, E.e_2.a(app.compose.util.E_2.x(composer).b));
                        float stroke = 1;
                        d0.q_2 bordered = app.compose.util.E_2.k(background, stroke, UiComponents.dividerColor, E.e_2.a(app.compose.util.E_2.x(composer).b));
                        float inner = 10;
                        d0.q_2 padded = androidx.compose.foundation.layout.b_2.g(bordered, 12, inner);
                        d0.h_2 centerVertically = d0.b_2.u;
                        z.b_2 start = z.i_2.a;
                        z.V_2 rowPolicy = z.U_2.b(start, centerVertically, composer, 48);
                        int hash = composer.P;
                        Q.k0_2 locals = composer.n();
                        d0.q_2 materialized = d0.a_2.d(composer, padded);
                        C0.k_2.i.getClass();
                        C0.i_2 factory = C0.j.b;
                        boolean validApplier = composer.a instanceof Q.e_2;
                        if (!validApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        C0.h_2 setPolicy = C0.j.f;
                        Q.d_2.U(setPolicy, composer, rowPolicy);
                        C0.h_2 setLocals = C0.j.e;
                        Q.d_2.U(setLocals, composer, locals);
                        C0.h_2 setHash = C0.j.g;
                        if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                            e1.c_2.t(hash, composer, hash, setHash);
                        }
                        C0.h_2 setModifier = C0.j.d;
                        Q.d_2.U(setModifier, composer, materialized);
                        d0.q_2 avatarSize = androidx.compose.foundation.layout.c_2.k(base, 40);
                        E.d_2 circle = E.e_2.a;
                        d0.q_2 avatar = app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(app.compose.util.E_2.p(avatarSize, circle), app.compose.util.E_2.w(composer).b,
                                k0.M_2.a), stroke, UiComponents.outlineColor, circle);
                        A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
                        int boxHash = composer.P;
                        Q.k0_2 boxLocals = composer.n();
                        d0.q_2 boxMaterialized = d0.a_2.d(composer, avatar);
                        if (!validApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.U(setPolicy, composer, boxPolicy);
                        Q.d_2.U(setLocals, composer, boxLocals);
                        if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                            e1.c_2.t(boxHash, composer, boxHash, setHash);
                        }
                        Q.d_2.U(setModifier, composer, boxMaterialized);
                        // name is known to be non-empty here, so substring(0, 1) cannot throw; the
                        // avatar shows that first character at AppHelpers.sp(15).
                        String initial = name.substring(0, 1);
                        C3.k_2.d(initial, "substring(...)");
                        long initialColor = app.compose.util.E_2.w(composer).l;
                        long initialSize = app.keepalive.AppHelpers.sp(15);
                        Q0.k_2 bold = Q0.k_2.f;
                        UiComponents.showStyledText(initial, initialColor, initialSize, null, bold, null, 0, 0L, null, composer, 24960, 488);
                        composer.q(true);
                        d0.q_2 infoModifier = e1.c_2.z(androidx.compose.foundation.layout.b_2.j(base, inner, 0.0F, 0.0F, 0.0F, 14),
                                1.0F);
                        z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
                        int columnHash = composer.P;
                        Q.k0_2 columnLocals = composer.n();
                        d0.q_2 columnMaterialized = d0.a_2.d(composer, infoModifier);
                        if (!validApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.U(setPolicy, composer, columnPolicy);
                        Q.d_2.U(setLocals, composer, columnLocals);
                        if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                            e1.c_2.t(columnHash, composer, columnHash, setHash);
                        }
                        Q.d_2.U(setModifier, composer, columnMaterialized);
                        z.V_2 nameRowPolicy = z.U_2.b(start, centerVertically, composer, 48);
                        int nameRowHash = composer.P;
                        Q.k0_2 nameRowLocals = composer.n();
                        d0.q_2 nameRowMaterialized = d0.a_2.d(composer, base);
                        if (!validApplier) {
                            Q.d_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.U(setPolicy, composer, nameRowPolicy);
                        Q.d_2.U(setLocals, composer, nameRowLocals);
                        if (composer.O || !C3.k_2.a(composer.N(), nameRowHash)) {
                            e1.c_2.t(nameRowHash, composer, nameRowHash, setHash);
                        }
                        Q.d_2.U(setModifier, composer, nameRowMaterialized);
                        long nameColor = app.compose.util.E_2.w(composer).j;
                        long nameSize = app.keepalive.AppHelpers.sp(15);
                        UiComponents.showStyledText(status.name, nameColor, nameSize, null, bold, null, 1, 0L, null, composer, 1597824, 424);
                        composer.Y(-179832636);
                        int rank = status.rank;
                        // The rank tag appears only for a positive rank and is always highlighted.
                        if (rank > 0) {
                            renderTag(E3.a_2.U0(2131755196, new Object[]{rank}, composer), true, composer, fullDirty & 0x380 | 0x30);
                        }
                        composer.q(false);
                        int score = status.score;
                        boolean hasScore;
                        // A score of 0 still counts: any score of 0 or more shows the formatted
                        // value highlighted, while a negative score shows a fixed resource text
                        // without highlight.
                        if (score >= 0) {
                            hasScore = true;
                        } else {
                            hasScore = false;
                        }
                        String scoreLabel;
                        if (hasScore) {
                            composer.Y(-1279362461);
                            scoreLabel = E3.a_2.U0(2131755311, new Object[]{score}, composer);
                            composer.q(false);
                        } else {
                            scoreLabel = Q.a0_2.m(composer, -1279246769, 2131755310, composer, false);
                        }
                        renderTag(scoreLabel, hasScore, composer, fullDirty & 0x380);
                        composer.q(true);
                        ArrayList parts = new ArrayList<>();
                        composer.Y(-131673137);
                        // The subtitle joins level (only when positive), title and faction with a
                        // separator; faction is left out when empty or equal to title. Example:
                        // level 30, title T and faction T give two parts, the formatted level and
                        // T.
                        int level = status.level;
                        if (level > 0) {
                            parts.add(E3.a_2.U0(2131755195, new Object[]{Integer.valueOf(level)}, composer));
                        }
                        composer.q(false);
                        String title = status.title;
                        if (title.length() > 0) {
                            parts.add(title);
                        }
                        String faction = status.faction;
                        if (faction.length() > 0 && !faction.equals(title)) {
                            parts.add(faction);
                        }
                        composer.Y(-131658009);
                        // With no parts, no subtitle line is drawn.
                        if (!parts.isEmpty()) {
                            UiComponents.showStyledText(p3.o_2.s0(parts, " \u00b7 ", null, null, null, 62), app.compose.util.E_2.w(composer).k, app.keepalive.AppHelpers.sp(12),
                                    androidx.compose.foundation.layout.b_2.j(base, 0.0F, 2, 0.0F, 0.0F, 13), null, null,
                                    1, 0L, null, composer, 1576320, 432);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                        break card;
                    }
                }
                composer.Y(1117908553);
                i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
                composer.q(false);
                UiComponents.showStyledText(fallback, colors.textSecondary, app.keepalive.AppHelpers.sp(12), androidx.compose.foundation.layout.b_2.j(base, 0.0F, 3, 0.0F, 5, 5), null,
                        null, 0, 0L, null, composer, fullDirty >> 3 & 0xe | 0xd80, 496);
                composer.q(false);
                p0_2 restart = composer.u();
                if (restart != null) {
                    restart.d = new StringContentUpdater(this, status, fallback, changed, 0);
                }
                return;
            }
            composer.S();
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new StringContentUpdater(this, status, fallback, changed, 1);
        }
    }

    /**
     * Draws the top row: a back button, a title between two small glyphs, and a refresh button.
     * The refresh button is enabled only when neither refreshing nor busy is set, is drawn at 0.55
     * alpha when disabled, and shows a different label while refreshing.
     */
    public final void renderHeader(int changed, Q.q_2 composer) {
        composer.a0(1103866508);
        if ((((changed & 6) == 0 ? (composer.i(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            d0.h_2 centerVertically = d0.b_2.u;
            z.b_2 start = z.i_2.a;
            z.V_2 rowPolicy = z.U_2.b(start, centerVertically, composer, 48);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, fullWidth);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, rowPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            String backLabel = E3.a_2.T0(2131755354, composer);
            composer.Y(-327164858);
            boolean backInvalid = composer.i(this);
            Object backRemembered = composer.N();
            Q.T_2 emptyMarker = Q.m_2.a;
            if (backInvalid || backRemembered == emptyMarker) {
                // Back uses ActionRunner selector 2 and refresh selector 3; each is rebuilt only
                // when the panel compares different.
                backRemembered = new ActionRunner(this, 2);
                composer.i0(backRemembered);
            }
            B3.a_2 onBack = (B3.a_2) backRemembered;
            composer.q(false);
            UiComponents.showSelectableItem(backLabel, onBack, null, false, app.compose.util.E_2.C(composer).e, false, 0.0F, null, composer, 0, 236);
            d0.q_2 weighted = e1.c_2.z(base, 1.0F);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, weighted);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, boxPolicy);
            Q.d_2.U(setLocals, composer, boxLocals);
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.U(setModifier, composer, boxMaterialized);
            z.V_2 titleRowPolicy = z.U_2.b(start, centerVertically, composer, 48);
            int titleRowHash = composer.P;
            Q.k0_2 titleRowLocals = composer.n();
            d0.q_2 titleRowMaterialized = d0.a_2.d(composer, base);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, titleRowPolicy);
            Q.d_2.U(setLocals, composer, titleRowLocals);
            if (composer.O || !C3.k_2.a(composer.N(), titleRowHash)) {
                e1.c_2.t(titleRowHash, composer, titleRowHash, setHash);
            }
            Q.d_2.U(setModifier, composer, titleRowMaterialized);
            UiComponents.showStyledText("\u25c7", app.compose.util.E_2.w(composer).b, app.keepalive.AppHelpers.sp(10), null, null, null, 0, 0L, null, composer, 390, 504);
            UiComponents.showStyledText(E3.a_2.T0(2131755300, composer), app.compose.util.E_2.w(composer).j, app.compose.util.E_2.C(composer).a,
                    androidx.compose.foundation.layout.b_2.h(base, 8, 0.0F, 2), Q0.k_2.f, new W0.i_2(3), 0, 0L, Q0.o_2.c,
                    composer, 27648, 192);
            UiComponents.showStyledText("\u25c7", app.compose.util.E_2.w(composer).b, app.keepalive.AppHelpers.sp(10), null, null, null, 0, 0L, null, composer, 390, 504);
            composer.q(true);
            composer.q(true);
            boolean enabled;
            if (!isRefreshing() && !isBusy()) {
                enabled = true;
            } else {
                enabled = false;
            }
            String refreshLabel = E3.a_2.T0(isRefreshing() ? 2131755273 : 2131755270, composer);
            composer.Y(-327121106);
            boolean refreshInvalid = composer.i(this);
            Object refreshRemembered = composer.N();
            if (refreshInvalid || refreshRemembered == emptyMarker) {
                refreshRemembered = new ActionRunner(this, 3);
                composer.i0(refreshRemembered);
            }
            B3.a_2 onRefresh = (B3.a_2) refreshRemembered;
            composer.q(false);
            long size = app.compose.util.E_2.C(composer).e;
            float alpha = enabled ? 1.0F : 0.55F;
            q0.e_2 refreshIcon = u0.c_2.g;
            // The refresh icon is built on first use and stored in u0.c_2.g, so later calls reuse
            // the stored vector instead of rebuilding its path.
            if (refreshIcon == null) {
                q0.d_2 builder = new q0.d_2("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = q0.F_2.a;
                k0.U_2 fill = new k0.U_2(k0.u_2.b);
                C3.A_2 path = new C3.A_2(3, false);
                path.l(17.65F, 6.35F);
                path.f(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                path.g(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                path.m(3.57F, 8.0F, 7.99F, 8.0F);
                path.g(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                path.i(-2.08F);
                path.g(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                path.g(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                path.m(2.69F, -6.0F, 6.0F, -6.0F);
                path.g(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                path.j(13.0F, 11.0F);
                path.i(7.0F);
                path.o(4.0F);
                path.k(-2.35F, 2.35F);
                path.e();
                q0.d_2.a(builder, path.a, 0, fill);
                refreshIcon = u0.c_2.g = builder.b();
            }
            UiComponents.showSelectableItem(refreshLabel, onRefresh, null, enabled, size, false, alpha, refreshIcon, composer, 0, 36);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ActionLambda(this, changed, 11);
        }
    }

    /**
     * Shows N.p0_2.a above a secondary message in a full-width column; verticalPadding and gap are
     * the two spacing values, and all three inputs are compared. Callers pass 20 and 12 for the
     * load state and 18 and 10 for the pet view.
     */
    public final void renderPanel(String message, float verticalPadding, float gap, Q.q_2 composer, int changed) {
        composer.a0(-1933178245);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(verticalPadding) ? 32 : 16;
        }
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.d(gap) ? 256 : 128) : dirty;
        if ((fullDirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 modifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, verticalPadding, 1);
            d0.g_2 centerHorizontally = d0.b_2.x;
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, centerHorizontally, composer, 48);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, columnPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            N.p0_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
            composer.Y(1117908553);
            i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
            composer.q(false);
            UiComponents.showStyledText(message, colors.textSecondary, app.keepalive.AppHelpers.sp(12), androidx.compose.foundation.layout.b_2.j(base, 0.0F, gap, 0.0F, 0.0F, 13), null,
                    null, 0, 0L, null, composer, fullDirty & 0xe | 0x180, 496);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new LoadingRestarter(this, message, verticalPadding, gap, changed);
        }
    }

    /**
     * Draws the overview tab as up to three icon-headed sections followed by the error text. The
     * middle section appears only when status.profile is non-empty, and the error text only while
     * errorMessage is non-null.
     */
    public final void renderOverview(app.fairy.SettingsSnapshot status, Q.q_2 composer, int changed) {
        composer.a0(288233209);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(status) : composer.i(status)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            // The icon is built on first use and stored in a.a_2.d; the book icon below is cached
            // the same way in E3.a_2.a_4.
            q0.e_2 whatshot = a.a_2.d;
            if (whatshot == null) {
                q0.d_2 builder = new q0.d_2("Filled.Whatshot", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = q0.F_2.a;
                k0.U_2 fill = new k0.U_2(k0.u_2.b);
                C3.A_2 path = new C3.A_2(3, false);
                path.l(13.5F, 0.67F);
                path.m(0.74F, 2.65F, 0.74F, 4.8F);
                path.g(0.0F, 2.06F, -1.35F, 3.73F, -3.41F, 3.73F);
                path.g(-2.07F, 0.0F, -3.63F, -1.67F, -3.63F, -3.73F);
                path.k(0.03F, -0.36F);
                path.f(5.21F, 7.51F, 4.0F, 10.62F, 4.0F, 14.0F);
                path.g(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                path.m(8.0F, -3.58F, 8.0F, -8.0F);
                path.f(20.0F, 8.61F, 17.41F, 3.8F, 13.5F, 0.67F);
                path.e();
                path.l(11.71F, 19.0F);
                path.g(-1.78F, 0.0F, -3.22F, -1.4F, -3.22F, -3.14F);
                path.g(0.0F, -1.62F, 1.05F, -2.76F, 2.81F, -3.12F);
                path.g(1.77F, -0.36F, 3.6F, -1.21F, 4.62F, -2.58F);
                path.g(0.39F, 1.29F, 0.59F, 2.65F, 0.59F, 4.04F);
                path.g(0.0F, 2.65F, -2.15F, 4.8F, -4.8F, 4.8F);
                path.e();
                q0.d_2.a(builder, path.a, 0, fill);
                whatshot = builder.b();
                a.a_2.d = whatshot;
            }
            UiComponents.showIconHeader(whatshot, E3.a_2.T0(2131755278, composer), E3.a_2.T0(2131755279, composer), composer, 0);
            // The three OverviewContent instances differ by argument shape and selector: (this,
            // status, 0), (status, this) and (this, status, 2).
            UiComponents.showContentSlot(Y.g_2.c(589649051, new OverviewContent(this, status, 0), composer), composer, 6);
            composer.Y(747383595);
            if (status.profile.length() > 0) {
                UiComponents.showIconHeader(B2.a_2.B(), E3.a_2.T0(2131755275, composer), E3.a_2.T0(2131755276, composer), composer, 0);
                UiComponents.showContentSlot(Y.g_2.c(-994354464, new OverviewContent(status, this), composer), composer, 6);
            }
            composer.q(false);
            q0.e_2 menuBook = E3.a_2.a_4;
            if (menuBook == null) {
                q0.d_2 builder = new q0.d_2("AutoMirrored.Filled.MenuBook", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int defaultFill = q0.F_2.a;
                long black;
                k0.U_2 fill = new k0.U_2(black = k0.u_2.b);
                C3.A_2 path = new C3.A_2(3, false);
                path.l(21.0F, 5.0F);
                path.g(-1.11F, -0.35F, -2.33F, -0.5F, -3.5F, -0.5F);
                path.g(-1.95F, 0.0F, -4.05F, 0.4F, -5.5F, 1.5F);
                path.g(-1.45F, -1.1F, -3.55F, -1.5F, -5.5F, -1.5F);
                ArrayList nodes = path.a;
                nodes.add(new q0.o_2(2.45F, 4.9F, 1.0F, 6.0F));
                path.p(14.65F);
                path.g(0.0F, 0.25F, 0.25F, 0.5F, 0.5F, 0.5F);
                path.g(0.1F, 0.0F, 0.15F, -0.05F, 0.25F, -0.05F);
                path.f(3.1F, 20.45F, 5.05F, 20.0F, 6.5F, 20.0F);
                path.g(1.95F, 0.0F, 4.05F, 0.4F, 5.5F, 1.5F);
                path.g(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
                path.g(1.65F, 0.0F, 3.35F, 0.3F, 4.75F, 1.05F);
                path.g(0.1F, 0.05F, 0.15F, 0.05F, 0.25F, 0.05F);
                path.g(0.25F, 0.0F, 0.5F, -0.25F, 0.5F, -0.5F);
                path.o(6.0F);
                path.f(22.4F, 5.55F, 21.75F, 5.25F, 21.0F, 5.0F);
                path.e();
                path.l(21.0F, 18.5F);
                path.g(-1.1F, -0.35F, -2.3F, -0.5F, -3.5F, -0.5F);
                path.g(-1.7F, 0.0F, -4.15F, 0.65F, -5.5F, 1.5F);
                path.o(8.0F);
                path.g(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
                path.g(1.2F, 0.0F, 2.4F, 0.15F, 3.5F, 0.5F);
                path.o(18.5F);
                path.e();
                q0.d_2.a(builder, nodes, 0, fill);
                k0.U_2 secondFill = new k0.U_2(black);
                ArrayList secondNodes = new ArrayList<>(32);
                secondNodes.add(new q0.m_2(17.5F, 10.5F));
                secondNodes.add(new q0.r_2(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                secondNodes.add(new q0.z_2(9.24F));
                secondNodes.add(new q0.j(19.21F, 9.09F, 18.36F, 9.0F, 17.5F, 9.0F));
                secondNodes.add(new q0.r_2(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
                secondNodes.add(new q0.y_2(1.66F));
                secondNodes.add(new q0.j(14.13F, 10.85F, 15.7F, 10.5F, 17.5F, 10.5F));
                q0.i_2 close = q0.i_2.c;
                secondNodes.add(close);
                q0.d_2.a(builder, secondNodes, 0, secondFill);
                k0.U_2 thirdFill = new k0.U_2(black);
                ArrayList thirdNodes = new ArrayList<>(32);
                thirdNodes.add(new q0.m_2(13.0F, 12.49F));
                thirdNodes.add(new q0.y_2(1.66F));
                thirdNodes.add(new q0.r_2(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
                thirdNodes.add(new q0.r_2(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                thirdNodes.add(new q0.z_2(11.9F));
                thirdNodes.add(new q0.r_2(-0.79F, -0.15F, -1.64F, -0.24F, -2.5F, -0.24F));
                thirdNodes.add(new q0.j(15.8F, 11.66F, 14.26F, 11.96F, 13.0F, 12.49F));
                thirdNodes.add(close);
                q0.d_2.a(builder, thirdNodes, 0, thirdFill);
                k0.U_2 fourthFill = new k0.U_2(black);
                ArrayList fourthNodes = new ArrayList<>(32);
                fourthNodes.add(new q0.m_2(17.5F, 14.33F));
                fourthNodes.add(new q0.r_2(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
                fourthNodes.add(new q0.y_2(1.66F));
                fourthNodes.add(new q0.r_2(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
                fourthNodes.add(new q0.r_2(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                fourthNodes.add(new q0.y_2(-1.52F));
                fourthNodes.add(new q0.j(19.21F, 14.41F, 18.36F, 14.33F, 17.5F, 14.33F));
                fourthNodes.add(close);
                q0.d_2.a(builder, fourthNodes, 0, fourthFill);
                menuBook = builder.b();
                E3.a_2.a_4 = menuBook;
            }
            UiComponents.showIconHeader(menuBook, E3.a_2.T0(2131755280, composer), E3.a_2.T0(2131755281, composer), composer, 0);
            UiComponents.showContentSlot(Y.g_2.c(-106097788, new OverviewContent(this, status, 2), composer), composer, 6);
            String error = (String) errorMessage.getValue();
            if (error != null) {
                // renderTitle is passed only the panel's slot bits and compares the message
                // itself.
                renderTitle(error, composer, dirty & 0x70);
            }
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new CardContentUpdater(this, status, changed, 0);
        }
    }

    /**
     * Top-level layout: a full-width bordered column holding header, summary card, tab bar, tab
     * body and footer in that order; the toast is emitted after the column closes, inside the
     * outer container instead of in the column.
     */
    public final void renderScreen(int changed, Q.q_2 composer) {
        composer.a0(873879024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.a, false);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, fullWidth);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, boxPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            d0.q_2 panelWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            long panelColor = UiComponents.panelColor;
            float radius = 16;
            d0.q_2 bordered = app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(panelWidth, panelColor, E.e_2.a(radius)), 1, UiComponents.outlineColor, E.e_2.a(radius));
            composer.Y(1474003436);
            i3.Dimens dimens = (i3.Dimens) composer.l(i3.AppTheme.LocalDimens);
            composer.q(false);
            d0.q_2 padded = androidx.compose.foundation.layout.b_2.g(bordered, dimens.contentPadding, 12);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, padded);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, columnPolicy);
            Q.d_2.U(setLocals, composer, columnLocals);
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.U(setModifier, composer, columnMaterialized);
            // Only the panel's own slot bits are passed down, since each child reads everything
            // else from this panel's holders.
            int selfBits = dirty & 0xe;
            renderHeader(selfBits, composer);
            // The summary card uses keyword as its fallback text. dirty << 6 & 0x380 puts the
            // panel bits into slot 2, where renderItem compares this, and 8 makes it compare the
            // snapshot with composer.i.
            renderItem(getDetail(), (String) keyword.getValue(), composer, dirty << 6 & 0x380 | 8);
            renderActions(selfBits, composer);
            renderContent(selfBits, composer);
            renderFooter(selfBits, composer);
            composer.q(true);
            renderToast(selfBits, composer);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ActionLambda(this, changed, 5);
        }
    }

    /**
     * Draws one clickable pet card: an avatar with the first character of the pet's formatted
     * name, the display name, a chip with the slot number, a state badge, and either an action
     * button or a fixed text.
     */
    public final void renderPetCard(app.fairy.Deployment pet, Q.q_2 composer, int changed) {
        composer.a0(-400774969);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(pet) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(this) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 padded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, 0.0F, 0.0F, 8, 7);
            long cardColor = UiComponents.cardColor;
            float radius = 12;
            d0.q_2 background = androidx.compose.foundation.a_2.b(padded, cardColor, E.e_2.a(radius));
            float stroke = 1;
            d0.q_2 bordered = app.compose.util.E_2.k(background, stroke, UiComponents.dividerColor, E.e_2.a(radius));
            composer.Y(-981405233);
            boolean thisChanged = composer.i(this);
            int petBits = dirty & 0xe;
            // petBits equal to 4 means the pet argument compared different, so ActionCallback2
            // with selector 0 is rebuilt for another pet or panel.
            boolean invalid = petBits == 4 | thisChanged;
            Object remembered = composer.N();
            Q.T_2 emptyMarker = Q.m_2.a;
            if (invalid || remembered == emptyMarker) {
                remembered = new ActionCallback2(this, pet, 0);
                composer.i0(remembered);
            }
            B3.a_2 onClick = (B3.a_2) remembered;
            composer.q(false);
            d0.q_2 clickable = androidx.compose.foundation.a_2.d(7, onClick, bordered, null, false);
            float inner = 10;
            d0.q_2 content = androidx.compose.foundation.layout.b_2.g(clickable, radius, inner);
            d0.h_2 centerVertically = d0.b_2.u;
            z.b_2 start = z.i_2.a;
            z.V_2 rowPolicy = z.U_2.b(start, centerVertically, composer, 48);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, content);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, rowPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            d0.q_2 avatar = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(base, 38),
                    app.compose.util.E_2.w(composer).f, E.e_2.a(inner));
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, avatar);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, boxPolicy);
            Q.d_2.U(setLocals, composer, boxLocals);
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.U(setModifier, composer, boxMaterialized);
            String name = pet.name;
            String initial = "\u5ba0";
            // The avatar falls back to a fixed one-character string when the name is null, when
            // A.w_2.r returns 0 for it, or when NameFormat.display returns one specific fixed
            // name; otherwise it shows the first character of the formatted name.
            if (name != null && A.w_2.r(name) != 0) {
                String display = app.game.util.NameFormat.display(name);
                if (!display.equals("\u672a\u547d\u540d\u4ed9\u5ba0")) {
                    initial = display.substring(0, 1);
                    C3.k_2.d(initial, "substring(...)");
                }
            }
            UiComponents.showStyledText(initial, app.compose.util.E_2.w(composer).b, app.keepalive.AppHelpers.sp(14), null, Q0.k_2.f, null, 0, 0L, null, composer, 24960, 488);
            composer.q(true);
            d0.q_2 infoModifier = androidx.compose.foundation.layout.b_2.j(e1.c_2.z(base, 1.0F), inner, 0.0F, 0.0F, 0.0F, 14);
            z.b_2 top = z.i_2.c;
            z.r_2 columnPolicy = z.p_2.a(top, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, infoModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, columnPolicy);
            Q.d_2.U(setLocals, composer, columnLocals);
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.U(setModifier, composer, columnMaterialized);
            long nameColor = app.compose.util.E_2.w(composer).j;
            long nameSize = app.keepalive.AppHelpers.sp(14);
            Q0.k_2 medium = Q0.k_2.e;
            UiComponents.showStyledText(pet.displayName, nameColor, nameSize, null, medium, null, 1, 0L, null, composer, 1597824, 424);
            float small = 3;
            d0.q_2 levelRowModifier = androidx.compose.foundation.layout.b_2.j(base, 0.0F, small, 0.0F, 0.0F, 13);
            z.V_2 levelRowPolicy = z.U_2.b(start, centerVertically, composer, 48);
            int levelRowHash = composer.P;
            Q.k0_2 levelRowLocals = composer.n();
            d0.q_2 levelRowMaterialized = d0.a_2.d(composer, levelRowModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, levelRowPolicy);
            Q.d_2.U(setLocals, composer, levelRowLocals);
            if (composer.O || !C3.k_2.a(composer.N(), levelRowHash)) {
                e1.c_2.t(levelRowHash, composer, levelRowHash, setHash);
            }
            Q.d_2.U(setModifier, composer, levelRowMaterialized);
            String levelPrefix = E3.a_2.T0(2131755233, composer);
            long secondary = app.compose.util.E_2.w(composer).k;
            long tinySize = app.keepalive.AppHelpers.spDecimal(9.5);
            Q0.k_2 normal = Q0.k_2.d;
            float chipRadius = 5;
            d0.q_2 chipClip = app.compose.util.E_2.p(base, E.e_2.a(chipRadius));
            long chipColor = UiComponents.surfaceColor;
            androidx.lifecycle.M_2 rectangle = k0.M_2.a;
            UiComponents.showStyledText(levelPrefix, secondary, tinySize,
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(chipClip, chipColor, rectangle), chipRadius, stroke),
                    normal, null, 0, 0L, null, composer, 24960, 480);
            // The number after the prefix chip is pet.slot, the value loadPetDetail stores in
            // petIdState.
            UiComponents.showStyledText(String.valueOf(pet.slot), app.compose.util.E_2.w(composer).k, app.keepalive.AppHelpers.spDecimal(10.5),
                    androidx.compose.foundation.layout.b_2.j(base, chipRadius, 0.0F, 0.0F, 0.0F, 14), null, null, 0, 0L, null, composer,
                    3456, 496);
            composer.q(true);
            composer.q(true);
            z.r_2 endColumnPolicy = z.p_2.a(top, d0.b_2.y, composer, 48);
            int endColumnHash = composer.P;
            Q.k0_2 endColumnLocals = composer.n();
            d0.q_2 endColumnMaterialized = d0.a_2.d(composer, base);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, endColumnPolicy);
            Q.d_2.U(setLocals, composer, endColumnLocals);
            if (composer.O || !C3.k_2.a(composer.N(), endColumnHash)) {
                e1.c_2.t(endColumnHash, composer, endColumnHash, setHash);
            }
            Q.d_2.U(setModifier, composer, endColumnMaterialized);
            // inBattle picks the badge's group and string resource, its text color (F over k) and
            // its fill: F through k0.u_2.b with 0.1 when true, surfaceColor otherwise.
            boolean active = pet.inBattle;
            int groupKey;
            int stateRes;
            if (active) {
                groupKey = 734841352;
                stateRes = 2131755227;
            } else {
                groupKey = 734945512;
                stateRes = 2131755241;
            }
            String stateLabel = Q.a0_2.m(composer, groupKey, stateRes, composer, false);
            long stateColor;
            if (active) {
                composer.Y(735082532);
                stateColor = app.compose.util.E_2.w(composer).F;
            } else {
                composer.Y(735159102);
                stateColor = app.compose.util.E_2.w(composer).k;
            }
            composer.q(false);
            long stateSize = app.keepalive.AppHelpers.spDecimal(10.5);
            float badgeRadius = 7;
            d0.q_2 badgeClip = app.compose.util.E_2.p(base, E.e_2.a(badgeRadius));
            composer.Y(-1777390048);
            long badgeColor = active ? k0.u_2.b(0.1F, app.compose.util.E_2.w(composer).F) : chipColor;
            composer.q(false);
            UiComponents.showStyledText(stateLabel, stateColor, stateSize,
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(badgeClip, badgeColor, rectangle), badgeRadius, small),
                    medium, null, 0, 0L, null, composer, 24960, 480);
            app.fairy.Label2 action = pet.hero;
            // A pet with a hero action shows a button labelled by actionLabel with ActionCallback2
            // selector 1; without one, a fixed resource text appears instead.
            if (action != null) {
                composer.Y(735839211);
                String actionText = actionLabel(action);
                composer.Y(-1777375017);
                boolean actionInvalid = composer.i(this) | petBits == 4;
                Object actionRemembered = composer.N();
                if (actionInvalid || actionRemembered == emptyMarker) {
                    actionRemembered = new ActionCallback2(this, pet, 1);
                    composer.i0(actionRemembered);
                }
                B3.a_2 onAction = (B3.a_2) actionRemembered;
                composer.q(false);
                UiComponents.showStatusItem(384, 8, onAction, composer, androidx.compose.foundation.layout.b_2.j(base, 0.0F, chipRadius, 0.0F, 0.0F, 13), actionText,
                        false);
                composer.q(false);
            } else {
                composer.Y(736102060);
                UiComponents.showStyledText(E3.a_2.T0(2131755251, composer), app.compose.util.E_2.w(composer).b, app.keepalive.AppHelpers.spDecimal(11.5),
                        androidx.compose.foundation.layout.b_2.j(base, 0.0F, chipRadius, 0.0F, 0.0F, 13), normal, null, 0, 0L, null,
                        composer, 28032, 480);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new app.dialog2.CardRestarter(changed, 3, this, pet);
        }
    }

    /**
     * Draws the single-pet view used by the pet tab once detailLoaded is set. Below the back row
     * it shows the message panel while showEmpty is true, PanelSingletons.missingDetail while
     * inFlight is true or no detail exists, and otherwise the detail card, an attribute list, a
     * second card and the skill lines.
     */
    public final void renderTabs(int changed, Q.q_2 composer) {
        composer.a0(1606997540);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.D()) {
            renderLabel(getPetName(), composer, dirty << 3 & 0x70);
            composer.Y(818627972);
            // Each early exit sets its own holder (selectors 8 and 9) before returning, so no
            // later content is emitted.
            if ((Boolean) showEmpty.getValue()) {
                renderPanel(E3.a_2.T0(2131755236, composer), 18, 10, composer, dirty << 9 & 0x1c00 | 0x1b0);
                composer.q(false);
                p0_2 restart = composer.u();
                if (restart != null) {
                    restart.d = new ActionLambda(this, changed, 8);
                }
                return;
            }
            composer.q(false);
            composer.Y(818632688);
            Q.h0_2 detailHolder;
            if ((Boolean) inFlight.getValue() || (app.fairy.Catalog) (detailHolder = petDetailState).getValue() == null) {
                UiComponents.showPaddedSlot(PanelSingletons.missingDetail, composer, 6);
                composer.q(false);
                p0_2 restart = composer.u();
                if (restart != null) {
                    restart.d = new ActionLambda(this, changed, 9);
                }
                return;
            }
            composer.q(false);
            app.fairy.Catalog detail = (app.fairy.Catalog) detailHolder.getValue();
            C3.k_2.b(detail);
            UiComponents.showContentSlot(Y.g_2.c(-1371949242, new CharacterCardContent(this, detail), composer), composer, 6);
            ArrayList attributes = new ArrayList<>();
            ArrayList skills = new ArrayList<>();
            // Lines for which A.w_2.r returns 0 are dropped; lines accepted by
            // SkillMatcher.matches or containing a fixed keyword go to skills, and every other
            // line to attributes.
            for (String line : (List<String>) detail.lines) {
                if (A.w_2.r(line) == 0) {
                    continue;
                }
                Set names = G2.SkillCatalog.names;
                if (!G2.SkillMatcher.matches(line) && !S4.i_2.l0(line, "\u6280\u80fd", false)) {
                    attributes.add(line);
                    continue;
                }
                skills.add(line);
            }
            UiComponents.showContentSlot(Y.g_2.c(-920792593, new ListContent(attributes, this), composer), composer, 6);
            UiComponents.showContentSlot(Y.g_2.c(1060369486, new CharacterCardContent(detail, this), composer), composer, 6);
            // skills is handed to SlotContent with the detail and selector 1.
            UiComponents.showContentSlot(Y.g_2.c(-1253435731, new SlotContent(detail, 1, skills), composer), composer, 6);
        } else {
            composer.S();
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ActionLambda(this, changed, 10);
        }
    }

    /**
     * Back row of the pet view: a back button with ActionRunner selector 1 and the pet name in
     * textPrimary at AppHelpers.sp(13).
     */
    public final void renderLabel(String name, Q.q_2 composer, int changed) {
        composer.a0(-1735390677);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int fullDirty = (changed & 0x30) == 0 ? dirty | (composer.i(this) ? 32 : 16) : dirty;
        if ((fullDirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, 0.0F, 0.0F, 6, 7);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, rowPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            String backLabel = E3.a_2.T0(2131755215, composer);
            composer.Y(209291226);
            boolean invalid = composer.i(this);
            Object remembered = composer.N();
            if (invalid || remembered == Q.m_2.a) {
                remembered = new ActionRunner(this, 1);
                composer.i0(remembered);
            }
            B3.a_2 onBack = (B3.a_2) remembered;
            composer.q(false);
            UiComponents.showSelectableItem(backLabel, onBack, null, false, app.keepalive.AppHelpers.sp(12), false, 0.0F, null, composer, 24576, 236);
            composer.Y(1117908553);
            i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
            composer.q(false);
            long color = colors.textPrimary;
            long size = app.keepalive.AppHelpers.sp(13);
            Q0.k_2 bold = Q0.k_2.f;
            UiComponents.showStyledText(name, color, size, androidx.compose.foundation.layout.b_2.j(e1.c_2.z(base, 1.0F), 8, 0.0F, 0.0F, 0.0F, 14), bold,
                    null, 0, 0L, null, composer, fullDirty & 0xe | 0x6180, 480);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new DispatchLambda2(changed, 3, this, name);
        }
    }

    /**
     * Draws the pet tab. With detailLoaded set it delegates to renderTabs; otherwise it shows an
     * empty-state slot when the snapshot has no pets, or a heading, an effect keyed by the pets
     * list and one renderPetCard per pet.
     */
    public final void renderPetList(app.fairy.SettingsSnapshot status, Q.q_2 composer, int changed) {
        composer.a0(1226627390);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(status) : composer.i(status)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int fullDirty = (changed & 0x30) == 0 ? dirty | (composer.i(this) ? 32 : 16) : dirty;
        if ((fullDirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.Y(-1953425860);
            if (isDetailLoaded()) {
                // fullDirty >> 3 & 0xe moves the panel bits from slot 1 down to slot 0, where
                // renderTabs compares this.
                renderTabs(fullDirty >> 3 & 0xe, composer);
                composer.q(false);
                p0_2 restart = composer.u();
                if (restart != null) {
                    restart.d = new CardContentUpdater(this, status, changed, 2);
                }
                return;
            }
            composer.q(false);
            composer.Y(-1953421967);
            List pets = status.pets;
            if (pets.isEmpty()) {
                UiComponents.showContentSlot(PanelSingletons.emptyPets, composer, 6);
                composer.q(false);
                p0_2 restart = composer.u();
                if (restart != null) {
                    restart.d = new CardContentUpdater(this, status, changed, 3);
                }
                return;
            }
            composer.q(false);
            String heading = E3.a_2.T0(2131755245, composer);
            composer.Y(1117908553);
            i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
            composer.q(false);
            long color = colors.textPrimary;
            long size = app.keepalive.AppHelpers.sp(13);
            Q0.k_2 medium = Q0.k_2.e;
            UiComponents.showStyledText(heading, color, size, androidx.compose.foundation.layout.b_2.j(d0.n_2.b, 0.0F, 0.0F, 0.0F, 6, 7), medium, null, 0,
                    0L, null, composer, 28032, 480);
            composer.Y(-1953405078);
            // PetStatusLogger is rebuilt when the pets argument changes.
            boolean invalid = composer.i(pets);
            Object remembered = composer.N();
            if (invalid || remembered == Q.m_2.a) {
                remembered = new PetStatusLogger(pets, null);
                composer.i0(remembered);
            }
            B3.n_2 effect = (B3.n_2) remembered;
            composer.q(false);
            // Q.d_2.f gets the pets list as its key, matching the rebuild rule noted above.
            Q.d_2.f(effect, composer, pets);
            for (app.fairy.Deployment pet : (List<app.fairy.Deployment>) pets) {
                // fullDirty & 0x70 keeps the panel bits in slot 1, where renderPetCard compares
                // this.
                renderPetCard(pet, composer, fullDirty & 0x70);
            }
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new CardContentUpdater(this, status, changed, 4);
        }
    }

    /**
     * Draws a claim badge for text containing one of two keywords and nothing otherwise; the first
     * keyword wins when both appear. CLAIMABLE gets fill b, border d, text color l and weight
     * Q0.k_2.f; CLAIMED gets fill l, border dividerColor and keeps text color k.
     */
    public final void renderClaimStatus(String text, Q.q_2 composer, int changed) {
        composer.a0(731232058);
        if ((((changed & 6) == 0 ? (composer.g(text) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            boolean claimable = false;
            O2.ClaimState state;
            if (S4.i_2.l0(text, "\u53ef\u9886\u53d6", false)) {
                state = O2.ClaimState.CLAIMABLE;
            } else if (S4.i_2.l0(text, "\u5df2\u9886\u53d6", false)) {
                state = O2.ClaimState.CLAIMED;
            } else {
                state = O2.ClaimState.UNKNOWN;
            }
            if (state == O2.ClaimState.UNKNOWN) {
                p0_2 restart = composer.u();
                if (restart != null) {
                    restart.d = new DispatchLambda2(changed, 4, this, text);
                }
                return;
            }
            E.d_2 shape = E.e_2.a(11);
            d0.q_2 modifier = androidx.compose.foundation.layout.b_2.j(d0.n_2.b, 0.0F, 3, 0.0F, 0.0F, 13);
            long color = app.compose.util.E_2.w(composer).k;
            if (state == O2.ClaimState.CLAIMABLE) {
                composer.Y(-1601673509);
                modifier = app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(modifier, app.compose.util.E_2.w(composer).b, shape), 1, app.compose.util.E_2.w(composer).d, shape);
                color = app.compose.util.E_2.w(composer).l;
                composer.q(false);
                claimable = true;
            } else {
                if (state == O2.ClaimState.CLAIMED) {
                    composer.Y(-1601374762);
                    modifier = app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(modifier, app.compose.util.E_2.w(composer).l, shape), 1, UiComponents.dividerColor, shape);
                } else {
                    composer.Y(-1601230612);
                }
                composer.q(false);
            }
            int ordinal = state.ordinal();
            // The ordinal picks one of three string resources, for 0, for 1 and for any other
            // value; UNKNOWN has already returned above, so only the two remaining states reach
            // this choice.
            String label = E3.a_2.T0(ordinal != 0 ? ordinal != 1 ? 2131755178 : 2131755177 : 2131755176, composer);
            long size = app.keepalive.AppHelpers.sp(12);
            Q0.k_2 weight = claimable ? Q0.k_2.f : null;
            UiComponents.showStyledText(label, color, size, androidx.compose.foundation.layout.b_2.g(modifier, 8, 2), weight, new W0.i_2(3), 0, 0L, null, composer,
                    384, 448);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new DispatchLambda2(changed, 5, this, text);
        }
    }

    /**
     * Passes checked, onToggle wrapped in BooleanActionAdapter, and an E0 built from sixteen
     * colors to androidx.compose.material3.a_2.a. Checked and unchecked thumbs share color l, and
     * the third and eleventh colors are both the transparent value.
     */
    public final void renderSwitch(boolean checked, B3.a_2 onToggle, Q.q_2 composer, int changed) {
        composer.a0(1048170160);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onToggle) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.Y(397315247);
            // BooleanActionAdapter is rebuilt only when the onToggle slot reads changed.
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = composer.N();
            if (invalid || remembered == Q.m_2.a) {
                remembered = new BooleanActionAdapter(onToggle, 0);
                composer.i0(remembered);
            }
            B3.k_2 onCheckedChange = (B3.k_2) remembered;
            composer.q(false);
            long checkedThumbColor = app.compose.util.E_2.w(composer).l;
            long checkedTrackColor = app.compose.util.E_2.w(composer).b;
            long uncheckedThumbColor = app.compose.util.E_2.w(composer).l;
            long uncheckedTrackColor = app.compose.util.E_2.w(composer).L;
            long transparent = k0.u_2.f_2;
            float disabledAlpha = P.n_2.a;
            long checkedIconColor = N.w_2.b(11, composer);
            long uncheckedBorderColor = N.w_2.b(24, composer);
            long uncheckedIconColor = N.w_2.b(39, composer);
            // The disabled colors pass token colors from N.w_2.b through k0.u_2.b with factors
            // 1.0, 0.12 or 0.38 and combine each with the scheme's p value through k0.M_2.m.
            long disabledThumbBase = k0.u_2.b(1.0F, N.w_2.b(35, composer));
            P0_2 localScheme = N.w_2.a;
            long disabledCheckedThumbColor = k0.M_2.m(disabledThumbBase, ((N.u_2) composer.l(localScheme)).p);
            long disabledCheckedTrackColor = k0.M_2.m(k0.u_2.b(0.12F, N.w_2.b(18, composer)), ((N.u_2) composer.l(localScheme)).p);
            long disabledCheckedIconColor = k0.M_2.m(k0.u_2.b(0.38F, N.w_2.b(18, composer)), ((N.u_2) composer.l(localScheme)).p);
            long disabledUncheckedThumbColor = k0.M_2.m(k0.u_2.b(0.38F, N.w_2.b(18, composer)), ((N.u_2) composer.l(localScheme)).p);
            long disabledUncheckedTrackColor = k0.M_2.m(k0.u_2.b(0.12F, N.w_2.b(39, composer)), ((N.u_2) composer.l(localScheme)).p);
            long disabledUncheckedBorderColor = k0.M_2.m(k0.u_2.b(0.12F, N.w_2.b(18, composer)), ((N.u_2) composer.l(localScheme)).p);
            long disabledUncheckedIconColor = k0.M_2.m(k0.u_2.b(0.38F, N.w_2.b(39, composer)), ((N.u_2) composer.l(localScheme)).p);
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false,
                    new E0(checkedThumbColor, checkedTrackColor, transparent, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor,
                    uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, transparent,
                    disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor,
                    disabledUncheckedIconColor), null, composer, dirty & 0xe);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new SwitchLambda(this, checked, onToggle, changed);
        }
    }

    /**
     * Draws the point editor: title, subtitle, a row with the available and allocated counts, a
     * note, four stat rows with minus and plus buttons, and reset and submit buttons. Counts come
     * from the draft's holders and MetadataParser.addedPoints.
     */
    public final void renderPointEditor(String title, D4.PointDraft draft, String subtitle, String note, boolean canSubmit,
            boolean canReset, String submitLabel, B3.k_2 onDecrease, B3.k_2 onIncrease, B3.a_2 onReset, B3.a_2 onSubmit,
            Q.q_2 composer, int changed, int changed1) {
        composer.a0(29950914);
        int dirty;
        // changed holds ten 3-bit slots, one per parameter from title to onReset; changed1 holds
        // onSubmit in slot 0 and the panel in slot 1. In each slot, 4 follows a true comparison
        // result and 2 a false one.
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(draft) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(note) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(canSubmit) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(canReset) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(submitLabel) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onDecrease) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onIncrease) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onReset) ? 536870912 : 268435456;
        }
        int dirtySubmit;
        if ((changed1 & 6) == 0) {
            dirtySubmit = changed1 | (composer.i(onSubmit) ? 4 : 2);
        } else {
            dirtySubmit = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? dirtySubmit | (composer.i(this) ? 32 : 16) : dirtySubmit;
        // 0x12492493 keeps bit 0 plus the lowest bit of each of the ten slots; 306783378 is
        // 0x12492492, the value when every slot reads 2 and bit 0 is clear. With dirty1 & 0x13
        // equal to 18 for onSubmit and the panel, this is the only case that goes to composer.S().
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            long panelColor = UiComponents.panelColor;
            float radius = 14;
            d0.q_2 background = androidx.compose.foundation.a_2.b(fullWidth, panelColor, E.e_2.a(radius));
            float stroke = 1;
            d0.q_2 bordered = app.compose.util.E_2.k(background, stroke, UiComponents.outlineColor, E.e_2.a(radius));
            float horizontal = 12;
            float topPadding = 8;
            float gap = 6;
            d0.q_2 padded = androidx.compose.foundation.layout.b_2.i(bordered, horizontal, topPadding, horizontal, gap);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, padded);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            Q.e_2 applier = composer.a;
            boolean validApplier = applier instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, columnPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            composer.Y(1117908553);
            P0_2 localColors = i3.AppTheme.LocalColors;
            i3.AppColors titleColors = (i3.AppColors) composer.l(localColors);
            composer.q(false);
            UiComponents.showStyledText(title, titleColors.accent, app.keepalive.AppHelpers.sp(14), null, Q0.k_2.f, null, 0, 0L, null, composer, dirty & 0xe | 0x6180, 488);
            composer.Y(1117908553);
            i3.AppColors subtitleColors = (i3.AppColors) composer.l(localColors);
            composer.q(false);
            long secondary = subtitleColors.textSecondary;
            long size = app.keepalive.AppHelpers.sp(12);
            float small;
            float spacing = small = 3;
            d0.q_2 subtitleModifier = androidx.compose.foundation.layout.b_2.j(base, 0.0F, small, 0.0F, 0.0F, 13);
            int shifted = dirty >> 6;
            UiComponents.showStyledText(subtitle, secondary, size, subtitleModifier, null, null, 0, 0L, null, composer, shifted & 0xe | 0xd80, 496);
            d0.q_2 summaryModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, gap, 0.0F, 0.0F, 13);
            z.b_2 start = z.i_2.a;
            d0.h_2 topAlign = d0.b_2.t;
            z.V_2 summaryPolicy = z.U_2.b(start, topAlign, composer, 0);
            int summaryHash = composer.P;
            Q.k0_2 summaryLocals = composer.n();
            d0.q_2 summaryMaterialized = d0.a_2.d(composer, summaryModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, summaryPolicy);
            Q.d_2.U(setLocals, composer, summaryLocals);
            if (composer.O || !C3.k_2.a(composer.N(), summaryHash)) {
                e1.c_2.t(summaryHash, composer, summaryHash, setHash);
            }
            Q.d_2.U(setModifier, composer, summaryMaterialized);
            String availableLabel = E3.a_2.T0(2131755264, composer);
            Q.e0_2 available = (Q.e0_2) draft.available;
            // available is read here and again in each row, so the plus buttons follow the same
            // holder as the count box.
            int availableCount = available.e();
            d0.q_2 weighted = e1.c_2.z(base, 1.0F);
            int boxFlags;
            int allocatedFlags = boxFlags = dirty1 << 6 & 0x1c00;
            // Both boxes get dirty1 << 6 & 0x1c00 as flags, placing the panel bits in
            // renderStatBox's fourth slot.
            renderStatBox(availableCount, boxFlags, composer, weighted, availableLabel);
            String allocatedLabel = E3.a_2.T0(2131755252, composer);
            renderStatBox(draft.allocated(), allocatedFlags, composer, androidx.compose.foundation.layout.b_2.j(e1.c_2.z(base, 1.0F), gap, 0.0F, 0.0F, 0.0F, 14),
                    allocatedLabel);
            composer.q(true);
            composer.Y(1117908553);
            i3.AppColors noteColors = (i3.AppColors) composer.l(localColors);
            composer.q(false);
            UiComponents.showStyledText(note, noteColors.textSecondary, app.keepalive.AppHelpers.sp(12), androidx.compose.foundation.layout.b_2.h(base, 0.0F, spacing, 1), null, null, 0,
                    0L, null, composer, dirty >> 9 & 0xe | 0xd80, 496);
            // Four labels from four resources; the loop index picks the base value: 0 firstStat, 1
            // secondStat, 2 thirdStat, anything else fourthStat.
            Iterable labels = p3.p_2.S(new String[]{E3.a_2.T0(2131755171, composer), E3.a_2.T0(2131755173, composer),
                    E3.a_2.T0(2131755174, composer), E3.a_2.T0(2131755175, composer)});
            composer.Y(1695578029);
            int index = 0;
            for (Object entry : labels) {
                int next = index + 1;
                if (index < 0) {
                    p3.p_2.X();
                    throw null;
                }
                String rowLabel = (String) entry;
                d0.q_2 rowOuter = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(base,
                        1.0F), 0.0F, spacing, 1);
                long rowColor = k0.u_2.c;
                float rowRadius = 10;
                d0.q_2 rowBordered = app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(rowOuter, rowColor, E.e_2.a(rowRadius)), stroke, UiComponents.dividerColor,
                        E.e_2.a(rowRadius));
                float rowVertical = 5;
                d0.q_2 rowPadded = androidx.compose.foundation.layout.b_2.i(rowBordered, rowRadius, rowVertical, gap, rowVertical);
                d0.h_2 centerVertically = d0.b_2.u;
                z.b_2 rowStart = z.i_2.a;
                z.V_2 rowPolicy = z.U_2.b(rowStart, centerVertically, composer, 48);
                int rowHash = composer.P;
                Q.k0_2 rowLocals = composer.n();
                d0.q_2 rowMaterialized = d0.a_2.d(composer, rowPadded);
                C0.k_2.i.getClass();
                C0.i_2 rowFactory = C0.j.b;
                if (!validApplier) {
                    Q.d_2.I();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.l0();
                }
                C0.h_2 rowSetPolicy = C0.j.f;
                Q.d_2.U(rowSetPolicy, composer, rowPolicy);
                C0.h_2 rowSetLocals = C0.j.e;
                Q.d_2.U(rowSetLocals, composer, rowLocals);
                C0.h_2 rowSetHash = C0.j.g;
                if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
                    e1.c_2.t(rowHash, composer, rowHash, rowSetHash);
                }
                C0.h_2 rowSetModifier = C0.j.d;
                Q.d_2.U(rowSetModifier, composer, rowMaterialized);
                long labelColor = app.compose.util.E_2.w(composer).j;
                long labelSize = app.keepalive.AppHelpers.sp(12);
                Q0.k_2 medium = Q0.k_2.e;
                UiComponents.showStyledText(rowLabel, labelColor, labelSize, e1.c_2.z(base, 1.0F), medium, null, 0, 0L, null, composer, 24960, 480);
                d0.g_2 centerHorizontally = d0.b_2.x;
                d0.q_2 valueColumnModifier = androidx.compose.foundation.layout.b_2.j(base, 0.0F, 0.0F, topPadding, 0.0F, 11);
                z.r_2 valueColumnPolicy = z.p_2.a(z.i_2.c, centerHorizontally, composer, 48);
                int valueColumnHash = composer.P;
                Q.k0_2 valueColumnLocals = composer.n();
                d0.q_2 valueColumnMaterialized = d0.a_2.d(composer, valueColumnModifier);
                if (!validApplier) {
                    Q.d_2.I();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.U(rowSetPolicy, composer, valueColumnPolicy);
                Q.d_2.U(rowSetLocals, composer, valueColumnLocals);
                if (composer.O || !C3.k_2.a(composer.N(), valueColumnHash)) {
                    e1.c_2.t(valueColumnHash, composer, valueColumnHash, rowSetHash);
                }
                Q.d_2.U(rowSetModifier, composer, valueColumnMaterialized);
                UiComponents.showStyledText(E3.a_2.T0(2131755257, composer), app.compose.util.E_2.w(composer).k, app.keepalive.AppHelpers.spDecimal(9.5), null, null, null, 0, 0L, null, composer, 384,
                        504);
                z.V_2 valueRowPolicy = z.U_2.b(rowStart, centerVertically, composer, 48);
                int valueRowHash = composer.P;
                Q.k0_2 valueRowLocals = composer.n();
                d0.q_2 valueRowMaterialized = d0.a_2.d(composer, base);
                if (!(applier instanceof Q.e_2)) {
                    Q.d_2.I();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.U(rowSetPolicy, composer, valueRowPolicy);
                Q.d_2.U(rowSetLocals, composer, valueRowLocals);
                if (composer.O || !C3.k_2.a(composer.N(), valueRowHash)) {
                    e1.c_2.t(valueRowHash, composer, valueRowHash, rowSetHash);
                }
                Q.d_2.U(rowSetModifier, composer, valueRowMaterialized);
                int baseValue;
                if (index == 0) {
                    baseValue = ((Q.e0_2) draft.firstStat).e();
                } else {
                    baseValue = index == 1 ? ((Q.e0_2) draft.secondStat).e() : index == 2 ? ((Q.e0_2) draft.thirdStat).e() : ((Q.e0_2) draft.fourthStat).e();
                }
                UiComponents.showStyledText(String.valueOf(baseValue), app.compose.util.E_2.w(composer).j, app.keepalive.AppHelpers.sp(13), null, medium, null, 0, 0L, null, composer, 24960, 488);
                UiComponents.showStyledText(" + ", app.compose.util.E_2.w(composer).k, app.keepalive.AppHelpers.sp(12), null, null, null, 0, 0L, null, composer, 390, 504);
                // The added amount for this index comes from MetadataParser.addedPoints and is
                // shown after the base value as a separate bold number.
                UiComponents.showStyledText(String.valueOf(MetadataParser.addedPoints(draft, index)), app.compose.util.E_2.w(composer).b, app.keepalive.AppHelpers.sp(13), null, Q0.k_2.f, null, 0, 0L, null,
                        composer, 24960, 488);
                composer.q(true);
                composer.q(true);
                String decreaseLabel = E3.a_2.T0(2131755261, composer);
                composer.Y(962505991);
                // (dirty & 0x1c00000) == 8388608 means onDecrease's slot reads 4; that or a
                // different index rebuilds IntStateSetter with selector 0. The plus button uses
                // onIncrease's slot and 67108864 the same way, with selector 1.
                boolean decreaseInvalid = (dirty & 0x1c00000) == 8388608 | composer.e(index);
                Object decreaseRemembered = composer.N();
                Q.T_2 emptyMarker = Q.m_2.a;
                if (decreaseInvalid || decreaseRemembered == emptyMarker) {
                    decreaseRemembered = new IntStateSetter(onDecrease, index, 0);
                    composer.i0(decreaseRemembered);
                }
                B3.a_2 onMinus = (B3.a_2) decreaseRemembered;
                composer.q(false);
                // Minus is enabled only while the row's added points exceed 0, plus only while
                // available exceeds 0. Example: available 0 and added 2 give minus enabled and
                // plus disabled.
                UiComponents.showSelectableItem(decreaseLabel, onMinus, null, MetadataParser.addedPoints(draft, index) > 0, app.keepalive.AppHelpers.sp(12), false, 0.0F, null, composer, 221184, 196);
                String increaseLabel = E3.a_2.T0(2131755263, composer);
                boolean hasAvailable = available.e() > 0;
                d0.q_2 increaseModifier = androidx.compose.foundation.layout.b_2.j(base, 4, 0.0F, 0.0F, 0.0F, 14);
                long increaseSize = app.keepalive.AppHelpers.sp(12);
                composer.Y(962516390);
                boolean increaseInvalid = (dirty & 0xe000000) == 67108864 | composer.e(index);
                Object increaseRemembered = composer.N();
                if (increaseInvalid || increaseRemembered == emptyMarker) {
                    increaseRemembered = new IntStateSetter(onIncrease, index, 1);
                    composer.i0(increaseRemembered);
                }
                B3.a_2 onPlus = (B3.a_2) increaseRemembered;
                composer.q(false);
                UiComponents.showSelectableItem(increaseLabel, onPlus, increaseModifier, hasAvailable, increaseSize, false, 0.0F, null, composer, 221568, 192);
                composer.q(true);
                index = next;
            }
            composer.q(false);
            d0.q_2 actionsModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    0.0F, gap, 0.0F, spacing, 5);
            z.V_2 actionsPolicy = z.U_2.b(z.i_2.a, topAlign, composer, 0);
            int actionsHash = composer.P;
            Q.k0_2 actionsLocals = composer.n();
            d0.q_2 actionsMaterialized = d0.a_2.d(composer, actionsModifier);
            C0.k_2.i.getClass();
            C0.i_2 actionsFactory = C0.j.b;
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(actionsFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, actionsPolicy);
            Q.d_2.U(C0.j.e, composer, actionsLocals);
            C0.h_2 actionsSetHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), actionsHash)) {
                e1.c_2.t(actionsHash, composer, actionsHash, actionsSetHash);
            }
            Q.d_2.U(C0.j.d, composer, actionsMaterialized);
            String resetLabel = E3.a_2.T0(2131755356, composer);
            // Reset gets weight 1 through e1.c_2.z and is enabled by canReset; submit gets 1.5 and
            // is enabled by canSubmit.
            UiComponents.showStatusItem(dirty >> 24 & 0x70 | shifted & 0x1c00, 0, onReset, composer, e1.c_2.z(base, 1.0F), resetLabel, canReset);
            UiComponents.showIconItem(submitLabel, onSubmit, androidx.compose.foundation.layout.b_2.j(e1.c_2.z(base, 1.5F), gap, 0.0F, 0.0F, 0.0F, 14), canSubmit,
                    null, composer, dirty >> 18 & 0xe | dirty1 << 3 & 0x70 | dirty >> 3 & 0x1c00, 16);
            composer.q(true);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ContentInvoker(this, title, draft, subtitle, note, canSubmit, canReset, submitLabel, onDecrease, onIncrease,
                    onReset, onSubmit, changed, changed1);
        }
    }

    /**
     * Small box with a secondary label above a bold value; label, value and modifier are the
     * compared inputs.
     */
    public final void renderStatBox(int value, int changed, Q.q_2 composer, d0.q_2 modifier, String label) {
        composer.a0(1151642988);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            long chipColor = UiComponents.surfaceColor;
            float radius = 8;
            d0.q_2 background = androidx.compose.foundation.a_2.b(modifier, chipColor, E.e_2.a(radius));
            float stroke = 1;
            // The border uses surfaceColor, the same color as the fill.
            d0.q_2 padded = androidx.compose.foundation.layout.b_2.g(app.compose.util.E_2.k(background, stroke, chipColor, E.e_2.a(radius)), radius, 4);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, padded);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.f, composer, columnPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            composer.Y(1117908553);
            P0_2 localColors = i3.AppTheme.LocalColors;
            i3.AppColors labelColors = (i3.AppColors) composer.l(localColors);
            composer.q(false);
            UiComponents.showStyledText(label, labelColors.textSecondary, app.keepalive.AppHelpers.spDecimal(10.5), null, null, null, 0, 0L, null, composer, dirty & 0xe | 0x180, 504);
            String valueText = String.valueOf(value);
            composer.Y(1117908553);
            i3.AppColors valueColors = (i3.AppColors) composer.l(localColors);
            composer.q(false);
            long valueColor = valueColors.textPrimary;
            long valueSize = app.keepalive.AppHelpers.sp(13);
            Q0.k_2 bold = Q0.k_2.f;
            UiComponents.showStyledText(valueText, valueColor, valueSize, androidx.compose.foundation.layout.b_2.j(base, 0.0F, stroke, 0.0F, 0.0F, 13), bold, null, 0, 0L,
                    null, composer, 28032, 480);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new StatRestarter(this, label, value, modifier, changed);
        }
    }

    /**
     * Draws one skill row: a round badge, the notes with one shown as the name, an arrow icon and
     * a button. UPGRADE action text colors the badge with the accent and gives a showIconItem
     * button with ClickAction selector 0; every other kind uses Palette.neutral and a
     * showStatusItem button with selector 1.
     */
    public final void renderSkillRow(ArrayList notes, app.fairy.ActionChoice line, boolean learned, Q.q_2 composer, int changed) {
        composer.a0(975678203);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(notes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(line) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(learned) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.i(this) ? 2048 : 1024) : dirty;
        if ((fullDirty & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            String action = line.action;
            app.fairy.SkillAction kind;
            if (action != null) {
                if (S4.i_2.l0(action, "\u9009\u62e9", false)) {
                    kind = app.fairy.SkillAction.SELECT;
                } else if (S4.i_2.l0(action, "\u5347\u7ea7", false)) {
                    kind = app.fairy.SkillAction.UPGRADE;
                } else if (S4.i_2.l0(action, "\u5b66\u4e60", false)) {
                    kind = app.fairy.SkillAction.LEARN;
                } else {
                    kind = app.fairy.SkillAction.NONE;
                }
            } else {
                kind = app.fairy.SkillAction.NONE;
            }
            int ordinal = kind.ordinal();
            String buttonLabel;
            // This ordinal mapping assumes app.fairy.SkillAction declares LEARN at 0, UPGRADE at 1 and
            // SELECT at 2. Each branch writes back the same marker text that selects that kind
            // above, so reordering the enum would mislabel the buttons. Any other kind shows the
            // raw action text, or an empty string when it is null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (action == null) {
                            buttonLabel = "";
                        } else {
                            buttonLabel = action;
                        }
                    } else {
                        buttonLabel = "\u9009\u62e9";
                    }
                } else {
                    buttonLabel = "\u5347\u7ea7";
                }
            } else {
                buttonLabel = "\u5b66\u4e60";
            }
            app.fairy.SkillAction kindAgain;
            // The kind is worked out again with the same tests; only whether it is UPGRADE is used
            // from this pass.
            if (action != null) {
                if (S4.i_2.l0(action, "\u9009\u62e9", false)) {
                    kindAgain = app.fairy.SkillAction.SELECT;
                } else if (S4.i_2.l0(action, "\u5347\u7ea7", false)) {
                    kindAgain = app.fairy.SkillAction.UPGRADE;
                } else if (S4.i_2.l0(action, "\u5b66\u4e60", false)) {
                    kindAgain = app.fairy.SkillAction.LEARN;
                } else {
                    kindAgain = app.fairy.SkillAction.NONE;
                }
            } else {
                kindAgain = app.fairy.SkillAction.NONE;
            }
            boolean upgrade;
            if (kindAgain == app.fairy.SkillAction.UPGRADE) {
                upgrade = true;
            } else {
                upgrade = false;
            }
            int nameIndex;
            // The name is notes[1] when there are at least two notes and the first is a marker,
            // else notes[0]. Example: notes [marker, N, D] make N the bold name and draw the
            // marker and D through renderNote; with no notes, the action text is the name.
            if (notes.size() > 1 && MetadataParser.isMarker((String) notes.get(0))) {
                nameIndex = 1;
            } else {
                nameIndex = 0;
            }
            String nameText = !notes.isEmpty() ? (String) notes.get(nameIndex) : action;
            d0.n_2 base = d0.n_2.b;
            float gap = 6;
            d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(base, 0.0F, gap, 1);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, rowPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            d0.q_2 badge = app.compose.util.E_2.p(androidx.compose.foundation.layout.c_2.k(base, 36), E.e_2.a);
            composer.Y(-844986376);
            long badgeColor;
            if (upgrade) {
                composer.Y(1117908553);
                i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
                composer.q(false);
                badgeColor = colors.accent;
            } else {
                badgeColor = i3.Palette.neutral;
            }
            composer.q(false);
            d0.q_2 badgeBackground = androidx.compose.foundation.a_2.b(badge, badgeColor, k0.M_2.a);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, badgeBackground);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, boxPolicy);
            Q.d_2.U(setLocals, composer, boxLocals);
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.U(setModifier, composer, boxMaterialized);
            // The badge text comes from nameText through S4.i_2.O0 with 1.
            String initial = S4.i_2.O0(1, nameText);
            composer.Y(1117908553);
            i3.AppColors initialColors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
            composer.q(false);
            UiComponents.showStyledText(initial, initialColors.onAccent, app.keepalive.AppHelpers.sp(13), null, Q0.k_2.f, null, 0, 0L, null, composer, 24960, 488);
            composer.q(true);
            d0.q_2 textColumnModifier = androidx.compose.foundation.layout.b_2.j(e1.c_2.z(base, 1.0F), 8, 0.0F, 0.0F, 0.0F, 14);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            Q.k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, textColumnModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, columnPolicy);
            Q.d_2.U(setLocals, composer, columnLocals);
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.U(setModifier, composer, columnMaterialized);
            composer.Y(-724037824);
            // Without notes, the action text is drawn as the only note line.
            if (notes.isEmpty()) {
                renderNote(action, composer, fullDirty >> 6 & 0x70);
            }
            composer.q(false);
            composer.Y(-724033766);
            int index = 0;
            for (Object entry : notes) {
                int next = index + 1;
                if (index < 0) {
                    p3.p_2.X();
                    throw null;
                }
                String text = (String) entry;
                if (index == nameIndex) {
                    composer.Y(-1010723120);
                    composer.Y(1117908553);
                    i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
                    composer.q(false);
                    UiComponents.showStyledText(text, colors.textPrimary, app.keepalive.AppHelpers.sp(13), null, Q0.k_2.f, null, 0, 0L, null, composer, 24960, 488);
                } else {
                    composer.Y(-1010457543);
                    renderNote(text, composer, fullDirty >> 6 & 0x70);
                }
                composer.q(false);
                index = next;
            }
            composer.q(false);
            composer.q(true);
            // The arrow icon is built on first use and stored in B2.a_2.a_4.
            q0.e_2 arrow = B2.a_2.a_4;
            if (arrow == null) {
                q0.d_2 builder = new q0.d_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int defaultFill = q0.F_2.a;
                k0.U_2 fill = new k0.U_2(k0.u_2.b);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new q0.m_2(8.59F, 16.59F));
                nodes.add(new q0.l_2(13.17F, 12.0F));
                nodes.add(new q0.l_2(8.59F, 7.41F));
                nodes.add(new q0.l_2(10.0F, 6.0F));
                nodes.add(new q0.t_2(6.0F, 6.0F));
                nodes.add(new q0.t_2(-6.0F, 6.0F));
                nodes.add(new q0.t_2(-1.41F, -1.41F));
                nodes.add(q0.i_2.c);
                q0.d_2.a(builder, nodes, 0, fill);
                arrow = B2.a_2.a_4 = builder.b();
            }
            composer.Y(1117908553);
            i3.AppColors arrowColors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
            composer.q(false);
            long arrowTint = k0.u_2.b(0.6F, arrowColors.textSecondary);
            N.H_2.b(arrow, null, androidx.compose.foundation.layout.c_2.k(base, 18), arrowTint, composer, 432, 0);
            Q.T_2 emptyMarker = Q.m_2.a;
            if (upgrade) {
                composer.Y(-423267588);
                composer.Y(-844935092);
                // The click action is rebuilt when the panel, the line slot (32) or the learned
                // slot (256) reads changed; notes play no part in it.
                boolean invalid = composer.i(this) | (fullDirty & 0x70) == 32 | (fullDirty & 0x380) == 256;
                Object remembered = composer.N();
                if (invalid || remembered == emptyMarker) {
                    remembered = new ClickAction(0, line, this, learned);
                    composer.i0(remembered);
                }
                B3.a_2 onClick = (B3.a_2) remembered;
                composer.q(false);
                UiComponents.showIconItem(buttonLabel, onClick, androidx.compose.foundation.layout.b_2.j(base, gap, 0.0F, 0.0F, 0.0F, 14), false, null, composer,
                        384, 24);
            } else {
                composer.Y(-423041350);
                composer.Y(-844927732);
                boolean invalid = composer.i(this) | (fullDirty & 0x70) == 32 | (fullDirty & 0x380) == 256;
                Object remembered = composer.N();
                if (invalid || remembered == emptyMarker) {
                    remembered = new ClickAction(1, line, this, learned);
                    composer.i0(remembered);
                }
                B3.a_2 onClick = (B3.a_2) remembered;
                composer.q(false);
                UiComponents.showStatusItem(384, 8, onClick, composer, androidx.compose.foundation.layout.b_2.j(base, gap, 0.0F, 0.0F, 0.0F, 14), buttonLabel,
                        false);
            }
            composer.q(false);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ContentWrapper(this, notes, line, learned, changed);
        }
    }

    /**
     * One note line in textSecondary at AppHelpers.spDecimal(10.5); only the text is compared.
     */
    public final void renderNote(String text, Q.q_2 composer, int changed) {
        composer.a0(1508389530);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1117908553);
            i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
            composer.q(false);
            UiComponents.showStyledText(text, colors.textSecondary, app.keepalive.AppHelpers.spDecimal(10.5), androidx.compose.foundation.layout.b_2.h(d0.n_2.b, 0.0F, 1, 1), null, null,
                    0, 0L, null, composer, dirty & 0xe | 0xd80, 496);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new DispatchLambda2(changed, 2, this, text);
        }
    }

    /**
     * Draws one tab. It is selected when tabState equals tab and enabled only while busy is false,
     * so tabs stay usable while refreshing. A remembered scale value, used by TabEffect keyed on
     * contentVersion, feeds the layer block together with enabled.
     */
    public final void renderTabButton(int tab, String label, Q.q_2 composer, int changed) {
        z.X_2 rowScope = z.X_2.a;
        composer.a0(1339251009);
        int dirty;
        if ((changed & 6) == 0) {
            // z.X_2.a is a fixed value, compared in slot 0 like any argument.
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(tab) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(this) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            boolean selected;
            if (tabState.e() == tab) {
                selected = true;
            } else {
                selected = false;
            }
            boolean enabled = !isBusy();
            composer.Y(-904485331);
            Object scaleRemembered = composer.N();
            Q.T_2 emptyMarker = Q.m_2.a;
            if (scaleRemembered == emptyMarker) {
                scaleRemembered = u.d_2.a(1.0F);
                composer.i0(scaleRemembered);
            }
            u.c_2 scale = (u.c_2) scaleRemembered;
            composer.q(false);
            // contentVersion is the effect key, so each setTab that changes the tab gives every
            // button's effect a new key, not only the new tab's.
            Integer version = contentVersion.e();
            composer.Y(-904483038);
            boolean thisChanged = composer.i(this);
            int tabBits = dirty & 0x70;
            boolean effectInvalid = thisChanged | tabBits == 32 | composer.i(scale);
            Object effectRemembered = composer.N();
            if (effectInvalid || effectRemembered == emptyMarker) {
                // TabEffect gets this panel, the tab index and the scale, and is rebuilt when any
                // of them compares different.
                effectRemembered = new TabEffect(this, tab, scale, null);
                composer.i0(effectRemembered);
            }
            B3.n_2 effect = (B3.n_2) effectRemembered;
            composer.q(false);
            Q.d_2.f(effect, composer, version);
            composer.Y(-904474503);
            Object sourceRemembered = composer.N();
            y.k_2 interactions = (y.k_2) (sourceRemembered == emptyMarker ? e1.c_2.r(composer) : sourceRemembered);
            composer.q(false);
            O0_2 pressed = a4.j.m(interactions, composer);
            E.d_2 shape = E.e_2.a(15);
            d0.n_2 base = d0.n_2.b;
            d0.q_2 background = app.compose.util.E_2.p(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 36), shape);
            // A selected tab gets a solid TabColors.accent fill while pressed and a two-stop brush
            // from accentLight to accent otherwise, plus an accentBorder outline; unselected tabs
            // get no fill.
            if (selected) {
                k0.p_2 brush;
                if ((Boolean) pressed.getValue()) {
                    brush = new k0.U_2(app.account.ui.TabColors.accent);
                } else {
                    long light = app.account.ui.TabColors.accentLight;
                    k0.u_2 topColor = new k0.u_2(light);
                    long accent = app.account.ui.TabColors.accent;
                    brush = Y0.c_2.p(p3.p_2.S(new k0.u_2[]{topColor, new k0.u_2(accent)}));
                }
                background = app.compose.util.E_2.k(androidx.compose.foundation.a_2.a(background, brush, null, 6), 1, app.account.ui.TabColors.accentBorder, shape);
            }
            // The description appends a selected or unselected suffix resource to the label and
            // goes to LabelSemantics with selector 2.
            String description = new StringBuilder().append(label).append(E3.a_2.T0(selected ? 2131755296 : 2131755297, composer))
                    .toString();
            d0.q_2 sized = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.h(e1.c_2.z(base,
                    1.0F), 1, 0.0F, 2), 48, 0.0F, 2);
            composer.Y(-904437207);
            boolean layerInvalid = composer.h(enabled) | composer.i(scale);
            Object layerRemembered = composer.N();
            if (layerInvalid || layerRemembered == emptyMarker) {
                // AlphaBlock receives enabled and the scale and is rebuilt when either changes.
                layerRemembered = new AlphaBlock(enabled, scale);
                composer.i0(layerRemembered);
            }
            B3.k_2 layerBlock = (B3.k_2) layerRemembered;
            composer.q(false);
            d0.q_2 clipped = app.compose.util.E_2.p(androidx.compose.ui.graphics.a_2.a(sized, layerBlock), E.e_2.a(20));
            v.Y_2 indication = (v.Y_2) composer.l(androidx.compose.foundation.e_2.a);
            composer.Y(-904427035);
            boolean clickInvalid = composer.i(this) | tabBits == 32;
            Object clickRemembered = composer.N();
            if (clickInvalid || clickRemembered == emptyMarker) {
                // SetIndexAction holds this panel and the tab index, and is passed with
                // interactions, indication and enabled to androidx.compose.foundation.a_2.c.
                clickRemembered = new SetIndexAction(this, tab);
                composer.i0(clickRemembered);
            }
            B3.a_2 onClick = (B3.a_2) clickRemembered;
            composer.q(false);
            d0.q_2 clickable = androidx.compose.foundation.a_2.c(clipped, interactions, indication, enabled, onClick, 24);
            composer.Y(-904424906);
            boolean semanticsInvalid = composer.g(description);
            Object semanticsRemembered = composer.N();
            if (semanticsInvalid || semanticsRemembered == emptyMarker) {
                semanticsRemembered = new app.ui.actions.LabelSemantics(description, 2);
                composer.i0(semanticsRemembered);
            }
            B3.k_2 semanticsBlock = (B3.k_2) semanticsRemembered;
            composer.q(false);
            d0.q_2 outer = J0.j.a(clickable, semanticsBlock);
            d0.i_2 center = d0.b_2.e;
            A0.J_2 outerPolicy = z.m_2.e(center, false);
            int hash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, outer);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, outerPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), hash)) {
                e1.c_2.t(hash, composer, hash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            A0.J_2 innerPolicy = z.m_2.e(center, false);
            int innerHash = composer.P;
            Q.k0_2 innerLocals = composer.n();
            d0.q_2 innerMaterialized = d0.a_2.d(composer, background);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setPolicy, composer, innerPolicy);
            Q.d_2.U(setLocals, composer, innerLocals);
            if (composer.O || !C3.k_2.a(composer.N(), innerHash)) {
                e1.c_2.t(innerHash, composer, innerHash, setHash);
            }
            Q.d_2.U(setModifier, composer, innerMaterialized);
            long textColor;
            // onAccent is used only for a selected and enabled tab; a selected tab while busy
            // falls back to textSecondary on its accent fill.
            if (selected && enabled) {
                composer.Y(2094849547);
                composer.Y(1117908553);
                i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
                composer.q(false);
                textColor = colors.onAccent;
            } else {
                composer.Y(2094926117);
                composer.Y(1117908553);
                i3.AppColors colors = (i3.AppColors) composer.l(i3.AppTheme.LocalColors);
                composer.q(false);
                textColor = colors.textSecondary;
            }
            composer.q(false);
            UiComponents.showStyledText(label, textColor, app.keepalive.AppHelpers.sp(12), null, Q0.k_2.f, null, 1, 0L, null, composer, dirty >> 6 & 0xe | 0x186180, 424);
            composer.q(true);
            composer.q(true);
        }
        p0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new Lambda2(tab, changed, this, label);
        }
    }
}
