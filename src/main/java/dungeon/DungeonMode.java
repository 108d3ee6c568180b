package dungeon;

/**
 * How a dungeon run was started; the one-key schedule's copy task is the one that names it.
 */
public enum DungeonMode {
    ONE_KEY_COPY
}
