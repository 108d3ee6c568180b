/*
 * Shared wait variant of DrugPlanner, compared by identity with instance.
 */
package app.battle.drugplan;

public final class WaitAction extends DrugPlanner {
    public static final WaitAction instance = new WaitAction();
}
