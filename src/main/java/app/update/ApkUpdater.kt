/*
 * Downloads an update package into the app cache, checks it, and hands it to the system installer.
 * startUpdate runs up to three attempts. Each attempt calls downloadFile, then verifyPackage,
 * which checks byte counts first, then hasValidZipStructure, then pinnedSignaturePassed via
 * readApkSignature. The first attempt that passes goes to openInstaller. Progress reaches the UI
 * as ProgressRunnable objects posted through the host activity's runOnUiThread, while the network
 * work and retry waits run on the caller's thread.
 */
package app.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import app.bridge.AccountChannels
import app.bridge.ProgressRunnable
import app.bridge.RunnableDispatcher
import app.compose.util.ComposeUtils
import app.dialog.ExitTracker
import app.security.SecurityHelper
import com.caltavik.xiyou.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

/**
 * 应用内升级引擎。
 *
 * 安装包必须通过完整性校验（见 [verifyPackage]）：落盘字节 == 已收字节 == 服务器 Content-Length；
 * 文件符合 ZIP/APK 包结构（可定位到 EOCD 尾记录）；APK 签名证书 SHA-256 == [EXPECTED_CERT_SHA256]。
 * 安装包只存放在 app 私有的缓存目录（getCacheDir/updates），通过 FileProvider 交给系统安装器。
 */
object ApkUpdater {
    /** 升级包签名证书 SHA-256（冒号、空白与大小写在比较前归一）。 */
    private const val EXPECTED_CERT_SHA256 =
        "0a49fff41b9240f0318a6a020d65cbb506b24cba052fdcb3d0a44a4641155f07"

    /** 标记更新下载是否正在进行。 */
    val downloading = AtomicBoolean(false)

    /** 进度回调节流：显示百分比变化或至少间隔 200ms 才派发一次。 */
    private const val PROGRESS_INTERVAL_MS: Long = 200L

