/*
 * Keeps a small per-key snapshot of the current map id, x/y position and roleId. Each key gets its
 * own Bucket in a HashMap, and every lookup or change of that map runs under one shared lock. The
 * update methods create a bucket the first time a key is written. The read methods never create
 * one; for an unknown key they return null or 0. Null or empty keys are ignored everywhere, and
 * non-positive input values never overwrite stored ones.
 */
package com.caltavik.xiyou.game.model

import java.util.HashMap

/**
 * 按 key 维护的连接级快照：
 * - 当前所在分区（mapId）
 * - 当前角色坐标（x,y）
 * - 当前 roleId
 *
 * 每个 key 对应一份独立状态，所有读写都在 lock 下进行
 */
object CurrentSceneHolder {
    class Bucket {
        @Volatile var roleId: Int = 0
        /**
         * The anchor is always replaced as a whole, never changed in place, so a reader sees
         * mapId, x and y from the same update.
         */
        @Volatile var anchor: SceneAnchor = SceneAnchor(mapId = 0, x = 0, y = 0)
    }

    /** 当前位置快照 */
    data class SceneAnchor(
        val mapId: Int,
        val x: Int,
        val y: Int
    )

    private val lock = Any()
    private val buckets = HashMap<String, Bucket>()

    @JvmStatic
    fun onSite(key: String?, newMapId: Int) {
        if (newMapId <= 0) return
        /**
         * Only mapId changes here; the old x and y carry over to the new map.
         */
        updateAnchor(key) { withMapId(newMapId, this) }
    }

    /** The anchor moved to another map, keeping its coordinates. */
    @JvmStatic
    fun withMapId(mapId: Int, anchor: SceneAnchor): SceneAnchor = anchor.copy(mapId = mapId)

    @JvmStatic
    fun onMyPos(key: String?, x: Int, y: Int) {
        // Both coordinates must be positive: (5, 0) leaves the anchor unchanged.
        if (x <= 0 || y <= 0) return
        updateAnchor(key) { copy(x = x, y = y) }
    }

    @JvmStatic
    fun onMapChange(key: String?, targetMapId: Int, x: Int, y: Int) {
        // 只有 x、y 都为正时才更新坐标；mapId 为正时才更新分区
        updateAnchor(key) {
            // Each field is checked on its own: targetMapId 0 with (3, 7) keeps mapId and sets
            // x=3, y=7, while (3, 0) keeps both old coordinates.
            copy(
                mapId = targetMapId.takeIf { it > 0 } ?: mapId,
                x = x.takeIf { it > 0 && y > 0 } ?: this.x,
                y = y.takeIf { x > 0 && it > 0 } ?: this.y
            )
        }
    }

    @JvmStatic
    fun onMyBasicInfo(key: String?, newRoleId: Int) {
        if (newRoleId <= 0) return
        // A write to a key with no bucket yet creates one, so roleId can be set before any
        // position is known.
        bucketForWrite(key)?.roleId = newRoleId
    }

    @JvmStatic
    fun anchor(key: String?): SceneAnchor? = bucketForRead(key)?.anchor

    @JvmStatic
    fun currentMapId(key: String?): Int = anchor(key)?.mapId ?: 0

    @JvmStatic
    fun anchorX(key: String?): Int = anchor(key)?.x ?: 0

    @JvmStatic
    fun anchorY(key: String?): Int = anchor(key)?.y ?: 0

    @JvmStatic
    fun roleId(key: String?): Int = bucketForRead(key)?.roleId ?: 0

    @JvmStatic
    fun clear(key: String?) {
        if (key.isNullOrEmpty()) return
        synchronized(lock) { buckets.remove(key) }
    }

    private fun updateAnchor(key: String?, transform: SceneAnchor.() -> SceneAnchor) {
        if (key.isNullOrEmpty()) return
        synchronized(lock) {
            val bucket = buckets.getOrPut(key) { Bucket() }
            // The read, transform and write all happen under the lock, so two concurrent updates
            // cannot overwrite each other's result.
            bucket.anchor = bucket.anchor.transform()
        }
    }

    private fun bucketForRead(key: String?): Bucket? {
        if (key.isNullOrEmpty()) return null
        // Unlike writes, a read never adds a bucket, so querying an unknown key leaves the map
        // unchanged.
        return synchronized(lock) { buckets[key] }
    }

    private fun bucketForWrite(key: String?): Bucket? {
        if (key.isNullOrEmpty()) return null
        return synchronized(lock) { buckets.getOrPut(key) { Bucket() } }
    }

    /** 测试专用：重置状态，避免多个测试间泄露 anchor / roleId。 */
    internal fun resetForTesting() {
        synchronized(lock) { buckets.clear() }
    }
}
