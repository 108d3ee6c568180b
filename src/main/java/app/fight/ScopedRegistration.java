package app.fight;

/** Removes its handle from the owning scope's children when closed. */
public final class ScopedRegistration implements AutoCloseable {

    public final TaskScope owner;

    public final StateAction handle;

    public ScopedRegistration(final TaskScope owner, final StateAction handle) {

        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final void close() {

        synchronized (this.owner.lock) {

            this.owner.childStops.remove(this.handle);
        }
    }
}
