package app.ui.actions;

/** The host of the account list rows (MainActivity); the row views hand it to their click handlers. */
public interface ProxyAction {
}
