/*
 * Renders one of three confirmation alert dialogs for a bulletin handle, and the constructor used
 * fixes kind, which picks the branch in invoke. Each branch first folds the handle's change state
 * into the Compose change flags and skips its body when the composer allows it. Otherwise it
 * caches its two click actions in remembered slots keyed by the inputs they capture. It then
 * passes those actions, resource strings and a composable content lambda to
 * DialogComponents.alertDialog. The kind 0 branch works with UpdateDownloadAction and
 * UpdateDialogContent, handing them the activity, the value string, the payload string and the
 * flag.
 */
package app.bridge;

import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.character.ui.ChoiceAction;
import app.character.ui.ComposableContent;
import app.character.ui.ContentLambda2;
import app.character.ui.ItemActionRunnable;
import app.character.ui.PetPanel2;
import app.compose.ComposableLambda2;
import app.fairy.ActionChoice;
import app.fairy.Label2;
import app.resources.StringResources;

import data.ClickAction;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerGroups;
import runtime.EmptyMarker;

import com.caltavik.xiyou.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 以 bulletin 句柄渲染的确认弹框；kind 0 为更新确认框。
 */
public final class UpdateConfirmDialog implements data.ComposeLambda3 {

    /**
     * Selects the branch in invoke: the three constructors set 0, 1 or 2, and any value other than
     * 0 or 1 takes the last branch.
     */
    public final int kind;
    /**
     * Object the dialog works through, cast per branch: the activity for kind 0, a PetPanel2 for
     * kinds 1 and 2.
     */
    public final Object host;
    /**
     * Switch passed on to the click actions and content; for kind 0 it is the value
     * UpdateDownloadAction stores as force.
     */
    public final boolean flag;
    /**
     * For kind 0 this is the string UpdateDownloadAction checks with UrlChecks and downloads from;
     * kinds 1 and 2 pass it to their content lambdas.
     */
    public final String value;
    /**
     * Second typed argument: the version string for kind 0, a Label2 for kind 1, an ActionChoice
     * for kind 2.
     */
    public final Object payload;

    /**
     * Kind 0 constructor; the first string becomes value and the second payload, matching
     * UpdateFailureNotifier, which passes the download URL before the version.
     */
    public UpdateConfirmDialog(MainActivity mainActivity, String str, String str2, boolean z) {
        this.kind = 0;
        this.host = mainActivity;
        this.flag = z;
        this.value = str;
        this.payload = str2;
    }

    /**
     * Kind 1 constructor for a PetPanel2 and a Label2.
     */
    public UpdateConfirmDialog(boolean z, String str, PetPanel2 petPanel2, Label2 label2) {
        this.kind = 1;
        this.flag = z;
        this.value = str;
        this.host = petPanel2;
        this.payload = label2;
    }

    /**
     * Kind 2 constructor for a PetPanel2 and an ActionChoice.
     */
    public UpdateConfirmDialog(PetPanel2 petPanel2, ActionChoice actionChoice, boolean z, String str) {
        this.kind = 2;
        this.host = petPanel2;
        this.payload = actionChoice;
        this.flag = z;
        this.value = str;
    }

