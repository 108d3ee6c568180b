package app.fight;

import com.caltavik.xiyou.game.model.GemTypeBean;
import com.caltavik.xiyou.game.model.TabInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class GemSynthesizer {
    // Pages through the gem bag and groups the gems of the given grade by type;
    // stops once the first gem id shows up again on a later page.
    public static void loadGemTypes(TaskContextHolder continuation, HashMap<String, List<GemTypeBean>> gemsByType, int grade) {
        // page advances only after a page arrives, so a failed request retries the same page.
        int page = 0;
        int failures = 0;
        int firstGemId = 0;
        while (true) {
            AssistantTaskRunner context = continuation.context;
            if (!context.userData.isStatus()) {
                return;
            }
            TabInfo gemBag = continuation.context.requestUnpack(1284, 0, 0, 1, 0, page, "").tabInfo;
            if (gemBag == null) {
                failures++;
                // failures counts only misses in a row. It is reset after every page that arrives,
                // so five empty replies in a row end the scan.
                if (failures >= 5) {
                    context.sendHighlightedMessage("宝石盘点连续 5 次无响应，本轮合成跳过");
                    return;
                }
                context.waitWithProgress(3, false);
            } else {
                ArrayList<TabInfo.TabList> tabLists = gemBag.tabList;
                if (tabLists == null) {
                    return;
                }
                TabInfo.TabList tabList = (TabInfo.TabList) p3.o_2.o0(tabLists);
                if (tabList == null) {
                    return;
                }
                Iterator<TabInfo.ListText> iterator = tabList.listText.iterator();
                C3.k_2.d(iterator, "iterator(...)");
                int addedCount = 0;
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    C3.k_2.d(entry, "next(...)");
                    TabInfo.ListText item = (TabInfo.ListText) entry;
                    String text = item.text;
                    if (text == null || GemCombine.combineGem(1, text).status == 4) {
                        continue;
                    } else {
                        int gemId = item.id;
                        if (gemId == 0) {
                            continue;
                        } else {
                            // Until a gem is added on the first page, each valid id overwrites
                            // firstGemId, so it ends as the id of the first gem kept.
                            if (page == 0 && addedCount == 0) {
                                firstGemId = gemId;
                            }
                            // On a later page, a repeat of that id is taken as the listing
                            // starting over, and the scan ends.
                            if (gemId == firstGemId && page != 0) {
                                return;
                            }
                            String[] gemIntro = GemPatterns.parenPattern.split(text);
                            // The part after the first '(' needs at least two characters, because
                            // its first two characters become the type.
                            if (gemIntro.length < 2 || gemIntro[1].length() < 2) {
                                continue;
                            } else {
                                S4.g_2 leadingIntPattern = AssistantTaskRunner.LEADING_INT_PATTERN;
                                int tryParseDigitPrefix = RunOutcome.parseLeadingInt(gemIntro[0]);
                                String gemType = gemIntro[1].substring(0, 2);
                                C3.k_2.d(gemType, "substring(...)");
                                if (tryParseDigitPrefix != grade) {
                                    continue;
                                } else {
                                    // The group is created before the name check below, so a type
                                    // can end up mapped to an empty list.
                                    List<GemTypeBean> list = gemsByType.get(gemType);
                                    if (list == null) {
                                        list = new ArrayList<>();
                                        gemsByType.put(gemType, list);
                                    }
                                    // The name is the text after '级' in the part before '('.
                                    // Entries without it are skipped, but their group already
                                    // exists.
                                    String[] gemSuite = GemPatterns.levelPattern.split(gemIntro[0]);
                                    if (gemSuite.length < 2) {
                                        continue;
                                    } else {
                                        GemTypeBean gem = new GemTypeBean();
                                        gem.name = gemSuite[1];
                                        gem.id = item.id;
                                        gem.type = gemType;
                                        gem.grade = tryParseDigitPrefix;
                                        list.add(gem);
                                        addedCount++;
                                    }
                                }
                            }
                        }
                    }
                }
                page++;
                failures = 0;
            }
        }
    }

    // Combines the first gem of each group with a random partner until one gem is left.
    public static void mergeGems(TaskContextHolder continuation, ArrayList gemGroups) {
        boolean merged;
        Iterator iterator = gemGroups.iterator();
        while (iterator.hasNext()) {
            List gems = (List) iterator.next();
            AssistantTaskRunner context = continuation.context;
            if (!context.userData.isStatus()) {
                return;
            }
            // Each round removes at least one gem. The loop ends when a group is down to one gem
            // or the run is stopped.
            while (gems.size() > 1 && context.userData.isStatus()) {
                // The range is 1 to size-1, so the partner is never the base gem at index 0. With
                // 4 gems the partner index is 1, 2 or 3.
                int partnerIndex = new Random().nextInt(gems.size() - 1) + 1;
                int firstId = ((GemTypeBean) gems.get(0)).id;
                int partnerId = ((GemTypeBean) gems.get(partnerIndex)).id;
                String message = continuation.context.requestUnpack(1286, firstId, partnerId, 99, 0, 0, "").message;
                if (message != null) {
                    context.sendMessage(message);
                    merged = GemCombine.combineGem(2, message).status == 4;
                    // This reply saves the session and ends the whole merge; later groups are not
                    // processed.
                    if (GemCombine.combineGem(3, message).status == 4) {
                        context.persistSession();
                        return;
                    }
                } else {
                    merged = false;
                }
                // A non-empty name for the base gem drops the partner. Otherwise the base is
                // dropped and the next gem becomes the base.
                if (merged) {
                    int baseId = ((GemTypeBean) gems.get(0)).id;
                    TabInfo tabInfo = continuation.context.requestUnpack(1064, baseId, 0, 99, 0, 0, "").tabInfo;
                    if (tabInfo != null) {
                        String name = tabInfo.name;
                        if (name != null && !name.equals("")) {
                            gems.remove(partnerIndex);
                        } else {
                            gems.remove(0);
                        }
                    } else {
                        gems.remove(0);
                    }
                } else {
                    context.waitWithProgress(5, true);
                    // The partner goes first so index 0 stays valid; removing index 0 first would
                    // shift the partner by one. Dropping both keeps a failed pair from being
                    // retried.
                    gems.remove(partnerIndex);
                    gems.remove(0);
                }
            }
        }
    }
}
