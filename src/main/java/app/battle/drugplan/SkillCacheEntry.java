package app.battle.drugplan;

/**
 * A cached skill's value as RankComparator's map-entry kind orders it, highest score first.
 */
public final class SkillCacheEntry {
    public final int score;

    public SkillCacheEntry(int score) {
        this.score = score;
    }
}
