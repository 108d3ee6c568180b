/*
 * Helpers for the treasure dig. shouldContinue tells the loop whether it may go on. extractMessage
 * takes the message from the first response or, when it is missing, logs the stop, notifies the
 * user and returns null.
 */
package app.fight;

import com.caltavik.xiyou.game.model.UnpackBean;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class TreasureResponseHandler {

    public final AssistantTaskRunner context;

    public final AtomicBoolean stopFlag;

    public TreasureResponseHandler(AssistantTaskRunner context, AtomicBoolean stopFlag) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.stopFlag = stopFlag;
    }

    public final boolean shouldContinue() {
        // Continues only while the user's status holds and the stop flag is absent or unset; a
        // null flag never stops the loop.
        return this.context.userData.isStatus()
                && (this.stopFlag == null || !this.stopFlag.get());
    }

    public final String extractMessage(UnpackBean startResponse) {
        String message = startResponse.message;
        boolean present = true;
        // A null message and an empty one are treated alike, as missing.
        if (message == null || message.length() <= 0) {
            present = false;
        }
        if (present) {
            RunOutcome.logWarn("task.treasure", "response-ready", "messagePresent=true");
            return message;
        } else {
            RunOutcome.logWarn(
                    "task.treasure",
                    "stopped",
                    "挖宝停止 reason=empty-initial-response responsePresent=true status="
                            + startResponse.status + " tabInfoPresent=" + (startResponse.tabInfo != null)
            );

            try {
                this.context.sendHighlightedMessage("挖宝响应缺少必要状态，本轮任务已停止，请稍后重试。");
            } catch (Throwable e) {
            }
            return null;
        }
    }
}
