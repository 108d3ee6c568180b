/*
 * Mutable holder for a tabbed view with a name, a default tab number and an optional list of tabs,
 * each carrying text rows and operation lists.
 */
package com.caltavik.xiyou.game.model

import app.protocol.parse.StateSnapshot

class TabInfo {
    @JvmField var name: String? = null
    @JvmField var defTab = 0
    @JvmField var glnSendData: StateSnapshot? = null
    /**
     * Stays null until assigned, unlike the lists inside TabList, which start empty so callers can
     * add to them without null checks.
     */
    @JvmField var tabList: ArrayList<TabList>? = null

    class TabList {
        @JvmField var title: String? = null
        @JvmField var type = 0
        @JvmField var bgColor = 0
        @JvmField var listText = ArrayList<ListText>()
        @JvmField var operateList = ArrayList<OperateList>()
    }

    class ListText {
        @JvmField var id = 0
        @JvmField var userId = 0
        @JvmField var otherId = 0
        @JvmField var act_id = 0
        @JvmField var name: String? = null
        @JvmField var text: String? = null
        @JvmField var type = 0
        @JvmField var newLine = 0
        @JvmField var sendData: StateSnapshot? = null
    }

    class OperateList {
        /**
         * Both lists hold Any, so code reading them must check or cast each element.
         */
        @JvmField var stringList = ArrayList<Any>()
        @JvmField var operate = ArrayList<Any>()
    }
}
