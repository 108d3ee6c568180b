/*
 * Supplies the content of a bulletin dialog for two flows, chosen by the constructor. Kind 0
 * builds a selection dialog for the panel: its title falls back to a resource string when empty,
 * its confirm action is an ActionRunner over the panel, choice, items and callback, and its body
 * is an ItemsLambda list. Kind 1 builds a confirmation dialog with a formatted title, whose
 * confirm action is an ActionLambda over the state, map, bank panel and strings. In both flows the
 * dismiss action is remembered around the bulletin handle.
 */
package app.character.ui;

import android.content.res.Resources;

import app.account.ui.InvokeAction;
import app.bridge.HandleAction;
import app.bridge.UpdateDialogContent;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.dialog2.ActionLambda;
import app.fairy.ActionChoice;
import app.strings.StringResources;
import app.task.ItemHolder;
import app.task.BankPanel;
import app.ui.actions.ActionRunner;

import checks.Intrinsics;

import common.Unit;

import composables.ComposableLambda2;

import data.ClickAction;
import data.ComposeLambda3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import runtime.Callback;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;

public final class SheetContentLambda implements ComposeLambda3 {
    public final String title;
    public final boolean dismissible;
    /**
     * These fields are typed loosely because each constructor stores different types in them;
     * invoke casts them back according to the kind.
     */
    public final Object resources;
    public final Object host;
    public final Object state;
    public final Serializable items;
    public final Object callback;
    public final int kind;

    public SheetContentLambda(String title, Resources resources, PetPanel2 host, ActionChoice state, boolean dismissible, String[] items, Callback callback) {
        this.kind = 0;
        this.title = title;
        this.resources = resources;
        this.host = host;
        this.state = state;
        this.dismissible = dismissible;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Kind 1: resources holds the visibility state, host a map, state a bank panel, and items and
     * callback hold strings.
     */
    public SheetContentLambda(String title, MutableState resources, HashMap host, BankPanel state, String items, String callback, boolean dismissible) {
        this.kind = 1;
        this.title = title;
        this.resources = resources;
        this.host = host;
        this.state = state;
        this.items = items;
        this.callback = callback;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        boolean dismissible = this.dismissible;
        Object resources = this.resources;
        EmptyMarker empty = ComposerEmpty.instance;
        String title = this.title;
        Object state = this.state;
        Object host = this.host;
        Serializable items = this.items;
        switch (this.kind) {
            case 0: {
                BulletinHandle handle = (BulletinHandle) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkParameter(handle, "handle");
                // When the caller has set neither bit under mask 6, the composer is asked whether
                // the handle changed, and 4 or 2 is merged into changed.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(handle) ? 4 : 2;
                }
                // The group is skipped only when changed masked with 19 equals 18 and the composer
                // is skipping; any other value renders.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1455160454);
                    // The dismiss action is rebuilt only when the handle was reported changed (4
                    // under mask 14) or nothing is remembered yet; otherwise the earlier
                    // HandleAction is reused.
                    int i = (changed & 14) == 4 ? 1 : 0;
                    Object o4 = composer.rememberedValue();
                    if (i != 0 || o4 == empty) {
                        o4 = new HandleAction(handle, 16);
                        composer.updateRememberedValue(o4);
                    }
                    ClickAction action = (ClickAction) o4;
                    composer.endGroup(false);
                    // An empty title is replaced by a string from the stored Resources.
                    if (title.length() <= 0) {
                        title = ((Resources) resources).getString(2131755187);
                        Intrinsics.checkNotNull(title);
                    }
                    String s = StringResources.getString(2131755356, composer);
                    String s1 = StringResources.getString(2131755358, composer);
                    composer.startReplaceGroup(-1455148059);
                    // The confirm action depends on the panel, choice, dismissible flag, items and
                    // callback; a change in any of them rebuilds the ActionRunner.
                    boolean z = composer.changedInstance((PetPanel2) host) | composer.changed((ActionChoice) state) | composer.changedFlag(dismissible);
                    String[] ss = (String[]) items;
                    boolean z1 = z | composer.changedInstance(ss);
                    Callback onSelect = (Callback) callback;
                    boolean z2 = z1 | composer.changed(onSelect);
                    Object o5 = composer.rememberedValue();
                    if (z2 || o5 == empty) {
                        boolean c1 = this.dismissible;
                        PetPanel2 panel = (PetPanel2) host;
                        ActionChoice choice = (ActionChoice) state;
                        String[] ss1 = (String[]) items;
                        o5 = new ActionRunner(panel, choice, c1, ss1, onSelect);
                        composer.updateRememberedValue(o5);
                    }
                    ClickAction action1 = (ClickAction) o5;
                    composer.endGroup(false);
                    // The list body is wrapped in a remembered ItemsLambda of kind 0 over the same
                    // onSelect and items. The trailing numbers are passed through as they stand.
                    DialogComponents.alertDialog(action, title, s, null, s1, action1, false, false, null, null, false, false, null, ComposableLambda2.rememberLambda(672322504, new ItemsLambda(0, onSelect, ss), composer), composer, 0, 3072, 8136);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                BulletinHandle handle = (BulletinHandle) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkParameter(handle, "handle");
                if ((changed & 6) == 0) {
                    changed |= composer.changed(handle) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    Object o5;
                    // In this flow the dialog title is a formatted resource string with the stored
                    // title inserted into it.
                    String s = StringResources.getFormattedString(2131755993, new Object[]{title}, composer);
                    String s1 = StringResources.getString(2131755356, composer);
                    String s2 = StringResources.getString(2131755994, composer);
                    composer.startReplaceGroup(545481489);
                    int i = changed & 14;
                    int i1 = i == 4 ? 1 : 0;
                    Object o4 = composer.rememberedValue();
                    if (i1 != 0 || o4 == empty) {
                        o4 = new InvokeAction(handle, 0);
                        composer.updateRememberedValue(o4);
                    }
                    ClickAction action = (ClickAction) o4;
                    composer.endGroup(false);
                    composer.startReplaceGroup(545493785);
                    State stateValue = (State) resources;
                    boolean z = composer.changed(stateValue) | composer.changed(title);
                    Map map = (Map) host;
                    boolean z1 = z | composer.changedInstance(map);
                    ItemHolder holder = (ItemHolder) state;
                    // Besides its own inputs, the ActionLambda is also rebuilt when the handle
                    // changed (i equal to 4), because it captures the handle.
                    boolean z2 = z1 | composer.changedInstance(holder) | composer.changed((String) items) | i == 4;
                    o5 = composer.rememberedValue();
                    if (z2 || o5 == empty) {
                        MutableState mutableState = (MutableState) stateValue;
                        HashMap map1 = (HashMap) map;
                        // The bank panel was stored in the loosely typed state field and is cast
                        // back to BankPanel for the action.
                        BankPanel dialogFlow = (BankPanel) holder;
                        String title1 = this.title;
                        String s3 = (String) items;
                        o5 = new ActionLambda(mutableState, title1, map1, dialogFlow, s3, handle);
                        composer.updateRememberedValue(o5);
                    }
                    ClickAction action1 = (ClickAction) o5;
                    composer.endGroup(false);
                    // The visibility state, the callback string and the dismissible flag reach the
                    // dialog body through an UpdateDialogContent of kind 3.
                    MutableState visible = (MutableState) stateValue;
                    String callbackKey = (String) callback;
                    DialogComponents.alertDialog(action, s, s1, null, s2, action1, false, false, null, null, false, false, null, ComposableLambda2.rememberLambda(574576739, new UpdateDialogContent(3, visible, callbackKey, dismissible), composer), composer, 12582912, 3072, 8008);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
