package check;

/**
 * A dungeon entry's stamina reading: the value when it is known, else the message that explains
 * why not; stop marks a message that ends the run outright.
 */
public final class StaminaCheck {
    public final Integer value;
    public final String message;
    public final boolean stop;

    public StaminaCheck(Integer value, String message, boolean stop) {
        this.value = value;
        this.message = message;
        this.stop = stop;
    }
}
