package app.fight;

/** The one-key jobs in schedule order; index is the slot in the scheduler's arrays. */
public enum TaskType {
    TREASURE(0),
    RUN_HOOP(1),
    DUNGEON(2),
    FIGHT(3);

    public final int index;

    TaskType(int index) {
        this.index = index;
    }
}
