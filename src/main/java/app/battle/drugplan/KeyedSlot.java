/*
 * Per-key counter record: keyHash and the history array reference are fixed at construction, while
 * the four hit counters are public and can be updated in place. RankComparator kinds 0 and 1 order
 * these objects by outgoingHits.
 */
package app.battle.drugplan;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedSlot {
    public final String keyHash;
    public int incomingHits;
    public int outgoingHits;
    public final int[] history;
    public int prevIncoming;
    public int prevOutgoing;

    public KeyedSlot(
            String keyHash, int incomingHits, int outgoingHits, int[] history,
            int prevIncoming, int prevOutgoing) {
        Intrinsics.checkNotNullParameter(keyHash, "keyHash");
        this.keyHash = keyHash;
        this.incomingHits = incomingHits;
        this.outgoingHits = outgoingHits;
        this.history = history;
        this.prevIncoming = prevIncoming;
        this.prevOutgoing = prevOutgoing;
    }
}
