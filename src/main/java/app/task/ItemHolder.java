package app.task;

/** The NPC dialog flow (BankPanel) as the bank and sheet dialogs hold it. */
public interface ItemHolder {
}
