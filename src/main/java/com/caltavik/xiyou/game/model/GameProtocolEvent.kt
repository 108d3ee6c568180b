package com.caltavik.xiyou.game.model

/**
 * 游戏协议事件
 *
 * 覆盖站点、NPC、页面、任务标记、地图切换以及战斗开始 / 结算等结构化事件。
 */

sealed class GameProtocolEvent {

    /** 站点快照事件。*/
    data class Site(val snapshot: SiteSnapshot) : GameProtocolEvent()

    /** NPC 列表事件。*/
    data class Npcs(val npcs: List<NpcSnapshot>) : GameProtocolEvent()

    /** 页面数据事件。*/
    data class Page(val tabInfo: TabInfo) : GameProtocolEvent()

    /** 任务标记事件。*/
    data class TaskMark(val snapshot: TaskMarkSnapshot) : GameProtocolEvent()

    /** 地图切换事件。*/
    data class MapChange(val snapshot: MapChangeSnapshot) : GameProtocolEvent()

    /** 战斗开始。*/
    object FightStarted : GameProtocolEvent()

    /** 战斗结算结果。*/
    data class FightSettled(val settlement: FightSettlement) : GameProtocolEvent()

}
