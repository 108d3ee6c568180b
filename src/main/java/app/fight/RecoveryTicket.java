package app.fight;

/** Leave for one request of a running task: issued by its scope while the scope is neither cancelled nor closed. */
public final class RecoveryTicket {
    public final TaskScope scope;
    public final long generation;

    public RecoveryTicket(TaskScope scope, long generation) {
        this.scope = scope;
        this.generation = generation;
    }
}
