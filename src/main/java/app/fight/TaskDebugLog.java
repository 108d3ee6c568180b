/*
 * Flattens one UnpackBean into a single debug line and records it through RunOutcome.record under
 * "task.mainline.debug", keyed by policy and memberId. The line starts with the caller's extra
 * text, then adds the message, reward, tab header, each tab's entries and operations, and the NPC
 * list, in that order. Sections are separated by "｜". truncate and describeAction keep each field
 * short.
 */
package app.fight;

import app.dialog.HashMixer;
import app.protocol.parse.StateSnapshot;
import com.caltavik.xiyou.game.model.NpcInfo;
import com.caltavik.xiyou.game.model.RewardInfo;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import util.EmptyLists;

import java.util.ArrayList;
import java.util.List;

public abstract class TaskDebugLog {

    /**
     * 统一输出每一步任务调试数据，不影响现有任务逻辑。
     */
    public static void logTaskDebug(String policy,
                                    String memberId,
                                    String extra,
                                    UnpackBean unpacks) {
        // unpacks is dereferenced directly and must not be null.
        StringBuilder sb = new StringBuilder();
        sb.append(extra);

        // msg
        sb.append("｜msg=").append(truncate(unpacks.message));

        // reward
        RewardInfo reward = unpacks.rewardInfo;
        sb.append("｜reward=");
        if (reward == null) {
            sb.append("无");
        } else {
            sb.append(reward.id).append(':').append(truncate(reward.text));
        }

        // tabInfo
        TabInfo tab = unpacks.tabInfo;
        // If tab is null, StringBuilder writes the literal "null" for the name and defTab.
        sb.append("｜tabName=").append(tab == null ? null : tab.name)
                .append(" defTab=").append(tab == null ? null : tab.defTab)
                .append(" gln=").append(describeAction(tab == null ? null : tab.glnSendData));

        ArrayList<TabInfo.TabList> tabList = tab == null ? null : tab.tabList;
        sb.append("｜tab=");
        // Only a null tab list prints "无"; an empty list prints nothing after "tab=".
        List<TabInfo.TabList> tabs = tabList == null ? EmptyLists.items : tabList;
        if (tabList == null) {
            sb.append("无");
        } else {
            for (TabInfo.TabList t : tabs) {
                sb.append('[').append(t.title).append("/type=").append(t.type).append(']');
                // A null entry list is treated as empty, and null entries are skipped.
                List<TabInfo.ListText> listText = t.listText != null ? t.listText : EmptyLists.items;
                for (TabInfo.ListText it : listText) {
                    if (it == null) continue;
                    sb.append(truncate(it.text)).append('#').append(it.id).append('/')
                            .append(it.otherId).append("/t=").append(it.type)
                            .append("/act=").append(it.act_id)
                            .append("/send=").append(describeAction(it.sendData))
                            .append(',');
                }
                List<TabInfo.OperateList> ops = t.operateList != null ? t.operateList : EmptyLists.items;
                for (TabInfo.OperateList og : ops) {
                    List<Object> opsList = og != null && og.operate != null ? og.operate : EmptyLists.items;
                    for (Object op : opsList) {
                        // Only operations that are ListText instances are printed; any other
                        // operate objects are silently left out.
                        if (op instanceof TabInfo.ListText) {
                            TabInfo.ListText lt = (TabInfo.ListText) op;
                            sb.append("op:").append(truncate(lt.name)).append('#').append(lt.id)
                                    .append("/act=").append(lt.act_id)
                                    .append("/send=").append(describeAction(lt.sendData))
                                    .append(',');
                        }
                    }
                }
            }
        }

        // npcList
        sb.append("｜npc=");
        // Unlike reward and tab, a missing NPC list prints nothing after "npc=" rather than "无".
        List<NpcInfo> npcs = unpacks.npcList != null ? unpacks.npcList : EmptyLists.items;
        for (NpcInfo npc : npcs) {
            if (npc == null) continue;
            sb.append(npc.name).append('#').append(npc.id).append('/').append(npc.type)
                    .append('/').append(npc.isType).append(',');
        }

        RunOutcome.record("task.mainline.debug", HashMixer.join(policy, ':', memberId), sb.toString());
    }

    /** 空则输出"无"；否则输出 "act=..,p=../../../../..,ps=..|..|.."。 */
    public static String describeAction(StateSnapshot a) {
        if (a == null) return "无";
        // Numeric fields are printed in full; only the three name strings pass through truncate.
        return "act=" + a.typeId + ",p=" + a.subType + "/" + a.count + "/" + a.flags + "/" + a.offset + "/" + a.size
                + ",ps=" + truncate(a.nameA) + "|" + truncate(a.nameB) + "|" + truncate(a.nameC);
    }

    public static String truncate(String text) {
        if (text == null) return "null";
        // A 61-character text becomes its first 60 characters plus "…"; text of exactly 60
        // characters is unchanged. null becomes the literal "null".
        if (text.length() > 60) return text.substring(0, 60) + "…";
        return text;
    }
}
