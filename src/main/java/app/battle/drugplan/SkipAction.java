/*
 * Shared skip variant of DrugPlanner, compared by identity with instance.
 */
package app.battle.drugplan;

public final class SkipAction extends DrugPlanner {
    public static final SkipAction instance = new SkipAction();
}
