/*
 * Runs one of many small UI and auth steps chosen by actionId, casting firstArg and secondArg to
 * whatever that step expects, so a wrong pairing of id and arguments only fails at run time with a
 * ClassCastException. Ids 0 to 28 each have a case, and any other id takes the default branch.
 * Some steps chain through RequestRunner.post: steps 8 and 10 read a stored card and post id 7 or
 * id 9, and step 12 posts a SafeActivityRunner or an id-11 task. Many steps first check that the
 * activity is alive, or that a holder's state still matches the request, and otherwise do nothing.
 */
package app.auth;

import app.dialog.SessionController;
import app.dialog.HashMixer;

import app.bridge.AccountActions;
import app.bridge.ComposeDialogLambda;
import app.bridge.TaskDispatcher;
import app.bridge.AccountBatchActions;
import app.bridge.HomeActions;
import app.bridge.ActionPanel;
import app.bridge.AccountManager;
import app.bridge.AccountChannels;
import app.bridge.AppBridge;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.task.SafeActivityRunner;
import app.task.RequestRunner;
import app.security.SecurityHelper;
import app.task.MessageCallback;
import app.task.ResultCallback2;
import app.task.TaskInfo;
import app.task.ResultKind;

import app.api.ApiClient;
import app.dispatch.MultiKindHolder;
import app.main.ActivityErrors;

import app.fairy.Request;
import app.fairy.Label;
import app.fairy.Items;
import app.fairy.ItemLoadout;
import app.fairy.Index;
import app.fairy.ClickEvent;
import app.fairy.OperationStatus;
import app.fairy.Bundle2;

import app.compose.util.ComposeUtils;
import app.compose.util.MedicineDecision;

import app.session.GameRequestHandler;
import app.card.ProxyHolder;
import app.transport.AccountBridge;
import app.security.CacheHolder;

import app.battle.drugplan.ProjectionLambda;
import app.account.AccountViewModel;
import app.account.ListApplyCallback;
import app.account.ui.DrugRecoveryState;
import app.account.ui.BackgroundTintHelper;
import app.account.ui.ConfirmHandler;
import app.account.ui.ResultsViewModel;
import app.account.ui.DetailUiModel;
import app.account.ui.DetailField;
import app.account.ui.DetailSection;
import app.account.ui.TextState;
import app.account.ui.StatusEntry;
import app.account.ui.OpenState;
import app.account.ui.SessionHolder;
import app.account.ui.AccountScreen;

