/*
 * Immutable pair of a BulletinRegistry id and the composable it renders.
 */
package app.bulletin;

public final class BulletinEntry {
    public final B3.o_2 content;
    public final long entryId;

    public BulletinEntry(long j, Y.b_2 composableLambda) {
        this.entryId = j;
        this.content = composableLambda;
    }
}
