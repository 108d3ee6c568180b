package app.account;

import app.bulletin.BulletinRegistry;
import app.dialog2.DialogContent;
import app.fairy.RecordInfo;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.task.AccountManager2;
import state.AnimationState;

/**
 * Kind 0 opens a dialog for the selected records. Kind 1 starts tasks for the selected ids and any
 * other kind stops them, and both of those republish the list afterwards.
 */
public final class BatchSelectAction implements Function0 {
   public final int kind;
   public final AccountManager2 manager;
   public final AnimationState selection;

   public BatchSelectAction(AccountManager2 manager, AnimationState selection, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.selection = selection;
   }

   @Override
   public final Object invoke() {
      AccountManager2 manager = this.manager;
      AnimationState selection = this.selection;
      Unit unit = Unit.INSTANCE;
      int index = 0;
      switch (this.kind) {
      case 0: {
         ArrayList names = new ArrayList<>();
         ArrayList labels = new ArrayList<>();
         AnimationState current = this.selection;
         int size = ((b0.q_2) current.items).size();
         // names and labels are added to together, so entry i of one always matches entry i of the
         // other.
         for (; index < size; index++) {
            if (current.isSelected(index)) {
               RecordInfo record = (RecordInfo) ((b0.q_2) current.items).get(index);
               // only records that are not enabled yet are collected
               if (!record.enabled) {
                  names.add(record.name);
                  String description = record.description;
                  int length = description.length();
                  String label = record.title;
                  // An empty description leaves the label as the title alone. Otherwise the two
                  // are joined, so title "A" with description "x" gives "A x".
                  if (length > 0) {
                     StringBuilder builder = new StringBuilder();
                     builder.append(label);
                     builder.append(' ');
                     builder.append(description);
                     label = builder.toString();
                  }
                  labels.add(label);
               }
            }
         }
         // The dialog is registered even if no selected record qualified, in which case both lists
         // are empty.
         DialogContent content = new DialogContent(this.manager, names, current, labels, 13);
         BulletinRegistry.register(new Y.b_2(-554842916, content, true));
         return unit;
      }
      case 1:
         manager.startTasks(selection.selectedIds());
         manager.publishAccounts(new ListApplyCallback(selection, 0));
         return unit;
      default:
         manager.stopTasks(selection.selectedIds());
         manager.publishAccounts(new ListApplyCallback(selection, 0));
         return unit;
      }
   }
}
