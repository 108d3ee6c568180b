package app.fairy;

/**
 * What a skill row's button does, read from its marker text. The order is the one the skill rows
 * switch on: LEARN, UPGRADE, SELECT, then NONE.
 */
public enum SkillAction {
    LEARN,
    UPGRADE,
    SELECT,
    NONE
}
