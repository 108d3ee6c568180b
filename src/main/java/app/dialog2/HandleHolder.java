package app.dialog2;

import app.bulletin.BulletinHandle;

/** The handle of a registered dialog, handed on so that a later step can dismiss it. */
public final class HandleHolder {
    public final BulletinHandle handle;

    public HandleHolder(BulletinHandle handle) {
        this.handle = handle;
    }

    public final BulletinHandle getHandle() {
        return handle;
    }
}
