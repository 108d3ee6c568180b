package app.ui.actions;

/** The host of the account list and its row menus (MainActivity), as MessageUtils hands it to each row. */
public interface ActionListener extends ProxyAction {
}
