package app.fairy;

/**
 * The tabs of an account row, in the order its menu anchors list them: FUNCTION_SELECT and OTHER
 * open menus; SKILL, DRUG and FUNCTION_CONFIG wait until the account's data is loaded.
 */
public enum ModelSource {
    FUNCTION_SELECT,
    SKILL,
    DRUG,
    FUNCTION_CONFIG,
    OTHER
}
