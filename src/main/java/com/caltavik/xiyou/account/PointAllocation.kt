/*
 * Attribute point allocation presets, each paired with its Chinese display text, from manual to
 * split presets.
 */
package com.caltavik.xiyou.account

enum class PointAllocation(val addBitText: String) {
    MANUAL_ADD("手动加点"),
    WHOLE_BLOOD("全血"),
    FULL_STRENGTH("全力"),
    WHOLE_LAW("全法"),
    FULL_SPEED("全速"),
    HALF_BLOOD_HALF_STRENGTH("半血半力"),
    HALF_BLOOD_HALF_SPEED("半血半速"),
    HALF_STRENGTH_HALF_SPEED("半力半速"),
}