    /**
     * 下载并校验更新包；失败时最多连续尝试 3 次，每次重试前删除旧文件并退避等待，
     * 全部失败后通过 [ExitTracker.notifyUi] 把最后一次的原因报告给用户。
     */
    fun startUpdate(
        context: Context,
        updateUrl: String,
        host: ExitTracker,
    ) {
        // Only the host is logged with the operation. A malformed URL gives an empty host here,
        // and the same URL then throws inside downloadFile, where the exception counts as one
        // failed attempt.
        val urlHost =
            try {
                URL(updateUrl).host.orEmpty()
            } catch (e: Exception) {
                ""
            }
        // The returned id is passed to logFinish or logFailure below so that the start and end
        // records share one id.
        val operationId =
            SecurityHelper.beginOperation(
                resourceName = "network.update",
                type = "应用内下载",
                message = "urlHost=$urlHost",
            )
        try {
            val outputDir = File(context.cacheDir, "updates")
            // 仅使用 APP 缓存目录，升级包不需要开放 WRITE_EXTERNAL_STORAGE。
            if (!outputDir.exists() && !outputDir.mkdirs()) {
                throw IllegalStateException("无法创建更新目录")
            }
            // Every attempt and every run writes to this same fixed path, which is why the loop
            // deletes it before each download.
            val outputFile = File(outputDir, "huanying-assistant-update.apk")

            // 最多连续尝试 3 次"下载→校验"：失败时删包重来；3 次都不过才提示用户。
            val maxAttempts = 3
            // Holds the reason from the latest attempt; an empty value is the success signal
            // checked below.
            var lastFailure = ""
            for (attempt in 1..maxAttempts) {
                // 每次重试前都从空文件开始，避免沿用上一次失败留下的半包或脏字节。
                if (attempt > 1) {
                    host.postMessage("上次下载未通过校验，正在重新下载（第 $attempt/$maxAttempts 次）…")
                    // 重试前按尝试次数递增等待。
                    Thread.sleep(1500L * (attempt - 1))
                } else {
                    host.postMessage("正在下载更新…")
                }
                // A failed delete is only logged, because downloadFile opens a non-appending
                // FileOutputStream that truncates the file anyway.
                if (outputFile.exists() && !outputFile.delete()) {
                    SecurityHelper.logWarning("network.update", "清理旧更新包失败 path=${outputFile.absolutePath}")
                }
                lastFailure =
                    try {
                        val result = downloadFile(updateUrl, outputFile, host)
                        host.postMessage("正在校验安装包…")
                        // verifyPackage returns null on success, which is mapped to empty so that
                        // download exceptions and check failures land in one value.
                        verifyPackage(context, outputFile, result.downloaded, result.total) ?: ""
                    } catch (e: Exception) {
                        // 下载异常计为本轮失败，进入下一轮重试。
                        val detail = e.javaClass.simpleName + (e.message?.takeIf { it.isNotEmpty() }?.let { ": $it" } ?: "")
                        "下载中断（$detail）"
                    }
                if (lastFailure.isEmpty()) {
                    SecurityHelper.logFinish(
                        resourceName = "network.update",
                        type = "应用内下载",
                        operationId = operationId,
                        message = "bytes=${outputFile.length()} attempt=$attempt",
                    )
                    host.postMessage("下载完成，正在打开安装界面…")
                    // The dispatcher is posted only when the installer was actually launched. When
                    // the unknown-sources permission is missing, the method still returns without
                    // further attempts, and the user must tap update again.
                    if (openInstaller(context, outputFile, host)) {
                        (host.hostActivity as MainActivity).runOnUiThread(
                            RunnableDispatcher(host.channels as AccountChannels, 0),
                        )
                    }
                    return
                }
                SecurityHelper.logWarning(
                    "network.update",
                    buildString {
                        append("安装包校验失败")
                        append(" attempt=").append(attempt).append('/').append(maxAttempts)
                        append(" reason=").append(lastFailure)
                        append(" bytes=").append(outputFile.length())
                        // The truncated hash of the rejected file is logged before the file is
                        // deleted, so the bytes can still be identified afterwards.
                        append(" sha256=").append(sha256Hex(outputFile))
                    },
                )
                // Deleting here also keeps a rejected package out of the cache after the final
                // attempt.
                outputFile.delete()
            }
            // 连续尝试都失败：把最后一次的原因告诉用户。
            SecurityHelper.logFailure(
                resourceName = "network.update",
                type = "应用内下载",
                operationId = operationId,
                throwable = IllegalStateException("连续 $maxAttempts 次仍失败：$lastFailure"),
            )
            // Reached only when every attempt failed, so lastFailure holds the reason from attempt
            // three.
            host.notifyUi(
                "更新失败：$lastFailure。已连续尝试 $maxAttempts 次，请更换网络或关闭代理/加速器后再点「立即更新」",
            )
        } catch (e: Exception) {
            // Catches setup errors such as the directory failure above, as well as exceptions
            // escaping openInstaller, for example when no configured root contains the file, or an
            // interrupted sleep.
            SecurityHelper.logFailure("network.update", "应用内下载", operationId, e)
            host.notifyUi("更新下载失败，请稍后重试")
        }
    }

    /**
     * 下载单个文件，通过 [host.hostActivity] 回调进度。
     *
     * 返回 [DownloadResult]，携带实际下载字节数与服务器声明的 Content-Length（-1 为未知）。
     * 进度回调经 UI 线程派发，颗粒度按显示百分比变化或至少 [PROGRESS_INTERVAL_MS] 才发一次。
     */
    fun downloadFile(
        url: String,
        file: File,
        host: ExitTracker,
    ): DownloadResult {
        // The host activity must be a MainActivity; any other type throws ClassCastException
        // before the connection is opened.
        val activity: Activity = host.hostActivity as MainActivity
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "GET"
            connection.connectTimeout = 60000 // 60s
            connection.readTimeout = 60000 // 60s
            connection.instanceFollowRedirects = true
            connection.useCaches = false
            connection.setRequestProperty("Accept-Encoding", "identity") // 关闭 gzip，保证 Content-Length 与落盘字节一致
            connection.setRequestProperty("Cache-Control", "no-cache")

            val responseCode = connection.responseCode
            // Any other status, including 206 partial content, fails this attempt through the
            // exception.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("下载失败 http=$responseCode")
            }

