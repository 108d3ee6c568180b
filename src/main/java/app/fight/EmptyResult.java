package app.fight;

/** A run that ended without a stored stop: the task completed. */
public final class EmptyResult implements Marker {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
