/*
 * Shared none variant of DrugPlanner, compared by identity with instance.
 */
package app.battle.drugplan;

public final class NoneAction extends DrugPlanner {
    public static final NoneAction instance = new NoneAction();
}
