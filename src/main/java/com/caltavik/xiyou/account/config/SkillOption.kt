/*
 * Stores per-role skill settings as loosely typed maps, the shape they arrive in, and hydrate()
 * normalizes them. Each of the four maps is rebuilt into a new LinkedHashMap. Integer-like keys
 * (numbers or numeric strings) become Int. Skill entries become SkillInfo lists deduplicated by
 * id, selections become Int, and cooked entries become sets of positive ids. Companion helpers
 * perform the conversions, and skillInfoOf and cookedSkillIds are also public.
 */
package com.caltavik.xiyou.account.config

class SkillOption {
    /**
     * 单个技能及其携带者。
     */
    class SkillInfo {
        @JvmField var id = 0
        @JvmField var userId = 0
        @JvmField var name: String? = null
        @JvmField var userName: String? = null
        @JvmField var proficiency: String? = null
        @JvmField var mana: String? = null
    }

    /**
     * 烹饪使用的技能。
     */
    class CookedSkill {
        @JvmField var id = 0
        @JvmField var num = 0
        @JvmField var status = true
        @JvmField var name: String? = null
        @JvmField var userId = 0
        @JvmField var skillInfo: SkillInfo? = null
    }

    @JvmField var skillCombatCheck = false

    // roleId -> skill id
    @JvmField var selectSkill: Map<Any, @JvmSuppressWildcards Any> = LinkedHashMap()

    // roleId -> skill list
    @JvmField var skillMap: Map<Any, @JvmSuppressWildcards Any> = LinkedHashMap()

    // skillId -> owner nickname
    @JvmField var skillOwnerNames: Map<Any, String?> = LinkedHashMap()

    // key -> cooked skill ids
    @JvmField var brushCookedMap: Map<Any, @JvmSuppressWildcards Any> = LinkedHashMap()

