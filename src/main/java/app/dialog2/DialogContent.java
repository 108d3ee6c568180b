/*
 * Renders one of sixteen dialog or menu bodies, chosen by the integer kind, in v. It reads the
 * body's inputs from four untyped fields whose meaning changes with kind. The constructors fill
 * those fields, and each branch of v casts them to the types it expects. A field of the wrong type
 * therefore fails with ClassCastException only when that branch runs. Most branches settle their
 * callbacks by comparing the object from composer.N() against change checks and Q.m_2.a, storing
 * replacements through composer.i0. They then hand the callbacks, texts from E3.a_2.T0 and a
 * content object to AlertDialogs.alertDialog or another renderer.
 */
package app.dialog2;

import Q.T_2;
import Q.Y_2;
import Q.e0_2;
import Q.h0_2;

import android.content.Context;

import app.accounts.AccountPanel;
import app.accounts.ConfirmAction;
import app.accounts.PanelHolder;
import app.actions.BaseState;
import app.actions.HandleAction;
import app.actions.PairAction;
import app.actions.QueueAction;
import app.actions.Repository;
import app.actions.Selection;
import app.actions.TripleAction;
import app.data.Source;
import app.dialog.AlertDialogs;
import app.dialog.DialogHandle;
import app.dialog.MenuItemClick;
import app.dialog.TextContent;
import app.model.AccountRecord;
import app.model.Controller;
import app.task.BankPanel;
import app.model.Manager;
import app.model.Preferences;
import app.model.ServiceImpl;
import app.model.Store;
import app.model.StoreImpl;
import app.panels.ItemListContent;
import app.panels.ListContent;
import app.screens.BatchSaveAction;
import app.screens.CloseAction;
import app.screens.DialogBody;
import app.screens.DismissAction;
import app.screens.ItemCallback;
import app.screens.ListItems;
import app.screens.LoadEffect;
import app.screens.Loader;
import app.screens.LoaderAction;
import app.screens.PrimaryModel;
import app.screens.SaveAction;
import app.screens.Screens;
import app.screens.SecondaryModel;
import app.state.Batch;
import app.state.MenuModel;
import app.state.NamedItem;
import app.state.Selector;

