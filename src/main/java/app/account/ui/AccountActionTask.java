/*
 * Runs a role action for one account when invoked. It reads the id of the entry at the selected
 * index from a shared list, resolves the account's ApiClient and UserData through RoleManager, and
 * hands a RoleCreateSwitchTask to ThreadUtils.executeNamed under the account key. The argument
 * order of the constructor fixes the mode: list first sets mode 1, RoleManager first sets mode 0.
 * Mode 0 reads Stats entries and sends action code 2, while mode 1 reads Info entries and sends
 * code 4.
 */
package app.account.ui;

import app.task.RoleManager;
import app.task.RoleCreateSwitchTask;
import app.task.ThreadUtils;
import app.fight.IdCounter;
import app.fight.SessionCounter;
import app.api.ApiClient;
import app.fairy.Info;
import app.fairy.Stats;
import com.caltavik.xiyou.account.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class AccountActionTask implements B3.a_2 {
   public final int mode;
   public final RoleManager repository;
   public final String accountKey;
   public final List items;
   public final Q.e0_2 selectedIndex;

   public AccountActionTask(ArrayList items, RoleManager repository, String accountKey, Q.e0_2 selectedIndex) {
      this.mode = 1;
      this.items = items;
      this.repository = repository;
      this.accountKey = accountKey;
      this.selectedIndex = selectedIndex;
   }

   public AccountActionTask(RoleManager repository, String accountKey, ArrayList items, Q.e0_2 selectedIndex) {
      this.mode = 0;
      this.repository = repository;
      this.accountKey = accountKey;
      this.items = items;
      this.selectedIndex = selectedIndex;
   }

   @Override
   public final Object e() {
      o3.p_2 unit = o3.p_2.a;
      String key = this.accountKey;
      RoleManager holder = this.repository;
      Q.e0_2 selected = this.selectedIndex;
      List list = this.items;
      switch (this.mode) {
         case 0: {
            // Mode 0 does not check for an empty list, so the value in selectedIndex must be a
            // valid index into a list of Stats.
            int roleId = ((Stats) list.get(selected.getValue())).id;
            RoleManager manager = (RoleManager) holder;
            manager.getClass();
            C3.k_2.e(key, "accountKey");
            ApiClient client = manager.proxyView.lookup(key);
            // When no client is registered for the key, this falls back to the stored UserData
            // from findUserData. The client then stays null and is passed to the task as null.
            UserData data = client != null ? client.getUserData() : manager.findUserData(key);
            if (data != null) {
               AtomicInteger nextId = SessionCounter.nextId;
               // This is reached only with non-null data. If there is neither a client nor stored
               // data, nothing is tracked or scheduled.
               IdCounter.track(data);
               int stability = RoleManager.stability;
               ThreadUtils.executeNamed(key, new RoleCreateSwitchTask(data, manager, client, roleId, 2));
            }

            return unit;
         }
         default:
            // An empty list ends the call, and so does a key with no client below. Neither
            // schedules anything, and unlike mode 0 there is no fallback to stored data.
            if (!list.isEmpty()) {
               int roleId = ((Info) list.get(selected.getValue())).id;
               RoleManager manager = (RoleManager) holder;
               manager.getClass();
               C3.k_2.e(key, "accountKey");
               ApiClient client = manager.proxyView.lookup(key);
               if (client != null) {
                  UserData data = client.getUserData();
                  int stability = RoleManager.stability;
                  ThreadUtils.executeNamed(key, new RoleCreateSwitchTask(data, manager, client, roleId, 4));
               }
            }

            return unit;
      }
   }
}
