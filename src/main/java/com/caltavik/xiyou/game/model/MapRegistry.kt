/*
 * Keeps a fixed table from map ids to Chinese map names, filled once when the companion object
 * initializes, plus an alias table that folds alternate spellings into registered names. nameOf
 * reads an id directly. idOfName, idsOfRegion and the find functions scan every entry with plain
 * String.contains, so one text can match several names and a longer name can outrank a shorter one
 * it contains. The table is written only in the init block and is read through static methods.
 */
package com.caltavik.xiyou.game.model

/**
 * [MapRegistry] 集中维护地图 id 与中文名的映射，并提供按文本扫描地图名、按地图 id 反查名称的工具。
 */
class MapRegistry private constructor() {

    companion object {

        /**
         * mutableMapOf gives insertion-ordered iteration, so the order of idsOfRegion and
         * firstIdOfRegion follows the put order below.
         */
        private val MAP_NAMES: MutableMap<Int, String> = mutableMapOf()

        /**
         * 同一张图的别名写法，在此归一到注册表里的规范名。键 = 别名，值 = 规范名。
         */
        private val NAME_ALIASES: Map<String, String> = mapOf("南海禅院" to "观音禅院")

        /**
         * Ids 26 to 28 have no entry, so nameOf returns an empty string for them.
         */
        init {
            MAP_NAMES.apply {
                put(3, "蟠桃园 - 假")
                put(4, "瑶池");put(5, "刘家村");put(6, "五行山");put(7, "莲花洞")
                put(8, "观音禅院");put(9, "枯松涧");put(10, "高老庄");put(11, "浮屠山")
                put(12, "流沙河");put(13, "五庄观");put(14, "白骨洞");put(15, "黑松林");put(16, "宝象国");put(17, "平顶山")
                put(18, "乌鸡国");put(19, "陈塘关");put(20, "东海");put(21, "水晶宫");put(22, "龙宫宝库");put(23, "花果山");put(24, "水帘洞");put(25, "火云洞")
                put(29, "南天门");put(30, "长安");put(31, "鹰愁涧");put(32, "黑熊洞");put(33, "黄风岭");put(34, "地府");put(35, "落珈山");put(36, "方寸山");put(37, "白虎岭");put(38, "野狐岭");put(39, "青狼山")
                put(40, "虎啸林");put(41, "教派预选赛");put(42, "武神台");put(43, "蟠桃园");put(44, "花果山后山");put(45, "离恨天");put(46, "教派决赛");put(47, "市场");put(48, "娱乐场");put(49, "神坛");put(50, "大闹天宫")
                put(51, "破儿洞");put(52, "琵琶洞");put(53, "波月洞");put(54, "黑水河");put(55, "车迟国")
                put(56, "河神府");put(57, "金兜山");put(58, "金兜洞");put(59, "阴阳界");put(60, "奈何桥");put(61, "阎罗殿");put(62, "鬼门关")
                put(63, "冤魂谷");put(64, "枉死城");put(65, "通天河");put(66, "灵感庙");put(67, "子母河");put(68, "谢阳山");put(69, "女儿国")
                put(70, "铜台府");put(71, "华来阁");put(72, "望经楼");put(73, "翠云山");put(74, "摩云洞");put(75, "芭蕉洞");put(76, "碧波潭")
                put(77, "小雷音寺");put(78, "麒麟山");put(79, "獬豸洞");put(80, "朱紫国");put(81, "蜈蚣岭");put(82, "盘丝洞");put(83, "狮驼岭")
                put(84, "狮驼洞");put(85, "宝象国库");put(86, "赌神大赛");put(87, "修罗杀场");put(88, "乾坤斗法");put(89, "金仙馆")
            }
        }

        /** 收集文本里出现过的所有地图名（含别名对应的规范名），**最长名在前**。 */
        @JvmStatic
        fun findMapNamesIn(text: String?): List<String> {
            if (text.isNullOrBlank()) return emptyList()
            // The set drops duplicates, for example when an alias and its canonical name both
            // appear.
            val out = LinkedHashSet<String>()
            for ((_, name) in MAP_NAMES) {
                if (text.contains(name)) out += name
            }
            // 别名出现时收其规范名。
            for ((alias, canonical) in NAME_ALIASES) {
                if (text.contains(alias)) out += canonical
            }
            // The sort is stable, so equal-length names keep table order; text containing 花果山后山
            // matches both 花果山后山 and 花果山, and the five-character name comes first.
            return out.sortedByDescending { it.length }
        }

        /**
         * Returns null for null or blank text, or when no name matches.
         */
        @JvmStatic
        fun findLongestMapNameIn(text: String?): String? = findMapNamesIn(text).firstOrNull()

        /**
         * Unknown ids give an empty string, never null.
         */
        @JvmStatic
        fun nameOf(mapId: Int): String = MAP_NAMES[mapId].orEmpty()

        /**
         * [idOfName]：地图名→id。先按名精确匹配，否则取名字中包含的最长地图名；都不中返回 0。
         */
        @JvmStatic
        fun idOfName(mapName: String?): Int {
            val name = mapName?.trim().orEmpty()
            if (name.isEmpty()) return 0
            // An exact hit returns at once without the containment scan.
            MAP_NAMES.entries.firstOrNull { it.value == name }?.let { return it.key }
            var best = 0
            var bestLen = 0
            for ((id, n) in MAP_NAMES) {
                // Strict greater-than keeps the earlier id on a length tie; 花果山后山入口 matches id 23
                // (three characters) and then id 44 (five characters), so 44 is returned.
                if (name.contains(n) && n.length > bestLen) { best = id; bestLen = n.length }
            }
            return best
        }

        @JvmStatic
        fun idsOfRegion(region: String?): List<Int> {
            // Aliases are not consulted here. Blank text yields an empty list because it contains
            // no registered name.
            if (region == null) return mutableListOf()
            val ids = mutableListOf<Int>()
            for ((mapId, name) in MAP_NAMES) {
                if (region.contains(name)) ids.add(mapId)
            }
            return ids
        }

        /**
         * [matchNameToken]：在文本里查找 [canonical] 或其别名，返回文本中实际出现的那个写法；都没有返回 null。
         */
        @JvmStatic
        fun matchNameToken(text: String?, canonical: String): String? {
            if (text.isNullOrBlank() || canonical.isEmpty()) return null
            // The canonical spelling wins over its alias when both appear in the text.
            if (text.contains(canonical)) return canonical
            // 规范名对应的别名出现时返回该别名。
            for ((alias, name) in NAME_ALIASES) {
                // Only aliases that map to canonical are tried; with the current table, 观音禅院 can
                // be found as 南海禅院.
                if (name == canonical && text.contains(alias)) return alias
            }
            return null
        }

        /** 某区域下的首个地图 id；没有返回 0。 */
        @JvmStatic
        fun firstIdOfRegion(region: String?): Int = idsOfRegion(region).firstOrNull() ?: 0
    }
}
