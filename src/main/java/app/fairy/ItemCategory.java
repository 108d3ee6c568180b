package app.fairy;

/**
 * Pet item kinds, in the order the pet action rows switch on: 灵珠, 金丹, 仙宠丹, 忠诚; UNKNOWN
 * for any other text.
 */
public enum ItemCategory {
    LINGZHU,
    JINDAN,
    XIANCHONGDAN,
    LOYALTY,
    UNKNOWN
}
