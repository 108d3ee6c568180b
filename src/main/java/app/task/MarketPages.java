/*
 * Turns UnpackBean responses into the AccountChannels results used by the market tasks. hasTabs is
 * the check the tasks use for whether a response holds a tabbed page, and withParams builds the
 * request snapshot that MarketEntryTask and MarketRequestTask send. buildPageResult maps a
 * response to PAGE, DETAIL, MESSAGE or NO_RESPONSE. For a tabbed page it builds one Group per tab,
 * holding the filtered items and the table rows, and wraps the groups in a Bundle2 with an
 * optional back action.
 */
package app.task;

import app.bridge.AccountChannels;
import app.dialog.HashMixer;
import app.fairy.Attempt;
import app.fairy.Bundle2;
import app.fairy.Exchange;
import app.fairy.Group;
import app.fairy.Lists;
import app.protocol.parse.StateSnapshot;
import com.caltavik.xiyou.game.model.InfoItem;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class MarketPages {

    /**
     * Each level is checked for null, and an empty tab list counts as no tabs.
     */
    public static boolean hasTabs(UnpackBean bean) {
        return bean != null
                && bean.tabInfo != null
                && bean.tabInfo.tabList != null
                && !bean.tabInfo.tabList.isEmpty();
    }

    /**
     * Any other value, null included, gets the second label.
     */
    public static String pageLabel(PageType t) {
        return t == PageType.MARKET ? "市场" : "三界斗";
    }

    /**
     * Copies the six numeric fields of base into a new snapshot and sets the three names from the
     * arguments, so base's own names are dropped and base itself is not written.
     */
    public static StateSnapshot withParams(StateSnapshot base, String ps1, String ps2, String ps3) {
        StateSnapshot sd = new StateSnapshot();
        sd.typeId = base.typeId;
        sd.subType = base.subType;
        sd.count = base.count;
        sd.flags = base.flags;
        sd.offset = base.offset;
        sd.size = base.size;
        sd.nameA = ps1;
        sd.nameB = ps2;
        sd.nameC = ps3;
        return sd;
    }

    public static AccountChannels buildPageResult(String label, UnpackBean bean, String mapTitle) {
        // Order of results: a null bean or false status gives NO_RESPONSE; otherwise tabs give
        // PAGE, then a userStatus gives DETAIL, and anything else gives MESSAGE with the bean's
        // message.
        if (bean != null && bean.status) {
            if (bean.tabInfo != null && bean.tabInfo.tabList != null && !bean.tabInfo.tabList.isEmpty()) {
                TabInfo ti = bean.tabInfo;
                ArrayList<Group> groups = new ArrayList<>();
                for (TabInfo.TabList tab : ti.tabList) {
                    ArrayList<Attempt> list = new ArrayList<>();
                    if (tab.listText != null) {
                        for (TabInfo.ListText item : tab.listText) {
                            Attempt dto = null;
                            // Item types 80, 82, 86 and 100 are skipped
                            if (item.type != 80 && item.type != 82 && item.type != 86 && item.type != 100) {
                                StateSnapshot itemSd = item.sendData;
                                int type = item.type;
                                Exchange itemExchange = null;
                                // Types 50 to 69 always get an Exchange: one bound to sendData
                                // when its typeId is non-zero, with typeId 60002 also carrying
                                // nameC, or an unbound one otherwise.
                                if (type >= 50 && type <= 69) {
                                    if (itemSd != null && itemSd.typeId != 0) {
                                        if (itemSd.typeId == 60002) {
                                            itemExchange = new Exchange(itemSd, true, true, itemSd.nameC, "", "", "");
                                        } else {
                                            itemExchange = new Exchange(itemSd, true, false, "", "", "", "");
                                        }
                                    } else {
                                        itemExchange = new Exchange(null, false, false, "", "", "", "");
                                    }
                                } else if (type >= 70 && type <= 79) {
                                    if (itemSd != null) {
                                        itemExchange = new Exchange(itemSd, true, false, "", "", "", "");
                                    }
                                } else if (type == 98 && itemSd != null) {
                                    itemExchange = new Exchange(itemSd, true, true, itemSd.nameC, "", "", "");
                                }
                                // packIndex is the offset inside its range: type 15 gives 5, type
                                // 73 gives 3, and types outside 10 to 29 and 70 to 79 give -1.
                                int packIndex = -1;
                                if (type >= 10 && type <= 29) {
                                    packIndex = type - 10;
                                } else if (type >= 70 && type <= 79) {
                                    packIndex = type - 70;
                                }
                                dto = new Attempt(type, item.text, item.name, item.id, item.newLine, packIndex, itemExchange);
                            }
                            // dto is null only for the skipped types, so list keeps the order of
                            // the remaining items.
                            if (dto != null) {
                                list.add(dto);
                            }
                        }
                    }
                    ArrayList<Lists> rows = new ArrayList<>();
                    if (tab.operateList != null) {
                        for (TabInfo.OperateList op : tab.operateList) {
                            ArrayList<String> cells = new ArrayList<>();
                            if (op.stringList != null) {
                                for (Object cell : op.stringList) {
                                    // In the flattening below, <br> becomes a space before other
                                    // tags are stripped, so words on either side stay apart. &amp;
                                    // is decoded after the other entities, so "&amp;lt;" ends as
                                    // "&lt;", not "<".
                                    String s = cell == null ? null : cell.toString();
                                    // Each stringList entry yields one cell, whether null, empty
                                    // or flattened, so the cells keep the positions of stringList.
                                    if (cell == null) {
                                        cells.add(null);
                                    } else if (s != null && HashMixer.trimmedLength(s) > 0) {
                                        // Flatten HTML line breaks, tags and entities to plain text
                                        cells.add(S4.i_2.P0(S4.p_2.f0(S4.p_2.f0(S4.p_2.g0(S4.p_2.g0(S4.p_2.g0(S4.p_2.g0(S4.p_2.g0(S4.p_2.g0(
                                                Pattern.compile("<[^>]+>").matcher(Pattern.compile("(?i)<br\\s*/?>").matcher(s).replaceAll(" ")).replaceAll(""), "&lt;", "<"), "&gt;", ">"), "&quot;", "\""), "&#39;", "'"), "&nbsp;", " "), "&amp;", "&"), '\r', ' '), '\n', ' ')).toString());
                                    } else {
                                        // Cells whose trimmed length is 0 become empty strings.
                                        cells.add("");
                                    }
                                }
                            }
                            ArrayList<Attempt> actions = new ArrayList<>();
                            if (op.operate != null) {
                                for (Object x : op.operate) {
                                    // Only ListText entries whose sendData has a non-zero typeId
                                    // become actions, each with type 50, empty text, newLine 0 and
                                    // packIndex -1.
                                    if (!(x instanceof TabInfo.ListText)) {
                                        continue;
                                    }
                                    TabInfo.ListText t = (TabInfo.ListText) x;
                                    StateSnapshot s = t.sendData;
                                    if (s != null && s.typeId != 0) {
                                        Exchange ex = new Exchange(s, true, false, "", "", "", "");
                                        actions.add(new Attempt(50, "", t.name, t.id, 0, -1, ex));
                                    }
                                }
                            }
                            rows.add(new Lists(cells, actions));
                        }
                    }
                    // Groups follow tab order, so a group's index is its tab's position, which is
                    // the index DeferredAction uses to switch groups.
                    groups.add(new Group(tab.title, tab.type, list, rows));
                }
                Exchange backEnter = null;
                // The back action exists only for a non-zero glnSendData typeId and, unlike the
                // item actions, copies its three names.
                if (ti.glnSendData != null && ti.glnSendData.typeId != 0) {
                    backEnter = new Exchange(ti.glnSendData, true, false, "", ti.glnSendData.nameA, ti.glnSendData.nameB, ti.glnSendData.nameC);
                }
                // A non-null mapTitle overrides the tab info name, which lets the tasks title the
                // page with mapName.
                Bundle2 bi = new Bundle2(mapTitle != null ? mapTitle : ti.name, bean.message, groups, ti.defTab, backEnter);
                return new AccountChannels(BattleLock.PAGE, bi, null, null, null, 1);
            }
            if (bean.userStatus != null) {
                ArrayList<String> lines = new ArrayList<>();
                if (bean.userStatus.infoItems != null) {
                    for (Object o : bean.userStatus.infoItems) {
                        // Only InfoItem entries whose name has a non-zero trimmed length become
                        // detail lines.
                        if (o instanceof InfoItem && ((InfoItem) o).name != null && HashMixer.trimmedLength(((InfoItem) o).name) > 0) {
                            lines.add(((InfoItem) o).name);
                        }
                    }
                }
                RecoveryLogTag info = new RecoveryLogTag(bean.userStatus.name, bean.userStatus.grade,
                        bean.userStatus.id, bean.userStatus.physical, lines);
                return new AccountChannels(BattleLock.DETAIL, null, null, info, null, 1);
            }
            return new AccountChannels(BattleLock.MESSAGE, null, bean.message, null, null, 1);
        }
        return new AccountChannels(BattleLock.NO_RESPONSE, null, null, null, null, 1);
    }

}