    /**
     * Receives the bulletin handle, the Composer and the change-flag integer, and returns Unit
     * after emitting at most one dialog.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object obj4 = this.payload;
        String str = this.value;
        boolean z = this.flag;
        EmptyMarker emptyMarker = ComposerEmpty.empty;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.host;
        switch (i) {
            case 0:
                BulletinHandle bulletinHandle = (BulletinHandle) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(bulletinHandle, "handle");
                // When the caller left the handle's change bits (mask 6) unset, they are filled
                // from composer.changed: 4 if the handle differs from the last composition, 2 if
                // not.
                if ((intValue & 6) == 0) {
                    intValue |= true != composer.changed(bulletinHandle) ? 2 : 4;
                }
                // Worked case: flags 16 with an unchanged handle become 18, and 18 & 19 is 18, so
                // a skipping composer jumps to the group end; a changed handle gives 20, 20 & 19
                // is 16, and the dialog is built again.
                if ((intValue & 19) != 18 || !composer.isSkipping()) {
                    MainActivity mainActivity = (MainActivity) obj5;
                    String string = mainActivity.getString(2131755988);
                    boolean z2 = !z;
                    // With the flag set, the second text passed to the dialog is null; the negated
                    // flag is passed to the dialog as a separate argument.
                    String string2 = z ? null : mainActivity.getString(2131755983);
                    String string3 = mainActivity.getString(2131755980);
                    composer.startReplaceableGroup(-626610727);
                    // Bits 14 equal 4, the value set above for a changed handle, so the first
                    // action is rebuilt when the flag or the handle changes, or on first
                    // composition when the slot still holds the empty marker.
                    boolean changed = composer.changed(z) | ((intValue & 14) == 4);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new BattlePlan(0, bulletinHandle, z);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickAction clickAction = (ClickAction) rememberedValue;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-626592117);
                    // The download action captures the activity, both strings and the flag, so a
                    // change in any of them replaces the cached instance; otherwise recompositions
                    // reuse the same object.
                    boolean changedInstance = composer.changedInstance(mainActivity) | composer.changed(str);
                    String str2 = (String) obj4;
                    boolean changed2 = composer.changed(str2) | changedInstance | composer.changed(z);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new UpdateDownloadAction(mainActivity, str, str2, z);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ClickAction clickAction2 = (ClickAction) rememberedValue2;
                    composer.endGroup(false);
                    // The dialog gets both cached actions, the three activity strings and a
                    // composable built from UpdateDialogContent kind 0 with the activity, flag and
                    // version string.
                    DialogComponents.alertDialog(clickAction, string, string2, null, string3, clickAction2, false, false, null, null, false, z2, null, ComposableLambda2.composable(1544846918, new UpdateDialogContent(mainActivity, z, str2), composer), composer, 0, 3072, 6088);
                } else {
                    // Nothing is rebuilt this pass; the composer keeps the group's previous
                    // output.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                BulletinHandle bulletinHandle2 = (BulletinHandle) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(bulletinHandle2, "handle");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= true != composer2.changed(bulletinHandle2) ? 2 : 4;
                }
                if ((intValue2 & 19) != 18 || !composer2.isSkipping()) {
                    composer2.startReplaceableGroup(-959167874);
                    // The first action captures only the handle, so only the handle's change bits
                    // decide whether it is rebuilt.
                    boolean z3 = (intValue2 & 14) == 4;
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (z3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ActionRunner(bulletinHandle2, 12);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    ClickAction clickAction3 = (ClickAction) rememberedValue3;
                    composer2.endGroup(false);
                    String rememberStringRes;
                    // The title is a fixed resource when the flag is set, otherwise a format
                    // resource with value as its single argument; each path reads its string
                    // inside its own group.
                    if (z) {
                        rememberStringRes = ComposerGroups.groupedString(composer2, 330627988, 2131755221, composer2, false);
                    } else {
                        composer2.startReplaceableGroup(330735682);
                        rememberStringRes = StringResources.stringWithArgs(2131755211, new Object[]{str}, composer2);
                        composer2.endGroup(false);
                    }
                    String string4 = StringResources.string(2131755356, composer2);
                    // The confirm text also depends on the flag, and each choice is read inside
                    // its own keyed group.
                    String rememberStringRes2 = z ? ComposerGroups.groupedString(composer2, 331029314, 2131755219, composer2, false) : ComposerGroups.groupedString(composer2, 331120361, 2131755357, composer2, false);
                    composer2.startReplaceableGroup(-959146558);
                    // The confirm action captures the panel and the label, so it is rebuilt only
                    // when either of them changes.
                    boolean changedInstance2 = composer2.changedInstance((PetPanel2) obj5) | composer2.changed(obj4);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new ItemActionRunnable(3, (Label2) obj4, (PetPanel2) obj5);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    ClickAction clickAction4 = (ClickAction) rememberedValue4;
                    composer2.endGroup(false);
                    // The content lambda gets the value string and the flag through
                    // ComposableContent.
                    DialogComponents.alertDialog(clickAction3, rememberStringRes, string4, null, rememberStringRes2, clickAction4, false, false, null, null, false, false, null, ComposableLambda2.composable(-241175011, new ComposableContent(0, (Object) str, z), composer2), composer2, 0, 3072, 8136);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Reached by kind 2 and by any other kind except 0 and 1.
            default:
                BulletinHandle bulletinHandle3 = (BulletinHandle) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(bulletinHandle3, "handle");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= true != composer3.changed(bulletinHandle3) ? 2 : 4;
                }
                if ((intValue3 & 19) != 18 || !composer3.isSkipping()) {
                    composer3.startReplaceableGroup(287139859);
                    // As in kind 1, the first action depends only on the handle.
                    boolean z4 = (intValue3 & 14) == 4;
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (z4 || rememberedValue5 == emptyMarker) {
                        rememberedValue5 = new ActionRunner(bulletinHandle3, 13);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    ClickAction clickAction5 = (ClickAction) rememberedValue5;
                    composer3.endGroup(false);
                    // All three texts here are fixed resources; the flag affects only the confirm
                    // action.
                    String string5 = StringResources.string(2131755284, composer3);
                    String string6 = StringResources.string(2131755356, composer3);
                    String string7 = StringResources.string(2131755282, composer3);
                    composer3.startReplaceableGroup(287148927);
                    // The confirm action captures the panel, the choice and the flag, so a change
                    // in any of the three replaces it.
                    boolean changedInstance3 = composer3.changedInstance((PetPanel2) obj5) | composer3.changed(obj4) | composer3.changed(z);
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new ChoiceAction(2, (ActionChoice) obj4, (PetPanel2) obj5, z);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    ClickAction clickAction6 = (ClickAction) rememberedValue6;
                    composer3.endGroup(false);
                    // The content shows the ActionChoice together with the value string through
                    // ContentLambda2.
                    DialogComponents.alertDialog(clickAction5, string5, string6, null, string7, clickAction6, false, false, null, null, false, false, null, ComposableLambda2.composable(527123964, new ContentLambda2((ActionChoice) obj4, str), composer3), composer3, 0, 3072, 8136);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
