/*
 * Builds one account's skill list in a single pass: the account's own skills first, then every pet
 * except the account's own id, each queried skill by skill. Results collect into skillMap, keyed
 * by owner id, and skillOwnerNames, mapping id to name; both keep insertion order with the account
 * first. resultTarget picks the destination. Either the source's skillOption is filled and passed
 * to applySkills with the collected pet ids, or the user's skillOption is filled and the user is
 * rebound with bindUser.
 */
package app.fight

import com.caltavik.xiyou.account.UserData
import com.caltavik.xiyou.account.config.SkillOption
import com.caltavik.xiyou.game.model.UnpackBean

/**
 * 账号技能列表的刷新流程：先取自身拥有的技能（2050），再枚举宠物（310）并逐只取其技能
 * （1009 / 1106），聚合成 skillMap 与归属名称映射后按调用方式落盘。
 */
internal abstract class SkillRefresher private constructor() {
    companion object {
        /**
         * 执行一次技能刷新。
         *
         * @param source       当前账号的任务端口（请求 + 状态 + 落盘）
         * @param resultTarget 为 true 时提示失败并通过 applySkills 落盘，否则写回账号数据
         * @return 是否刷新成功（失败时已记录错误并按调用方式给出提示）
         */
        fun refreshSkills(source: TaskSource, resultTarget: Boolean): Boolean {
            val skillMap = LinkedHashMap<Int, MutableList<SkillOption.SkillInfo>>()
            val skillOwnerNames: MutableMap<Int, String?> = LinkedHashMap()
            val petIds = ArrayList<Int>()
            val currentUser = source.userData
            try {
                // The account's name is recorded first, so it leads the insertion order.
                skillOwnerNames[currentUser.userId] = currentUser.name
                // 1. 取自身拥有的技能。
                val ownBean = source.loadUnpackBean(2050, 0, 0)
                // A non-null message in the reply is shown and ends the refresh with false,
                // whatever resultTarget is.
                ownBean.message?.let { msg: String ->
                    source.showStatus(msg)
                    return false
                }
                if (!parseOwnedSkills(skillMap, ownBean, currentUser)) {
                    RunOutcome.logWarn("task.skillrefresh", "owned-skills-missing-tab", "拥有技能响应缺 tabList interactive=$resultTarget")
                    // Only the interactive path shows a status; otherwise the failure is only
                    // logged.
                    if (resultTarget) {
                        source.showStatus("技能获取失败，请稍后重新获取。")
                    }
                    return false
                }

                // 2. 枚举宠物(310),逐只取其技能与熟练度。
                val petBean = source.loadUnpackBean(310, 0, 0)
                petBean.petList?.let { petList ->
                    petList.forEach { pet ->
                        if (pet.id == currentUser.userId) {
                            return@forEach
                        }
                        petIds.add(pet.id)
                        skillOwnerNames[pet.id] = pet.name
                        // Each pet costs one detail request plus one request per skill, so the
                        // number of requests grows with pets times skills.
                        val petSkill = buildPetSkills(source, pet)
                        skillMap[pet.id] = petSkill
                    }
                }
                if (resultTarget) {
                    // The interactive path needs a non-null skillOption; !! throws otherwise, and
                    // the catch below reports that as a failure.
                    source.skillOption!!.apply {
                        this.skillMap = skillMap as Map<Any, Any>
                        this.skillOwnerNames = skillOwnerNames as Map<Any, String?>
                        source.applySkills(this, petIds)
                    }
                } else {
                    // apply changes the existing option object, which is then assigned back to the
                    // user.
                    currentUser.skillOption = currentUser.skillOption.apply {
                        this.skillMap = skillMap as Map<Any, Any>
                        this.skillOwnerNames = skillOwnerNames as Map<Any, String?>
                    }
                    source.bindUser(currentUser)
                }
                return true
            } catch (e: Exception) {
                // Any exception from the requests, the casts or the parsing is logged, shown as a
                // status only in interactive mode, and returns false.
                RunOutcome.logError("task.skillrefresh", "技能刷新异常", e)
                if (resultTarget) {
                    source.showStatus("技能获取失败，请稍后重新获取。")
                }
                return false
            }
        }

        /**
         * 解析自身拥有的技能列表（2050），写入 [skillMap]。响应缺少 tabList 时返回 false。
         */
        fun parseOwnedSkills(
            skillMap: LinkedHashMap<Int, MutableList<SkillOption.SkillInfo>>,
            ownBean: UnpackBean,
            currentUser: UserData
        ): Boolean {
            // A missing tabList returns false; a tabList with no "拥有技能" tab still returns true and
            // leaves skillMap without the account's entry.
            val tabList = ownBean.tabInfo?.tabList ?: return false
            var i = 0
            for (tabItem in tabList) {
                if (tabItem.title != "拥有技能") {
                    continue
                }
                val ownedSkills: MutableList<SkillOption.SkillInfo> = ArrayList()
                // Only the first matching tab is read, because of the break after it.
                while (i < tabItem.listText.size) {
                    val skillText = tabItem.listText[i]
                    // id 为 0 的条目不是技能，跳过；有技能时依次取名/熟练度/内力。
                    if (skillText.id == 0) {
                        i++
                        continue
                    }
                    val skill = SkillOption.SkillInfo().apply {
                        name = skillText.text
                        id = skillText.id
                        proficiency = tabItem.listText[i + 1].text
                        mana = tabItem.listText[i + 2].text
                        userId = currentUser.userId
                        userName = currentUser.name
                    }
                    ownedSkills.add(skill)
                    i++
                }
                skillMap[currentUser.userId] = ownedSkills
                break
            }
            return true
        }

        /**
         * 枚举一只宠物的全部技能（1009），逐一请求（1106）其熟练度/内力。
         *
         * @param source 账号任务端口
         * @param pet 待枚举技能的宠物
         * @return 该宠物的技能列表
         */
        fun buildPetSkills(
            source: TaskSource,
            pet: UnpackBean.Pet
        ): ArrayList<SkillOption.SkillInfo> {
            val skills = ArrayList<SkillOption.SkillInfo>()
            val detailBean = source.loadUnpackBean(1009, pet.id, 0)
            // With no userStatus or no skill ids the pet's list is empty.
            detailBean.userStatus?.skillId?.forEach { skillId ->
                val skillBean = source.loadUnpackBean(1106, pet.id, skillId as Int)
                skillBean.tabInfo?.tabList?.let { tabList ->
                    tabList.firstOrNull()?.listText?.let { labels ->
                        labels.getOrNull(0)?.text?.let { skillName ->
                            val nameParts = skillName.split(":")
                            // The name is split on ':', and entries with fewer than two parts are
                            // skipped; for "a:b" the stored name is the tab name followed by
                            // "(b)".
                            if (nameParts.size < 2) {
                                return@let
                            }
                            val skill = SkillOption.SkillInfo().apply {
                                name = skillBean.tabInfo!!.name + '(' + nameParts[1] + ')'
                                userId = pet.id
                                // Mana comes from label 4 and proficiency from label 1, and a
                                // missing label leaves the field null.
                                mana = labels.getOrNull(4)?.text
                                proficiency = labels.getOrNull(1)?.text
                                id = skillId
                                userName = pet.name
                            }
                            skills.add(skill)
                        }
                    }
                }
            }
            return skills
        }
    }
}
