// Stand-in helper for the material3 text fields: a field runs its slot lambdas (label, placeholder, icons, ...).
package N;

final class TextFields {
    private TextFields() {}

    static void slots(Q.q_2 composer, Object... slots) {
        for (Object slot : slots) d0.Content.run(slot, composer);
    }
}