import app.bulletin.BulletinRegistry;
import app.character.ui.ContentLambda2;
import app.dialog2.StateHolder;
import app.dialog2.ComposeLambda;
import app.dialog2.HandleHolder;
import app.dialog2.ToastErrorListener;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.R;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Runnable that performs one of several small UI and auth steps, chosen by {@link #actionId}.
 */
public final class ActionTask implements Runnable {
    /**
     * Selects the branch taken by run(). Ids 0 through 28 have their own case, and any other value
     * reaches the default branch, which calls AppBridge.setContent.
     */
    public final int actionId;
    /**
     * First operand, usually the object acted on, such as a bridge, holder, runner or context. Its
     * required type depends entirely on actionId.
     */
    public final Object firstArg;
    /**
     * Second operand, usually the payload, such as a message, list, config, result or url. It is
     * cast in run() to the type the chosen case needs.
     */
    public final Object secondArg;

    /**
     * Shortcut for id 5: when run, it opens url from context and falls back to a toast if no
     * viewer can be started.
     */
    public ActionTask(Context context, String url) {
        this.actionId = 5;
        this.secondArg = url;
        this.firstArg = context;
    }

    /**
     * General constructor. The caller must pair actionId with argument types that match its case,
     * because nothing checks them before run() casts.
     */
    public ActionTask(Object firstArg, int actionId, Object secondArg) {
        this.actionId = actionId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Every case ends in return, so exactly one step runs per call. A mismatched argument type
     * throws from the cast inside that step.
     */
    @Override
    public void run() {
        // Prefill used by case 8 when reading the stored card throws.
        String empty = "";
        // Both stay null unless case 25 obtains a client from an opened session; a null client
        // makes case 25 skip its request entirely.
        ApiClient apiClientNone = null;
        Object accountOrLocalKeyOrNone = null;
        // Assigned in case 12 so the same holder reaches either the success runnable or the id-11
        // error task.
        MultiKindHolder multiKindHolderLocalForElsePath;

        switch (this.actionId) {
            // Shows an auth message on MainActivity. Any failure, including a null message or an
            // activity of another type, is logged under auth.online and swallowed, so callers
            // never see an exception from this step.
            case 0:
                try {
                    AppBridge appBridge = (AppBridge) firstArg;
                    String authMessage = (String) secondArg;
                    Intrinsics.checkNotNullParameter(authMessage, "message");
                    ((MainActivity) appBridge.getActivity()).showAuthState(authMessage);
                } catch (Throwable e) {
                    CacheHolder.logError("auth.online", "显示重新激活页失败", e);
                }

                return;
            // Passes the list to the callback. The cast requires an ArrayList, so any other List
            // implementation throws here.
            case 1:
                ((ListApplyCallback) this.firstArg).applyList((ArrayList) (List) this.secondArg);
                return;
            // Opens a dialog for a batch of accounts, built from a DrugRecoveryState over the
            // config and a fresh AccountBatchActions over the same activity and keys, and
            // registers it through BulletinRegistry.
            case 2:
                final ClickEvent batchConfig = (ClickEvent) secondArg;            Intrinsics.checkNotNullParameter(batchConfig, "config");
                final MainActivity activity = ((AccountBatchActions) firstArg).getActivity();
                // Returns before reading accounts or registering anything once the activity is
                // finishing or destroyed, so nothing is shown on a dead screen.
                if (activity.isFinishing() || activity.isDestroyed()) return;
                final List<String> accountKeys = ((AccountBatchActions) firstArg).getAccountKeys();
                // The key list must be an ArrayList for this cast. A new AccountBatchActions is
                // passed on rather than firstArg itself.
                final AccountBatchActions actions = new AccountBatchActions(activity, (ArrayList<String>) accountKeys);
                final DrugRecoveryState state = new DrugRecoveryState(batchConfig);
                BulletinRegistry.register(new Y.b_2(766134700,
                        new ComposeDialogLambda(actions, state, batchConfig, 5), true));
                return;
            // Same liveness guard as case 2, then registers a content lambda with mode 7 whose
            // state comes from an AccountManager built over the request.
            case 3:
                final Request request = (Request) secondArg;
                Intrinsics.checkNotNullParameter(request, "config");
                final MainActivity activity3 = ((AccountBatchActions) firstArg).getActivity();
                if (activity3.isFinishing() || activity3.isDestroyed()) return;
                final List<String> accountKeys3 = ((AccountBatchActions) firstArg).getAccountKeys();
                final AccountBatchActions bridge1 = new AccountBatchActions(activity3, (ArrayList<String>) accountKeys3);
                // Two separate AccountBatchActions are built from identical inputs: bridge1 goes
                // to the content lambda and bridge2 is held by the AccountManager.
                final AccountBatchActions bridge2 = new AccountBatchActions(activity3, (ArrayList<String>) accountKeys3);
                final AccountManager stateProvider = new AccountManager(activity3, request, bridge2);
                BulletinRegistry.register(new Y.b_2(-720364788,
                        new ContentLambda2(bridge1, 7, stateProvider), true));
                return;
            // Prepares a single-account screen: the first selected key picks the pending account
            // on the activity, then a content lambda with mode 13 is registered around a
            // ProxyHolder of the activity and config.
            case 4:
                final ItemLoadout modelConfig = (ItemLoadout) secondArg;
                Intrinsics.checkNotNullParameter(modelConfig, "config");
                final MainActivity activity2 = ((AccountBatchActions) firstArg).getActivity();
                if (activity2.isFinishing() || activity2.isDestroyed()) return;
                final List<String> accountKeys2 = ((AccountBatchActions) firstArg).getAccountKeys();
                // Only the first key is used. An empty key list gives an empty key, and whatever
                // copyAccounts().get returns for that key becomes the pending value.
                final String selectedKey = accountKeys2.isEmpty() ? "" : accountKeys2.get(0);
                activity2.getPendingRef().set(
                        activity2.getHomePorts().copyAccounts().get(selectedKey)
                );
                final AccountBatchActions bridge = new AccountBatchActions(activity2, (ArrayList<String>) accountKeys2);
                BulletinRegistry.register(new Y.b_2(-95936788,
                        new ContentLambda2(bridge, 13, new ProxyHolder(activity2, modelConfig)), true));
                return;
            // Opens the url in an external viewer. NEW_TASK is added because the context may not
            // be an activity.
            case 5:
                final Context context = (Context) firstArg;
                try {
                    String url = (String) secondArg;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Parse, cast or missing-handler failures are logged under ui.storefront, and
                    // the user sees a short toast instead of a crash.
                    CacheHolder.logError("ui.storefront", "打开卡密商城失败", e);
                    Toast.makeText(context, "未找到可用浏览器", Toast.LENGTH_SHORT).show();
                }
                return;
            // Handles a session result for an AccountManager. The state flag is set to true before
            // the outcome is checked, so it is set on every path, and the toast text depends on
            // the primary state.
            case 6:
                final String re = "";
                final AccountManager manager = (AccountManager) firstArg;
                GameRequestHandler result = (GameRequestHandler) (GameRequestHandler) secondArg;
                Intrinsics.checkNotNullParameter(result, "result");
                ((Q.Y_2) manager.getState()).setValue(true);
                Context context6 = (Context) manager.getExtra();
                // On SUCCESS, the toast shows the secondary message. When a home is attached, the
                // activity's auth subscription is then cleared and the view model callback is
                // rebound.
                if ((OperationStatus) result.getPrimaryState() == OperationStatus.SUCCESS) {
                    ComposeUtils.showToast(context6, (String) result.getSecondaryState());
                    ((B3.a_2) manager.getAction()).e();

                    HomeActions homeActions = (HomeActions) manager.getHome();
                    if (homeActions != null) {
                        MainActivity activity4 = homeActions.getActivity();
                        activity4.setAuthSubscription(null);
                        AccountViewModel viewModel = activity4.getViewModel();
                        // A null view model is treated as an unset lateinit property and throws,
                        // instead of silently skipping the rebind.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.bindCallback();
                        return;
                    }
                } else if ((OperationStatus) result.getPrimaryState() == OperationStatus.ERROR) {
                    // ERROR shows the session-invalid text followed by the secondary message. A
                    // null message is replaced by the empty re, so the toast never ends in the
                    // text null.
                    ComposeUtils.showToast(
                            context6,
                            context6.getString(R.string.nz_session_invalid) + ((String) result.getSecondaryState() != null ? (String) result.getSecondaryState() : re)
                    );
                } else {
                    // Any other status shows the secondary message unchanged.
                    ComposeUtils.showToast(context6, (String) result.getSecondaryState());
                }

                return;
            // Fills the holder's state only while it is empty, so a prefill never overwrites typed
            // text. For example, state "" with key "abc" becomes "abc", while state "x" stays "x".
            case 7:
                StateHolder holder7 = (StateHolder) (StateHolder) firstArg;
                String key = (String) (String) secondArg;
                Intrinsics.checkNotNullParameter(key, "key");
                if (((CharSequence) holder7.getState().getValue()).length() == 0) {
                    holder7.getState().setValue(key);
                }
                return;
            // Chooses an activation prefill. The refreshed card is used if it has at least 33
            // characters, otherwise the fallback if it is non-null and at least 33, otherwise "".
            // For example, a 10-character primary and a 40-character fallback give the fallback.
            case 8:
                final RequestRunner rRunner = (RequestRunner) firstArg;
                String requestRunnerPrefill;
                try {
                    final String primary = rRunner.getStore().refreshCard();
                    final String fallback = rRunner.getStore().readFallback();
                    requestRunnerPrefill = primary.length() >= 33
                            ? primary
                            : (fallback != null && fallback.length() >= 33 ? fallback : "");
                } catch (Exception e) {
                    SecurityHelper.logError("auth.prefill", "读取激活预填卡密失败", e);
                    requestRunnerPrefill = empty;
                }
                final StateHolder holder8 = (StateHolder) secondArg;
                // Posted as an id-7 task, so the prefill only lands if the field is still empty
                // when it runs.
                RequestRunner.post(rRunner, new ActionTask(holder8, 7, requestRunnerPrefill));
                return;
            // Stores the card in the manager's state first, then validates it. Validation fails
            // for a null card or one where HashMixer.computeHash returns below 32.
            case 9:
                final AccountManager runner = (AccountManager) firstArg;
                String cardKey = (String) secondArg;
                ((Q.Y_2) runner.getState()).setValue(cardKey);
                Context context2 = (Context) runner.getExtra();
                Q.Y_2 statusState = (Q.Y_2) runner.getHome();
                if (cardKey == null || HashMixer.computeHash(cardKey) < 32) {
                    // On rejection, the status shows no-valid-card and a toast shows the
                    // logged-out hint, but only if that string is non-empty. No request is sent.
                    statusState.setValue(context2.getString(R.string.nz_no_valid_card));
                    String loggedOutHint = context2.getString(R.string.nz_card_saved_logged_out);
                    if (loggedOutHint != null && loggedOutHint.length() != 0) {
                        Toast.makeText(context2, loggedOutHint, Toast.LENGTH_SHORT).show();
                    }

                    return;
                }

                // The status state must also be a Q.h0_2 for the listener, otherwise this cast
                // throws before any request.
                Q.h0_2 statusStateImpl = (Q.h0_2) statusState;
                ToastErrorListener statusListener = new ToastErrorListener(context2, statusStateImpl, 0);
                RequestRunner requestor = (RequestRunner) runner.getAction();
                // A true return from request sets the need-reauth status. A false return leaves
                // the status as it was here.
                if (requestor.request("/api/v1/assistant/auth/status", 2, null, false, statusListener))
                    statusState.setValue(context2.getString(R.string.nz_need_reauth));
                return;
            // Reads the stored card and hands it to case 9 through an id-9 task. Null is passed
            // when the S4.i_2.P0 result of the raw value is empty or when reading throws.
            case 10:
                final RequestRunner runner2 = (RequestRunner) firstArg;
                String rrStr;
                try {
                    final String raw = runner2.getStore().refreshCard();
                    rrStr = S4.i_2.P0(raw).toString().length() <= 0
                            ? null
                            : raw;
                } catch (Exception e) {
                    SecurityHelper.logError("auth.card", "读取本地卡密失败", e);
                    rrStr = null;
                }
                final AccountManager hold2 = (AccountManager) secondArg;
                RequestRunner.post(runner2, new ActionTask(hold2, 9, rrStr));
                return;
            // Error path posted by case 12. It describes the exception first, whether or not the
            // activity is still alive.
            case 11:
                ActivityErrors.describeErrorHolder((Exception) (Exception) secondArg);
                MultiKindHolder multiKindHolderLocal = (MultiKindHolder) (MultiKindHolder) firstArg;
                MainActivity activity11 = (MainActivity) multiKindHolderLocal.getPrimary();
                // Stops before dismissing the alert or registering a dialog once the activity is
                // finishing or destroyed.
                if (activity11.isFinishing() || activity11.isDestroyed()) {
                    return;
                }

                HandleHolder alertHandle = (HandleHolder) multiKindHolderLocal.getSecondary();
                alertHandle.getHandle().dismiss();
                // After the held alert is dismissed, a dialog built from a TaskDispatcher in mode
                // 0 is registered in its place.
                TaskDispatcher builder1 = new TaskDispatcher(activity11, 0);
                BulletinRegistry.register(new Y.b_2(1896779559, new ComposeLambda(builder1, 0), true));
                return;
            // Checks local authorisation. localAuthOwn is true when the S4.i_2.P0 result of the
            // stored card has at least 32 characters, and a SafeActivityRunner is posted with that
            // flag.
            case 12:
                multiKindHolderLocalForElsePath = (MultiKindHolder) secondArg;
                RequestRunner r1 = (RequestRunner) firstArg;
                try {
                    String v = r1.getStore().refreshCard();
                    final boolean localAuthOwn = S4.i_2.P0(v).toString().length() >= 32;
                    RequestRunner.post(r1, new SafeActivityRunner(multiKindHolderLocalForElsePath, localAuthOwn));
                } catch (Exception e) {
                    // A read failure is logged under auth.local and posted back as an id-11 task
                    // carrying the same holder and the exception.
                    SecurityHelper.logError("auth.local", "读取本地授权失败", e);
                    RequestRunner.post(r1, new ActionTask(multiKindHolderLocalForElsePath, 11, e));
                }
                return;
            // Runs the wrapped Runnable only while the RequestRunner's closed flag is false, so
            // work posted before a close does nothing once it is closed.
            case 13:
                RequestRunner holder2 = (RequestRunner) firstArg;
                if (!holder2.closed.get()) {
                    ((Runnable) secondArg).run();
                }

                return;
            // Forwards the message string to the callback unchanged.
            case 14:
                ((MessageCallback) firstArg).onMessage((String) secondArg);
                return;
            // Cases 15 and 16 behave identically: each replaces the holder's state with the given
            // list.
            case 15:
                ((StateHolder) firstArg).getState().setValue((List) (List) secondArg);
                return;
            case 16:
                ((StateHolder) firstArg).getState().setValue((List) (List) secondArg);
                return;
            // Applies an AccountChannels result to a ResultsViewModel. When the guard passes,
            // loading stops, the spinner is hidden and the header is re-enabled before branching
            // on the result kind.
            case 17:
                ActionPanel action5 = (ActionPanel) firstArg;
                AccountChannels accountChannelsData = (AccountChannels) secondArg;
                Intrinsics.checkNotNullParameter(accountChannelsData, "result");
                ResultsViewModel resultsViewModelAction5Target = (ResultsViewModel) action5.getTarget();
                // Only the latest request may update the results.
                if (action5.getSize() == resultsViewModelAction5Target.getRequestCount()) {
                    resultsViewModelAction5Target.setLoading(false);
                    resultsViewModelAction5Target.getShowSpinner().setValue(false);
                    resultsViewModelAction5Target.setHeaderEnabled(true);
                    Context resultsViewModelContext = resultsViewModelAction5Target.getContext();
                    Resources action5ResourcesLoading = resultsViewModelContext.getResources();
                    // Any kind other than PAGE drops the previous item and back navigation, so
                    // only a page result keeps a way back.
                    if (accountChannelsData.getKind() != ResultKind.PAGE) {
                        resultsViewModelAction5Target.setPreviousItem(null);
                        resultsViewModelAction5Target.setBackNavigation(false);
                    }

                    // Branches on the ordinal rather than named constants, so reordering
                    // ResultKind would move kinds between branches.
                    switch (accountChannelsData.getKind().ordinal()) {
                        case 0:
                            // Ordinal 0 requires a non-null bundle and applies it as a page. A
                            // null bundle throws at the check.
                            Object actionBundle = (Bundle2) accountChannelsData.getBundle();
                            Intrinsics.checkNotNull(actionBundle);
                            resultsViewModelAction5Target.applyPage((Bundle2) actionBundle);
                            break;
                        case 1:
                            // Ordinal 1 has two paths. If nothing is loaded yet or the text is
                            // blank, the list is reset to an optional title line plus a
                            // back-navigation failure entry. Otherwise the text becomes the
                            // current title on top of the kept items.
                            if (!resultsViewModelAction5Target.getLoaded() || !AccountScreen.isNotBlank((String) accountChannelsData.getText())) {
                                resultsViewModelAction5Target.setLoaded(false);
                                resultsViewModelAction5Target.setCurrentItem(null);
                                resultsViewModelAction5Target.getShowPager().setValue(false);
                                resultsViewModelAction5Target.getItems().clear();
                                resultsViewModelAction5Target.getItemStates().clear();
                                resultsViewModelAction5Target.getAlphaStates().clear();
                                if (AccountScreen.isNotBlank((String) accountChannelsData.getText())) {
                                    String pageTitle = AccountScreen.toPlainText((String) accountChannelsData.getText());
                                    resultsViewModelAction5Target.getItems().add(new TextState(pageTitle));
                                }

                                String backFailedText = action5ResourcesLoading.getString(R.string.back_navigation_failed, new Object[]{resultsViewModelAction5Target.getTitle()});
                                Intrinsics.checkNotNullExpressionValue(backFailedText, "getString(...)");
                                // The failure entry is flagged false, unlike the load-failed entry
                                // in ordinal 3, which is flagged true.
                                resultsViewModelAction5Target.getItems().add(new StatusEntry(backFailedText, false));
                                break;
                            }

                            resultsViewModelAction5Target.setCurrentTitle(AccountScreen.toPlainText((String) accountChannelsData.getText()));
                            p3.u_2.c0(resultsViewModelAction5Target.getItems(), new ProjectionLambda(13));
                            String currentTitle = resultsViewModelAction5Target.getCurrentTitle();
                            Intrinsics.checkNotNull(currentTitle);
                            // Inserted at index 0 so the title heads the remaining items.
                            resultsViewModelAction5Target.getItems().add(0, new TextState(currentTitle));
                            break;
                        // Ordinal 2 builds a detail view from the TaskInfo. It takes a display
                        // name, using the unknown-detail string when the name is blank, then files
                        // one field per non-blank line into sections.
                        case 2:
                            Object bundleBase = (TaskInfo) accountChannelsData.getInfo();
                            Intrinsics.checkNotNull(bundleBase);
                            TaskInfo taskInfo = (TaskInfo) bundleBase;
                            Resources detailResources = resultsViewModelContext.getResources();
                            String detailName;
                            if (AccountScreen.isNotBlank(taskInfo.getName())) {
                                detailName = AccountScreen.toPlainText(taskInfo.getName());
                            } else {
                                detailName = detailResources.getString(R.string.detail_unknown);
                                Intrinsics.checkNotNullExpressionValue(detailName, "getString(...)");
                            }

                            // Section that the following lines are filed under; header lines switch it.
                            DetailSection section = DetailSection.CORE;
                            // Typed as LinkedHashMap, so iterating the sections follows their
                            // insertion order.
                            LinkedHashMap sections = p3.A_2.V(
                                    new Pair(DetailSection.CORE, new ArrayList<>()),
                                    new Pair(DetailSection.SKILL, new ArrayList<>()),
                                    new Pair(DetailSection.PROFILE, new ArrayList<>()),
                                    new Pair(DetailSection.GROWTH, new ArrayList<>()),
                                    new Pair(DetailSection.OTHER, new ArrayList<>()));
                            String subtitle = (String) taskInfo.getSubtitle();
                            // A non-blank subtitle becomes the first CORE field, labelled with
                            // string resource 2131755487 after the two S4.i_2.M0 calls for both
                            // colon forms.
                            if (AccountScreen.isNotBlank(subtitle)) {
                                ArrayList coreFields = (ArrayList) p3.A_2.U(section, sections);
                                String coreLabel = detailResources.getString(2131755487, "");
                                coreFields.add(new DetailField(
                                        S4.i_2.M0(S4.i_2.M0(coreLabel, '：'), ':'),
                                        AccountScreen.toPlainText(subtitle)));
                            }

                            // Blank lines are skipped. Header lines change the current section and
                            // add no field: the text of resource 2131755488 switches to SKILL, and
                            // the fixed growth heading switches to GROWTH.
                            for (String line : (List<String>) taskInfo.getLines()) {
                                if (!AccountScreen.isNotBlank(line)) {
                                    continue;
                                }
                                String lineText = AccountScreen.toPlainText(line);
                                if (Intrinsics.areEqual(lineText, detailResources.getString(2131755488))) {
                                    section = DetailSection.SKILL;
                                    continue;
                                }
                                if (Intrinsics.areEqual(lineText, "初值与分点情况")) {
                                    section = DetailSection.GROWTH;
                                    continue;
                                }
                                // The key is derived from the text before a colon and matched
                                // against fixed labels. Skill labels go to SKILL, three profile
                                // labels to PROFILE, and treasure, resistance or talent labels to
                                // OTHER.
                                String lineKey = S4.i_2.P0(S4.i_2.M0(S4.i_2.M0(lineText, ':'), '：')).toString();
                                if (S4.p_2.i0(lineKey, "技能", false) || lineKey.equals("熟练度")) {
                                    section = DetailSection.SKILL;
                                } else if (lineKey.equals("职业") || lineKey.equals("战斗风格") || lineKey.equals("成长率")) {
                                    section = DetailSection.PROFILE;
                                } else if (S4.p_2.i0(lineKey, "宝物", false) || lineKey.equals("抗性")
                                        || S4.p_2.i0(lineKey, "天赋", false)) {
                                    section = DetailSection.OTHER;
                                } else if (section == DetailSection.GROWTH) {
                                    section = DetailSection.GROWTH;
                                }
                                ArrayList sectionFields = (ArrayList) p3.A_2.U(section, sections);

                                // Split "name: value" at the first ASCII or full-width colon.
                                int separator = -1;
                                for (int i = 0; i < lineText.length(); i++) {
                                    char ch = lineText.charAt(i);
                                    if (ch == ':' || ch == '：') {
                                        separator = i;
                                        break;
                                    }
                                }
                                DetailField field;
                                // No colon, or a colon at index 0, keeps the whole line as an
                                // unlabelled value. For example, "HP: 120" splits at index 2 into
                                // a name from "HP" and a value from " 120", while ":120" gives
                                // name "" and value ":120".
                                if (separator <= 0) {
                                    field = new DetailField("", lineText);
                                } else {
                                    field = new DetailField(
                                            S4.i_2.P0(lineText.substring(0, separator)).toString(),
                                            S4.i_2.P0(lineText.substring(separator + 1)).toString());
                                }
                                sectionFields.add(field);
                            }

                            // Checks whether any section received a field. If none did, one
                            // unlabelled OTHER field with resource 2131755483 is added, so the
                            // detail view always has content.
                            boolean allSectionsEmpty = true;
                            Iterator sectionIterator = sections.values().iterator();
                            while (sectionIterator.hasNext()) {
                                if (!((ArrayList) sectionIterator.next()).isEmpty()) {
                                    allSectionsEmpty = false;
                                    break;
                                }
                            }
                            if (allSectionsEmpty) {
                                ArrayList otherFields = (ArrayList) p3.A_2.U(DetailSection.OTHER, sections);
                                otherFields.add(new DetailField("", detailResources.getString(2131755483)));
                            }

                            // The model carries the name, id, timestamp and sections, and is shown
                            // through a content lambda with mode 11 registered on
                            // BulletinRegistry.
                            DetailUiModel detailModel = new DetailUiModel(detailName, taskInfo.getId(), taskInfo.getTimestamp(), sections);
                            BulletinRegistry.register(new Y.b_2(248689275, new ContentLambda2(
                                            resultsViewModelAction5Target,
                                            11, detailModel
                                    ), true));
                            break;
                        // Ordinal 3: a screen that already has content only gets a no-response
                        // toast and keeps its items.
                        case 3:
                            if (resultsViewModelAction5Target.getLoaded()) {
                                Toast.makeText(resultsViewModelContext, R.string.no_response, Toast.LENGTH_SHORT).show();
                                break;
                            }

                            // Otherwise all three lists are cleared and replaced by a single
                            // load-failed entry flagged true that names the title.
                            String loadFailedText = action5ResourcesLoading.getString(R.string.load_failed, new Object[]{resultsViewModelAction5Target.getTitle()});
                            Intrinsics.checkNotNullExpressionValue(loadFailedText, "getString(...)");
                            resultsViewModelAction5Target.getItems().clear();
                            resultsViewModelAction5Target.getItemStates().clear();
                            resultsViewModelAction5Target.getAlphaStates().clear();
                            resultsViewModelAction5Target.getItems().add(new StatusEntry(loadFailedText, true));
                            break;
                        // Ordinals 4 to 6 report through showError: root unavailable, a load error
                        // naming the title, or a back-navigation error naming the title and the
                        // result's format.
                        case 4:
                            String rootUnavailableText = action5ResourcesLoading.getString(R.string.root_unavailable);
                            Intrinsics.checkNotNullExpressionValue(rootUnavailableText, "getString(...)");
                            resultsViewModelAction5Target.showError(rootUnavailableText);
                            break;
                        case 5:
                            String loadErrorText = action5ResourcesLoading.getString(R.string.load_error, new Object[]{resultsViewModelAction5Target.getTitle()});
                            Intrinsics.checkNotNullExpressionValue(loadErrorText, "getString(...)");
                            resultsViewModelAction5Target.showError(loadErrorText);
                            break;
                        case 6:
                            String backErrorText = action5ResourcesLoading.getString(R.string.back_navigation_error, new Object[]{resultsViewModelAction5Target.getTitle(), (String) accountChannelsData.getFormat()});
                            Intrinsics.checkNotNullExpressionValue(backErrorText, "getString(...)");
                            resultsViewModelAction5Target.showError(backErrorText);
                            break;
                        // Any other ordinal resets the pager and all three lists and shows one
                        // no-data entry. Unlike ordinal 1, it leaves the loaded flag as it was.
                        default:
                            resultsViewModelAction5Target.setCurrentItem(null);
                            resultsViewModelAction5Target.getShowPager().setValue(false);
                            resultsViewModelAction5Target.getItems().clear();
                            resultsViewModelAction5Target.getItemStates().clear();
                            resultsViewModelAction5Target.getAlphaStates().clear();
                            String noDataText = action5ResourcesLoading.getString(R.string.no_data);
                            Intrinsics.checkNotNullExpressionValue(noDataText, "getString(...)");
                            resultsViewModelAction5Target.getItems().add(new StatusEntry(noDataText, false));
                    }
                }

                return;
            // Passes the string to the handler's confirmDone unchanged.
            case 18:
                final ConfirmHandler kProvider = (ConfirmHandler) firstArg;
                kProvider.confirmDone((String) secondArg);
                return;
            // Reports a failure only if the session holder's state still equals an OpenState built
            // from this panel's size, so a failure from an earlier open is ignored.
            case 19:
                ActionPanel action7 = (ActionPanel) firstArg;
                String msg = (String) (String) secondArg;
                Intrinsics.checkNotNullParameter(msg, "message");
                SessionHolder sessionHolderAction7Target = (SessionHolder) action7.getTarget();
                if (Intrinsics.areEqual(sessionHolderAction7Target.getState(), new OpenState(action7.getSize()))) {
                    // Sets the account to p3.w_2.a and drops the flag. The error becomes the
                    // message, or the unknown-error string when the message is empty.
                    sessionHolderAction7Target.getAccount().setValue(p3.w_2.a);
                    sessionHolderAction7Target.getFlag().setValue(false);
                    sessionHolderAction7Target.getError()
                            .setValue(msg.length() == 0
                                    ? sessionHolderAction7Target.getBridge().getString(R.string.unknown_error)
                                    : msg);
                }

                return;
            // Same open-state check as case 19. When it passes, both numbers of the pair are
            // unboxed to int and stored as the pending pair.
            case 20:
                final Pair drugCounts = (Pair) secondArg;
                int lv = ((Number) drugCounts.getFirst()).intValue();
                final int lv2 = ((Number) drugCounts.getSecond()).intValue();
                ActionPanel action6 = (ActionPanel) firstArg;
                SessionHolder sessionHolderAction6Target = (SessionHolder) action6.getTarget();
                if (Intrinsics.areEqual(sessionHolderAction6Target.getState(), new OpenState(action6.getSize()))) {
                    sessionHolderAction6Target.getPending().setValue(new Pair(lv, lv2));
                }

                return;
            // Records the message with MedicineDecision only while the session holder is in any
            // OpenState and S4.i_2.u0 is false for the message.
            case 21:
                final ProxyHolder proxyHolder = (ProxyHolder) firstArg;
                String reserve = (String) (String) secondArg;
                Intrinsics.checkNotNullParameter(reserve, "message");
                if (((SessionHolder) proxyHolder.getDelegate()).getState() instanceof OpenState && !S4.i_2.u0(reserve)) {
                    MedicineDecision.record(reserve);
                }

                return;
            // Cases 22 and 23 act only when the BooleanRef is set and resId still equals the
            // IntRef's value, so a result for another id changes nothing. Case 22 shows the label
            // and clears the image tint.
            case 22:
                final BackgroundTintHelper bgTintHelper = (BackgroundTintHelper) firstArg;
                Label labelModel = (Label) secondArg;
                Intrinsics.checkNotNullParameter(labelModel, "value");
                if (((Ref.BooleanRef) bgTintHelper.getView()).element && bgTintHelper.getResId() == ((Ref.IntRef) bgTintHelper.getDrawableManager()).element) {
                    ((Q.Y_2) bgTintHelper.getBackgroundTint()).setValue(false);
                    ((Q.Y_2) bgTintHelper.getSupportBackgroundTint()).setValue(labelModel);
                    ((Q.Y_2) bgTintHelper.getImageTint()).setValue(null);
                }

                return;
            // The mirror of case 22: it clears the label and puts the message into the image tint,
            // after the same flag and id check.
            case 23:
                final BackgroundTintHelper backgroundTintHelper = (BackgroundTintHelper) firstArg;
                String messageReserve = (String) (String) secondArg;
                Intrinsics.checkNotNullParameter(messageReserve, "message");
                if (((Ref.BooleanRef) backgroundTintHelper.getView()).element && backgroundTintHelper.getResId() == ((Ref.IntRef) backgroundTintHelper.getDrawableManager()).element) {
                    ((Q.Y_2) backgroundTintHelper.getBackgroundTint()).setValue(false);
                    ((Q.Y_2) backgroundTintHelper.getSupportBackgroundTint()).setValue(null);
                    ((Q.Y_2) backgroundTintHelper.getImageTint()).setValue(messageReserve);
                }

                return;
            // Wraps the updated account list in Items and publishes it as the view model's status.
            case 24:
                ProxyHolder accountsProxy = (ProxyHolder) (ProxyHolder) this.firstArg;
                List updatedAccounts = (List) (List<?>) this.secondArg;
                Intrinsics.checkNotNullParameter(updatedAccounts, "accounts");
                ((AccountViewModel) accountsProxy.getDelegate()).getStatus().setValue(new Items(updatedAccounts));
                return;
            // Opens a session for userData through the first AccountBridge and sends request 1812
            // with timeout 30. The outcome is reported to the manager and shown as a message.
            case 25:
                final SessionController accountSessionController = (SessionController) firstArg;
                // The manager's extra must be an AccountBridge array with at least one slot. A
                // null first slot skips the whole step.
                final AccountBridge arrayApiClient = ((AccountBridge[]) ((AccountManager) accountSessionController.getTarget()).getExtra())[0];
                UserData userData = (UserData) this.secondArg;

                if (arrayApiClient != null) {
                    apiClientNone = arrayApiClient.openSession(userData).getClient();
                    accountOrLocalKeyOrNone = apiClientNone;
                }
                if (apiClientNone != null) {
                    apiClientNone.setTimeout(30);
                    UnpackBean clearBean = apiClientNone.request(1812, 0, 0, 0, 0, 0, "", "", "");
                    String clearMessage = clearBean.message;
                    // Counts as cleared only when status is true and the message is null, empty,
                    // or fails all four S4.i_2.l0 checks against fixed failure words. For example,
                    // status true with a null message is cleared.
                    boolean cleared = clearBean.status && (clearMessage == null || clearMessage.length() == 0 || !(S4.i_2.l0(clearMessage, "进行中", false) || S4.i_2.l0(clearMessage, "失败", false) || S4.i_2.l0(clearMessage, "无法", false) || S4.i_2.l0(clearMessage, "不能", false)));
                    if (cleared) {
                        // A successful clear resets the ranks id to 0 before reporting.
                        userData.setRanksId(0);
                    }
                    AccountManager clearProvider = (AccountManager) accountSessionController.getTarget();
                    String resultMessage;
                    // A server message, when present, is reported and shown even on success, with
                    // the error flag set to !cleared. Only a null message falls back to the fixed
                    // success or failure text.
                    if (clearMessage != null) {
                        clearProvider.reportResult(userData, clearMessage, !cleared);
                        resultMessage = clearMessage;
                    } else if (cleared) {
                        resultMessage = "清除成功！重新开启将会进入新的副本任务！";
                        clearProvider.reportResult(userData, "清除成功！重新开启将会进入新的副本任务！", false);
                    } else {
                        resultMessage = "清除失败！";
                        clearProvider.reportResult(userData, "清除失败！", true);
                    }

                    clearProvider.showMessage(resultMessage);
                }

                return;
            // Opens the account dialog for the given click event.
            case 26:
                ((AccountActions) this.firstArg).showAccountDialog((ClickEvent) (ClickEvent) this.secondArg);
                return;
            // Forwards the index to the result callback.
            case 27:
                ((ResultCallback2) this.firstArg).onResult((Index) (Index) this.secondArg);
                return;
            // Backs up the account described by the request.
            case 28:
                ((AccountActions) this.firstArg).backupAccount((Request) (Request) this.secondArg);
                return;
            // Every id outside 0 to 28 lands here and sets the bridge's content from an
            // ItemLoadout.
            default:
                ((AppBridge) this.firstArg).setContent((ItemLoadout) (ItemLoadout) this.secondArg);
        }
    }
}
