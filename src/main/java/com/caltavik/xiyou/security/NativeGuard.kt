package com.caltavik.xiyou.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.security.SecurityHelper
import java.security.MessageDigest
import java.util.Arrays

/**
 * Huanying-Guard native 能力入口；native 不可用或调用失败时按失败封闭返回空结果。
 */
object NativeGuard {

    @Volatile private var nativeAvailable: Boolean = try {
        System.loadLibrary("huanying_guard")
        true
    } catch (e: Throwable) {
        SecurityHelper.logError(
            "native.guard",
            "huanying_guard 加载失败，native 能力按 fail-closed 降级",
            e
        )
        false
    }

    @JvmStatic val isNativeAvailable: Boolean get() = nativeAvailable

    @Volatile private var appVaultHandle: Long = 0L

    /** 幂等打开进程级单实例宿主 vault。 */
    @JvmStatic
    fun openAppVault(context: Context): Long {
        if (appVaultHandle != 0L) return appVaultHandle
        synchronized(NativeGuard::class.java) {
            if (appVaultHandle == 0L) {
                appVaultHandle = nativeOpenVault(context.packageName, certDer(context), false)
                wireCounter = 1
            }
        }
        return appVaultHandle
    }

    @JvmStatic
    fun appVault(): Long = appVaultHandle

