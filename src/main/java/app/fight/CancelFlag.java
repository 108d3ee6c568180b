package app.fight;

/** A fight halter's cancel state; it starts CLEAR. */
public enum CancelFlag {
    CLEAR
}
