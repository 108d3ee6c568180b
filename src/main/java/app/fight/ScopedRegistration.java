package app.fight;

/** Removes its handle from the owning scope's children when closed. */
public final class ScopedRegistration implements AutoCloseable {

    public final TaskScope owner;

    public final Handle handle;

    public ScopedRegistration(final TaskScope owner, final Handle handle) {

        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final void close() {

        synchronized (this.owner.lock) {

            this.owner.children.remove(this.handle);
        }
    }
}
