package app.account;

import android.content.Context;
import android.widget.Toast;
import app.bridge.HomeActions;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.task.AccountManager2;

/**
 * Completion callback for account requests. Kinds 0 and 1 behave identically.
 */
public final class ResultCallback {
   public final int kind;
   public final Q.Y_2 busyState;
   public final AccountManager2 manager;
   public final Context context;
   public final Function0 onSuccess;
   public final HomeActions homeActions;

   public ResultCallback(Q.h0_2 busyState, AccountManager2 manager, Context context, Function0 onSuccess, HomeActions homeActions, int kind) {
      this.kind = kind;
      this.busyState = busyState;
      this.manager = manager;
      this.context = context;
      this.onSuccess = onSuccess;
      this.homeActions = homeActions;
   }

   public final void onAccountsLoaded(ArrayList accounts) {
      switch (this.kind) {
      case 0:
         // The busy flag is cleared before the accounts are applied, so it is reset even if
         // applying throws.
         this.busyState.setValue(Boolean.FALSE);
         AccountScreenUtils.applyAccounts(this.manager, accounts);
         return;
      default:
         this.busyState.setValue(Boolean.FALSE);
         AccountScreenUtils.applyAccounts(this.manager, accounts);
         return;
      }
   }

   public final void onResult(String message, boolean success) {
      switch (this.kind) {
      case 0: {
         this.busyState.setValue(Boolean.FALSE);
         // A null or empty message shows no toast. The 0 passed to makeText is the short toast
         // duration.
         if (message != null && message.length() != 0) {
            Toast.makeText(this.context, message, 0).show();
         }
         // On failure only the busy flag and the message change. On success onSuccess runs before
         // the view model refresh, so a missing viewModel throws only after onSuccess has already
         // run.
         if (success) {
            this.onSuccess.invoke();
            AccountViewModel viewModel = this.homeActions.activity.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            viewModel.refresh();
         }
         return;
      }
      default: {
         this.busyState.setValue(Boolean.FALSE);
         if (message != null && message.length() != 0) {
            Toast.makeText(this.context, message, 0).show();
         }
         if (success) {
            this.onSuccess.invoke();
            AccountViewModel viewModel = this.homeActions.activity.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            viewModel.refresh();
         }
         return;
      }
      }
   }
}
