package app.task;

/**
 * The type the account manager is handed on as (AccountManager implements it); it declares no
 * members of its own.
 */
public interface PhysicianAction {
}
