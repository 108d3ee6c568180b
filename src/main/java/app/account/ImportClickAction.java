package app.account;

import android.content.Context;
import android.widget.Toast;
import app.bridge.BatchImportHandler;
import app.bridge.HomeActions;
import app.fairy.Delimiters;
import app.fairy.Result;
import app.util.CommonUtils;
import com.caltavik.xiyou.account.ClientVersion;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.task.AccountManager2;
import app.task.BatchTask;

/**
 * Import button handler that imports either a single account or a batch of text entries, depending
 * on the mode.
 */
public final class ImportClickAction implements Function0 {
   public final Context context;
   public final AccountManager2 manager;
   public final HomeActions homeActions;
   public final Function0 onSuccess;
   public final Q.e0_2 modeState;
   public final Q.Y_2 accountState;
   public final Q.Y_2 passwordState;
   public final Q.Y_2 batchTextState;
   public final Q.Y_2 checkedState;
   public final Q.Y_2 importingState;
   public final Q.e0_2 progressState;
   public final Q.e0_2 totalState;
   public final Q.Y_2 submittingState;

   public ImportClickAction(Context context, AccountManager2 manager, HomeActions homeActions, Function0 onSuccess, Q.e0_2 modeState,
         Q.h0_2 accountState, Q.h0_2 passwordState, Q.h0_2 batchTextState, Q.h0_2 checkedState, Q.h0_2 importingState,
         Q.e0_2 progressState, Q.e0_2 totalState, Q.h0_2 submittingState) {
      this.context = context;
      this.manager = manager;
      this.homeActions = homeActions;
      this.onSuccess = onSuccess;
      this.modeState = modeState;
      this.accountState = accountState;
      this.passwordState = passwordState;
      this.batchTextState = batchTextState;
      this.checkedState = checkedState;
      this.importingState = importingState;
      this.progressState = progressState;
      this.totalState = totalState;
      this.submittingState = submittingState;
   }

   @Override
   public final Object invoke() {
      Q.Y_2 importing = this.importingState;
      // Taps are ignored while an import or a submit is running, so a second tap cannot start a
      // parallel request.
      if (!(Boolean) importing.getValue()) {
         Q.Y_2 submitting = this.submittingState;
         if (!(Boolean) submitting.getValue()) {
            Q.e0_2 mode = this.modeState;
            int modeValue = mode.getValue().intValue();
            Context context = this.context;
            // Mode 0 only shows a toast and imports nothing.
            if (modeValue == 0) {
               Toast.makeText(context, context.getString(2131755075), 0).show();
            } else {
               int currentMode = mode.getValue().intValue();
               AccountManager2 manager = this.manager;
               HomeActions homeActions = this.homeActions;
               Function0 onSuccess = this.onSuccess;
               Q.O0_2 checked = this.checkedState;
               // mode 2 imports every entry of the batch text in a background thread
               if (currentMode == 2) {
                  S4.g_2 pattern = Delimiters.pattern;
                  Result parsed = CommonUtils.parseEntries((String) this.batchTextState.getValue());
                  List entries = parsed.entries;
                  // Nothing starts when the text parses to no entries or contains a bad line, and
                  // no message is shown here in either case.
                  if (!entries.isEmpty() && parsed.badLine == null) {
                     // importing is set before the thread starts, so the guard above blocks
                     // re-entry. Progress is reset and the total set to the entry count, so 5
                     // entries show 0 of 5.
                     importing.setValue(Boolean.TRUE);
                     Integer zero = 0;
                     Q.e0_2 progress = this.progressState;
                     progress.setValue(zero);
                     Integer total = entries.size();
                     Q.e0_2 totalState = this.totalState;
                     totalState.setValue(total);
                     boolean flag = (Boolean) checked.getValue();
                     BatchImportHandler handler = new BatchImportHandler(progress, totalState, (Q.h0_2) importing, context, onSuccess, homeActions, 5);
                     // The entries are copied into a new list before being handed to the thread,
                     // so the thread does not use parsed.entries itself.
                     ArrayList list = new ArrayList<>();
                     list.addAll(entries);
                     new Thread(new BatchTask(list, manager, flag, handler), "assistant-batch-import").start();
                  }
               } else {
                  // Every mode other than 0 and 2 submits the account and password as one account,
                  // with an empty code and the OFFICIAL client version. ResultCallback kind 0
                  // clears submitting when the result arrives.
                  submitting.setValue(Boolean.TRUE);
                  manager.addAccount((String) this.accountState.getValue(), (String) this.passwordState.getValue(), "",
                        ClientVersion.OFFICIAL.getData(), (Boolean) checked.getValue(),
                        new ResultCallback((Q.h0_2) submitting, manager, context, onSuccess, homeActions, 0));
               }
            }
         }
      }
      return Unit.INSTANCE;
   }
}