    companion object {
        // Returns null for keys that cannot be parsed. For example, " 12 " gives 12, "abc" gives
        // null, and 3.9 is truncated to 3.
        private fun roleKeyOf(key: Any?): Int? = when (key) {
            is Number -> key.toInt()
            is String -> key.trim().toIntOrNull()
            else      -> null
        }

        private fun skillInfoFromMap(item: Map<*, *>): SkillInfo? {
            val info = SkillInfo()
            info.id = intValue(item["id"])
            info.userId = intValue(item["userId"])
            info.name = stringValue(item["name"])
            info.userName = stringValue(item["userName"])
            info.proficiency = stringValue(item["proficiency"])
            info.mana = stringValue(item["mana"])
            // Entries with a missing, non-numeric or non-positive id are dropped, because intValue
            // yields 0 for them.
            if (info.id <= 0) return null
            return info
        }

        // Keys that parse to the same Int, such as "5" and 5, merge into one list. Keys that
        // cannot be parsed are kept as they are and placed before every Int key.
        private fun hydrateSkillMap(source: Map<Any, Any>?): Map<Any, Any> {
            val result = LinkedHashMap<Any, Any>()
            val unknown = LinkedHashMap<Any, Any>()
            val grouped = LinkedHashMap<Int, ArrayList<SkillInfo>>()
            // The unknown map is still empty at this point, so a null source gives an empty map.
            if (source == null) return unknown
            for ((k, v) in source) {
                val roleId = roleKeyOf(k)
                val skills = skillListOf(v)
                if (roleId == null) {
                    unknown[k] = skills
                } else {
                    val target = grouped.getOrPut(roleId) { ArrayList() }
                    mergeSkills(target, skills)
                }
            }
            for ((k, v) in unknown) result[k] = v
            for ((k, v) in grouped) result[k] = v
            return result
        }

        private fun hydrateOwnerNames(source: Map<Any, String?>?): Map<Any, String?> {
            val result = LinkedHashMap<Any, String?>()
            if (source == null) return result
            for ((k, v) in source) {
                val key = roleKeyOf(k) ?: k
                // A non-empty name always overwrites, while a null or empty name is stored only
                // when the key is new. For example, {"7":"A", 7:""} becomes {7:"A"}.
                if (v?.isNotEmpty() == true || !result.containsKey(key)) result[key] = v
            }
            return result
        }

        private fun hydrateIntValueMap(source: Map<Any, Any>?): Map<Any, Any> {
            val result = LinkedHashMap<Any, Any>()
            if (source == null) return result
            for ((k, v) in source) {
                val key = roleKeyOf(k) ?: k
                // Values that cannot be parsed, including null, become 0 and are not removed.
                result[key] = intValue(v)
            }
            return result
        }

        /**
         * 统一键为 Int，并合并同键下的技能 id。
         */
        private fun hydrateCookedMap(source: Map<Any, Any>?): Map<Any, Any> {
            val result = LinkedHashMap<Any, Any>()
            if (source == null) return result
            for ((k, v) in source) {
                val key = roleKeyOf(k) ?: k
                // The earlier set for the same normalized key is merged in below. For example,
                // "3"→[1,2] and 3→[2,4] give 3→{1,2,4}, and a value that is not a collection adds
                // nothing.
                val values = HashSet<Int>(cookedSkillIds(v))
                (result[key] as? MutableSet<*>)?.forEach { item ->
                    (item as? Int)?.takeIf { it > 0 }?.let(values::add)
                }
                result[key] = values
            }
            return result
        }

        // The first skill with a given id wins, and skills whose id is not positive are never
        // added.
        private fun mergeSkills(target: ArrayList<SkillInfo>, incoming: List<SkillInfo>) {
            val exist = LinkedHashSet<Int>()
            target.forEach { skill -> if (skill.id > 0) exist.add(skill.id) }
            incoming.forEach { skill ->
                if (skill.id > 0 && exist.add(skill.id)) target.add(skill)
            }
        }

        // A lone map or SkillInfo that is not in a collection becomes a one-element list. Within a
        // collection, the first entry for each id is kept.
        private fun skillListOf(raw: Any?): ArrayList<SkillInfo> {
            val result = ArrayList<SkillInfo>()
            val list = raw as? Collection<*>
            if (list == null) {
                skillInfoOf(raw)?.let { if (it.id > 0) result.add(it) }
                return result
            }
            val exist = LinkedHashSet<Int>()
            for (item in list) {
                val skill = skillInfoOf(item) ?: continue
                if (skill.id > 0 && exist.add(skill.id)) result.add(skill)
            }
            return result
        }

        // A SkillInfo is returned unchanged, even when its id is not positive, while maps go
        // through the id check. Callers filter by id themselves.
        @JvmStatic
        fun skillInfoOf(item: Any?): SkillInfo? = when (item) {
            is SkillInfo       -> item
            is Map<*, *>    -> skillInfoFromMap(item)
            else            -> null
        }

        @JvmStatic
        fun cookedSkillIds(raw: Any?): List<Int> {
            val values = raw as? Collection<*> ?: return emptyList()
            return values.mapNotNull { intValue(it).takeIf { v -> v > 0 } }
        }

        // Yields 0 for anything unreadable, and callers treat a value of 0 or less as absent.
        private fun intValue(value: Any?): Int = when (value) {
            null -> 0
            is Number -> value.toInt()
            is String -> value.trim().toIntOrNull() ?: 0
            else -> 0
        }

        // Non-string values use toString, so 12 becomes "12".
        private fun stringValue(value: Any?): String? = when (value) {
            null -> null
            is String -> value
            else -> value.toString()
        }
    }

    /**
     * Assigns new map instances, so references to the old maps do not see the normalized data.
     * Running it again on hydrated maps produces the same contents.
     */
    fun hydrate() {
        skillMap = hydrateSkillMap(skillMap)
        selectSkill = hydrateIntValueMap(selectSkill)
        skillOwnerNames = hydrateOwnerNames(skillOwnerNames)
        brushCookedMap = hydrateCookedMap(brushCookedMap)
    }
}
