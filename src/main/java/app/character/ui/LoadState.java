package app.character.ui;

/** What the character panel shows while it has no status: nothing, or the loading panel. */
public enum LoadState {
    NONE,
    LOADING
}
