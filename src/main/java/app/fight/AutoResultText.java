package app.fight;

import app.dialog.HashMixer;
import com.caltavik.xiyou.account.FunctionKind;
import com.caltavik.xiyou.game.model.FightEnd;
import com.caltavik.xiyou.game.model.RewardInfo;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public abstract class AutoResultText {
    // Prefixes the cleaned text with a label, cutting it to 180 characters.
    public static String appendSummary(String label, String text) {
        String cleaned = stripMarkup(text);
        // Returns null rather than a bare label when nothing is left after cleaning.
        if (!hasText(cleaned)) {
            return null;
        }
        C3.k_2.b(cleaned);
        // Keeps 179 characters plus the ellipsis, so a 200-character text comes out at exactly 180
        // before the label is added.
        if (cleaned.length() > 180) {
            String truncated = cleaned.substring(0, 179);
            C3.k_2.d(truncated, "substring(...)");
            cleaned = truncated.concat("…");
        }
        return HashMixer.w(label, '｜', cleaned);
    }

    /**
     * Uses the first source that gives text, in this order: task reward for the four task kinds,
     * the dig message, the dig result table, then the fight result. Returns null when unpackBean
     * is null or no source gives text.
     */
    public static String buildAutoSummary(FunctionKind functionKind, int rewardId, UnpackBean unpackBean) {
        TabInfo tabInfo;
        String result = null;
        if (unpackBean == null) {
            return null;
        }
        String label = null;
        String taskSummary = null;
        RewardInfo rewardInfo = unpackBean.rewardInfo;
        if (rewardInfo != null && hasText(rewardInfo.text)) {
            FunctionKind runningRing = FunctionKind.AUTOMATIC_RUNNING_RING;
            // Other kinds get no task summary here and fall through to the dig and fight checks.
            if (functionKind != runningRing && functionKind != FunctionKind.AUTOMATIC_MAIN_LINE && functionKind != FunctionKind.ONE_KEY_AUTOMATIC && functionKind != FunctionKind.AUTOMATIC_COPY) {
                taskSummary = null;
            } else {
                if (functionKind == runningRing) {
                    label = "跑环";
                } else {
                    label = functionKind == FunctionKind.AUTOMATIC_MAIN_LINE ? "主线任务" : functionKind == FunctionKind.AUTOMATIC_COPY ? "副本" : "任务";
                }
                String rewardText = stripMarkup(rewardInfo.text);
                UnpackBean.MarkInfo markInfo = unpackBean.markInfo;
                String markText;
                if (markInfo == null) {
                    markText = null;
                } else {
                    markText = stripMarkup(markInfo.text);
                }
                // The mark text is merged only when it is present and passes these checks.
                if (rewardText != null && markText != null && hasText(markText) && !S4.i_2.l0(rewardText, markText, false) && (S4.i_2.l0(markText, "完成", false) || S4.i_2.l0(markText, "已经", false) || S4.i_2.l0(markText, "还差", false) || S4.i_2.l0(markText, "第", false) || S4.i_2.l0(markText, "环", false))) {
                    // A reward text that cleans to nothing is replaced by the mark text instead of
                    // being joined with it.
                    if (!hasText(rewardText)) {
                        rewardText = markText;
                    } else if (hasText(markText)) {
                        rewardText = HashMixer.w(rewardText, '｜', markText);
                    }
                }
                taskSummary = appendSummary(label, rewardText);
            }
        }
        if (hasText(taskSummary)) {
            return taskSummary;
        }
        if (functionKind == FunctionKind.AUTOMATIC_TREASURE_DIGGING) {
            String message = stripMarkup(unpackBean.message);
            String digSummary = null;
            if (message != null && S4.i_2.l0(message, "恭喜您挖到", false) && !S4.i_2.l0(message, "什么都没挖到", false)) {
                // The cut starts at the matched phrase, so any text before it is dropped.
                int start = S4.i_2.s0(message, "恭喜您挖到", 0, false, 6);
                if (start >= 0) {
                    int moreIndex = S4.i_2.s0(message, "您还可以", start, false, 4);
                    int bang = S4.i_2.r0(message, (char) 65281, start, false, 4);
                    int asciiBang = S4.i_2.r0(message, '!', start, false, 4);
                    // A negative position means that mark is absent. When both marks are present,
                    // the earlier one wins.
                    if (bang < 0) {
                        bang = asciiBang;
                    } else if (asciiBang >= 0) {
                        bang = Math.min(bang, asciiBang);
                    }
                    int end = -1;
                    if (bang >= 0) {
                        // The exclamation mark itself stays in the cut.
                        end = bang + 1;
                    }
                    // The follow-up phrase ends the cut when it comes before the mark, and is left
                    // out. With the mark at 20 and the phrase at 15 the cut ends at 15; with only
                    // the mark it ends at 21.
                    if (moreIndex >= 0 && (end < 0 || moreIndex < end)) {
                        end = moreIndex;
                    }
                    if (end < 0) {
                        end = message.length();
                    }
                    String found = message.substring(start, end);
                    C3.k_2.d(found, "substring(...)");
                    String normalized = S4.i_2.Q0(S4.i_2.P0(found).toString(), (char) 65292, ',');
                    if (hasText(normalized) && S4.i_2.l0(normalized, "挖到", false)) {
                        digSummary = appendSummary("挖宝", normalized);
                    }
                }
            }
            if (hasText(digSummary)) {
                result = digSummary;
            } else {
                TabInfo beanTabInfo = unpackBean.tabInfo;
                ArrayList<TabInfo.TabList> tabLists = null;
                if (beanTabInfo != null) {
                    tabInfo = beanTabInfo;
                } else {
                    tabInfo = null;
                }
                if (tabInfo != null) {
                    tabLists = tabInfo.tabList;
                }
                // The table is read only when the reply has no message of its own.
                if (!hasText(unpackBean.message) && tabLists != null && !tabLists.isEmpty()) {
                    TabInfo.TabList tabList = tabLists.get(0);
                    C3.k_2.d(tabList, "get(...)");
                    ArrayList<TabInfo.ListText> lines = tabList.listText;
                    if (lines != null && lines.size() > 8) {
                        StringBuilder builder = new StringBuilder();
                        int size = lines.size();
                        for (int i = 0; i < size; i++) {
                            if (i == 1 || i == 6 || i > 7) {
                                TabInfo.ListText listText = lines.get(i);
                                C3.k_2.d(listText, "get(...)");
                                String lineText = stripMarkup(listText.text);
                                if (hasText(lineText)) {
                                    if (builder.length() > 0 && i != 6) {
                                        builder.append(' ');
                                    }
                                    builder.append(lineText);
                                    if (i == 6) {
                                        builder.append("，获得：");
                                    }
                                }
                            }
                        }
                        if (builder.length() != 0) {
                            String summary = builder.toString();
                            C3.k_2.d(summary, "toString(...)");
                            // The table summary is kept only when it passes these checks and
                            // something remains once the marker text is taken out.
                            if (S4.i_2.l0(summary, "获得", false) && !S4.i_2.l0(summary, "技能学习", false) && !S4.i_2.l0(summary, "仙宠技能", false) && !S4.i_2.l0(summary, "转化熟练度", false) && !S4.i_2.l0(summary, "转职仙宠", false) && hasText(S4.i_2.R0(S4.i_2.P0(S4.i_2.J0(summary, "获得", "")).toString(), (char) 65306, ':'))) {
                                result = appendSummary("挖宝", summary);
                            }
                        }
                    }
                }
            }
        }
        if (hasText(result)) {
            return result;
        }
        // Falls back to the fight result when no task or dig summary was built.
        return buildFightSummary(functionKind, rewardId, unpackBean.fightEnd);
    }

    // Builds a fight summary from the experience reward and up to three distinct result messages.
    public static String buildFightSummary(FunctionKind functionKind, int rewardId, FightEnd fightEnd) {
        String label;
        if (fightEnd == null) {
            return null;
        }
        String experience = null;
        ArrayList<FightEnd.Reward> rewards = fightEnd.rewardList;
        if (rewards != null && !rewards.isEmpty()) {
            Iterator<FightEnd.Reward> iterator = rewards.iterator();
            String candidate = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                C3.k_2.d(next, "next(...)");
                FightEnd.Reward reward = (FightEnd.Reward) next;
                if (hasText(reward.experience)) {
                    String cleaned = stripMarkup(reward.experience);
                    // The first non-empty experience is the default. A reward whose id equals a
                    // positive rewardId replaces it and ends the search.
                    if (candidate == null) {
                        candidate = cleaned;
                    }
                    if (rewardId > 0 && reward.id == rewardId) {
                        candidate = cleaned;
                        break;
                    }
                }
            }
            experience = candidate;
        }
        ArrayList<Object> messageList = fightEnd.messageList;
        ArrayList messages = new ArrayList();
        if (messageList != null) {
            Iterator<Object> messageIterator = messageList.iterator();
            C3.k_2.d(messageIterator, "iterator(...)");
            messageLoop: while (true) {
                if (!messageIterator.hasNext()) {
                    break;
                }
                Object entry = messageIterator.next();
                // Non-string entries become null and are dropped by the text check below.
                if (!(entry instanceof String)) {
                    entry = null;
                }
                String cleaned = stripMarkup((String) entry);
                if (hasText(cleaned)) {
                    C3.k_2.b(cleaned);
                    if (S4.i_2.l0(cleaned, "获得", false) || S4.i_2.l0(cleaned, "奖励", false) || S4.i_2.l0(cleaned, "银两", false) || S4.i_2.l0(cleaned, "经验", false) || S4.i_2.l0(cleaned, "恭喜您完成", false) || S4.i_2.l0(cleaned, "已经打败", false) || S4.i_2.l0(cleaned, "还差", false) || S4.i_2.l0(cleaned, "战败", false) || S4.i_2.l0(cleaned, "失败", false) || S4.i_2.l0(cleaned, "疲劳", false) || S4.i_2.l0(cleaned, "耗尽", false)) {
                        // add the message only when it is not collected yet
                        Iterator seenIterator = messages.iterator();
                        C3.k_2.d(seenIterator, "iterator(...)");
                        while (true) {
                            if (!seenIterator.hasNext()) {
                                messages.add(cleaned);
                                break;
                            } else if (C3.k_2.a((String) seenIterator.next(), cleaned)) {
                                break;
                            }
                        }
                        // Stops after three distinct messages; duplicates do not count toward the
                        // limit.
                        if (messages.size() >= 3) {
                            break messageLoop;
                        }
                    }
                }
            }
        }
        // With neither experience nor a message there is nothing to report, so no bare label is
        // produced.
        if (!hasText(experience) && messages.isEmpty()) {
            return null;
        }
        if (functionKind == FunctionKind.AUTOMATIC_RUNNING_RING) {
            label = "跑环战斗";
        } else if (functionKind == FunctionKind.AUTOMATIC_TREASURE_DIGGING) {
            label = "挖宝战斗";
        } else if (functionKind == FunctionKind.AUTOMATIC_COPY) {
            label = "副本战斗";
        } else if (functionKind == FunctionKind.AUTOMATIC_FIGHT_MONSTERS) {
            label = "刷体战斗";
        } else if (functionKind == FunctionKind.AUTO_HANG_UP) {
            label = "挂机战斗";
        } else {
            if (functionKind == FunctionKind.AUTO_COOKED) {
                label = "刷熟战斗";
            } else {
                label = "战斗";
            }
        }
        StringBuilder builder = new StringBuilder("完成");
        // An experience of exactly "0" is left out, as is an empty one.
        if (hasText(experience) && !"0".equals(experience)) {
            builder.append("｜经验 ");
            if (hasText(experience)) {
                // a purely numeric experience value gets a leading '+'
                int index = 0;
                // So 120 is written as +120, while a value with any other character is written
                // unchanged.
                while (true) {
                    C3.k_2.b(experience);
                    if (index >= experience.length()) {
                        builder.append('+');
                        break;
                    }
                    char charAt = experience.charAt(index);
                    if (C3.k_2.f(charAt, 48) < 0 || C3.k_2.f(charAt, 57) > 0) {
                        break;
                    }
                    index++;
                }
            }
            builder.append(experience);
        }
        Iterator messagesIterator = messages.iterator();
        while (messagesIterator.hasNext()) {
            String cleaned = stripMarkup((String) messagesIterator.next());
            if (hasText(cleaned)) {
                C3.k_2.b(cleaned);
                // A message already contained in the text built so far, such as one repeating the
                // experience, is not added again.
                if (builder.indexOf(cleaned) < 0) {
                    builder.append((char) 65372);
                    builder.append(cleaned);
                }
            }
        }
        return appendSummary(label, builder.toString());
    }

    public static boolean hasText(String text) {
        if (text != null && HashMixer.r(text) != 0) {
            return true;
        }
        return false;
    }

    // Turns markup into plain single-line text with '｜' as the separator.
    public static String stripMarkup(String html) {
        if (html == null) {
            return null;
        }
        // Line breaks become separators before tags are removed, so text on separate lines stays
        // apart.
        Pattern brPattern = Pattern.compile("(?i)<br\\s*/?>");
        C3.k_2.d(brPattern, "compile(...)");
        String withBars = brPattern.matcher(html).replaceAll("｜");
        C3.k_2.d(withBars, "replaceAll(...)");
        // Only font, b, i, u and span tags are removed; any other tag is left for the later steps.
        String withoutTags = Pattern.compile("(?i)</?(font|b|i|u|span)(\\s+[^>]*)?>").matcher(withBars).replaceAll("");
        C3.k_2.d(withoutTags, "replaceAll(...)");
        String flattened = S4.i_2.P0(S4.p_2.f0(S4.p_2.f0(S4.p_2.f0(S4.p_2.f0(S4.p_2.g0(S4.p_2.g0(S4.p_2.g0(S4.p_2.g0(S4.p_2.g0(withoutTags, "&nbsp;", " "), "&lt;", "＜"), "&gt;", "＞"), "&amp;", "&"), "&quot;", "\""), '<', '（'), '>', '）'), '\r', ' '), '\n', ' ')).toString();
        Pattern spacePattern = Pattern.compile("\\s+");
        C3.k_2.d(spacePattern, "compile(...)");
        C3.k_2.e(flattened, "input");
        String collapsed = spacePattern.matcher(flattened).replaceAll(" ");
        C3.k_2.d(collapsed, "replaceAll(...)");
        // Two or more separators in a row, with optional spaces between, collapse into one bar:
        // "a｜ ；b" becomes "a｜b". A single semicolon stays.
        Pattern separatorPattern = Pattern.compile("[｜；;]+\\s*[｜；;]+");
        C3.k_2.d(separatorPattern, "compile(...)");
        String result = separatorPattern.matcher(collapsed).replaceAll("｜");
        C3.k_2.d(result, "replaceAll(...)");
        return result;
    }

    // Returns the trimmed text before the first '｜', or null when nothing is left.
    public static String firstSegment(String text) {
        boolean present = hasText(text);
        String none = null;
        if (!present) {
            return null;
        }
        C3.k_2.b(text);
        int separator = S4.i_2.r0(text, '｜', 0, false, 6);
        if (separator >= 0) {
            text = text.substring(0, separator);
            C3.k_2.d(text, "substring(...)");
        }
        String trimmed = S4.i_2.P0(text).toString();
        return hasText(trimmed) ? trimmed : none;
    }
}
