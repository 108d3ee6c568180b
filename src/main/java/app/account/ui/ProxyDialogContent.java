/*
 * Builds one of two alert dialogs for a BulletinHandle when invoked with a handle, a Q.q_2
 * composer and an int change mask, chosen by type. Both branches first fold the handle's change
 * state into the mask and skip the body when the mask and composer.D() allow it. Otherwise they
 * build the click actions they need through a reuse-or-rebuild step keyed on the fields those
 * actions capture, then pass them with string resources to DialogComponents.alertDialog. Type 0
 * uses AccountOrderSync and a ConfirmDialogContent2 body; type 1 uses AccountActionTask, an
 * optional ActivityAction and an UpdateDialogContent body.
 */
package app.account.ui;

import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;

import com.caltavik.xiyou.MainActivity;

import app.bridge.ActionRunner;
import app.bridge.ContentCommitter;
import app.bridge.UpdateDialogContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.task.RoleManager;

import java.util.ArrayList;

public final class ProxyDialogContent implements Function3 {
    /**
     * Either 0 or 1, set by the constructor used; the Object fields change meaning with it.
     */
    public final int type;
    public final boolean enabled;
    public final Object primary;
    public final RoleManager store;
    public final String key;
    public final Object secondary;
    public final boolean flag;
    public final Object extra;
    public final Object payload;

    /**
     * Type 0: extra holds the directory string and payload a ContentCommitter, and both go to
     * ConfirmDialogContent2.
     */
    public ProxyDialogContent(boolean enabled, Q.h0_2 context, RoleManager store, String host, Q.h0_2 works, boolean autoStart, String downloadDirectory, ContentCommitter progress) {
        this.type = 0;
        this.enabled = enabled;
        this.primary = context;
        this.store = store;
        this.key = host;
        this.secondary = works;
        this.flag = autoStart;
        this.extra = downloadDirectory;
        this.payload = progress;
    }

