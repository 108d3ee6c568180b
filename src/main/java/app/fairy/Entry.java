/*
 * Value object with a label, an optional act number, five int fields and two flags, built through
 * a constructor whose bitmask chooses defaults. toConfig copies it into a StateSnapshot, and
 * equals, hashCode and toString cover every field in the same order.
 */
package app.fairy;

import app.protocol.parse.StateSnapshot;

import messages.FightMessages;
import kotlin.jvm.internal.Intrinsics;

public final class Entry {
    public final String label;
    public final Integer act;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final boolean showHome;
    public final boolean matchCatalog;

    /**
     * Bit value 2 of i replaces num with null, and bit value 128 forces searchable to false; other
     * bits are ignored. For i = 130 both apply, giving act null and showHome false; for i = 0 both
     * arguments are kept.
     */
    public Entry(String label, Integer num, boolean searchable, int i) {
        num = (i & 2) != 0 ? null : num;
        searchable = (i & 128) != 0 ? false : searchable;
        this.label = label;
        this.act = num;
        // b through f and matchCatalog are always zero or false when built by this constructor.
        this.b = 0;
        this.c = 0;
        this.d = 0;
        this.e = 0;
        this.f = 0;
        this.showHome = searchable;
        this.matchCatalog = false;
    }

    public final StateSnapshot toConfig() {
        StateSnapshot stateSnapshot = new StateSnapshot();
        Integer num = this.act;
        // A null act becomes typeId 0, so an act of 0 and no act give the same snapshot.
        stateSnapshot.typeId = num != null ? num.intValue() : 0;
        stateSnapshot.subType = this.b;
        stateSnapshot.count = this.c;
        stateSnapshot.flags = this.d;
        stateSnapshot.offset = this.e;
        stateSnapshot.size = this.f;
        stateSnapshot.nameA = "";
        stateSnapshot.nameB = "";
        stateSnapshot.nameC = "";
        return stateSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entry)) {
            return false;
        }
        Entry entry = (Entry) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null label or act compares without
        // throwing.
        if (!Intrinsics.areEqual(this.label, entry.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.act, entry.act)) {
            return false;
        }
        if (this.b != entry.b) {
            return false;
        }
        if (this.c != entry.c) {
            return false;
        }
        if (this.d != entry.d) {
            return false;
        }
        if (this.e != entry.e) {
            return false;
        }
        if (this.f != entry.f) {
            return false;
        }
        return this.showHome == entry.showHome && this.matchCatalog == entry.matchCatalog;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31; a null act adds 0, and each boolean adds
        // 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        int iHashCode = this.label.hashCode() * 31;
        Integer num = this.act;
        return (((((((((((((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + this.b) * 31) + this.c) * 31) + this.d) * 31) + this.e) * 31) + this.f) * 31) + (this.showHome ? 1231 : 1237)) * 31 + (this.matchCatalog ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(label=");
        sb.append(this.label);
        sb.append(", act=");
        sb.append(this.act);
        sb.append(", b=");
        sb.append(this.b);
        sb.append(", c=");
        sb.append(this.c);
        sb.append(", d=");
        sb.append(this.d);
        sb.append(", e=");
        sb.append(this.e);
        sb.append(", f=");
        sb.append(this.f);
        sb.append(", showHome=");
        sb.append(this.showHome);
        sb.append(", matchCatalog=");
        // FightMessages.appendFlag receives the last flag and the closing ')' and its result is
        // returned as the finished string.
        return FightMessages.appendFlag(sb, this.matchCatalog, ')');
    }
}
