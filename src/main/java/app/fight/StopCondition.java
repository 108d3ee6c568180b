package app.fight;

import java.util.LinkedHashSet;

/**
 * Pending check for a task. Kill-count tasks are judged from local progress; every other kind asks
 * the main-line step check.
 */
public final class StopCondition {
   public final TaskHandle state;
   public final B3.k_2 startAction;
   public final B3.n_2 finishAction;
   public final B3.k_2 stopAction;
   public final B3.a_2 stateSource;
   public final B3.a_2 onFinish;
   public final LinkedHashSet listeners;
   public int retryCount;

   public StopCondition(MainLineTask state, NpcPresenceFunction startAction, GameRequestTask finishAction, NpcPresenceFunction stopAction, StateProvider stateSource, StateProvider onFinish) {
      super();
      this.state = state;
      this.startAction = startAction;
      this.finishAction = finishAction;
      this.stopAction = stopAction;
      this.stateSource = stateSource;
      this.onFinish = onFinish;
      this.listeners = new LinkedHashSet();
   }

   /**
    * Kill-count: pending only when total is above 1 and progress is below total. For example,
    * total 3 and progress 2 is pending, and total 1 never is. An empty hint returns false without
    * a request.
    */
   public final boolean isPending(String hint) {
      TaskInfo info = (TaskInfo)this.stateSource.e();
      boolean pending = false;
      if (info.category == TaskKind.KILL_COUNT) {
         if (info.category == TaskKind.KILL_COUNT && info.total > 1) {
            pending = false;
            if (info.category != TaskKind.KILL_COUNT || info.total <= 0 || info.progress < info.total) {
               pending = true;
            }
         }

         return pending;
      } else {
         if (hint.length() != 0 && AccountFightSupport.requestMainLineStep(hint, 1, 0).decision == 4) {
            pending = true;
         }

         return pending;
      }
   }
}
