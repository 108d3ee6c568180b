package app.fight;

/** A drug row of the warehouse's 药品 tab: its id, how many it holds and whether it is bound (绑). */
public final class DrugCandidate {
    public final int id;
    public final int count;
    public final boolean bound;

    public DrugCandidate(int id, int count, boolean bound) {
        this.id = id;
        this.count = count;
        this.bound = bound;
    }
}
