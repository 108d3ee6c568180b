/*
 * Builds the body of one of four dialogs as a three-argument composable lambda. The int mode picks
 * the branch, and the meaning of the six Object fields depends on which constructor set that mode.
 * Modes 0 and 3 receive a BulletinHandle and open a dialog whose inner content is another
 * remembered lambda (FormFieldContent or TaskDialogContent). Modes 1 and 2 run inside a dialog
 * scope and render a masked credential view or a scrollable column with two sections. Each branch
 * checks its changed flags so it can skip when nothing changed. Click handlers are remembered in
 * replace groups keyed on the inputs that feed them, so a handler is rebuilt only when one of
 * those inputs changes.
 */
package app.dialog2;

import app.account.ui.AccountScreen;

import actions.TextAction;

import android.content.Context;
import android.os.Handler;

import app.account.ui.AccountScreens;
import app.account.ui.ConfigSectionContent;
import app.account.ui.HandleCallbacks;
import app.account.ui.SelectionState;
import app.account.ui.Widgets;
import app.bridge.ActionRunner;
import app.bridge.HandleAction;
import app.bridge.HomeActions;
import app.bridge.StateAction;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.compose.util.ScrollHelpers;

import core.Unit;

import functions.ClickAction;
import functions.Function3;

import hash.KeyHashes;

import internal.Intrinsics;

import lambdas.ComposableLambda;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ScopeOwner;

import material.BasicText;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;

import app.task.ActionTask;
import app.task.RequestRunner;

import resources.StringResources;

import runtime.Applier;
import runtime.Callback;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RememberMarker;
import runtime.State;

import text.StringUtils;

import ui.Alignments;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.Modifier;

import units.TextUnits;

import window.DialogProperties;
import window.Dialogs;

import java.util.ArrayList;

public final class DialogContentFactory implements Function3 {
    // Selects which dialog body this instance renders
    public final int mode;
    /**
     * Field roles shift by mode. For example, payload holds the text in mode 0, HomeActions in
     * mode 1, the first item list in mode 2 and the title in mode 3. Each branch must read the
     * fields according to the constructor that set its mode.
     */
    public final Object state;
    public final Object otherState;
    public final Object host;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Mode 1, the credential dialog body. HomeActions goes into payload and the BulletinHandle
     * into extra.
     */
    public DialogContentFactory(HomeActions homeActions, RequestRunner powerResult, MutableState state, MutableState otherState, Context context, BulletinHandle bulletinHandle) {
        this.mode = 1;
        this.state = state;
        this.otherState = otherState;
        this.host = context;
        this.target = powerResult;
        this.payload = homeActions;
        this.extra = bulletinHandle;
    }

    /**
     * Mode 3, handled by the default branch: the task dialog. The title goes into payload and the
     * name into extra.
     */
    public DialogContentFactory(String title, SelectionState selectionState, Handler handler, ActionTask actionTask, AccountScreen accountScreen, String name) {
        this.mode = 3;
        this.payload = title;
        this.state = selectionState;
        this.otherState = handler;
        this.host = actionTask;
        this.target = accountScreen;
        this.extra = name;
    }

    /**
     * Mode 2, two config sections. The first is described by payload, state and host, and the
     * second by target, otherState and extra.
     */
    public DialogContentFactory(ArrayList firstItems, State firstState, Callback firstCallback, ArrayList secondItems, State secondState, Callback secondCallback) {
        this.mode = 2;
        this.payload = firstItems;
        this.state = firstState;
        this.host = firstCallback;
        this.target = secondItems;
        this.otherState = secondState;
        this.extra = secondCallback;
    }

