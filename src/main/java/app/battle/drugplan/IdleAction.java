/*
 * Idle variant of DrugPlanner with three distinct shared instances; each one equals only itself.
 */
package app.battle.drugplan;

public final class IdleAction extends DrugPlanner {
    public static final IdleAction instance = new IdleAction();
    public static final IdleAction secondInstance = new IdleAction();
    public static final IdleAction thirdInstance = new IdleAction();
}
