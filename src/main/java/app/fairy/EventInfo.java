/*
 * Parses an event's raw text into a category, a list of segments and a numeric kind. The category
 * comes from the text before the first full-width bar. The segments come from the section that
 * CharClassifier.extractSection returns, split on the same bar and kept only when they have text.
 * The kind is picked from that section and the category in a fixed priority order. Every field is
 * set once in the constructor, and the segment list is unmodifiable.
 */
package app.fairy;

import app.util.CharClassifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class EventInfo {
    public final String category;
    public final long id;
    public final int kind;
    public final String rawText;
    public final List subtitle;
    public final String tags;

    public EventInfo(long id, String rawText, String tags) {
        String title;
        // Null raw text is replaced with "" before any parsing, and the replacement is also what
        // rawText stores.
        if (rawText == null) {
            rawText = "";
        }
        this.id = id;
        this.tags = tags;
        this.rawText = rawText;
        // The category is the trimmed text before the first full-width bar.
        if (CharClassifier.hasText(rawText)) {
            int separator = S4.i_2.r0(rawText, (char) 65372, 0, false, 6);
            String source;
            // A negative result means no bar was found, so the whole text is used as the source.
            if (separator < 0) {
                source = rawText;
            } else {
                source = rawText.substring(0, separator);
            }
            title = S4.i_2.P0(source).toString();
            // Category stays null, not empty, when nothing with text remains.
            title = CharClassifier.hasText(title) ? title : null;
        } else {
            title = null;
        }
        this.category = title;
        ArrayList rewards = new ArrayList<>();
        String rewardText = CharClassifier.extractSection(rawText);
        if (rewardText != null && CharClassifier.hasText(rewardText)) {
            Iterator rewardSegments = ((List) S4.i_2.H0(rewardText, new String[]{"｜"})).iterator();
            while (rewardSegments.hasNext()) {
                String text = S4.i_2.P0((String) rewardSegments.next()).toString();
                if (CharClassifier.hasText(text)) {
                    rewards.add(text);
                }
            }
        }
        // Wrapping without a copy is enough, because rewards is a local list that no other code
        // holds.
        List requirements = Collections.unmodifiableList(rewards);
        this.subtitle = requirements;
        String categoryText = this.category;
        // title is reused to hold the section again for the kind checks, so extractSection runs a
        // second time on the stored raw text.
        title = CharClassifier.extractSection(this.rawText);
        // Kind: 1 other, 2 treasure digging, 3 battle, 4 defeat or exhaustion, 5 dungeon.
        int classifiedKind = 1;
        // Without a category the kind stays 1, whatever the section holds. The defeat-word check
        // on the section comes before any category check, and 副本 is tested before 挖宝, which is
        // tested before the 战斗 suffix. Example: a category ending in 战斗 with a section that passes
        // the 疲劳 check gives 4, not 3.
        if (categoryText != null) {
            if (title != null
                    && (S4.i_2.l0(title, "战败", false)
                            || S4.i_2.l0(title, "失败", false)
                            || S4.i_2.l0(title, "疲劳", false)
                            || S4.i_2.l0(title, "耗尽", false))) {
                classifiedKind = 4;
            } else if (S4.p_2.i0(categoryText, "副本", false)) {
                classifiedKind = 5;
            } else if (S4.p_2.i0(categoryText, "挖宝", false)) {
                classifiedKind = 2;
            } else if (categoryText.endsWith("战斗")) {
                classifiedKind = 3;
            }
        }
        this.kind = classifiedKind;
    }
}
