package app.fight;

import app.card.ProxyHolder;
import app.session.GameRequestHandler;

/**
 * Reports that the first run-loop packet lacked its task payload (act=7002) and waits before
 * the retry.
 */
public abstract class RingTaskRetry {

    public static void scheduleRetry(final ProxyHolder h, final String reason, final int retrySeconds) {
        RunOutcome.logWarn("task.runhoop", "wait-payload", "跑环首包缺少任务载荷 act=" + 7002 + " reason=" + reason + " retrySeconds=" + retrySeconds);
        final String message = "跑环任务信息暂未返回，" + retrySeconds + "秒后重试。";

        final GameRequestHandler handler = (GameRequestHandler) h.target;
        ((TaskReporter) handler.primaryState).trace(message);
        if (handler.isReady()) {
            ((TaskReporter) handler.primaryState).waitWithProgress(retrySeconds, true);
        }
    }
}
