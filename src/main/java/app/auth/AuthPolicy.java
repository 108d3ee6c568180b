/*
 * Immutable policy values used by the online guard loop: the recheck interval, the grace period
 * for network failures (which the loop raises to at least 30000 ms), and the raw JSON.
 */
package app.auth;

import org.json.JSONObject;

// 在线授权策略模型，保存守护间隔和网络异常时的宽限时长。
public final class AuthPolicy {

    public final long intervalMillis;
    public final long graceMillis;
    public final JSONObject payload;

    public AuthPolicy(long interval, long offlineGrace, JSONObject policyPayload) {
        // 定期校验间隔。
        intervalMillis = interval;
        // 连续网络异常时允许的宽限时长。
        graceMillis = offlineGrace;
        // 完整的 policy JSON。
        payload = policyPayload;
    }
}
