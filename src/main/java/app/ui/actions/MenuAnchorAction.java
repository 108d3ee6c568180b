/*
 * Handles a tap on one of an account's controls and receives the anchor where it happened. Kinds 0
 * to 4 ask the main activity to open the account's tab for one fixed model source, passing the
 * anchor along. Any other kind reads the account's menu flags, builds a fixed-order list of menu
 * items whose labels and enabled states follow those flags, and registers a composable built from
 * the anchor, that list and an action handler bound to the account.
 */
package app.ui.actions;

import app.bridge.AccountActions;
import app.bridge.AccountSessions;
import app.bulletin.BulletinRegistry;
import app.compose.runtime.ComposableLambda;
import app.fairy.FairyConfig;
import app.fairy.Flags;
import app.fairy.FairyItem;
import app.fairy.ModelSource;
import X0.i_2;

import com.caltavik.xiyou.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MenuAnchorAction implements Function1 {
    public final int kind;
    /**
     * Must be a MainActivity at runtime, because every branch casts it to one.
     */
    public final ActionListener listener;
    public final FairyConfig config;

    /**
     * The arguments come as listener, config, kind.
     */
    public MenuAnchorAction(ActionListener actionListener, FairyConfig fairyConfig, int i) {
        this.kind = i;
        this.listener = actionListener;
        this.config = fairyConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                i_2 bounds = (i_2) obj;
                // A null anchor throws here, before any tab opens.
                Intrinsics.checkNotNullParameter(bounds, "anchor");
                ((MainActivity) this.listener).openAccountTab(this.config.accountKey, ModelSource.FUNCTION_SELECT, bounds);
                return unit;
            case 1:
                i_2 bounds2 = (i_2) obj;
                Intrinsics.checkNotNullParameter(bounds2, "anchor");
                ((MainActivity) this.listener).openAccountTab(this.config.accountKey, ModelSource.SKILL, bounds2);
                return unit;
            case 2:
                i_2 bounds3 = (i_2) obj;
                Intrinsics.checkNotNullParameter(bounds3, "anchor");
                ((MainActivity) this.listener).openAccountTab(this.config.accountKey, ModelSource.DRUG, bounds3);
                return unit;
            case 3:
                i_2 bounds4 = (i_2) obj;
                Intrinsics.checkNotNullParameter(bounds4, "anchor");
                ((MainActivity) this.listener).openAccountTab(this.config.accountKey, ModelSource.FUNCTION_CONFIG, bounds4);
                return unit;
            case 4:
                i_2 bounds5 = (i_2) obj;
                Intrinsics.checkNotNullParameter(bounds5, "anchor");
                ((MainActivity) this.listener).openAccountTab(this.config.accountKey, ModelSource.OTHER, bounds5);
                return unit;
            default:
                i_2 bounds6 = (i_2) obj;
                Intrinsics.checkNotNullParameter(bounds6, "anchor");
                String str = this.config.accountKey;
                MainActivity mainActivity = (MainActivity) this.listener;
                // getClass null-checks the activity before menuFlags is read.
                mainActivity.getClass();
                Intrinsics.checkNotNullParameter(str, "accountKey");
                // Every enabled state and label choice below comes from this one Flags value.
                Flags validateFlags = mainActivity.menuFlags(str);
                // Builds the account's popup menu; several entries are disabled while the account is running.
                ArrayList arrayList = new ArrayList();
                // The label of item 0 follows the running state, and autoModeSet alone decides
                // whether it is enabled.
                arrayList.add(new FairyItem(0, validateFlags.running ? 2131755459 : 2131755458, validateFlags.autoModeSet, false));
                // Item 1009 is always present and always enabled.
                arrayList.add(new FairyItem(1009, 2131755461, true, false));
                // Item 1 is enabled only while running is false.
                arrayList.add(new FairyItem(1, 2131755460, !validateFlags.running, false));
                // Exactly one of items 7 and 14 is added. Item 7, always enabled, is chosen when
                // desktopReady is set. Otherwise item 14 is added, enabled only while not running.
                arrayList.add(validateFlags.desktopReady ? new FairyItem(7, 2131755466, true, false) : new FairyItem(14, 2131755444, !validateFlags.running, false));
                // Item 8 always follows the 7-or-14 entry and is always enabled.
                arrayList.add(new FairyItem(8, 2131755457, true, false));
                // Item 1005 appears only when cardActive holds, and its label follows proxyBound.
                if (validateFlags.cardActive) {
                    arrayList.add(new FairyItem(1005, validateFlags.proxyBound ? 2131755453 : 2131755454, true, false));
                }
                arrayList.add(new FairyItem(13, 2131755437, true, false));
                // Item 11 is always last and is the only item whose final argument is true.
                arrayList.add(new FairyItem(11, 2131755442, !validateFlags.running, true));
                // For example, with running true and autoModeSet, desktopReady and cardActive all
                // false, the list holds seven items: 0 disabled, 1009, 1 disabled, 14 disabled, 8,
                // 13 and 11 disabled.
                List unmodifiableList = Collections.unmodifiableList(arrayList);
                Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(...)");
                // The action handler is bound to this activity and this account key.
                AccountActions accountActions = new AccountActions(mainActivity, str);
                BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                // Registering the composable under a fixed key is the only effect of this kind;
                // nothing else happens before the method returns.
                BulletinRegistry.register(new ComposableLambda(-1987623922, new AccountSessions(bounds6, unmodifiableList, accountActions), true));
                return unit;
        }
    }
}
