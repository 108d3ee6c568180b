package app.fight;

import app.session.GameRequestHandler;
import com.caltavik.xiyou.account.config.FunctionOption;
import com.caltavik.xiyou.game.model.RewardInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

public abstract class HoopRunner {
   /**
    * Repeats until the handler stops being ready. Each pass requests a task, and a MailLogger
    * outcome for the reply ends the run.
    */
   public static void run(GameRequestHandler handler) {
      AssistantTaskRunner runner = (AssistantTaskRunner)handler.owner;

      while(handler.isReady()) {
         try {
            FunctionOption functionOption = runner.userData.getFunctionOption();
            // Without a function option, 7002 is sent.
            int option = functionOption == null ? 7002 : functionOption.runHoopOption;
            UnpackBean bean = ((AssistantTaskRunner)handler.owner).requestUnpack(option, 0, 0, 0, 0, 0, "");
            // A bean failing the mark check is re-requested immediately, with no wait.
            if (!handler.checkMarkPolicy(bean)) {
               continue;
            }

            String message = bean.message;
            if (message != null && !S4.i_2.u0(message)) {
               runner.sendMessage(AccountFightSupport.formatMessage("跑环", "接取结果：" + message));
            }

            String endText = "";
            boolean ended = RunOutcome.resolveOutcome(message == null ? "" : message, 1, 0) instanceof MailLogger;
            String trimmed = null;
            if (ended) {
               if (message != null) {
                  trimmed = S4.i_2.P0(message).toString();
               }

               if (trimmed != null) {
                  endText = trimmed;
               }

               // The stop message is sent only for non-empty text, but the run ends either way.
               if (endText.length() > 0) {
                  handler.stopWithMessage("跑环已结束：" + endText);
               }

               return;
            }

            UnpackBean.MarkInfo markInfo = bean.markInfo;
            handleTask: {
               if (markInfo.text != null) {
                  runner.sendMessage(AccountFightSupport.formatMessage("跑环", "当前任务：" + markInfo.text));
                  // Starts at 53, then follows the reward id from each NPC reply.
                  int rewardId = 53;

                  // Follows the NPC chain until npcId is -1, the handler stops, the ring completes
                  // or a reward is missing.
                  while(markInfo.npcId != -1 && handler.isReady()) {
                     runner.getMapInfo(handler.getNpcMapId(markInfo.npcId));
                     int npcId = markInfo.npcId;
                     UnpackBean npcBean = runner.getRequestApi().sendRequest(205, npcId, 1, rewardId, 0, 0, "", "", "");
                     RewardInfo rewardInfo = npcBean.rewardInfo;
                     String rewardText;
                     if (rewardInfo != null) {
                        rewardText = rewardInfo.text;
                     } else {
                        rewardText = null;
                     }

                     // A missing reward leaves the chain and waits 3 seconds before the next
                     // request.
                     if (rewardInfo == null || rewardText == null) {
                        runner.sendHighlightedMessage(AccountFightSupport.formatMessage("跑环", "这个NPC暂时没有任务奖励，换个目标重试"));
                        break handleTask;
                     }

                     rewardId = rewardInfo.id;
                     UnpackBean.MarkInfo nextMarkInfo = npcBean.markInfo;
                     if (nextMarkInfo != null) {
                        markInfo = nextMarkInfo;
                     } else {
                        // Without new mark info, npcId stays the same, so the next pass revisits
                        // the same NPC.
                        markInfo.text = rewardText;
                     }

                     runner.sendMessage(HtmlTags.TAG_PATTERN.matcher(rewardText + markInfo.text).replaceAll("（$1）"));
                     if (RunOutcome.resolveOutcome(rewardText, 3, 0) instanceof RingDoneOutcome) {
                        runner.sendMessage(AccountFightSupport.completedMessage("跑环", "本环完成，接取下一环"));
                        break;
                     }

                     String taskText = markInfo.text;
                     if (taskText != null) {
                        RunOutcome outcome = RunOutcome.resolveOutcome(taskText, 4, 0);
                        if (outcome instanceof FightProgress) {
                           runner.sendMessage(AccountFightSupport.executedMessage("跑环", "需要战斗：" + taskText));
                           int mapId = ((FightProgress)outcome).mapId;
                           int targetNpcId = ((FightProgress)outcome).npcId;
                           int targetCount = ((FightProgress)outcome).targetCount;
                           int initialCompleted = ((FightProgress)outcome).initialCompleted;
                           runner.runAndWait("跑环战斗", new BattleCapture(new GameBridge(runner), mapId, targetNpcId, targetCount, initialCompleted));
                        }
                     }
                  }

                  // Skips the wait and requests the next ring at once.
                  continue;
               }
            }

            runner.waitWithProgress(3, true);
         } catch (Exception error) {
            // Errors raised after a stop end quietly. Others are logged and shown, followed by a
            // 3-second pause.
            if (!handler.isReady()) {
               return;
            }

            Logger logger = LoggerHolder.instance;
            RunOutcome.logError("task.runhoop", "跑环错误", error);
            runner.sendHighlightedMessage("跑环错误：".concat(RunOutcome.describeError(error)));
            runner.waitWithProgress(3, true);
         }
      }
   }
}
