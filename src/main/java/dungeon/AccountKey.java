package dungeon;

/** A dungeon run's supply policy; DungeonPolicy always stops when supplies are insufficient. */
public enum AccountKey {
    STOP_WHEN_INSUFFICIENT
}
