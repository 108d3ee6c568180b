/*
 * A Compose content lambda with two modes chosen by kind. Any kind other than 0 draws an alert
 * dialog. Its dismiss action is an InvokeAction on the receiving bulletin handle, and its content
 * is a new kind-0 renderer sharing the same bridge, poll array, key and task type. Kind 0 draws
 * that content: it runs a remembered MenuActionHandler and then shows the auth-check loading
 * message.
 */
package app.account;

import app.fairy.ModelSource;

import app.account.ui.InvokeAction;
import app.account.ui.MenuActionHandler;

import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;

import blocks.ComposableLambda2;

import app.compose.util.ComposeUtils;

import data.ClickAction;
import data.ComposeLambda3;
import data.Lambda1;

import app.bridge.AppBridge;

import lang.UnitValue;

import res.ResourceStrings;

import runtime.ComposeHost;
import runtime.ComposeSupport;
import runtime.ComposerEmpty;

import com.caltavik.xiyou.R;

public final class DialogContentRenderer implements ComposeLambda3 {
    public final int kind;
    public final AppBridge owner;
    public final Runnable[] pollTasks;
    public final String accountKey;
    public final ModelSource taskType;

    public DialogContentRenderer(AppBridge owner, Runnable[] pollTasks,
                          String accountKey, ModelSource taskType, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pollTasks = pollTasks;
        this.accountKey = accountKey;
        this.taskType = taskType;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                ComposeHost c = (ComposeHost) composer;
                int flags = ((Number) changed).intValue();
                UnitValue unit = UnitValue.INSTANCE;
                // When the changed flags match this bit pattern and the composer allows skipping,
                // the whole body is skipped and nothing is rebuilt or redrawn.
                if ((flags & 17) == 16 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    c.startReplaceableGroup(-849490054);
                    // The four inputs are combined with the non-short-circuit operator, so every
                    // changed check runs. Go by the values combined, not by the local names.
                    boolean changedKey = c.changedRef(owner);
                    boolean changedOwner = c.changedRef(pollTasks);
                    boolean changedCache = changedKey | changedOwner;
                    boolean changedPollTasks = c.changedValue(accountKey);
                    boolean changedAccountKey = changedCache | changedPollTasks;
                    boolean changedTaskType = c.changedValue(taskType);
                    boolean changedTaskTypeValue = changedAccountKey | changedTaskType;
                    Object newValue = c.rememberedValue();
                    boolean isChanged = changedTaskTypeValue;
                    // The handler is rebuilt only when one of the four inputs changed or nothing
                    // is remembered yet. Otherwise the remembered instance is reused across
                    // recompositions.
                    if (isChanged || newValue == ComposerEmpty.EMPTY) {
                        AppBridge appBridge = owner;
                        Runnable[] polls = pollTasks;
                        String key = accountKey;
                        ModelSource type = taskType;
                        MenuActionHandler result = new MenuActionHandler(appBridge, polls, key, type, 4);
                        c.updateRememberedValue(result);
                        newValue = result;
                    }
                    Lambda1 handler = (Lambda1) newValue;
                    c.endBlock(false);
                    // The handler runs before the text is emitted, and the message string is
                    // resolved through the composer.
                    ComposeSupport.runComposable(unit, handler, c);
                    int text_res = R.string.loading_check_auth_message;
                    String auth_message = ResourceStrings.stringResource(text_res, c);
                    ComposeUtils.AppText(auth_message, null, c, 0);
                }
                return unit;
            }
            default: {
                BulletinHandle handle = (BulletinHandle) receiver;
                ComposeHost c = (ComposeHost) composer;
                int flags = ((Number) changed).intValue();
                int bits = flags;
                // When the caller passed no changed state for the handle, it is worked out here: 4
                // if the handle changed, 2 if not.
                if ((flags & 6) == 0) {
                    boolean changed_handle_arg = c.changedValue(handle);
                    bits = flags | (changed_handle_arg ? 4 : 2);
                }
                // Example: flags 0 and an unchanged handle give bits 2. Since 2 & 19 is 2, not 18,
                // this test does not skip.
                if ((bits & 19) == 18 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    c.startReplaceableGroup(-1030174347);
                    int prev_mask = 14 & bits;
                    boolean prev_equal = prev_mask == 4 ? true : false;
                    Object prev_value = c.rememberedValue();
                    Object temp_result = prev_value;
                    // Example: a changed handle sets bits to 4, so 14 & 4 is 4 and a fresh
                    // InvokeAction replaces the remembered one. With bits 2, the existing action
                    // is kept once one has been stored.
                    if (prev_equal || prev_value == ComposerEmpty.EMPTY) {
                        temp_result = new InvokeAction(handle, 10);
                        c.updateRememberedValue(temp_result);
                    }
                    ClickAction b_action = (ClickAction) temp_result;
                    c.endBlock(false);
                    AppBridge appBridge = owner;
                    String key = accountKey;
                    Runnable[] polls = pollTasks;
                    ModelSource type = taskType;
                    // A new kind-0 renderer is built on every pass and wrapped as the dialog's
                    // content. The other optional dialog arguments are null or false.
                    DialogContentRenderer alertContent = new DialogContentRenderer(appBridge, polls, key, type, 0);
                    int flags_result = 0;
                    int changed_result = 3120;
                    int res_flags = 6142;
                    DialogComponents.alertDialog(b_action, null, null, null, null, null, false, false, null, null, false, false, null,
                            ComposableLambda2.create(1878156321, alertContent, c), c, flags_result, changed_result, res_flags);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
