/*
 * Holds account settings for scheduled one-key tasks, two activities, ore and gem combining, and
 * an embedded recycle option. Each scheduled task is an OptionItem that starts disabled with a
 * preset time string. Only some fields use @JvmField, so Java reaches the others through
 * accessors.
 */
package com.caltavik.xiyou.account.config

class OtherOption {

    class OptionItem {
        @JvmField var status = false
        @JvmField var time: String? = null

        companion object {
            @JvmStatic
            fun of(time: String): OptionItem {
                val item = OptionItem()
                item.time = time
                return item
            }
        }
    }

    class OneKeyOption {
        @JvmField var replaceUser = false
        @JvmField var runHoop = OptionItem.of("04:10")
        @JvmField var beatMonsters = OptionItem.of("04:30")
        @JvmField var digTreasure = OptionItem.of("09:10")
        @JvmField var autoCopy = OptionItem.of("01:00")
    }

    class BetActivity {
        var betType = 0
        var automatic = false
    }

    class MoraActivity {
        var type = 0
        var automatic = false
    }

    class CombinedOreOption {
        @JvmField var type = 0
        @JvmField var grade = 0
        @JvmField var buy = false
        /**
         * The buy count is kept as text rather than Int, so users of this field must parse it and
         * handle a value that is not a number.
         */
        @JvmField var buyNum = "1"
        @JvmField var boy = true
    }

    class CombinedGemOption {
        /**
         * The default is a LinkedHashSet, so selected types keep the order in which they were
         * added.
         */
        @JvmField var typeList: HashSet<String> = LinkedHashSet()
        @JvmField var same = false
        @JvmField var grade = 0
    }

    @JvmField var oneKeyOption = OneKeyOption()
    var betActivity = BetActivity()
    var moraActivity = MoraActivity()
    @JvmField var combinedOreOption = CombinedOreOption()
    @JvmField var combinedGemOption = CombinedGemOption()
    @JvmField var orderNo = 0
    @JvmField var recycleOption = RecycleOption()
}
