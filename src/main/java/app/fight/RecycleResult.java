package app.fight;

/** Outcome of one recycle pass: more to do, or done. */
public enum RecycleResult {
    CONTINUED,
    DONE
}
