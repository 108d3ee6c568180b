package dungeon;

/** A dungeon run's resume policy; DungeonPolicy always uses AUTO_RESUME. */
public enum BattleLock {
    AUTO_RESUME
}
