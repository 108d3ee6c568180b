/*
 * Supplies the body of an alert dialog that shows the items array and reports a choice through
 * onSelect. It is invoked with the dialog scope, a composer and changed flags, and the kind picks
 * the renderer: 0 a string list, 1 a tag row, 2 an empty-content renderer, and any other value a
 * height-bounded list built inline. Every branch skips its group when the runtime reports no
 * change and the composer allows skipping.
 */
package app.character.ui;

import androidx.compose.foundation.layout.SizeKt;

import app.account.ScreenComponents;
import app.account.ui.AccountScreens;
import app.bridge.ActionDispatcher;
import app.cache.MetadataParser;
import app.jobs.Alignment;
import app.jobs.Modifier2;

import checks.Intrinsics;

import common.Unit;

import data.ComposeLambda3;
import data.Function1;

import layouts.DialogScope;

import runtime.Callback;
import runtime.Composer;
import runtime.ComposerEmpty;

public final class ItemsLambda implements ComposeLambda3 {
    public final String[] items;
    public final Callback onSelect;
    public final int kind;

    public ItemsLambda(int kind, Callback onSelect, String[] items) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        DialogScope scope = (DialogScope) o;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkParameter(scope, "$this$LiuliAlertDialog");
                // The group is skipped only when changed masked with 17 is exactly 16 and the
                // composer is skipping. For example, 16 may skip, while 0, 1 or 17 always render.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    UiComponents.showStringList(this.items, this.onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkParameter(scope, "$this$LiuliAlertDialog");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    AccountScreens.renderTagRow(this.items, this.onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkParameter(scope, "$this$LiuliAlertDialog");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // This renderer receives 384 as its flags instead of the 0 the other branches
                    // pass.
                    ScreenComponents.EmptyContent.render(this.items, this.onSelect, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkParameter(scope, "$this$LiuliAlertDialog");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Fills the full width and passes 400 as the bound to heightIn.
                    Modifier2 modifier = SizeKt.heightIn(SizeKt.fillMaxWidth(Alignment.base, 1.0F), 0.0F, 400, 1);
                    composer.startReplaceGroup(1677528196);
                    String[] items = this.items;
                    boolean itemsChanged = composer.changedInstance(items);
                    Callback onSelect = this.onSelect;
                    boolean changedAll = itemsChanged | composer.changed(onSelect);
                    Object o4 = composer.rememberedValue();
                    // The dispatcher wrapping items and onSelect is remembered. It is rebuilt only
                    // when either instance changes or nothing has been remembered yet, so
                    // recompositions with the same inputs reuse one object.
                    if (changedAll || o4 == ComposerEmpty.instance) {
                        o4 = new ActionDispatcher(items, 13, onSelect);
                        composer.updateRememberedValue(o4);
                    }
                    Function1 content = (Function1) o4;
                    composer.endGroup(false);
                    // The remembered dispatcher is passed as the content function; the other
                    // arguments are left null or false, and the trailing 6 and 254 are passed as
                    // they stand.
                    MetadataParser.render(modifier, null, null, false, null, null, null, false, content, composer, 6, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
