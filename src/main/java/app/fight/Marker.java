package app.fight;

/** Terminal result of a task run: Failed, Cancelled or an empty result. */
public interface Marker {
}
