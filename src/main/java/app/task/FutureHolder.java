package app.task;

import java.util.concurrent.Future;

/** One task submitted to an OwnedTaskRunner: the runner, the owner it is filed under and its future once submitted. */
public final class FutureHolder {
    public final OwnedTaskRunner scheduler;
    public final Object owner;
    public volatile Future future;

    public FutureHolder(OwnedTaskRunner scheduler, Object owner) {
        this.scheduler = scheduler;
        this.owner = owner;
    }
}
