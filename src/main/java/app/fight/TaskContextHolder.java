/*
 * Keeps an AssistantTaskRunner reference; loading this class initializes AssistantTaskRunner by
 * reading its font-tag pattern.
 */
package app.fight;

import kotlin.text.Regex;

public final class TaskContextHolder {
    public final AssistantTaskRunner context;

    static {
        Regex pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
    }

    public TaskContextHolder(AssistantTaskRunner assistantTaskRunner) {
        this.context = assistantTaskRunner;
    }
}
