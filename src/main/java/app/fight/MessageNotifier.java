/*
 * Wraps an AssistantTaskRunner and only forwards plain messages to it; the static block
 * initializes AssistantTaskRunner by reading its pattern.
 */
package app.fight;

import kotlin.text.Regex;

public final class MessageNotifier {
    public final AssistantTaskRunner context;

    static {
        Regex pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
    }

    public MessageNotifier(AssistantTaskRunner assistantTaskRunner) {
        this.context = assistantTaskRunner;
    }

    public final void sendMessage(String str) {
        this.context.sendMessage(str);
    }
}
