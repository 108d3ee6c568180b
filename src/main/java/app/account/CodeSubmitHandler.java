package app.account;

import android.content.Context;
import app.bridge.HomeActions;
import com.caltavik.xiyou.account.ClientVersion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.task.AccountManager2;

/**
 * Handles a submitted code by trimming it and adding an account that logs in with it.
 */
public final class CodeSubmitHandler implements Function1 {
   public final Context context;
   public final AccountManager2 manager;
   public final HomeActions homeActions;
   public final Function0 onSuccess;
   public final Q.Y_2 checkedState;
   public final Q.Y_2 submittingState;

   public CodeSubmitHandler(Context context, AccountManager2 manager, HomeActions homeActions, Function0 onSuccess, Q.h0_2 checkedState, Q.h0_2 submittingState) {
      this.context = context;
      this.manager = manager;
      this.homeActions = homeActions;
      this.onSuccess = onSuccess;
      this.checkedState = checkedState;
      this.submittingState = submittingState;
   }

   @Override
   public final Object invoke(Object value) {
      String code = (String) value;
      boolean flag = (Boolean) this.checkedState.getValue();
      String trimmed = StringsKt.trim((CharSequence) code).toString();
      // Codes that are blank or only whitespace are ignored, and so is any submit made while
      // another one is in flight.
      if (trimmed.length() != 0) {
         Q.Y_2 submitting = this.submittingState;
         if (!(Boolean) submitting.getValue()) {
            // The flag is set before cancelAuth and addAccount. ResultCallback kind 1 clears it
            // when the result arrives.
            submitting.setValue(Boolean.TRUE);
            AccountManager2 manager = this.manager;
            manager.cancelAuth();
            String version = ClientVersion.OFFICIAL_WEI_XIN.getData();
            HomeActions homeActions = this.homeActions;
            Q.h0_2 busyState = (Q.h0_2) submitting;
            Context context = this.context;
            Function0 onSuccess = this.onSuccess;
            // Account and password are empty, the trimmed code is passed instead, and the
            // OFFICIAL_WEI_XIN client version is used.
            manager.addAccount("", "", trimmed, version, flag, new ResultCallback(busyState, manager, context, onSuccess, homeActions, 1));
         }
      }
      return Unit.INSTANCE;
   }
}
