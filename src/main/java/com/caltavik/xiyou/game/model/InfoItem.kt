/*
 * Mutable holder for one info entry: its id and name, plus the id, label and snapshot of its
 * operation.
 */
package com.caltavik.xiyou.game.model

import app.protocol.parse.StateSnapshot

/**
 * [InfoItem] 描述一个信息条目及其可执行的操作。
 */
class InfoItem {
    @JvmField var id: Int = 0
    @JvmField var name: String? = null
    @JvmField var operateActId: Int = 0
    @JvmField var operateName: String? = null
    @JvmField var operateAction: StateSnapshot? = null


}
