package app.account;

import app.account.ui.AccountScreens;
import app.auth.ActionTask;
import app.bridge.AccountBatchActions;
import app.bridge.HomeActions;
import app.fairy.ClickEvent;
import app.fairy.ItemLoadout;
import app.fairy.Request;
import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.config.DrugOption;
import com.caltavik.xiyou.account.config.FunctionOption;
import com.caltavik.xiyou.account.config.OtherOption;
import common.Messages;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.task.AccountManager2;
import app.task.AccountOptions;
import app.task.RoleManager;
import app.task.ConfigConverter;
import state.AnimationState;

/**
 * Action with no arguments whose behaviour depends on kind. Kinds 0, 1 and 2 post a batch task for
 * the selected ids, and any other kind opens a shared-value picker.
 */
public final class OpenAdminOptionAction implements Function0 {
   public final int kind;
   public final HomeActions homeActions;
   public final AnimationState selection;

   public OpenAdminOptionAction(HomeActions homeActions, AnimationState selection, int kind) {
      this.kind = kind;
      this.homeActions = homeActions;
      this.selection = selection;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      HomeActions homeActions = this.homeActions;
      AnimationState selection = this.selection;
      // Kinds 0 to 2 differ only in the task code (2, 3 or 4) and in settings built from a fresh
      // default option object.
      switch (this.kind) {
      case 0: {
         ArrayList ids = selection.selectedIds();
         MainActivity activity = homeActions.activity;
         AccountManager2 manager = activity.accountAdminBridge;
         // If accountAdminBridge is not yet set, this throws instead of posting. The throw null
         // after it is never reached.
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountAdminBridge");
            throw null;
         }
         AccountBatchActions actions = new AccountBatchActions(activity, ids);
         ClickEvent settings = ConfigConverter.buildDrugSettings(new DrugOption(), null);
         ActionTask task = new ActionTask(actions, 2, settings);
         manager.homePorts.post(task);
         return unit;
      }
      case 1: {
         ArrayList ids = selection.selectedIds();
         MainActivity activity = homeActions.activity;
         AccountManager2 manager = activity.accountAdminBridge;
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountAdminBridge");
            throw null;
         }
         AccountBatchActions actions = new AccountBatchActions(activity, ids);
         ConfigConverter converter = manager.sessionStore;
         Request settings = converter.buildFunctionSettings(new FunctionOption());
         ActionTask task = new ActionTask(actions, 3, settings);
         manager.homePorts.post(task);
         return unit;
      }
      case 2: {
         ArrayList ids = selection.selectedIds();
         MainActivity activity = homeActions.activity;
         AccountManager2 manager = activity.accountAdminBridge;
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountAdminBridge");
            throw null;
         }
         AccountBatchActions actions = new AccountBatchActions(activity, ids);
         List drugNames = ConfigConverter.drugNames;
         ItemLoadout loadout = AccountOptions.buildOtherView(new OtherOption());
         ActionTask task = new ActionTask(actions, 4, loadout);
         manager.homePorts.post(task);
         return unit;
      }
      default: {
         ArrayList ids = selection.selectedIds();
         MainActivity activity = homeActions.activity;
         // On a finishing or destroyed activity nothing is shown, not even the empty-selection
         // message.
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            RoleManager sessionManager = activity.desktopActionBridge;
            if (sessionManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("desktopActionBridge");
               throw null;
            }
            // An empty selection only shows a message. The picker opens only when at least one id
            // is selected.
            if (ids.isEmpty()) {
               String message = activity.getString(2131755105);
               Messages.show(message);
            } else {
               AccountScreens.selectSharedValue(ids, sessionManager, 2131755108, 2131755107, null);
            }
         }
         return unit;
      }
      }
   }
}
