/*
 * Tracks online authorization for a licence card through a shared state object with a generation
 * counter, so results from a stopped or restarted session are ignored. A heartbeat thread is
 * expected to capture the current generation and pass it as a token to updateAuthState or
 * applyVerdict, pausing between checks with sleepInterruptibly. Runtime policy (heartbeat interval
 * and network grace) comes from a config endpoint and is cached for ten minutes. stop resets the
 * session, and stopAndReport deactivates the guard, writes diagnostic marker files and posts a
 * task to the UI thread.
 */
package app.auth

import app.bridge.AppBridge
import app.bridge.TaskDispatcher
import app.update.ApiConfig
import app.diag.DiagLogger
import com.caltavik.xiyou.MainActivity
import com.caltavik.xiyou.security.NativeGuard
import app.security.SecurityHelper
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object OnlineAuthGuard {

    /**
     * Cleared by stop and stopAndReport; while false, updateAuthState rejects every update.
     */
    @Volatile
    @JvmField
    var active = false

    /**
     * Incremented only by stop; a token captured before that call no longer matches, so its late
     * results are discarded.
     */
    @Volatile
    @JvmField
    var generation = 0

    private var lastCheck = 0L

    @Volatile
    @JvmField
    var heartbeatThread: Thread? = null

    private val stateLock = Any()

    private const val DENIAL_PREFIX = "DEVICE_MISMATCH:"
    @Volatile
    @JvmField
    var authState = AuthSnapshot(null, 3, null)
    private var leaseBytes: ByteArray? = null
    private var cachedToken: String? = null

    @Volatile
    private var cachedPolicy: AuthPolicy? = null
    @Volatile
    private var policyCachedAt = -1L

    /**
     * Ten minutes in nanoseconds: 10 × 60,000,000,000 = 600,000,000,000, compared against
     * System.nanoTime differences.
     */
    private const val POLICY_CACHE_TTL_NS = 10L * 60_000_000_000L

    private val auxLock = Any()
    private val policyLock = Any()

    /**
     * Updates the authorization state under [stateLock]. Returns false when the guard is
     * inactive or [token] belongs to a superseded generation.
     */
    @JvmStatic
    fun updateAuthState(
        token: Int,
        action: Int,
        message: String?,
        card: String?,
    ): Boolean = synchronized(stateLock) {
        if (!active || generation != token) return false
        // Action 0 clears the message and card, 1 records a rejection with the given or default
        // message, and 3 drops the message but keeps the previously rejected card; other codes go
        // through AuthSnapshot.withOutcome.
        authState = when (action) {
            0 -> AuthSnapshot(null, action, null)
            1 -> AuthSnapshot(
                message?.trim().orEmpty().ifEmpty {
                    "授权已被服务端拒绝，请重新激活卡密。"
                },
                action,
                card,
            )
            3 -> AuthSnapshot(null, action, authState.rejectedCard)
            else -> AuthSnapshot.withOutcome(authState, action)
        }
        // True tells the caller the update was applied for its own generation.
        true
    }

    @JvmStatic
    fun sleepInterruptibly(millis: Long): Boolean =
        try {
            Thread.sleep(millis)
            true
        } catch (_: InterruptedException) {
            // Restores the interrupt flag that Thread.sleep cleared, so a caller's loop can still
            // see it after the false return.
            Thread.currentThread().interrupt()
            SecurityHelper.logWarning("auth.online", "在线守护等待被中断")
            false
        }

    @JvmStatic
    fun stopAndReport(bridge: AppBridge, clearAuthorization: Boolean) {
        // Deactivating under stateLock means any later updateAuthState call returns false; outcome
        // 1 is used when authorization is being cleared, otherwise 2.
        synchronized(stateLock) {
            active = false
            authState = AuthSnapshot.withOutcome(authState, if (clearAuthorization) 1 else 2)
        }
        clearNativeLease()
        SecurityHelper.logWarning("auth.online", "在线守护触发进程终止 clearAuthorization=$clearAuthorization")
        runCatching {
            // A null state ends this block early; a state of another type throws, and the outer
            // runCatching absorbs it, skipping all marker writes.
            val activity = bridge.state as MainActivity? ?: return@runCatching
            // 终止进程前清除运行标记，并写入退出已上报与退出抑制标记。
            runCatching {
                java.io.File(java.io.File(
                    activity.filesDir, "diag"
                ), "running.marker").delete()
            }
            val reportDir = activity.filesDir
            val reportedAt = System.currentTimeMillis()
            runCatching {
                val diagDir = File(reportDir, "diag")
                diagDir.mkdirs()
                // Each marker file holds the current time in epoch milliseconds as text.
                File(diagDir, "exit-reported.txt").writeText(reportedAt.toString(), Charsets.UTF_8)
            }
            val suppressDir = File(activity.filesDir, "diag")
            suppressDir.mkdirs()
            File(suppressDir, "exit.suppress").writeText(System.currentTimeMillis().toString(), Charsets.UTF_8)
        }
        // The repository is persisted only when authorization is cleared, and a failure there is
        // logged without stopping the UI-thread task below.
        if (clearAuthorization) {
            runCatching {
                (bridge.state as MainActivity).authRepository.persist()
            }.onFailure { throwable ->
                SecurityHelper.logError("auth.online", "在线守护清理授权状态失败", throwable)
            }
        }
        (bridge.state as MainActivity).runOnUiThread(TaskDispatcher(bridge, 2))
    }

    /** 拉取服务端下发的运行时策略（心跳间隔 + 网络容灾宽限）。失败时回退安全默认值。 */
    fun fetchRuntimePolicy(): AuthPolicy {
        val requestToken = SecurityHelper.beginOperation(
            "network.policy", "加载运行策略",
            "method=GET",
        )
        var connection: HttpURLConnection? = null
        try {
            connection = (URL(ApiConfig.CONFIG_URL).openConnection() as HttpURLConnection).apply {
                connectTimeout = 4000
                readTimeout = 4000
                useCaches = false
            }
            val code = connection.responseCode
            // Every failure path (non-200 status, missing data object, any exception) returns the
            // same defaults: 60 s heartbeat and 300 s grace, without diag settings.
            if (code != HttpURLConnection.HTTP_OK) {
                SecurityHelper.logWarning(
                    "network.policy", "运行策略返回非成功状态 http=$code",
                )
                return AuthPolicy(
                    60000L,
                    300000L,
                    null,
                )
            }
            val reader = BufferedReader(InputStreamReader(connection.inputStream, "UTF-8"))
            val builder = StringBuilder()
            while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            val root = JSONObject(builder.toString())
            val data = root.optJSONObject("data")
            runCatching {
                DiagLogger.logResponse(
                    DiagLogger.instance!!,
                    "network.policy",
                    mapOf(
                        "path" to "/api/v1/public/assistant/config",
                        "http" to code,
                        "code" to root.takeIf { it.has("code") }?.optInt("code"),
                        "hasDiag" to (data?.has("diag") == true),
                    ),
                )
            }
            if (data == null) {
                return AuthPolicy(
                    60000L,
                    300000L,
                    null,
                )
            }
            val interval = data.optInt(
                "heartbeatIntervalSeconds", 60,
            )
            val grace = data.optInt(
                "networkGraceSeconds", 300,
            )
            // Out-of-range values fall back to the default rather than being clamped, e.g. 200
            // becomes 60 and yields 60000 ms, while 15 stays and yields 15000 ms.
            val safeInterval =
                if (interval in 15..180) {
                    interval
                } else {
                    60
                }
            val safeGrace =
                if (grace in 30..450) {
                    grace
                } else {
                    300
                }
            SecurityHelper.logFinish(
                "network.policy", "加载运行策略", requestToken,
                "http=$code intervalSeconds=$safeInterval networkGraceSeconds=$safeGrace",
            )
            return AuthPolicy(
                safeInterval * 1000L,
                safeGrace * 1000L,
                data.optJSONObject("diag"),
            )
        } catch (exception: Exception) {
            SecurityHelper.logFailure(
                "network.policy", "加载运行策略", requestToken, exception,
            )
            return AuthPolicy(
                60000L,
                300000L,
                null,
            )
        } finally {
            connection?.disconnect()
        }
    }

    @JvmStatic
    fun getPolicy(): AuthPolicy {
        val now = System.nanoTime()
        val cached = cachedPolicy
        // Fast path without locking; the fields are volatile, and the check is repeated inside
        // policyLock so only one thread fetches when the cache expires.
        if (cached != null && (now - policyCachedAt) < POLICY_CACHE_TTL_NS) return cached
        synchronized(policyLock) {
            val rereadCached = cachedPolicy
            val rereadNow = System.nanoTime()
            if (rereadCached != null && (rereadNow - policyCachedAt) < POLICY_CACHE_TTL_NS) return rereadCached
            val fresh = fetchRuntimePolicy()
            cachedPolicy = fresh
            // The timestamp is taken before the network call, so the ten minutes include the fetch
            // time; fallback policies from failed fetches are cached for the same period.
            policyCachedAt = rereadNow
            return fresh
        }
    }

    /** 记录服务端授权拒绝结论；旧代际的结论被忽略。 */
    @Synchronized
    fun applyVerdict(card: String, token: Int, message: String?) {
        // Only the generation is checked, not active, so a verdict from the current generation is
        // recorded even after stopAndReport.
        if (generation != token) {
            SecurityHelper.logWarning("auth.online", "忽略旧代际拒绝结论 token=$token")
            return
        }
        clearNativeLease()
        val rejectionMessage = message?.trim().orEmpty().ifEmpty {
            "授权已被服务端拒绝，请重新激活卡密。"
        }
        authState = AuthSnapshot(
            rejectionMessage,
            1,
            card.trim(),
        )
    }

    @JvmStatic
    fun clearNativeLease() {
        // Native failures are logged and never propagated, so stop and stopAndReport always
        // continue past this call.
        runCatching { NativeGuard.clearAuthLease() }.onFailure { throwable ->
            SecurityHelper.logError("auth.online", "撤销 native 运行租约失败", throwable)
        }
    }

    @Synchronized
    fun releaseLease() {
        clearNativeLease()
    }

    /** 停止在线守护：递增代际、撤销租约并中断心跳线程。 */
    @Synchronized
    fun stop() {
        active = false
        generation++
        authState = AuthSnapshot(null, 3, null)
        clearNativeLease()
        // The field is cleared before interrupting, so a second stop call finds no thread; the
        // interrupted thread's sleepInterruptibly then returns false.
        val thread = heartbeatThread
        heartbeatThread = null
        thread?.interrupt()
        SecurityHelper.logState("auth.online", "stopped", "generation=$generation")
    }

    @JvmStatic
    fun getDenialReason(): String {
        val reason = denialReason()
        // Strips the DEVICE_MISMATCH: marker, e.g. "DEVICE_MISMATCH:abc" becomes "abc"; other
        // messages pass through unchanged.
        return if (reason.startsWith(DENIAL_PREFIX)) reason.removePrefix(DENIAL_PREFIX) else reason
    }

    /**
     * Null, empty or whitespace-only messages fall back to the same default rejection text used by
     * updateAuthState and applyVerdict.
     */
    private fun denialReason(): String =
        authState.rejectionMessage?.trim().orEmpty().ifEmpty { "授权已被服务端拒绝，请重新激活卡密。" }
}
