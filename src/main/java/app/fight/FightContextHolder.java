/*
 * Keeps a reference to an AssistantTaskRunner; the static block reads its font-tag pattern, so
 * AssistantTaskRunner is initialized first.
 */
package app.fight;

import kotlin.text.Regex;

public final class FightContextHolder {
    public final AssistantTaskRunner context;

    static {
        Regex pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
    }

    public FightContextHolder(AssistantTaskRunner assistantTaskRunner) {
        this.context = assistantTaskRunner;
    }
}
