// Stand-in for Kotlin's string-template builder under the readable name formatting.FightMessages (labelled: a
// builder holding a heading and a label).
package formatting;

public final class FightMessages {
    private FightMessages() {}

    public static StringBuilder labelled(String heading, String label) {
        StringBuilder builder = new StringBuilder(heading);
        builder.append(label);
        return builder;
    }
}
