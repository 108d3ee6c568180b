package app.fight;

/** One entry of the NPC registry (GlobalState.cache.entries): the map an NPC stands on. */
public final class NpcMapEntry {
    public final int npcId;
    public final int mapId;

    public NpcMapEntry(int npcId, int mapId) {
        this.npcId = npcId;
        this.mapId = mapId;
    }
}
