/*
 * Wraps a native data store behind one handle shared by the whole process. open creates it lazily
 * with double-checked locking on the class object, then keeps returning the same handle, and close
 * releases it only when given that current handle. ingest and query pass frames through by kind
 * and account key, and stop early on a zero handle or an empty key. The App variants use the
 * stored process handle. The NPC-to-map and monster lookups call native code directly, with no
 * handle.
 */
package com.caltavik.xiyou.security

/**
 * 原生数据仓的 JNI 封装；句柄由 open() 分配（同进程内共用一个），close() 释放。
 * 句柄或 accountKey 非法时不进入原生层。
 */
object NativeData {

    // 原始帧 kind
    const val KIND_ROLE_STATUS = 1
    const val KIND_DUNGEON_STAMINA = 2

    @Volatile private var appHandle: Long = 0

    @JvmStatic
    fun open(guardHandle: Long): Long {       // 开数据仓（幂等返回同一句柄）
        // The fast path skips the lock; the check is repeated inside the lock so two racing
        // callers open the store only once.
        val current = appHandle
        if (current != 0L) return current
        return synchronized(NativeData::class.java) {
            var opened = appHandle
            // If nativeOpen returns 0, appHandle stays 0 and the next open tries again; once a
            // handle is stored, later guardHandle arguments are ignored.
            if (opened == 0L) { opened = nativeOpen(guardHandle); appHandle = opened }
            opened
        }
    }

    @JvmStatic
    fun close(handle: Long) {                 // 仅当与当前句柄一致时关闭并清零
        if (handle == 0L) return
        synchronized(NativeData::class.java) {
            // A stale handle kept from before a close and reopen does not match, so it cannot
            // close the newer store.
            if (appHandle == handle) { nativeClose(handle); appHandle = 0 }
        }
    }

    @JvmStatic
    fun ingest(handle: Long, kind: Int, accountKey: String, payload: ByteArray) {
        // An empty payload is dropped as well, so no zero-byte frame reaches native code.
        if (handle == 0L || accountKey.isEmpty() || payload.isEmpty()) return
        nativeIngest(handle, kind, accountKey, payload)
    }
    @JvmStatic
    fun query(handle: Long, kind: Int, accountKey: String): ByteArray {
        // Here an empty array means nothing was queried; a native result is returned unchanged.
        if (handle == 0L || accountKey.isEmpty()) return ByteArray(0)
        return nativeQuery(handle, kind, accountKey)
    }

    // app 级便捷（使用 open() 得到的进程句柄）
    @JvmStatic
    fun appHandle(): Long = appHandle
    @JvmStatic
    fun ingestApp(kind: Int, accountKey: String, payload: ByteArray) = ingest(appHandle, kind, accountKey, payload)
    @JvmStatic
    fun queryApp(kind: Int, accountKey: String): ByteArray = query(appHandle, kind, accountKey)

    /** NPC→地图表；原生层返回 Int.MIN_VALUE 表示未知 npcId→null。 */
    @JvmStatic
    fun mapOfNpc(npcId: Int): Int? { val r = nativeMapOfNpc(npcId); return if (r == Int.MIN_VALUE) null else r }
    @JvmStatic
    fun npcCount(): Int = nativeNpcCount()

    /** 怪物名数据（原生层给出的二进制块）。 */
    @JvmStatic
    fun monsterNamesBlob(): ByteArray = nativeMonsterNames()
    /** 怪物目标数据（原生层给出的二进制块）。 */
    @JvmStatic
    fun monsterTargetsBlob(): ByteArray = nativeMonsterTargets()

    @JvmStatic private external fun nativeOpen(guardHandle: Long): Long
    @JvmStatic private external fun nativeClose(handle: Long)
    @JvmStatic private external fun nativeIngest(handle: Long, kind: Int, accountKey: String, payload: ByteArray)
    @JvmStatic private external fun nativeQuery(handle: Long, kind: Int, accountKey: String): ByteArray
    @JvmStatic private external fun nativeMapOfNpc(npcId: Int): Int
    @JvmStatic private external fun nativeNpcCount(): Int
    @JvmStatic private external fun nativeMonsterNames(): ByteArray
    @JvmStatic private external fun nativeMonsterTargets(): ByteArray
}
