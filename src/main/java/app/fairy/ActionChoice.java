/*
 * Holds an indexed action label and whether it is actionable, which is decided from the label text
 * once, at construction.
 */
package app.fairy;

public final class ActionChoice {
    public final String action;
    public final boolean actionable;
    public final int index;

    public ActionChoice(int index, String action) {
        this.index = index;
        this.action = action == null ? "" : action;
        // Null has already become "", so the three checks never see null; the chosen SkillAction
        // is only compared with NONE and is not stored.
        this.actionable = (S4.i_2.l0(this.action, "选择", false) ? SkillAction.SELECT : S4.i_2.l0(this.action, "升级", false) ? SkillAction.UPGRADE : S4.i_2.l0(this.action, "学习", false) ? SkillAction.LEARN : SkillAction.NONE) != SkillAction.NONE;
    }
}
