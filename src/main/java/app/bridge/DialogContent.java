/*
 * Supplies bulletin content for three kinds: kind 0 shows an alert dialog titled by the string
 * resource in index, kind 1 hosts a remembered PetPanel2, and kind 2 renders a RunModeConfig from
 * a MultiKindHolder's items. invoke receives the handle or scope, a Q.q_2 and an int flag word.
 * Kinds 0 and 1 fold a bit derived from the handle into that word, and each kind skips building
 * entirely when certain bits are set and v.D() returns true.
 */
package app.bridge;

import app.account.ui.RunModeConfig;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.character.ui.PetPanel2;
import app.character.ui.ScaffoldLambda;
import app.character.ui.SheetUpdateJob;
import app.dialog2.HandleHolder;
import app.dispatch.MultiKindHolder;
import app.account.ui.StateUpdater;
import app.task.StateUpdaterDialog;
import app.util.StringResources;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DialogContent implements Function3 {
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Kind 0: i is the title's string resource id, while list and function1 are handed with the
     * handle to the dialog's content lambda.
     */
    public DialogContent(int i, List list, Function1 function1) {
        this.kind = 0;
        this.index = i;
        this.first = list;
        this.second = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                BulletinHandle handle = (BulletinHandle) obj;
                Q.q_2 v = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(handle, "handle");
                int i = intValue;
                // When neither 2 nor 4 is set in the incoming word, 4 or 2 is ORed in depending on
                // v.g(handle), so an incoming 0 becomes 4 or 2.
                if ((intValue & 6) == 0) {
                    i |= v.g(handle) ? 4 : 2;
                }
                // Building is skipped only when the masked value is exactly 18, that is 16 and 2
                // set with 1 clear, and v.D() is true; an incoming 16 whose handle check added 2
                // qualifies.
                if ((i & 19) == 18 && v.D()) {
                    v.S();
                } else {
                    v.Y(755800975);
                    // (i & 14) == 4 holds when the handle bit chosen above is 4; in that case, or
                    // when the stored value equals Q.m_2.a, a new ActionRunner replaces the stored
                    // one.
                    boolean z1 = (i & 14) == 4;
                    Object remembered = v.N();
                    if (z1 || remembered == Q.m_2.a) {
                        remembered = new ActionRunner(handle, 0);
                        v.i0(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    v.q(false);
                    String title = StringResources.stringResource(this.index, v);
                    String confirm = StringResources.stringResource(2131755191, v);
                    List listOf = (List) this.first;
                    Function1 onSelect = (Function1) this.second;
                    ComposeDialogLambda content = new ComposeDialogLambda(listOf, handle, onSelect, 0);
                    DialogComponents.alertDialog(onDismiss, title, confirm, null, null, null, false, false, null, null, false, false, null, Y.g_2.c(1681076402, content, v), v, 0, 3072, 8184);
                }
                return Unit.INSTANCE;
            case 1:
                BulletinHandle handle2 = (BulletinHandle) obj;
                Q.q_2 v2 = (Q.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(handle2, "handle");
                int i2 = intValue2;
                if ((intValue2 & 6) == 0) {
                    i2 |= v2.g(handle2) ? 4 : 2;
                }
                if ((i2 & 19) == 18 && v2.D()) {
                    v2.S();
                } else {
                    v2.Y(299724365);
                    Object remembered2 = v2.N();
                    Q.T_2 empty = Q.m_2.a;
                    if (remembered2 == empty) {
                        // The panel is created only when the stored value equals Q.m_2.a, so later
                        // invocations reuse the same PetPanel2 whatever the flag bits, unlike the
                        // dismiss runner below.
                        remembered2 = new PetPanel2((Context) this.first, (StateUpdaterDialog) ((StateUpdater) this.second), new HandleHolder(handle2));
                        v2.i0(remembered2);
                    }
                    PetPanel2 panel = (PetPanel2) remembered2;
                    v2.q(false);
                    v2.Y(299742501);
                    boolean z2 = (i2 & 14) == 4;
                    Object remembered3 = v2.N();
                    if (z2 || remembered3 == empty) {
                        remembered3 = new ActionRunner(handle2, 11);
                        v2.i0(remembered3);
                    }
                    Function0 dismiss = (Function0) remembered3;
                    v2.q(false);
                    a1.f.d(dismiss, new a1.s_2(3), Y.g_2.c(-485088791, new ScaffoldLambda(panel, 0), v2), v2, 432);
                    v2.Y(299759155);
                    // Non-short-circuit | runs both v2.i(panel) and v2.e(index) on every pass;
                    // either being true, or an empty slot, creates a new SheetUpdateJob.
                    boolean i3 = v2.i(panel) | v2.e(this.index);
                    Object remembered4 = v2.N();
                    if (i3 || remembered4 == empty) {
                        remembered4 = new SheetUpdateJob(panel, null);
                        v2.i0(remembered4);
                    }
                    Function2 function2 = (Function2) remembered4;
                    v2.q(false);
                    Q.d_2.f(function2, v2, panel);
                }
                return Unit.INSTANCE;
            default:
                z.s_2 scope = (z.s_2) obj;
                Q.q_2 v3 = (Q.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$LiuliAlertDialog");
                // Kind 2 tests mask 17 against 16 and folds no handle bit into the word.
                if ((intValue3 & 17) == 16 && v3.D()) {
                    v3.S();
                } else {
                    List fights = (List) ((MultiKindHolder) this.second).items;
                    // The holder's items are cast to ArrayList, so any other List implementation
                    // there throws ClassCastException.
                    RunModeConfig.render((Q.h0_2) ((Q.Y_2) this.first), (ArrayList) fights, this.index, v3, 0);
                }
                return Unit.INSTANCE;
        }
    }

    public DialogContent(Q.h0_2 state, MultiKindHolder multiKindHolder, int i) {
        this.kind = 2;
        this.first = state;
        this.second = multiKindHolder;
        this.index = i;
    }

    /**
     * Kind 1 constructor; index is set to 0, so the v2.e(index) check above always sees 0.
     */
    public DialogContent(Context context, StateUpdaterDialog onSave) {
        this.kind = 1;
        this.index = 0;
        this.first = context;
        this.second = onSave;
    }
}
