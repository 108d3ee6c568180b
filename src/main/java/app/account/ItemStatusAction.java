package app.account;

import app.bulletin.BulletinRegistry;
import app.dialog2.DialogContent;
import app.fairy.RecordInfo;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.task.AccountManager2;
import state.AnimationState;

/**
 * Action for one record. Every kind except 4 changes the manager and then republishes the account
 * list into selection, so the view follows the change.
 */
public final class ItemStatusAction implements Function0 {
   public final int kind;
   public final AccountManager2 manager;
   public final RecordInfo record;
   public final AnimationState selection;

   public ItemStatusAction(AccountManager2 manager, RecordInfo record, AnimationState selection, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.record = record;
      this.selection = selection;
   }

   @Override
   public final Object invoke() {
      AnimationState selection = this.selection;
      AccountManager2 manager = this.manager;
      RecordInfo record = this.record;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
      case 0:
         // The true and false arguments pick the two directions of swapOrder for this record's
         // name.
         manager.swapOrder(record.name, true);
         manager.publishAccounts(new ListApplyCallback(selection, 0));
         return unit;
      case 1:
         manager.swapOrder(record.name, false);
         manager.publishAccounts(new ListApplyCallback(selection, 0));
         return unit;
      case 2: {
         // Wrapping the name in a single-element list makes the batch start, stop and delete calls
         // act on this record alone.
         List names = Collections.singletonList(record.name);
         manager.startTasks(names);
         manager.publishAccounts(new ListApplyCallback(selection, 0));
         return unit;
      }
      case 3: {
         List names = Collections.singletonList(record.name);
         manager.stopTasks(names);
         manager.publishAccounts(new ListApplyCallback(selection, 0));
         return unit;
      }
      case 4: {
         RecordInfo current = this.record;
         // Kind 4 opens the dialog only for a record that is not enabled. For an enabled record it
         // does nothing. The label joins title, url and icon with single spaces.
         if (!current.enabled) {
            String label = current.title + " " + current.url + " " + current.icon;
            DialogContent content = new DialogContent(this.manager, current, this.selection, label, 14);
            BulletinRegistry.register(new Y.b_2(971368786, content, true));
         }
         return unit;
      }
      default: {
         List names = Collections.singletonList(record.name);
         manager.deleteAccounts(names);
         manager.publishAccounts(new ListApplyCallback(selection, 0));
         return unit;
      }
      }
   }
}
