package app.fight;

/** Where the NPC registry comes from (GlobalState.policy): the cached entries or native data. */
public enum LocaleInfo {
    EMPTY,
    NATIVE
}
