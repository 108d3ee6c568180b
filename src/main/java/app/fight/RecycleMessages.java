/*
 * Prebuilt display strings for the recycle task, each built once at class load from the "回收" label
 * and a fixed phrase, using AccountFightSupport's executed, completed or plain formatter.
 */
package app.fight;

public abstract class RecycleMessages {
    public static final String recycleTitle = AccountFightSupport.executedMessage("回收", "开始清理背包");
    public static final String recycleDone = AccountFightSupport.completedMessage("回收", "符合条件的物品已全部处理完");
    public static final String recycleEmpty = AccountFightSupport.completedMessage("回收", "筛选后没有可回收的物品");
    public static final String noPotion = AccountFightSupport.formatMessage("回收", "背包没有目标药品，去仓库找找");
    public static final String noGem = AccountFightSupport.formatMessage("回收", "背包没有目标宝石，去仓库找找");
}