            // contentLength is an Int, so a missing header, zero, or a length beyond Int range all
            // become -1, meaning unknown size.
            val total: Long = connection.contentLength.takeIf { it > 0 }?.toLong() ?: -1L
            // An initial 0-byte post resets the progress display before data arrives; percent is 0
            // for a known size and -1 otherwise.
            activity.runOnUiThread(
                ProgressRunnable(
                    host.channels as AccountChannels,
                    0L,
                    total,
                    progressPercent(0, total),
                ),
            )

            connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(65536)
                    var downloaded = 0L
                    // Starting from the initial percent avoids reposting 0% right after the first
                    // small read.
                    var lastPercent = progressPercent(0, total)
                    var lastProgressAt = System.currentTimeMillis()
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        val percent = progressPercent(downloaded, total)
                        val now = System.currentTimeMillis()
                        // With a known size, every whole-percent change is posted. With an unknown
                        // size, percent is always -1, so only the 200 ms timer triggers posts.
                        // Example: 65,536 of 2,000,000 bytes gives 3%.
                        if ((percent >= 0 && percent != lastPercent) || now - lastProgressAt >= PROGRESS_INTERVAL_MS) {
                            activity.runOnUiThread(
                                ProgressRunnable(host.channels as AccountChannels, downloaded, total, percent),
                            )
                            lastProgressAt = now
                            lastPercent = percent
                        }
                    }
                    output.flush()
                    output.fd.sync() // fsync：确保写入落盘后再做 verifyPackage 的大小校验
                    // The final post always reports 100; with an unknown size, the downloaded
                    // count is reported as the total so the bar can complete.
                    activity.runOnUiThread(
                        ProgressRunnable(
                            host.channels as AccountChannels,
                            downloaded,
                            if (total > 0) total else downloaded,
                            100,
                        ),
                    )
                    // total stays -1 for an unknown size, and verifyPackage then skips the
                    // Content-Length comparison.
                    return DownloadResult(downloaded, total)
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    /** 已知大小下返回整数百分比（0..100）；未知大小返回 -1。 */
    fun progressPercent(
        downloaded: Long,
        total: Long,
    ): Int =
        when {
            // Checked first, so an unknown size yields -1 even when bytes have arrived.
            total <= 0 -> -1
            downloaded <= 0 -> 0
            // Caps at 100 if more bytes arrive than were declared. Below that, 512 of 2048 gives
            // 51200 / 2048 = 25, and integer division floors, so 99.9% reads 99.
            downloaded >= total -> 100
            else -> ((downloaded * 100) / total).toInt()
        }

    /**
     * 下载完成后的完整性校验：落盘字节 == 已收字节 == 服务器声明的 Content-Length，
     * 文件为实质内容的 ZIP/APK 容器，且 APK 签名证书 SHA-256 匹配。
     *
     * @return 失败时返回简短原因（如 "落盘不完整"、"文件不是完整的安装包"、"安装包证书不是官方正式证书"），
     *         校验通过返回 null。
     */
    fun verifyPackage(
        context: Context,
        file: File,
        downloaded: Long,
        total: Long,
    ): String? {
        val onDisk = file.length()
        var failure: String? = null
        // Only the first matching branch runs, so a file under 1024 bytes reports the size problem
        // even if the counts also disagree. Example: onDisk 5000, downloaded 5000, total 6000
        // fails the third branch.
        when {
            onDisk < 1024L -> {
                // 明显过小的内容不是有效安装包，不再继续解析容器。
                failure = "下载内容不是有效安装包"
            }
            onDisk != downloaded -> {
                // 落盘字节数与已收字节数不一致。
                failure = "落盘不完整：写入 $onDisk 字节，收到 $downloaded 字节"
            }
            // With total -1 this comparison is skipped entirely.
            total > 0 && downloaded != total -> {
                // 与服务器声明的 Content-Length 比对。
                failure = "下载不完整：收到 $downloaded 字节，服务器声明 $total 字节"
            }
        }
        if (failure != null) {
            return failure
        }
        // APK 本质是 ZIP：既要有 PK\x03\x04 头，也要能在尾部的窗口内找到 EOCD 目录结尾记录。
        // 只检查头不够——保留头部、丢失中央目录的半包能通过浅检但装不上。
        if (!hasValidZipStructure(file)) {
            return "文件不是完整的安装包"
        }
        // 额外比对发版证书指纹，拒绝用其他证书签名的包。
        return when (pinnedSignaturePassed(context, file)) {
            null -> "系统无法读取安装包证书，内容可能已损坏"
            true -> null
            false -> "安装包证书不是官方正式证书"
        }
    }

    /** 定位 ZIP 的 EOCD（PK\x05\x06）目录结尾记录；容器是 APK 校验的必要前提。 */
    private fun hasValidZipStructure(file: File): Boolean {
        // 22 bytes is the size of an EOCD record with no comment, so anything shorter cannot hold
        // one.
        if (!file.isFile || file.length() < 22) return false
        RandomAccessFile(file, "r").use { raf ->
            val magic = ByteArray(4)
            raf.readFully(magic)
            if (magic[0] != 0x50.toByte() || magic[1] != 0x4B.toByte() || magic[2] != 0x03.toByte() || magic[3] != 0x04.toByte()) {
                return false
            }
            // EOCD 固定 22 字节尾部，注释最长 65535 字节——只需扫这个范围即可定位。
            val fileLength = raf.length()
            // Example: a 10,000-byte file is read whole, while a 50 MB file reads only its last
            // 65,557 bytes.
            val window = min(fileLength, (22 + 65535).toLong()).toInt()
            val tail = ByteArray(window)
            raf.seek(fileLength - window)
            raf.readFully(tail)
            // The scan starts at the last offset where a full 22-byte record fits and walks
            // backwards, so i + 3 stays in bounds and the match nearest the end is found first.
            val start = tail.size - 22
            for (i in start downTo 0) {
                if (tail[i] == 0x50.toByte() &&
                    tail[i + 1] == 0x4B.toByte() &&
                    tail[i + 2] == 0x05.toByte() &&
                    tail[i + 3] == 0x06.toByte()
                ) {
                    // Only the four signature bytes are matched; the record's fields are not
                    // parsed.
                    return true
                }
            }
            return false
        }
    }

    /**
     * 校验 APK 首个签名证书的 SHA-256 是否为发版证书；无法读取证书时返回 null。
     */
    private fun pinnedSignaturePassed(
        context: Context,
        file: File,
    ): Boolean? {
        // Both an exception and a null result from readApkSignature end as null, meaning the
        // certificate is unreadable.
        val certBytes =
            try {
                readApkSignature(context, file)
            } catch (e: Exception) {
                // 读取证书异常时记录日志，按无法读取处理。
                SecurityHelper.logError("network.update", "读取安装包证书异常", e)
                null
            } ?: return null
        // Normalising lets the constant be written with colons, spaces or uppercase; the length
        // check requires 64 hex characters.
        val expected = EXPECTED_CERT_SHA256.replace(":", "").replace(Regex("\\s"), "").lowercase()
        // A null digest becomes an empty string, which compares unequal and gives false rather
        // than null.
        val actual = ComposeUtils.sha256(certBytes)?.let(ComposeUtils::toHexString).orEmpty()
        return expected.length == 64 && expected == actual
    }

    /** 读取 APK 首个签名证书原始字节；P 之前走旧版 signatures，之后走 signingInfo。 */
    fun readApkSignature(
        context: Context,
        file: File,
    ): ByteArray? {
        val pm = context.packageManager
        val path = file.absolutePath
        // From API 28, signingInfo is read and only the first of apkContentsSigners is compared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val flags = PackageManager.GET_SIGNING_CERTIFICATES
            val info =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageArchiveInfo(path, PackageManager.PackageInfoFlags.of(flags.toLong()))
                } else {
                    @Suppress("DEPRECATION")
                    pm.getPackageArchiveInfo(path, flags)
                }
            val signers = info?.signingInfo?.apkContentsSigners
            // An unparsable archive gives null info and an empty signer list gives null; both are
            // reported upstream as unreadable.
            return if (signers.isNullOrEmpty()) null else signers[0].toByteArray()
        }
        @Suppress("DEPRECATION")
        val info = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES)
        @Suppress("DEPRECATION")
        val sigs = info?.signatures
        return if (sigs.isNullOrEmpty()) null else sigs[0].toByteArray()
    }

    /**
     * 文件 SHA-256 十六进制串的前 16 位，用于失败时的诊断日志；读文件失败时返回空串不影响主流程。
     */
    fun sha256Hex(file: File): String =
        try {
            // The file is streamed in 64 KB chunks, so a large package is never held in memory at
            // once.
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // Only the first 16 hex characters are kept, and any read or digest error returns
            // empty so that logging cannot abort the retry loop.
            ComposeUtils.toHexString(digest.digest()).take(16)
        } catch (e: Exception) {
            ""
        }

    /** 把字节数格式化为人类可读大小（B / KB / MB）。 */
    fun formatSize(bytes: Long): String {
        // Negative sizes are shown as 0 B.
        val value = if (bytes < 0) 0L else bytes
        return when {
            value < 1024 -> "$value B"
            // Example: 1536 bytes gives 1.5 KB and 5,242,880 gives 5.0 MB; Locale.US keeps a dot
            // as the decimal separator.
            value < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", value / 1024.0)
            else -> String.format(Locale.US, "%.1f MB", value / (1024.0 * 1024.0))
        }
    }

    /** 校验通过后交给系统安装器；Android 8+ 需用户对本应用授予"安装未知应用"权限。 */
    fun openInstaller(
        context: Context,
        file: File,
        host: ExitTracker,
    ): Boolean {
        // Without the permission, the user is sent to this app's settings page and false is
        // returned. The verified file stays in the cache, but the next tap downloads it again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
            host.notifyUi("请先允许安装未知应用，然后再点更新")
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            intent.data = Uri.parse("package:${context.packageName}")
            // NEW_TASK is needed because context is not required to be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return false
        }
        // 系统安装器无法读取 app 私有目录，通过 FileProvider 生成受控 content URI。
        val strategy =
            FileProvider.c(
                0,
                context,
                "${context.packageName}.updatefileprovider",
            )
        // Canonicalising resolves symlinks and '..' so that the root comparison below works on
        // real locations; the rethrown IllegalArgumentException reaches startUpdate's outer
        // handler.
        val canonicalPath =
            try {
                file.canonicalPath
            } catch (e: IOException) {
                throw IllegalArgumentException("Failed to resolve canonical path for $file")
            }
        // 选出包含该文件且路径最长的已配置根目录。
        var bestRoot: Map.Entry<*, *>? = null
        for (root in strategy.b.entries) {
            val rootPath = (root.value as File).path
            if (m1.f.a(canonicalPath, rootPath) &&
                (bestRoot == null || rootPath.length > (bestRoot.value as File).path.length)
            ) {
                bestRoot = root
            }
        }
        if (bestRoot == null) {
            throw IllegalArgumentException("Failed to find configured root that contains $canonicalPath")
        }
        val rootPath = (bestRoot.value as File).path
        // The root and its separator are dropped. Example: root /a/cache with file
        // /a/cache/updates/x.apk gives updates/x.apk; a root ending in '/' already includes the
        // separator.
        val relativePath =
            if (rootPath.endsWith("/")) {
                canonicalPath.substring(rootPath.length)
            } else {
                canonicalPath.substring(rootPath.length + 1)
            }
        // The map key names the root inside the URI, and the relative part is encoded with '/'
        // kept, so sub-directories stay as path segments.
        val encodedPath = Uri.encode(bestRoot.key as String) + "/" + Uri.encode(relativePath, "/")
        val uri = Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build()
        val intent = Intent(Intent.ACTION_VIEW)
        // This MIME type is what routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 以新任务启动系统安装器
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 仅向系统安装器临时授予本次 URI 读权限
        context.startActivity(intent)
        // true means the installer was launched, not that installation completed.
        return true
    }
}