    private fun certDer(context: Context): ByteArray {
        val der = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo
                    ?.apkContentsSigners
                    ?.firstOrNull()
                    ?.toByteArray()
            } else {
                @Suppress("DEPRECATION")
                context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                    .signatures
                    ?.firstOrNull()
                    ?.toByteArray()
            }
        } catch (e: Exception) {
            null
        }
        return der ?: ByteArray(0)
    }

    @JvmStatic
    @JvmOverloads
    fun installAuthLease(context: Context, leaseJson: ByteArray, sessionKeyWrap: ByteArray? = null): Boolean {
        val h = appVaultHandle
        if (h == 0L || leaseJson.isEmpty()) return false
        val wrap = sessionKeyWrap ?: ByteArray(0)
        val devId = SecurityHelper.devicePublicKeyHash().toByteArray(Charsets.UTF_8)
        return nativeInstallAuthLease(h, leaseJson, wrap, devId)
    }

    @JvmStatic
    fun hasAuthLease(): Boolean {
        val h = appVaultHandle
        return h != 0L && nativeHasAuthLease(h)
    }

    @JvmStatic
    fun clearAuthLease() {
        val h = appVaultHandle
        if (h != 0L) nativeClearAuthLease(h)
    }

    @JvmStatic
    fun installDiagPanicHook(path: String): Boolean {
        if (!nativeAvailable || path.isEmpty()) return false
        return try {
            nativeInstallDiagPanicHook(path)
        } catch (e: Throwable) {
            false
        }
    }

    @JvmStatic
    fun openVault(context: Context): Long = nativeOpenVault(context.packageName, certDer(context), false)

    @JvmStatic
    fun closeVault(handle: Long) {
        nativeCloseVault(handle)
    }

    @JvmStatic
    fun probeEnvironment(context: Context): Int = nativeProbeEnvironment(context.packageName, certDer(context))

    @JvmStatic
    fun deviceEvidenceHash(): ByteArray = nativeDeviceEvidenceHash()

    @JvmStatic
    fun decryptAsset(handle: Long, blob: ByteArray): ByteArray = nativeDecryptAsset(handle, blob)

    @JvmStatic
    fun decryptHfxyResponse(handle: Long, act: Int, body: ByteArray): ByteArray =
        nativeDecryptHfxyResponse(handle, act, body)

    @JvmStatic
    fun encryptHfxyRequest(handle: Long, act: Int, plaintext: ByteArray, code: ByteArray): ByteArray =
        nativeEncryptHfxyRequest(handle, act, plaintext, code)

    /** handle 为 0 或空包时返回 -1。 */
    @JvmStatic
    fun installMapNpc(handle: Long, blob: ByteArray): Int {
        if (handle == 0L || blob.isEmpty()) return -1
        return nativeInstallMapNpc(handle, blob)
    }

    @JvmStatic
    fun decryptAes2Bits1(keyMaterial: ByteArray, body: ByteArray): ByteArray {
        if (keyMaterial.isEmpty() || body.isEmpty()) return ByteArray(0)
        return nativeDecryptAes2Bits1(keyMaterial, body)
    }

    @JvmStatic
    fun encryptAesCbcMime(data: ByteArray, key: ByteArray, iv: ByteArray): String {
        if (key.isEmpty() || iv.isEmpty()) return ""
        return nativeEncryptAesCbcMime(data, key, iv)
    }

    // 走线格式：counter(8 字节大端) ‖ 密文；请求方向位 0x01，响应方向位 0x02。

    @JvmStatic private external fun nativeOpenVault(packageName: String, certDer: ByteArray, softTrap: Boolean): Long
    @JvmStatic private external fun nativeCloseVault(handle: Long)
    @JvmStatic private external fun nativeProbeEnvironment(packageName: String, certDer: ByteArray): Int
    @JvmStatic private external fun nativeDeviceEvidenceHash(): ByteArray
    @JvmStatic private external fun nativeDecryptAsset(handle: Long, blob: ByteArray): ByteArray
    @JvmStatic private external fun nativeDecryptAes2Bits1(keyMaterial: ByteArray, body: ByteArray): ByteArray
    @JvmStatic private external fun nativeDecryptHfxyResponse(handle: Long, act: Int, body: ByteArray): ByteArray
    @JvmStatic private external fun nativeEncryptHfxyRequest(handle: Long, act: Int, plaintext: ByteArray, code: ByteArray): ByteArray
    @JvmStatic private external fun nativeEncryptAesCbcMime(data: ByteArray, key: ByteArray, iv: ByteArray): String
    @JvmStatic private external fun nativeInstallMapNpc(handle: Long, blob: ByteArray): Int
    @JvmStatic private external fun nativeInstallAuthLease(handle: Long, leaseJson: ByteArray, sessionKeyWrap: ByteArray, deviceId: ByteArray): Boolean
    @JvmStatic private external fun nativeHasAuthLease(handle: Long): Boolean
    @JvmStatic private external fun nativeClearAuthLease(handle: Long)
    @JvmStatic private external fun nativeInstallDiagPanicHook(path: String): Boolean
    @JvmStatic private external fun nativeExportWireKey(handle: Long): ByteArray?
    @JvmStatic private external fun nativeDecidePolicy(handle: Long, domainId: Int, sealedRequest: ByteArray): ByteArray
    @JvmStatic private external fun nativeBuildSendEnvelopeVm(packed: ByteArray): ByteArray

    // S3 domain ids
    const val DOMAIN_DRUG_COMBAT = 1
    const val DOMAIN_MAIN_LINE_GOAL = 2
    const val DOMAIN_PET_CAPTURE = 3
    const val DOMAIN_ROLE_SELECTION = 4
    const val DOMAIN_LOGIN_RELOGIN = 5
    const val DOMAIN_SESSION_STATE = 6
    const val DOMAIN_FIGHT_PROGRESS = 7
    const val DOMAIN_FIGHT_SETTLE = 8
    const val DOMAIN_DUNGEON = 9
    const val DOMAIN_RUN_HOOP = 10
    const val DOMAIN_MAIN_LINE_NAV = 11
    const val DOMAIN_DRUG_SELECT = 12
    const val DOMAIN_RECYCLE_GRADE = 13
    const val DOMAIN_TELEPORT_GATE = 14
    const val DOMAIN_QIANKUN_BLOOD = 15
    const val DOMAIN_CARD_VERIFY = 16
    const val DOMAIN_FIGHT_ENTER = 17
    const val DOMAIN_FIGHT_DEFAULTS = 18
    const val DOMAIN_FIGHT_SUPPLY = 19
    const val DOMAIN_RECYCLE_FILTER = 20
    const val DOMAIN_TREASURE_DIG = 21
    const val DOMAIN_GEM_COMBINE = 22
    const val DOMAIN_ORE_COMBINE = 23
    const val DOMAIN_MAINTENANCE_GATE = 24
    const val DOMAIN_COMBAT_POWER = 25
    const val DOMAIN_SEND_A_GATE = 26
    const val DOMAIN_CARD_CODE = 27
    const val DOMAIN_LOGIN_ENTER = 28
    const val DOMAIN_MAIN_LINE_STEP = 29
    const val DOMAIN_AREA_NAME = 30
    const val DOMAIN_PET_CULTIVATE = 31
    const val DOMAIN_ITEM_ACTION = 32
    const val DOMAIN_PARTY_ROUND = 33
    const val DOMAIN_BATTLE_PLANNER = 34
    const val DOMAIN_HANG_UP = 35
    const val DOMAIN_RECOVERY_HP = 36
    const val DOMAIN_REAL_MAX = 36

    @Volatile private var wireCounter = 1L
    private const val DIR_REQUEST: Byte = 1
    private const val DIR_RESPONSE: Byte = 2

    private fun nextWireCounter(): Long = synchronized(NativeGuard::class.java) { wireCounter++ }

    /** keystream(counter, dir, seq)：SHA-256(wireKey ‖ dir ‖ counter ‖ seq) 块拼接，对称。 */
    private fun applyKeystream(key: ByteArray, counter: Long, dir: Byte, data: ByteArray) {
        val md = MessageDigest.getInstance("SHA-256")
        var seq = 0L
        var offset = 0
        while (offset < data.size) {
            md.reset()
            md.update(key)
            md.update(byteArrayOf(dir))
            val counterBytes = ByteArray(8) { i -> (counter ushr (8 * (7 - i)) and 0xFF).toByte() }
            md.update(counterBytes)
            val seqBytes = ByteArray(8) { i -> (seq ushr (8 * (7 - i)) and 0xFF).toByte() }
            md.update(seqBytes)
            val block = md.digest()
            val take = minOf(block.size, data.size - offset)
            for (i in 0 until take) data[offset + i] = (data[offset + i].toInt() xor block[i].toInt()).toByte()
            offset += take
            seq++
        }
    }

    internal fun applyKeystreamForTest(key: ByteArray, counter: Long, dir: Byte, data: ByteArray) {
        applyKeystream(key, counter, dir, data)
    }

    private fun sealWire(key: ByteArray, counter: Long, dir: Byte, plain: ByteArray): ByteArray {
        val cipher = plain.copyOf()
        applyKeystream(key, counter, dir, cipher)
        val wire = ByteArray(8 + cipher.size)
        for (i in 0 until 8) wire[i] = (counter ushr (8 * (7 - i)) and 0xFF).toByte()
        System.arraycopy(cipher, 0, wire, 8, cipher.size)
        return wire
    }

    private fun openWire(key: ByteArray, wire: ByteArray, dir: Byte): ByteArray? {
        if (wire.size < 8) return null
        val counter = wire.copyOfRange(0, 8).fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }
        val plain = wire.copyOfRange(8, wire.size)
        applyKeystream(key, counter, dir, plain)
        return plain
    }

    /** sealed 决策请求：密封→公开 JNI→开封。返回空数组即失败封闭降级。 */
    private fun decidePolicySealed(domainId: Int, observation: ByteArray): ByteArray {
        val vault = appVaultHandle
        if (vault == 0L || observation.isEmpty()) return byteArrayOf()
        val wireKey = nativeExportWireKey(vault) ?: return byteArrayOf()
        if (wireKey.size != 32) {
            Arrays.fill(wireKey, 0)
            return byteArrayOf()
        }
        try {
            val sealedResp = nativeDecidePolicy(vault, domainId, sealWire(wireKey, nextWireCounter(), DIR_REQUEST, observation))
            if (sealedResp.isEmpty()) return byteArrayOf()
            return openWire(wireKey, sealedResp, DIR_RESPONSE) ?: byteArrayOf()
        } finally {
            Arrays.fill(wireKey, 0)
        }
    }

    @JvmStatic fun decideRunHoopPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_RUN_HOOP, observation)
    @JvmStatic fun decideDungeonPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_DUNGEON, observation)
    @JvmStatic fun decideCardCodePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_CARD_CODE, observation)
    @JvmStatic fun decideCardVerifyPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_CARD_VERIFY, observation)
    @JvmStatic fun decideTreasureDigPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_TREASURE_DIG, observation)
    @JvmStatic fun decideGemCombinePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_GEM_COMBINE, observation)
    @JvmStatic fun decideOreCombinePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_ORE_COMBINE, observation)
    @JvmStatic fun decideItemActionPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_ITEM_ACTION, observation)
    @JvmStatic fun decideTeleportGatePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_TELEPORT_GATE, observation)
    @JvmStatic fun decideRecycleGradePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_RECYCLE_GRADE, observation)

    @JvmStatic fun decideDrugPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_DRUG_COMBAT, observation)
    @JvmStatic fun decideDrugSelectPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_DRUG_SELECT, observation)
    @JvmStatic fun decideLoginReloginPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_LOGIN_RELOGIN, observation)
    @JvmStatic fun decideLoginEnterPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_LOGIN_ENTER, observation)
    @JvmStatic fun selectRolePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_ROLE_SELECTION, observation)
    @JvmStatic fun decideRecycleFilterPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_RECYCLE_FILTER, observation)
    @JvmStatic fun decideFightDefaultsPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_FIGHT_DEFAULTS, observation)
    @JvmStatic fun decideFightSupplyMsgPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_FIGHT_SUPPLY, observation)
    @JvmStatic fun parseFightProgress(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_FIGHT_PROGRESS, observation)
    @JvmStatic fun classifyFightSettle(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_FIGHT_SETTLE, observation)
    @JvmStatic fun classifySessionState(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_SESSION_STATE, observation)
    @JvmStatic fun decidePetCultivatePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_PET_CULTIVATE, observation)
    @JvmStatic fun matchPetCapturePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_PET_CAPTURE, observation)
    @JvmStatic fun decideCombatPowerPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_COMBAT_POWER, observation)
    @JvmStatic fun decideBattlePlannerPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_BATTLE_PLANNER, observation)
    @JvmStatic fun decideHangUpPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_HANG_UP, observation)
    @JvmStatic fun decideRecoveryHpPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_RECOVERY_HP, observation)
    @JvmStatic fun decideFightEnterPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_FIGHT_ENTER, observation)
    @JvmStatic fun decideSendAGatePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_SEND_A_GATE, observation)
    @JvmStatic fun decideAreaNamePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_AREA_NAME, observation)
    @JvmStatic fun decideMaintenanceGatePolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_MAINTENANCE_GATE, observation)

    @JvmStatic fun decideMainLineNavPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_MAIN_LINE_NAV, observation)
    @JvmStatic fun decideMainLineStepPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_MAIN_LINE_STEP, observation)
    @JvmStatic fun decideQiankunBloodPolicy(observation: ByteArray): ByteArray = decidePolicySealed(DOMAIN_QIANKUN_BLOOD, observation)
    @JvmStatic fun parseMainLineGoal(pageText: ByteArray): ByteArray = decidePolicySealed(DOMAIN_MAIN_LINE_GOAL, pageText)

    /** 空封套 → 空返回。 */
    @JvmStatic
    fun buildSendEnvelopeVm(packed: ByteArray): ByteArray {
        if (packed.isEmpty()) return byteArrayOf()
        return nativeBuildSendEnvelopeVm(packed)
    }
}