import com.caltavik.xiyou.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Composable dialog bodies; {@code kind} selects which body {@link #v} renders.
 */
public final class DialogContent implements B3.o_2 {
    /**
     * Chooses the branch of v. Values 0 to 13 have their own case, 14 goes through renderDialog,
     * and any other value, negative ones included, falls to the default branch. It is set once by
     * a constructor.
     */
    public final int kind;
    /**
     * Main input of the chosen body, whose type depends on kind: a Controller for kinds 0 and 1, a
     * String for kinds 2 and 7, a String[] for kinds 4 and 6, an AccountRecord for kinds 13, 14
     * and the default. v casts it without checking.
     */
    public final Object payload;
    /**
     * First extra input, typed by kind. Examples: a Y_2 state for kinds 0, 1, 8, 9 and 12; an e0_2
     * for kind 10; a String for kinds 4, 5 and 11; a W4.A_2 for kinds 13, 14 and the default.
     */
    public final Object first;
    /**
     * Second extra input, typed by kind. Examples: a Context for kinds 0, 1 and 5; a MainActivity
     * for kind 2; a Store for kinds 9, 11 and 12; a DialogHandle for kind 6; a Repository for the
     * default branch.
     */
    public final Object second;
    /**
     * Third extra input, typed by kind. Examples: a Repository for kind 0; a BankPanel for kind 2;
     * a String for kinds 9, 12 and 14; a DialogHandle for kind 4 and the default branch; an
     * AtomicBoolean for kind 7.
     */
    public final Object third;

    /**
     * Fixes kind to 1. The Controller becomes the payload and the Context goes to second. The two
     * states go to first and third, which case 1 later casts to h0_2 for its StateAction.
     */
    public DialogContent(Controller controller, h0_2 firstState, Context context, h0_2 secondState) {
        kind = 1;
        payload = controller;
        this.first = firstState;
        this.second = context;
        this.third = secondState;
    }

    /**
     * Body for kind 14. It is a confirm dialog whose confirm action is a ConfirmAction built from
     * the AccountRecord payload, the Batch in second and the W4.A_2 in first. Its content shows
     * the String in third through TextContent with selector 9.
     */
    private final Object renderDialog(Object arg0, Object arg1, Object arg2) {
        DialogHandle handle = (DialogHandle) arg0;
        Q.q_2 composer = (Q.q_2) arg1;
        int flags = ((Number) arg2).intValue();
        C3.k_2.e(handle, "handle");
        // When neither bit 2 nor bit 4 of flags is set, one is added from composer.g(handle): 4 if
        // it returns true, else 2. For example, flags 0 with a true result becomes 4, and flags 16
        // with a false result becomes 18.
        if ((flags & 6) == 0) {
            flags |= composer.g(handle) ? 4 : 2;
        }
        // 0x13 keeps bits 1, 2 and 16, so the skip path needs bit 16 and bit 2 set with bit 1
        // clear, plus a true composer.D(). For example, 18 qualifies, while 19 (bit 1 set) and 20
        // (bit 2 clear) always build the dialog.
        if ((flags & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            // In every branch, each composer.Y(key) call is followed by composer.q(false) before
            // the next Y call or the render call, once the object of that block is settled.
            composer.Y(-505427468);
            // 0xe keeps bits 2, 4 and 8, and the handle counts as changed only when bit 4 alone
            // among them is set. For example, 4 and 20 give true, while 2, 6 and 12 give false.
            boolean handleChanged = (flags & 0xe) == 4;
            Object dismiss = composer.N();
            T_2 empty = Q.m_2.a;
            // A new DismissAction is made and passed to composer.i0 only when the handle changed
            // or composer.N() returned Q.m_2.a. Otherwise the object from composer.N() is used as
            // is.
            if (handleChanged || dismiss == empty) {
                dismiss = new DismissAction(handle, 3);
                composer.i0(dismiss);
            }
            B3.a_2 onDismiss = (B3.a_2) dismiss;
            composer.q(false);
            // All three texts come from E3.a_2.T0 with a numeric resource id and the composer. The
            // message id here is shared by the confirm bodies of kinds 0, 1 and 9 to 14.
            String titleText = E3.a_2.T0(2131755100, composer);
            String messageText = E3.a_2.T0(2131755356, composer);
            String confirmText = E3.a_2.T0(2131755824, composer);
            composer.Y(-505418204);
            AccountRecord record = (AccountRecord) payload;
            boolean recordChanged = composer.i(record);
            Batch batch = (Batch) this.second;
            // The results are joined with | rather than ||, so composer.i(record),
            // composer.g(batch) and composer.g(scope) are all called on every pass, even once an
            // earlier one is true.
            boolean batchChanged = recordChanged | composer.g(batch);
            W4.A_2 scope = (W4.A_2) this.first;
            boolean anyChanged = batchChanged | composer.g(scope);
            Object confirm = composer.N();
            if (anyChanged || confirm == empty) {
                // ConfirmAction with selector 5 is rebuilt when the record, batch or scope reports
                // a change, or when composer.N() gave Q.m_2.a.
                confirm = new ConfirmAction(record, batch, scope, 5);
                composer.i0(confirm);
            }
            B3.a_2 onConfirm = (B3.a_2) confirm;
            composer.q(false);
            // No neutral text or action is passed. The String in third is cast here on every pass,
            // wrapped in TextContent and passed through Y.g_2.c with its own integer key.
            AlertDialogs.alertDialog(onDismiss, titleText, messageText, null, confirmText, onConfirm, false, false, null, null, false, false, null,
                    Y.g_2.c(-1605300968, new TextContent((String) third, 9), composer), composer, 0, 3072, 8136);
        }
        // Both the skip path and the build path end with o3.p_2.a, the value every branch of v
        // returns.
        return o3.p_2.a;
    }

    /**
     * In every branch, arg1 is cast to the Q.q_2 composer and arg2 to a Number flag word. arg0 is
     * a DialogHandle for kinds 0 to 3, 5, 7 and 9 to 14, and a z.s_2 scope for kinds 4, 6, 8 and
     * the default branch.
     */
    @Override
    public final Object v(Object arg0, Object arg1, Object arg2) {
        switch (this.kind) {
            // Kind 0 is a confirm dialog whose confirm action is a ConfirmHandler over the
            // Controller payload, the state in first, the Context in second and the Repository in
            // third. Its body is the fixed StaticContent.BODY, so no field feeds the content.
            case 0:
                {
                    DialogHandle handle = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(handle, "handle");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(handle) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(-862666216);
                        boolean handleChanged = (flags & 0xe) == 4;
                        Object dismiss = composer.N();
                        T_2 empty = Q.m_2.a;
                        if (handleChanged || dismiss == empty) {
                            // Dismiss is a HandleAction with selector 5, rebuilt only when the
                            // handle bits mark a change or composer.N() gave Q.m_2.a.
                            dismiss = new HandleAction(handle, 5);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        String titleText = E3.a_2.T0(2131755977, composer);
                        String messageText = E3.a_2.T0(2131755356, composer);
                        String confirmText = E3.a_2.T0(2131755975, composer);
                        composer.Y(-862655577);
                        Controller controller = (Controller) payload;
                        boolean controllerChanged = composer.i(controller);
                        Context context = (Context) this.second;
                        boolean contextChanged = controllerChanged | composer.i(context);
                        Y_2 state = (Y_2) this.first;
                        boolean stateChanged = contextChanged | composer.g(state);
                        Repository repository = (Repository) this.third;
                        // The Controller, Context and Repository go through composer.i, while the
                        // state goes through composer.g. All four results are ORed without
                        // short-circuit.
                        boolean anyChanged = stateChanged | composer.i(repository);
                        Object confirm = composer.N();
                        if (anyChanged || confirm == empty) {
                            // The Y_2 state is cast to h0_2 only when the handler is rebuilt. A
                            // state that is not an h0_2 fails with ClassCastException at that
                            // point, not on passes that reuse the kept handler.
                            h0_2 mutableState = (h0_2) state;
                            confirm = new ConfirmHandler(controller, mutableState, context, repository);
                            composer.i0(confirm);
                        }
                        B3.a_2 onConfirm = (B3.a_2) confirm;
                        composer.q(false);
                        AlertDialogs.alertDialog(onDismiss, titleText, messageText, null, confirmText, onConfirm, false, false, null, null, false, false, null, StaticContent.BODY, composer, 0,
                                3072, 8136);
                    }
                    return o3.p_2.a;
                }
            // Kind 1 has three callbacks: dismiss (HandleAction 8), confirm (StateAction over the
            // controller, both states and the context) and a neutral ControllerAction. Unlike the
            // other confirm bodies, its four texts are fetched before the dismiss block.
            case 1:
                {
                    DialogHandle handle = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(handle, "handle");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(handle) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        String titleText = E3.a_2.T0(2131755873, composer);
                        String messageText = E3.a_2.T0(2131755356, composer);
                        String neutralText = E3.a_2.T0(2131755870, composer);
                        String confirmText = E3.a_2.T0(2131755871, composer);
                        composer.Y(1335308146);
                        boolean handleChanged = (flags & 0xe) == 4;
                        Object dismiss = composer.N();
                        T_2 empty = Q.m_2.a;
                        if (handleChanged || dismiss == empty) {
                            dismiss = new HandleAction(handle, 8);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        composer.Y(1335322981);
                        Controller controller = (Controller) payload;
                        boolean controllerChanged = composer.i(controller);
                        Y_2 state = (Y_2) this.first;
                        boolean stateChanged = controllerChanged | composer.g(state);
                        Context context = (Context) this.second;
                        boolean contextChanged = stateChanged | composer.i(context);
                        Y_2 otherState = (Y_2) this.third;
                        // Both Y_2 states are checked with composer.g. A replaced state in either
                        // first or third rebuilds the StateAction, which is built with selector 0.
                        boolean anyChanged = contextChanged | composer.g(otherState);
                        Object confirm = composer.N();
                        if (anyChanged || confirm == empty) {
                            h0_2 mutableState = (h0_2) state;
                            h0_2 otherMutableState = (h0_2) otherState;
                            StateAction action = new StateAction(controller, mutableState, otherMutableState, context, 0);
                            composer.i0(action);
                            confirm = action;
                        }
                        B3.a_2 onConfirm = (B3.a_2) confirm;
                        composer.q(false);
                        composer.Y(1335317592);
                        boolean controllerChangedAgain = composer.i(controller);
                        Object neutral = composer.N();
                        // The neutral ControllerAction (selector 1) depends on the controller
                        // alone. It has its own check, separate from the confirm block, so the
                        // confirm action can change without replacing it.
                        if (controllerChangedAgain || neutral == empty) {
                            neutral = new ControllerAction(controller, 1);
                            composer.i0(neutral);
                        }
                        B3.a_2 onNeutral = (B3.a_2) neutral;
                        composer.q(false);
                        // Only the state in first feeds the StateContent body. The state in third
                        // reaches the dialog only through the confirm action.
                        h0_2 mutableState = (h0_2) state;
                        AlertDialogs.alertDialog(onDismiss, titleText, messageText, null, confirmText, onConfirm, false, false, neutralText, onNeutral, false, false, null,
                                Y.g_2.c(-379241585, new StateContent(mutableState, 0), composer), composer, 0, 3072, 7368);
                    }
                    return o3.p_2.a;
                }
            // Kind 2 passes only a dismiss callback, with no confirm text or action. Its body is
            // an ActivityContent given the BankPanel in third, the state in first, the activity in
            // second, the handle and the String payload.
            case 2:
                {
                    DialogHandle handle = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(handle, "handle");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(handle) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(1000039699);
                        boolean handleChanged = (flags & 0xe) == 4;
                        Object dismiss = composer.N();
                        if (handleChanged || dismiss == Q.m_2.a) {
                            dismiss = new HandleAction(handle, 23);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        String titleText = E3.a_2.T0(2131755317, composer);
                        // The message id differs from the one shared by the confirm bodies.
                        String messageText = E3.a_2.T0(2131755355, composer);
                        h0_2 state = (h0_2) this.first;
                        MainActivity activity = (MainActivity) this.second;
                        // The third field must be a BankPanel, as the cast runs on every
                        // non-skipped pass.
                        BankPanel manager = (BankPanel) this.third;
                        String text = (String) payload;
                        AlertDialogs.alertDialog(onDismiss, titleText, messageText, null, null, null, false, false, null, null, false, false, null,
                                Y.g_2.c(-528256939, new ActivityContent(manager, state, activity, handle, text), composer), composer, 0, 3072, 8184);
                    }
                    return o3.p_2.a;
                }
            // Kind 3 renders through a1.f.d rather than AlertDialogs. It passes the dismiss
            // callback, a new a1.s_2(3) made on each pass, and a DialogBody built from the
            // Selection payload, the Source in second, the handle and the two models.
            case 3:
                {
                    DialogHandle handle = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(handle, "handle");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(handle) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(-665441397);
                        boolean handleChanged = (flags & 0xe) == 4;
                        Object dismiss = composer.N();
                        if (handleChanged || dismiss == Q.m_2.a) {
                            dismiss = new HandleAction(handle, 25);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        a1.s_2 properties = new a1.s_2(3);
                        // The casts to PrimaryModel and SecondaryModel require those concrete
                        // types, even though the locals keep only BaseState.
                        BaseState firstModel = (PrimaryModel) this.first;
                        BaseState secondModel = (SecondaryModel) this.third;
                        Selection selection = (Selection) payload;
                        Source source = (Source) this.second;
                        a1.f.d(onDismiss, properties, Y.g_2.c(77435689, new DialogBody(selection, source, handle, firstModel, secondModel), composer), composer, 432);
                    }
                    return o3.p_2.a;
                }
            // Kind 4 is content for an enclosing dialog, with a z.s_2 scope in arg0. Its flag test
            // uses only bits 1 and 16: it skips when 16 is set, 1 is clear and composer.D() is
            // true. No handle bits are filled in.
            case 4:
                {
                    z.s_2 scope = (z.s_2) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(scope, "$this$LiuliAlertDialog");
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(1362825132);
                        Manager manager = (Manager) this.second;
                        boolean managerChanged = composer.i(manager);
                        String text = (String) this.first;
                        // The Manager is checked with composer.i, and the text and DialogHandle
                        // with composer.g. A change in any of them rebuilds the ItemCallback.
                        boolean textChanged = managerChanged | composer.g(text);
                        DialogHandle handle = (DialogHandle) this.third;
                        boolean anyChanged = textChanged | composer.g(handle);
                        Object select = composer.N();
                        if (anyChanged || select == Q.m_2.a) {
                            // ItemCallback is built from the Manager cast to BankPanel, so another
                            // Manager class fails here when the callback is rebuilt.
                            BankPanel defaultManager = (BankPanel) manager;
                            select = new ItemCallback(defaultManager, text, handle, 1);
                            composer.i0(select);
                        }
                        B3.n_2 onSelect = (B3.n_2) select;
                        composer.q(false);
                        // The payload is the String[] of options. onSelect is a B3.n_2, not the
                        // B3.a_2 type used for the dialog callbacks.
                        Screens.optionList((String[]) payload, onSelect, composer, 0);
                    }
                    return o3.p_2.a;
                }
            // Kind 5 is driven by a Loader. It has no title text, and its body shows the loader
            // through ValueContent with selector 5.
            case 5:
                {
                    DialogHandle handle = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(handle, "handle");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(handle) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(804894114);
                        Object remembered = composer.N();
                        T_2 empty = Q.m_2.a;
                        // The Loader is built only when composer.N() gives Q.m_2.a, with no change
                        // checks. Later changes to context, service, text or preferences do not
                        // replace a loader already kept, and its HandleCallback wraps the handle
                        // of the pass that built it.
                        if (remembered == empty) {
                            HandleCallback callback = new HandleCallback(handle);
                            ServiceImpl service = (ServiceImpl) payload;
                            Context context = (Context) this.second;
                            String text = (String) this.first;
                            Preferences preferences = (Preferences) this.third;
                            remembered = new Loader(context, service, text, preferences, callback);
                            composer.i0(remembered);
                        }
                        Loader loader = (Loader) remembered;
                        composer.q(false);
                        composer.Y(804908806);
                        boolean handleChanged = (flags & 0xe) == 4;
                        Object dismiss = composer.N();
                        // Dismiss is a CloseAction with selector 4 and, unlike the Loader, follows
                        // handle changes.
                        if (handleChanged || dismiss == empty) {
                            dismiss = new CloseAction(handle, 4);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        String messageText = E3.a_2.T0(2131755191, composer);
                        composer.Y(804916427);
                        boolean loaderChanged = composer.i(loader);
                        Object retry = composer.N();
                        // The retry LoaderAction depends only on the loader object, so it is
                        // rebuilt exactly when the loader reports a change.
                        if (loaderChanged || retry == empty) {
                            retry = new LoaderAction(loader, 0);
                            composer.i0(retry);
                        }
                        B3.a_2 onRetry = (B3.a_2) retry;
                        composer.q(false);
                        // The retry callback is the 13th argument, after a true 11th argument. In
                        // the other alertDialog calls in this file, those positions hold null and
                        // false.
                        AlertDialogs.alertDialog(onDismiss, null, messageText, null, null, null, false, false, null, null, true, false, onRetry,
                                Y.g_2.c(-650218032, new ValueContent(loader, 5), composer), composer, 0, 3078, 3066);
                        composer.Y(804922189);
                        boolean loaderChangedAgain = composer.i(loader);
                        Object effect = composer.N();
                        if (loaderChangedAgain || effect == empty) {
                            // LoadEffect is made after the dialog call, with the loader and a null
                            // second argument. It is passed to Q.d_2.f together with the loader.
                            effect = new LoadEffect(loader, null);
                            composer.i0(effect);
                        }
                        B3.n_2 onLoad = (B3.n_2) effect;
                        composer.q(false);
                        Q.d_2.f(onLoad, composer, loader);
                    }
                    return o3.p_2.a;
                }
            // Kind 6 is list content for an enclosing dialog scope.
            case 6:
                {
                    z.s_2 scope = (z.s_2) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(scope, "$this$LiuliAlertDialog");
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // The modifier comes from d0.n_2.b through the two layout helpers with the
                        // fixed arguments shown. It is rebuilt on every pass and passed first to
                        // B2.a_2.a.
                        d0.q_2 modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(d0.n_2.b,
                                1.0F), 0.0F, 400, 1);
                        composer.Y(2095863790);
                        String[] options = (String[]) payload;
                        boolean optionsChanged = composer.i(options);
                        DialogHandle handle = (DialogHandle) this.second;
                        boolean handleChanged = optionsChanged | composer.g(handle);
                        Loader loader = (Loader) this.first;
                        boolean loaderChanged = handleChanged | composer.i(loader);
                        Selector selector = (Selector) this.third;
                        // The options, loader and selector go through composer.i and the handle
                        // through composer.g. A change in any of them rebuilds the ListItems
                        // content with selector 0.
                        boolean anyChanged = loaderChanged | composer.i(selector);
                        Object items = composer.N();
                        if (anyChanged || items == Q.m_2.a) {
                            // The assignment inside the call leaves items holding the new
                            // ListItems for the cast to B3.k_2 below.
                            composer.i0(items = new ListItems(options, handle, loader, selector, 0));
                        }
                        B3.k_2 content = (B3.k_2) items;
                        composer.q(false);
                        B2.a_2.a(modifier, null, null, false, null, null, null, false, content, composer, 6, 254);
                    }
                    return o3.p_2.a;
                }
            // Kind 7 is a prompt whose submit and cancel callbacks are both tied to the dialog
            // handle. The String payload and the String in second go to Screens.promptContent.
            case 7:
                {
                    DialogHandle dialog = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(dialog, "dialog");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(dialog) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(190224470);
                        ArrayBlockingQueue queue = (ArrayBlockingQueue) this.first;
                        boolean queueChanged = composer.i(queue);
                        // dialogBits is computed once and used by both blocks. When bits 2, 4 and
                        // 8 of flags equal 4, the dialog counts as changed and both the
                        // QueueAction and the PairAction are rebuilt.
                        int dialogBits = flags & 0xe;
                        boolean submitChanged = queueChanged | dialogBits == 4;
                        Object submit = composer.N();
                        T_2 empty = Q.m_2.a;
                        if (submitChanged || submit == empty) {
                            // Submit is a QueueAction over the ArrayBlockingQueue in first, with
                            // selector 9 and the dialog. It is used as a B3.k_2, unlike the B3.a_2
                            // cancel.
                            submit = new QueueAction(queue, 9, dialog);
                            composer.i0(submit);
                        }
                        B3.k_2 onSubmit = (B3.k_2) submit;
                        composer.q(false);
                        composer.Y(190229354);
                        AtomicBoolean stopFlag = (AtomicBoolean) this.third;
                        boolean cancelChanged = composer.i(stopFlag) | dialogBits == 4;
                        Object cancel = composer.N();
                        if (cancelChanged || cancel == empty) {
                            // Cancel is a PairAction over the AtomicBoolean in third, with
                            // selector 12 and the dialog. It is rebuilt when that object or the
                            // dialog reports a change.
                            cancel = new PairAction(stopFlag, 12, dialog);
                            composer.i0(cancel);
                        }
                        B3.a_2 onCancel = (B3.a_2) cancel;
                        composer.q(false);
                        Screens.promptContent((String) payload, (String) this.second, onSubmit, onCancel, composer, 0);
                    }
                    return o3.p_2.a;
                }
            // Kind 8 fills a dropdown scope with one entry per String in the payload ArrayList, in
            // list order. An empty list produces no entries.
            case 8:
                {
                    z.s_2 scope = (z.s_2) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(scope, "$this$DropdownMenu");
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        Iterator iterator = ((ArrayList) payload).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after int overflow past Integer.MAX_VALUE
                            // entries. Then p3.p_2.X() runs, and throw null raises a
                            // NullPointerException if that call returns.
                            if (index < 0) {
                                p3.p_2.X();
                                throw null;
                            }
                            String label = (String) next;
                            // Each label gets a new TextLabel with selector 5, passed through
                            // Y.g_2.c with the same key on every iteration.
                            Y.b_2 text = Y.g_2.c(409957513, new TextLabel(label, 5), composer);
                            composer.Y(1190956349);
                            boolean indexChanged = composer.e(index);
                            MenuModel menu = (MenuModel) this.second;
                            // The click depends on the index (through composer.e), the MenuModel
                            // in second and the R1.b_2 in third. The Y_2 in first is read only
                            // while building, so a new first alone does not rebuild the click. For
                            // example, three labels get MenuItemClick objects for indexes 0, 1 and
                            // 2.
                            boolean menuChanged = indexChanged | composer.i(menu);
                            R1.b_2 target = (R1.b_2) this.third;
                            boolean anyChanged = menuChanged | composer.i(target);
                            Object click = composer.N();
                            if (anyChanged || click == Q.m_2.a) {
                                Y_2 state = (Y_2) this.first;
                                click = new MenuItemClick(index, menu, target, state);
                                composer.i0(click);
                            }
                            B3.a_2 onClick = (B3.a_2) click;
                            composer.q(false);
                            N.d_2.b(text, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                            // nextIndex was taken before the body ran, so index advances by
                            // exactly one per label.
                            index = nextIndex;
                        }
                    }
                    return o3.p_2.a;
                }
            // Kind 9's dismiss is a PairAction joining the handle with the B3.a_2 callback in
            // payload, with selector 15. Both are part of its change check, so replacing either
            // rebuilds it.
            case 9:
                {
                    DialogHandle handle = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(handle, "handle");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(handle) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(-1418795429);
                        boolean handleChanged = (flags & 0xe) == 4;
                        B3.a_2 callback = (B3.a_2) payload;
                        boolean dismissChanged = handleChanged | composer.g(callback);
                        Object dismiss = composer.N();
                        T_2 empty = Q.m_2.a;
                        if (dismissChanged || dismiss == empty) {
                            dismiss = new PairAction(handle, 15, callback);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        String titleText = E3.a_2.T0(2131755915, composer);
                        String messageText = E3.a_2.T0(2131755356, composer);
                        String confirmText = E3.a_2.T0(2131755358, composer);
                        composer.Y(-1418783123);
                        Store store = (Store) this.second;
                        boolean storeChanged = composer.i(store);
                        String text = (String) this.third;
                        boolean textChanged = storeChanged | composer.g(text);
                        Y_2 state = (Y_2) this.first;
                        // The Store goes through composer.i, and the text and state through
                        // composer.g. Any change rebuilds the SaveAction, made with selector 0.
                        boolean anyChanged = textChanged | composer.g(state);
                        Object confirm = composer.N();
                        if (anyChanged || confirm == empty) {
                            h0_2 mutableState = (h0_2) state;
                            confirm = new SaveAction(store, text, mutableState, 0);
                            composer.i0(confirm);
                        }
                        B3.a_2 onConfirm = (B3.a_2) confirm;
                        composer.q(false);
                        // The body reads the same state through StateContent with selector 4, so
                        // the content and the confirm action share one h0_2 object.
                        h0_2 mutableState = (h0_2) state;
                        AlertDialogs.alertDialog(onDismiss, titleText, messageText, null, confirmText, onConfirm, false, false, null, null, false, false, null,
                                Y.g_2.c(1713635842, new StateContent(mutableState, 4), composer), composer, 0, 3072, 8136);
                    }
                    return o3.p_2.a;
                }
            // Kind 10's confirm action is a TripleAction with selector 9 over the Store payload,
            // the text in second and the e0_2 in first. The String[] in third is read only for the
            // ListContent body and is not part of any change check.
            case 10:
                {
                    DialogHandle handle = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(handle, "handle");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(handle) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(351257357);
                        boolean handleChanged = (flags & 0xe) == 4;
                        Object dismiss = composer.N();
                        T_2 empty = Q.m_2.a;
                        if (handleChanged || dismiss == empty) {
                            dismiss = new CloseAction(handle, 21);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        String titleText = E3.a_2.T0(2131755923, composer);
                        String messageText = E3.a_2.T0(2131755356, composer);
                        String confirmText = E3.a_2.T0(2131755357, composer);
                        composer.Y(351266523);
                        Store store = (Store) payload;
                        boolean storeChanged = composer.i(store);
                        String text = (String) this.second;
                        boolean textChanged = storeChanged | composer.g(text);
                        e0_2 state = (e0_2) this.first;
                        boolean anyChanged = textChanged | composer.g(state);
                        Object confirm = composer.N();
                        if (anyChanged || confirm == empty) {
                            // The cast to StoreImpl runs only when the confirm action is rebuilt,
                            // and a Store of another class fails there with ClassCastException.
                            StoreImpl storeImpl = (StoreImpl) store;
                            confirm = new TripleAction(storeImpl, text, state, 9);
                            composer.i0(confirm);
                        }
                        B3.a_2 onConfirm = (B3.a_2) confirm;
                        composer.q(false);
                        String[] options = (String[]) this.third;
                        AlertDialogs.alertDialog(onDismiss, titleText, messageText, null, confirmText, onConfirm, false, false, null, null, false, false, null,
                                Y.g_2.c(-2031643116, new ListContent(1, state, options), composer), composer, 0, 3072, 8136);
                    }
                    return o3.p_2.a;
                }
            // Kind 11 confirms a batch through BatchSaveAction over the item list, the store, the
            // text in first and the e0_2 in third. Its body lists the same items with
            // ItemListContent.
            case 11:
                {
                    DialogHandle handle = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(handle, "handle");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(handle) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(814464007);
                        boolean handleChanged = (flags & 0xe) == 4;
                        Object dismiss = composer.N();
                        T_2 empty = Q.m_2.a;
                        if (handleChanged || dismiss == empty) {
                            dismiss = new CloseAction(handle, 25);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        String titleText = E3.a_2.T0(2131755954, composer);
                        String messageText = E3.a_2.T0(2131755356, composer);
                        String confirmText = E3.a_2.T0(2131755357, composer);
                        composer.Y(814474840);
                        // The payload is checked as a List but cast to ArrayList both for the
                        // action and for the body, so only an ArrayList works. The cast for the
                        // body runs on every non-skipped pass.
                        List items = (List) payload;
                        boolean itemsChanged = composer.i(items);
                        Store store = (Store) this.second;
                        boolean storeChanged = itemsChanged | composer.i(store);
                        String text = (String) this.first;
                        boolean textChanged = storeChanged | composer.g(text);
                        e0_2 state = (e0_2) this.third;
                        boolean anyChanged = textChanged | composer.g(state);
                        Object confirm = composer.N();
                        if (anyChanged || confirm == empty) {
                            ArrayList list = (ArrayList) items;
                            StoreImpl storeImpl = (StoreImpl) store;
                            confirm = new BatchSaveAction(list, storeImpl, text, state);
                            composer.i0(confirm);
                        }
                        B3.a_2 onConfirm = (B3.a_2) confirm;
                        composer.q(false);
                        ArrayList list = (ArrayList) items;
                        AlertDialogs.alertDialog(onDismiss, titleText, messageText, null, confirmText, onConfirm, false, false, null, null, false, false, null,
                                Y.g_2.c(-1013687618, new ItemListContent(list, 16, state), composer), composer, 0, 3072, 8136);
                    }
                    return o3.p_2.a;
                }
            // In kind 12 the title is the NamedItem's own title field rather than a resource text,
            // and a null payload fails with NullPointerException when that field is read.
            case 12:
                {
                    DialogHandle handle = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(handle, "handle");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(handle) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(1922366038);
                        boolean handleChanged = (flags & 0xe) == 4;
                        Object dismiss = composer.N();
                        T_2 empty = Q.m_2.a;
                        if (handleChanged || dismiss == empty) {
                            dismiss = new CloseAction(handle, 28);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        NamedItem item = (NamedItem) payload;
                        String itemTitle = item.title;
                        String messageText = E3.a_2.T0(2131755356, composer);
                        String confirmText = E3.a_2.T0(2131755972, composer);
                        composer.Y(1922374747);
                        Store store = (Store) this.second;
                        boolean storeChanged = composer.i(store);
                        String text = (String) this.third;
                        // The item is also checked with composer.g, folded into textChanged. A
                        // different NamedItem therefore rebuilds the StateAction even when the
                        // store, text and state are unchanged.
                        boolean textChanged = storeChanged | composer.g(text) | composer.g(item);
                        Y_2 state = (Y_2) this.first;
                        boolean anyChanged = textChanged | composer.g(state);
                        Object confirm = composer.N();
                        if (anyChanged || confirm == empty) {
                            StoreImpl storeImpl = (StoreImpl) store;
                            h0_2 mutableState = (h0_2) state;
                            // This StateAction takes the store, text, item and state with selector
                            // 4, unlike the controller form used by kind 1.
                            StateAction action = new StateAction(storeImpl, text, item, mutableState, 4);
                            composer.i0(action);
                            confirm = action;
                        }
                        B3.a_2 onConfirm = (B3.a_2) confirm;
                        composer.q(false);
                        h0_2 mutableState = (h0_2) state;
                        AlertDialogs.alertDialog(onDismiss, itemTitle, messageText, null, confirmText, onConfirm, false, false, null, null, false, false, null,
                                Y.g_2.c(1365280283, new StateContent(mutableState, 5), composer), composer, 0, 3072, 8136);
                    }
                    return o3.p_2.a;
                }
            // Kind 13 uses the same three resource ids as renderDialog. Its confirm action is a
            // TripleAction with selector 11 over the record, the selected ArrayList in second and
            // the W4.A_2 in first. Its body is a ValueContent over the ArrayList in third.
            case 13:
                {
                    DialogHandle handle = (DialogHandle) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(handle, "handle");
                    if ((flags & 6) == 0) {
                        flags |= composer.g(handle) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(130476940);
                        boolean handleChanged = (flags & 0xe) == 4;
                        Object dismiss = composer.N();
                        T_2 empty = Q.m_2.a;
                        if (handleChanged || dismiss == empty) {
                            dismiss = new DismissAction(handle, 2);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        String titleText = E3.a_2.T0(2131755100, composer);
                        String messageText = E3.a_2.T0(2131755356, composer);
                        String confirmText = E3.a_2.T0(2131755824, composer);
                        composer.Y(130486166);
                        AccountRecord record = (AccountRecord) payload;
                        boolean recordChanged = composer.i(record);
                        ArrayList selected = (ArrayList) this.second;
                        boolean selectedChanged = recordChanged | composer.i(selected);
                        W4.A_2 scope = (W4.A_2) this.first;
                        boolean anyChanged = selectedChanged | composer.g(scope);
                        Object confirm = composer.N();
                        if (anyChanged || confirm == empty) {
                            confirm = new TripleAction(record, selected, scope, 11);
                            composer.i0(confirm);
                        }
                        B3.a_2 onConfirm = (B3.a_2) confirm;
                        composer.q(false);
                        // The entries list is cast on every non-skipped pass and is not part of
                        // the change check above.
                        ArrayList entries = (ArrayList) this.third;
                        AlertDialogs.alertDialog(onDismiss, titleText, messageText, null, confirmText, onConfirm, false, false, null, null, false, false, null,
                                Y.g_2.c(1082255318, new ValueContent(entries, 11), composer), composer, 0, 3072, 8136);
                    }
                    return o3.p_2.a;
                }
            // Kind 14 is handled by renderDialog with the same three arguments, and its result is
            // returned unchanged.
            case 14:
                return renderDialog(arg0, arg1, arg2);
            // Any kind not listed lands here, including negative values and any value above 14. It
            // is content for an enclosing dialog scope, drawn by PanelHolder.PANEL.
            default:
                {
                    z.s_2 scope = (z.s_2) arg0;
                    Q.q_2 composer = (Q.q_2) arg1;
                    int flags = ((Number) arg2).intValue();
                    C3.k_2.e(scope, "$this$LiuliAlertDialog");
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        AccountPanel panel = PanelHolder.PANEL;
                        composer.Y(-1117619967);
                        DialogHandle handle = (DialogHandle) this.third;
                        // There are no handle bits in this scope-based flag word, so the
                        // DialogHandle in third is checked with composer.g and drives the
                        // DismissAction with selector 5 alone.
                        boolean handleChanged = composer.g(handle);
                        Object dismiss = composer.N();
                        if (handleChanged || dismiss == Q.m_2.a) {
                            dismiss = new DismissAction(handle, 5);
                            composer.i0(dismiss);
                        }
                        B3.a_2 onDismiss = (B3.a_2) dismiss;
                        composer.q(false);
                        // The panel gets the AccountRecord payload, the Repository in second, the
                        // W4.A_2 in first and the dismiss callback, followed by a fixed integer.
                        panel.content((AccountRecord) payload, (Repository) this.second, (W4.A_2) this.first, onDismiss, composer, 24576);
                    }
                    return o3.p_2.a;
                }
        }
    }

    /**
     * Fixes kind to 2. The text becomes the payload and the BankPanel goes to third, matching the
     * casts in case 2.
     */
    public DialogContent(h0_2 state, MainActivity activity, String text, BankPanel manager) {
        kind = 2;
        this.first = state;
        this.second = activity;
        payload = text;
        this.third = manager;
    }

    /**
     * Fixes kind to 5. The ServiceImpl is the payload, the String goes to first, the Context to
     * second and the Preferences to third, matching the Loader built in case 5.
     */
    public DialogContent(Context context, ServiceImpl service, String text, Preferences preferences) {
        kind = 5;
        this.second = context;
        payload = service;
        this.first = text;
        this.third = preferences;
    }

    /**
     * Here the caller picks kind. The arguments are stored as payload, second, third and then
     * first, so the caller must pass types matching the casts of that kind in v.
     */
    public DialogContent(Object payload, Object second, Object third, Y_2 first, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * When the fourth argument's static type is Y_2, Java overload resolution picks the
     * constructor above, which stores that argument in first and the third argument in third. With
     * any other static type this constructor runs and swaps those two roles.
     */
    public DialogContent(Object payload, Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
