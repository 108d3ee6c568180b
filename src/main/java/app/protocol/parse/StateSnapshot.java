package app.protocol.parse;

/**
 * One game request: the act (typeId), its five int parameters (subType, count, flags, offset,
 * size), up to four text parameters (nameA..nameD) and the identity stamped on it before sending
 * (areaHref, accountId, sid, userId). The server sends the same record as the action of a button
 * or list row, and the client replays it unchanged. Act 508 (fight command) also carries ids and
 * option.
 */
public class StateSnapshot {
    public int typeId;
    public int subType;
    public int count;
    public int flags;
    public int offset;
    public int size;
    public String nameA;
    public String nameB;
    public String nameC;
    public String nameD;
    public int kind;
    public String label;
    public int mode;
    public int[] values = new int[0];
    public Object state;
    public String areaHref;
    public int accountId;
    public String sid;
    public int userId;
    public int[] ids;
    public int option;

    /** A field-by-field copy; the id and value arrays are cloned, so the copy can be sent while the source is refilled. */
    public StateSnapshot copy() {
        StateSnapshot copy = new StateSnapshot();
        copy.typeId = typeId;
        copy.subType = subType;
        copy.count = count;
        copy.flags = flags;
        copy.offset = offset;
        copy.size = size;
        copy.nameA = nameA;
        copy.nameB = nameB;
        copy.nameC = nameC;
        copy.nameD = nameD;
        copy.kind = kind;
        copy.label = label;
        copy.mode = mode;
        copy.values = values != null ? values.clone() : null;
        copy.state = state;
        copy.areaHref = areaHref;
        copy.accountId = accountId;
        copy.sid = sid;
        copy.userId = userId;
        copy.ids = ids != null ? ids.clone() : null;
        copy.option = option;
        return copy;
    }
}
