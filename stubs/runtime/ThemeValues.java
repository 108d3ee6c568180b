// Stand-in for the Compose runtime class whose static int the code reads before creating snapshot state (a class-initialisation read).
package runtime;

public final class ThemeValues {
    /** Read only to make sure the runtime is initialised; carries no meaning of its own. */
    public static int value;

    private ThemeValues() {
    }
}
