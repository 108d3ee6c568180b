/*
 * Supplies the body content for alert dialogs, with kind choosing one of four branches in invoke.
 * Each branch receives the dialog scope, the Composer and change flags. When bits 17 read 16 and
 * the composer is skipping, it skips. Otherwise it emits text or calls AccountScreens helpers with
 * the two stored objects and the flag. Kind 0 is the message inside UpdateConfirmDialog's update
 * dialog, built from the activity, the force flag and the version string.
 */
package app.bridge;

import app.account.ui.AccountScreen;
import app.account.ui.AccountScreens;
import app.jobs.Alignment;
import app.jobs.Alignments;
import app.jobs.Modifier2;
import app.jobs.ModifierFactory;
import app.keepalive.AppHelpers;
import app.messages.FightMessages;
import app.resources.StringResources;
import app.ui.BasicText;
import app.ui.color.Colors;
import app.ui.dialog.Arrangements;
import app.ui.dialog.DialogScope;
import app.ui.dialog.LayoutPolicies;
import app.ui.dialog.MeasurePolicy;
import app.ui.theme.LoggerFactoryA;
import app.ui.theme.ThemeColors;
import app.ui.theme.ThemeProvider;
import app.ui.updater.ComposeUpdaters;
import app.ui.updater.NodeFactory;
import app.ui.updater.NodeSetter;

import data.ComposeLambda3;

import runtime.Applier;
import runtime.Callback;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.State;

import com.caltavik.xiyou.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The two untyped objects change type with kind and each branch casts them, so a kind whose
 * arguments do not match fails with ClassCastException at invoke.
 */
public final class UpdateDialogContent implements ComposeLambda3 {

    /**
     * Branch selector: kinds 0 and 2 come from their own constructors, while the generic
     * constructor accepts any value, and values other than 0, 1 and 2 take the last branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Per-branch switch: it picks the message format for kind 0 and the placeholder for kind 1,
     * decides whether the extra line shows for kind 2, and is negated in the last branch.
     */
    public final boolean flag;

    /**
     * Generic constructor; the objects must match the chosen branch's casts: a List and a State
     * for kind 1, a MutableState and a String for the last branch.
     */
    public UpdateDialogContent(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    /**
     * Kind 2 constructor for a string array and the callback handed to renderTagRow.
     */
    public UpdateDialogContent(boolean z, String[] strArr, Callback callback) {
        this.kind = 2;
        this.flag = z;
        this.first = strArr;
        this.second = callback;
    }

    /**
     * Returns Unit after emitting or skipping one branch's content.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                DialogScope LiuliAlertDialog = (DialogScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(LiuliAlertDialog, "$this$LiuliAlertDialog");
                // Example: flags 16 give 16 & 17 = 16, so a skipping composer skips the content;
                // flags 17 give 17, and the text is emitted anyway.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    // The flag picks between two format resources, each filled with the version
                    // string held in second.
                    BasicText.text(this.flag ? ((MainActivity) this.first).getString(2131755985, (String) this.second) : ((MainActivity) this.first).getString(2131755984, (String) this.second), androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(Alignment.defaultAlignment, 1.0f), 24, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8, 7), ThemeColors.textPrimary, AppHelpers.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                DialogScope LiuliAlertDialog2 = (DialogScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(LiuliAlertDialog2, "$this$LiuliAlertDialog");
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The steps below must run in this order: gather the measure policy, key hash,
                    // composition context and modifier, then create or reuse the node, set its
                    // properties, emit the children and close the node.
                    Modifier2 padded = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(Alignment.defaultAlignment, 1.0f), 16, 2);
                    MeasurePolicy rowMeasurePolicy = LayoutPolicies.rowMeasurePolicy(Arrangements.top, Alignments.start, composer2, 0);
                    int currentCompositeKeyHash = composer2.currentCompositeKeyHash;
                    CompositionContext currentCompositionContext = composer2.getCurrentCompositionContext();
                    Modifier2 materializeMaterial = ModifierFactory.materialize(composer2, padded);
                    NodeFactory nodeConstructor = ComposeUpdaters.nodeConstructor;
                    // Node emission needs an Applier; otherwise invalidApplier is called and
                    // nothing after it runs.
                    if (!(composer2.applier instanceof Applier)) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    // A new node is created while inserting; on recomposition the existing one is
                    // reused.
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(ComposeUpdaters.setMeasurePolicy, composer2, rowMeasurePolicy);
                    ComposerKt.set(ComposeUpdaters.setCompositionContext, composer2, currentCompositionContext);
                    NodeSetter nodeSetter = ComposeUpdaters.setCompoundKeyHash;
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the current hash.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        FightMessages.updateIfChanged(currentCompositeKeyHash, composer2, currentCompositeKeyHash, nodeSetter);
                    }
                    ComposerKt.set(ComposeUpdaters.setModifier, composer2, materializeMaterial);
                    // The first line shows the size of the List held in first as a format
                    // argument; an empty list gives 0.
                    String countText = StringResources.stringWithArgs(2131755529, new Object[]{Integer.valueOf(((List) this.first).size())}, composer2);
                    composer2.startReplaceableGroup(1117908553);
                    // The text colour comes from the theme read through ThemeProvider.localTheme,
                    // inside its own group.
                    LoggerFactoryA palette = (LoggerFactoryA) composer2.consume(ThemeProvider.localTheme);
                    composer2.endGroup(false);
                    BasicText.text(countText, null, palette.color, AppHelpers.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    AccountScreen accountScreen = AccountScreens.TextStyleBody;
                    // The flag chooses the field's label resource; the field also receives the
                    // State held in second.
                    String string = StringResources.string(this.flag ? 2131755514 : 2131755530, composer2);
                    Modifier2 topPadded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(Alignment.defaultAlignment, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
                    accountScreen.renderTextField((State) this.second, string, topPadded, null, composer2, 24960, 8);
                    // Passing true closes the node opened by startReusableNode.
                    composer2.endGroup(true);
                }
                return Unit.INSTANCE;
            case 2:
                DialogScope LiuliAlertDialog3 = (DialogScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(LiuliAlertDialog3, "$this$LiuliAlertDialog");
                if ((intValue3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceableGroup(-1779665296);
                    // The extra line with its fixed colour appears only when the flag is set; the
                    // group around it opens and closes either way, so the group structure does not
                    // depend on the flag.
                    if (this.flag) {
                        BasicText.text(StringResources.string(2131755926, composer3), androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(Alignment.defaultAlignment, 1.0f), 24, 8), Colors.of(4293212469L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 432, 0, 131064);
                    }
                    composer3.endGroup(false);
                    // The tag row gets the string array from first and the callback from second.
                    AccountScreens.renderTagRow((String[]) this.first, (Callback) this.second, composer3, 0);
                }
                return Unit.INSTANCE;
            default:
                DialogScope LiuliAlertDialog4 = (DialogScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(LiuliAlertDialog4, "$this$LiuliAlertDialog");
                if ((intValue4 & 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The last branch hands the MutableState, the string and the inverted flag to
                    // renderProfileHeader.
                    AccountScreens.renderProfileHeader((MutableState) this.first, (String) this.second, !this.flag, composer4, 0);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 constructor, used by UpdateConfirmDialog with the activity, the force flag and the
     * version string.
     */
    public UpdateDialogContent(MainActivity mainActivity, boolean z, String str) {
        this.kind = 0;
        this.first = mainActivity;
        this.flag = z;
        this.second = str;
    }
}