    /**
     * Type 1: extra holds a Q.e0_2 that invoke also casts to runtime.Callback for
     * UpdateDialogContent, so the object passed must be both. Payload is the String array handed
     * on with it.
     */
    public ProxyDialogContent(boolean enabled, boolean autoRemove, MainActivity activity, String targetDir, RoleManager store, ArrayList works, Q.e0_2 work, String[] outputDirs) {
        this.type = 1;
        this.enabled = enabled;
        this.flag = autoRemove;
        this.primary = activity;
        this.key = targetDir;
        this.store = store;
        this.secondary = works;
        this.extra = work;
        this.payload = outputDirs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0: {
                BulletinHandle handle2 = (BulletinHandle) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int i3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(handle2, "handle");
                // When bits 1 and 2 of the mask are clear, composer.g(handle) decides them: true
                // ORs in 4 and false ORs in 2, so a mask of 0 becomes 4 or 2.
                if ((i3 & 6) == 0) {
                    i3 |= composer.g(handle2) ? 4 : 2;
                }
                // Skip recomposition when nothing changed and skipping is allowed
                if ((i3 & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(1813450351);
                    // The ActionRunner is rebuilt only when the handle bits read 4 or composer.N()
                    // returns Q.m_2.a. Otherwise the stored one is reused, so a changed handle
                    // always gets a new runner.
                    boolean changed = (i3 & 14) == 4;
                    Object rememberedValue = composer.N();
                    Q.T_2 empty = Q.m_2.a;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionRunner(handle2, 19);
                        composer.i0(rememberedValue);
                    }
                    Function0 clickAction = (Function0) rememberedValue;
                    composer.q(false);
                    String stringResource = E3.a_2.T0(2131755043, composer);
                    String stringResource2 = E3.a_2.T0(2131755356, composer);
                    String stringResource3 = E3.a_2.T0(2131755359, composer);
                    composer.Y(1813460194);
                    // Every field the AccountOrderSync captures takes part in this check, so
                    // changing any of them rebuilds it. A captured field left out of the check
                    // would leave an old action in use after that field changed.
                    boolean changed2 = composer.h(this.enabled) | composer.g(this.primary) | composer.i(this.store) | composer.g(this.key);
                    Object obj4 = this.secondary;
                    boolean changed3 = changed2 | composer.g(obj4) | composer.h(this.flag);
                    Object rememberedValue2 = composer.N();
                    if (changed3 || rememberedValue2 == empty) {
                        rememberedValue2 = new AccountOrderSync(enabled, (Q.h0_2) primary, (RoleManager) store, key, (Q.h0_2) obj4, flag);
                        composer.i0(rememberedValue2);
                    }
                    Function0 clickAction2 = (Function0) rememberedValue2;
                    composer.q(false);
                    DialogComponents.alertDialog(clickAction, stringResource, stringResource2, null, stringResource3, clickAction2, false, false, null, null, false, false, null, Y.g_2.c(111683444, new ConfirmDialogContent2((Q.h0_2) obj4, enabled, (Q.h0_2) primary, (String) extra, handle2, (ContentCommitter) payload), composer), composer, 0, 3072, 8136);
                }
                return Unit.INSTANCE;
            }
            default: {
                BulletinHandle handle3 = (BulletinHandle) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int i3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(handle3, "handle");
                if ((i3 & 6) == 0) {
                    i3 |= composer.g(handle3) ? 4 : 2;
                }
                // Skip recomposition when nothing changed and skipping is allowed
                if ((i3 & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    String stringResource = E3.a_2.T0(2131755927, composer);
                    String stringResource2 = E3.a_2.T0(2131755356, composer);
                    String stringResource3 = E3.a_2.T0(2131755357, composer);
                    // The inverted enabled flag goes to the seventh alertDialog argument, so
                    // enabled true passes false there.
                    boolean z = !enabled;
                    composer.Y(-233634883);
                    // With flag false, both this label and the ActivityAction below stay null and
                    // alertDialog gets null for both; with flag true, both are built.
                    String stringResource4 = flag ? E3.a_2.T0(2131755923, composer) : null;
                    composer.q(false);
                    composer.Y(-233628354);
                    Q.T_2 empty = Q.m_2.a;
                    // Each composer.Y call here is matched by a composer.q(false), including the
                    // inner pair that runs only when flag is true. Moving either call of a pair
                    // into or out of the if would leave them unmatched.
                    Function0 clickAction = null;
                    if (flag) {
                        composer.Y(-233627132);
                        boolean changed4 = composer.i(primary) | composer.g(key) | composer.i(store);
                        Object rememberedValue3 = composer.N();
                        if (changed4 || rememberedValue3 == empty) {
                            rememberedValue3 = new ActivityAction((MainActivity) primary, key, (RoleManager) store, 1);
                            composer.i0(rememberedValue3);
                        }
                        clickAction = (Function0) rememberedValue3;
                        composer.q(false);
                    }
                    Function0 clickAction2 = clickAction;
                    composer.q(false);
                    composer.Y(-233653305);
                    // Same handle-bit test as in type 0, here guarding the ActionRunner2 built
                    // with code 23.
                    boolean changed5 = (i3 & 14) == 4;
                    Object rememberedValue4 = composer.N();
                    if (changed5 || rememberedValue4 == empty) {
                        rememberedValue4 = new ActionRunner2(handle3, 23);
                        composer.i0(rememberedValue4);
                    }
                    Function0 clickAction4 = (Function0) rememberedValue4;
                    composer.q(false);
                    composer.Y(-233642405);
                    // AccountActionTask is rebuilt when store, key, secondary or extra changes, or
                    // when nothing is stored yet.
                    boolean changed6 = composer.i(store) | composer.g(key) | composer.i(secondary) | composer.g(extra);
                    Object rememberedValue5 = composer.N();
                    if (changed6 || rememberedValue5 == empty) {
                        rememberedValue5 = new AccountActionTask((RoleManager) store, key, (ArrayList) secondary, (Q.e0_2) extra);
                        composer.i0(rememberedValue5);
                    }
                    Function0 clickAction5 = (Function0) rememberedValue5;
                    composer.q(false);
                    DialogComponents.alertDialog(clickAction4, stringResource, stringResource2, null, stringResource3, clickAction5, z, false, stringResource4, clickAction2, false, false, null, Y.g_2.c(-1453247681, new UpdateDialogContent(enabled, (String[]) payload, (runtime.Callback) extra), composer), composer, 0, 3072, 7304);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
