/*
 * Mutable result holder whose fields are plain JVM fields, most starting null, false or zero until
 * other code fills them in. A completion flag and a nullable reason string sit beside the payload
 * fields, and protocolEvents collects events in a list created with the object. Nested classes
 * MarkInfo, MsgBox, MsgBoxButton and Pet hold smaller records, and a companion field holds one
 * Consumer shared by every instance.
 */
package com.caltavik.xiyou.game.model

import app.protocol.parse.StateSnapshot

import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer

class UnpackBean {
    @JvmField var status = false
    @JvmField var id = 0
    @JvmField var message: String? = null
    @JvmField var sid: String? = null
    @JvmField var currentMap: String? = null
    @JvmField var userStatus: UserStatus? = null
    @JvmField var userList: ArrayList<Any>? = null
    @JvmField var npcList: ArrayList<NpcInfo>? = null
    @JvmField var area: Area? = null
    @JvmField var areaList: ArrayList<Area>? = null
    @JvmField var tabInfo: TabInfo? = null
    @JvmField var markInfo: MarkInfo? = null
    @JvmField var msgBox: MsgBox? = null
    @JvmField var fightInfo: FightInfo? = null
    /**
     * The map type is concurrent, so its entries can be read and written from several threads
     * without outside locking, though the field itself is an ordinary var.
     */
    @JvmField var fightUserMap: ConcurrentHashMap<Int, FightUserInfo>? = null
    @JvmField var fightEnd: FightEnd? = null
    @JvmField var rewardInfo: RewardInfo? = null
    @JvmField var userInfo: UserInfo? = null
    @JvmField var gourd: Gourd? = null
    @JvmField var attrInfo: AttrInfo? = null
    @JvmField var petList: ArrayList<Pet>? = null
    @JvmField var drugList: ArrayList<DrugInfo>? = null
    @JvmField var wxQrJson: String? = null
    @JvmField var parseComplete = false
    @JvmField var parseIncompleteReason: String? = null
    @JvmField var siteSnapshot: SiteSnapshot? = null
    @JvmField var mapChangeSnapshot: MapChangeSnapshot? = null
    @JvmField var decryptionByte: ByteArray? = null
    /**
     * Declared val, so the list object is fixed for the life of the bean while its contents can
     * still be added to or cleared.
     */
    @JvmField val protocolEvents = ArrayList<GameProtocolEvent>()

    class MarkInfo {
        @JvmField var type = 0
        @JvmField var text: String? = null
        @JvmField var npcId = 0
    }

    class MsgBox {
        @JvmField var type = 0
        @JvmField var imgId = 0
        @JvmField var text: String? = null
        @JvmField var identifying = 0
        @JvmField var buttons = ArrayList<MsgBoxButton>()
    }

    class MsgBoxButton {
        /**
         * Non-null from the start, unlike most string fields here, so readers need no null check.
         */
        @JvmField var name: String = ""
        @JvmField var sendData: StateSnapshot? = null
    }

    class Pet {
        @JvmField var id = 0
        @JvmField var name: String? = null
        @JvmField var grade = 0
        @JvmField var blood = 0
        @JvmField var currentBlood = 0
        @JvmField var law = 0
        @JvmField var currentLaw = 0
        @JvmField var experience = 0
    }

    companion object {
        /**
         * Lives on the companion, so one value is shared by all UnpackBean instances; it starts
         * null.
         */
        @JvmField var NpcInfo: Consumer<Any>? = null
    }
}
