/*
 * Holds an AssistantTaskRunner; its static block forces that class to initialize first.
 */
package app.fight;

import text.Pattern2;

public final class ContextHolder {
    public final AssistantTaskRunner context;

    static {
        Pattern2 pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
    }

    public ContextHolder(AssistantTaskRunner taskRunner) {
        this.context = taskRunner;
    }
}
