package app.security;

/** A parsed native policy reply with all three words: decision (the code), value and extra. */
public final class GateReply extends DungeonDecision {
    public final int decision;
    public final int extra;

    public GateReply(int decision, int value, int extra) {
        super(decision, value);
        this.decision = decision;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "GateReply(decision=" + this.decision + ", value=" + this.value + ", extra=" + this.extra + ')';
    }
}
