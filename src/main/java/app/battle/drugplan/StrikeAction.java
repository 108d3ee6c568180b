package app.battle.drugplan;

/**
 * Shared strike variant of DrugPlanner, compared by identity with instance.
 */
public final class StrikeAction extends DrugPlanner {
    public static final StrikeAction instance = new StrikeAction();
}