    /**
     * Mode 0, the form dialog. Unlike mode 1, HomeActions goes into extra and the text into
     * payload.
     */
    public DialogContentFactory(MutableState state, MutableState otherState, String text, Context context, RequestRunner powerResult, HomeActions homeActions) {
        this.mode = 0;
        this.state = state;
        this.otherState = otherState;
        this.payload = text;
        this.host = context;
        this.target = powerResult;
        this.extra = homeActions;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Value OR-ed into the handle slot of the changed flags when the composer reports the
        // handle as changed. The unchanged marker is 2.
        int changedMark = 4;
        // Sentinel returned by rememberedValue when nothing has been stored in the slot yet. Every
        // remember block below treats it as a reason to create the value.
        EmptyMarker empty = RememberMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        // All fields are read into locals up front, and each branch casts only the ones its mode
        // uses.
        Object host = this.host;
        Object otherState = this.otherState;
        Object state = this.state;
        Object extra = this.extra;
        Object target = this.target;
        Object payload = this.payload;
        switch (this.mode) {
            case 0:
                {
                    BulletinHandle handle = (BulletinHandle) first;
                    Composer composer = (Composer) second;
                    int changed = ((Number) third).intValue();
                    // Rejects a null handle before any composition work starts.
                    Intrinsics.checkNotNullParameter(handle, "handle");
                    // If bits 1 and 2 are unset, the handle slot is filled in from
                    // composer.changed. The body is then skipped only when the masked bits equal
                    // 18. Example: an incoming 16 with an unchanged handle becomes 18 and is
                    // skipped if the composer is skipping. With a changed handle it becomes 20,
                    // masks to 16, and the body runs.
                    if ((((changed & 6) == 0 ? changed | (!composer.changed(handle) ? 2 : changedMark) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(131878641);
                        Object dismissValue = composer.rememberedValue();
                        // The dismiss handler depends on no inputs, so it is created once for this
                        // slot and reused on every later recomposition.
                        if (dismissValue == empty) {
                            dismissValue = new ActionRunner(15);
                            composer.updateRememberedValue(dismissValue);
                        }
                        ClickAction onDismiss = (ClickAction) dismissValue;
                        composer.end(false);
                        DialogProperties properties = new DialogProperties(false, false, false);
                        MutableState inputState = (MutableState) state;
                        MutableState toggleState = (MutableState) otherState;
                        String text = (String) payload;
                        Context context = (Context) host;
                        RequestRunner powerResult = (RequestRunner) target;
                        HomeActions homeActions = (HomeActions) extra;
                        // Wraps FormFieldContent in a remembered composable lambda. It receives
                        // the six stored values plus the incoming handle, which the form's confirm
                        // action needs.
                        Dialogs.show(onDismiss, properties, ComposableLambda.remember(-1076069091, new FormFieldContent(inputState, toggleState, text, context, powerResult, homeActions, handle), composer), composer, 438);
                    }
                    return unit;
                }
            case 1:
                {
                    ScopeOwner scope = (ScopeOwner) first;
                    Composer composer = (Composer) second;
                    int changed = ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$LiuliAlertDialog");
                    // Only bits 0 and 4 are tested because the scope receiver is not tracked for
                    // changes. A value of 16 allows skipping, while any value with bit 0 set
                    // forces the body to run.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String value = (String) ((State) state).getValue();
                        String masked;
                        // A null value is shown as an empty string and skips the masking step.
                        if (value == null) {
                            masked = "";
                        } else {
                            masked = StringUtils.trim(value).toString();
                            // Long values keep only their first and last two characters visible
                            if (masked.length() > 6) {
                                StringBuilder builder = new StringBuilder();
                                // Example: the trimmed value "abcdefgh" (8 characters) becomes
                                // "ab", then the bullets, then "gh". A trimmed value of 6
                                // characters or fewer is shown whole.
                                String head = masked.substring(0, 2);
                                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                                builder.append(head);
                                // The bullet count is fixed at ten however many characters are
                                // hidden, so every masked result has length 14.
                                for (int i = 0; i < 10; i++) {
                                    builder.append('\u2022');
                                }
                                String tail = masked.substring(masked.length() - 2);
                                Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                                masked = builder.append(tail).toString();
                                Intrinsics.checkNotNullExpressionValue(masked, "toString(...)");
                            }
                        }
                        String title = StringResources.getString(2131755160, composer);
                        String message = StringResources.getString(2131755159, composer);
                        String primaryLabel = StringResources.getString(2131755167, composer);
                        String secondaryLabel = StringResources.getString(2131755165, composer);
                        String dismissLabel = StringResources.getString(2131755157, composer);
                        composer.startReplaceGroup(-2144224418);
                        Context context = (Context) host;
                        // The copy handler is keyed on the context and on the raw value, which is
                        // untrimmed and unmasked. TextAction receives that raw value, not the
                        // masked text shown on screen.
                        boolean copyChanged = composer.changedInstance(context) | composer.changed(value);
                        Object copyValue = composer.rememberedValue();
                        if (copyChanged || copyValue == empty) {
                            copyValue = new TextAction(1, context, value);
                            composer.updateRememberedValue(copyValue);
                        }
                        ClickAction onCopy = (ClickAction) copyValue;
                        composer.end(false);
                        composer.startReplaceGroup(-2144204478);
                        RequestRunner powerResult = (RequestRunner) target;
                        boolean resultChanged = composer.changedInstance(powerResult) | composer.changedInstance(context);
                        State keyState = (State) otherState;
                        // The refresh handler depends on the runner, the context, the key state
                        // and HomeActions. A change in any of them produces a new RefreshAction.
                        boolean keyChanged = resultChanged | composer.changed(keyState);
                        HomeActions homeActions = (HomeActions) payload;
                        boolean refreshChanged = keyChanged | composer.changedInstance(homeActions);
                        Object refreshValue = composer.rememberedValue();
                        if (refreshChanged || refreshValue == empty) {
                            MutableState mutableKey = (MutableState) keyState;
                            refreshValue = new RefreshAction(powerResult, context, mutableKey, homeActions);
                            composer.updateRememberedValue(refreshValue);
                        }
                        ClickAction onRefresh = (ClickAction) refreshValue;
                        composer.end(false);
                        composer.startReplaceGroup(-2144196364);
                        // The state action is keyed on the same inputs as the refresh handler,
                        // minus HomeActions.
                        boolean stateChanged = composer.changedInstance(powerResult) | composer.changedInstance(context) | composer.changed(keyState);
                        Object stateValue = composer.rememberedValue();
                        if (stateChanged || stateValue == empty) {
                            MutableState mutableKey = (MutableState) keyState;
                            stateValue = new StateAction(powerResult, context, mutableKey, 3);
                            composer.updateRememberedValue(stateValue);
                        }
                        ClickAction onStateAction = (ClickAction) stateValue;
                        composer.end(false);
                        composer.startReplaceGroup(-2144188864);
                        BulletinHandle handle = (BulletinHandle) extra;
                        // Keyed only on the handle, so a new BulletinHandle yields a new
                        // HandleAction.
                        boolean handleChanged = composer.changed(handle);
                        Object handleValue = composer.rememberedValue();
                        if (handleChanged || handleValue == empty) {
                            handleValue = new HandleAction(handle, 7);
                            composer.updateRememberedValue(handleValue);
                        }
                        ClickAction onHandle = (ClickAction) handleValue;
                        composer.end(false);
                        // The view displays the masked text. The same key state object is handed
                        // to the view and to both the RefreshAction and StateAction built above.
                        CredentialsView.show(masked, title, message, primaryLabel, secondaryLabel, dismissLabel, (MutableState) keyState, onCopy, onRefresh, onStateAction, onHandle, composer, 0, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    ScopeOwner scope = (ScopeOwner) first;
                    Composer composer = (Composer) second;
                    int changed = ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$LiuliAlertDialog");
                    // Same skip rule as mode 1: the scope is not compared.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // The content modifier starts from the empty modifier, adds vertical
                        // scrolling with a scroll state remembered in this composition, and uses
                        // Widgets.contentPadding.
                        Modifier modifier = androidx.compose.foundation.layout.b_2.e(ScrollHelpers.verticalScroll(androidx.compose.foundation.layout.c_2.c(base,
                                1.0F), ScrollHelpers.rememberScrollState(composer)), Widgets.contentPadding);
                        // Column children are stacked from the top and aligned to the start edge.
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext locals = composer.getCompositionContext();
                        Modifier materialized = ComposedModifier.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.constructor;
                        // Node emission requires the composer's applier to be an Applier.
                        // Otherwise invalidApplier is called before any node is started.
                        if (!(composer.applier instanceof Applier)) {
                            ComposerKt.invalidApplier();
                            throw null;
                        }
                        // Emits the scrollable column node holding both sections
                        composer.startNode();
                        // On first composition a new node is built from the factory. On
                        // recomposition the existing node is reused and only updated by the
                        // setters below.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.updateNode(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                        ComposerKt.updateNode(NodeSetters.setLocals, composer, locals);
                        KeyHashSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
                        // The compound key hash is written only when inserting or when it differs
                        // from the remembered value, which avoids repeated identical updates.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.update(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposerKt.updateNode(NodeSetters.setModifier, composer, materialized);
                        String header = StringResources.getString(2131755865, composer);
                        long color = AccountScreens.titleColor;
                        long fontSize = TextUnits.sp(13);
                        // Header text at 13 sp in AccountScreens.titleColor, placed above both
                        // sections.
                        BasicText.text(header, androidx.compose.foundation.layout.b_2.j(base, 0.0F, 0.0F, 0.0F, 8, 7), color, fontSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        String firstTitle = StringResources.getString(2131755861, composer);
                        ArrayList firstItems = (ArrayList) payload;
                        State firstState = (State) state;
                        Callback firstCallback = (Callback) host;
                        // The first section gets no modifier. Its body is ConfigSectionContent
                        // mode 0 with the first item list, state and callback.
                        Widgets.section(firstTitle, null, 0L, 0L, ComposableLambda.remember(2072918759, new ConfigSectionContent(firstItems, firstState, firstCallback, 0), composer), composer, 24576, 14);
                        String secondTitle = StringResources.getString(2131755864, composer);
                        // Only the second section receives a modifier, built from
                        // Widgets.sectionSpacing. Its body uses ConfigSectionContent mode 1.
                        Modifier sectionModifier = androidx.compose.foundation.layout.b_2.j(base, 0.0F, Widgets.sectionSpacing, 0.0F, 0.0F, 13);
                        ArrayList secondItems = (ArrayList) target;
                        State secondState = (State) otherState;
                        Callback secondCallback = (Callback) extra;
                        Widgets.section(secondTitle, sectionModifier, 0L, 0L, ComposableLambda.remember(451185374, new ConfigSectionContent(secondItems, secondState, secondCallback, 1), composer), composer, 24576, 12);
                        // end(true) closes the node opened by startNode, just as each end(false)
                        // closes a startReplaceGroup.
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    BulletinHandle handle = (BulletinHandle) first;
                    Composer composer = (Composer) second;
                    int changed = ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(handle, "handle");
                    // Same handle-slot fill as mode 0, written here as a separate step.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(handle) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-169609761);
                        // Reads the handle slot back. A value of 4 means the handle changed in
                        // this composition, which forces a fresh dismiss handler.
                        int handleChanged = (changed & 0xe) == 4 ? 1 : 0;
                        Object dismissValue = composer.rememberedValue();
                        if (handleChanged != 0 || dismissValue == empty) {
                            dismissValue = new HandleCallbacks(handle, 24);
                            composer.updateRememberedValue(dismissValue);
                        }
                        ClickAction onDismiss = (ClickAction) dismissValue;
                        composer.end(false);
                        // The title string comes from a formatted resource, with the stored title
                        // as its only format argument.
                        String title = StringResources.getFormattedString(2131755951, new Object[]{(String) payload}, composer);
                        String confirmLabel = StringResources.getString(2131755942, composer);
                        AccountScreen accountScreen = (AccountScreen) target;
                        String name = (String) extra;
                        SelectionState selectionState = (SelectionState) state;
                        Handler handler = (Handler) otherState;
                        ActionTask actionTask = (ActionTask) host;
                        // The dialog content is TaskDialogContent with mode 3, carrying the
                        // selection state, handler, task, screen and name.
                        DialogComponents.alertDialog(onDismiss, title, confirmLabel, null, null, null, false, false, null, null, false, false, null,
                                ComposableLambda.remember(-1803083751, new TaskDialogContent(selectionState, handler, actionTask, accountScreen, name, 3), composer), composer, 0, 3072, 8184);
                    }
                    return unit;
                }
        }
    }
}
