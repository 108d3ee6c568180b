package app.security;

/** Outcome code and value of a parsed native policy reply. */
public class DungeonDecision extends PolicyDecision {
    public final int value;

    public DungeonDecision(int code, int value) {
        super(code);
        this.value = value;
    }
}
