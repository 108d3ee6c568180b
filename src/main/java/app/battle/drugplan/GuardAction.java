/*
 * Shared guard variant of DrugPlanner, compared by identity with instance.
 */
package app.battle.drugplan;

public final class GuardAction extends DrugPlanner {
    public static final GuardAction instance = new GuardAction();
}
