package app.fight;

import app.tab.rows.TabRowUtils;
import com.caltavik.xiyou.game.model.TabInfo;

import java.util.Comparator;

/**
 * Orders bag drug rows for BurdenHelper.moveDrugsToChild: the rows that free the most units go
 * first (the row's count, at least 1, less the units kept), since the mover stops after 11 sends.
 */
public final class TabOperateComparator implements Comparator<TabInfo.OperateList> {
    public final int keep;

    public TabOperateComparator(int keep) {
        this.keep = keep;
    }

    @Override
    public int compare(TabInfo.OperateList first, TabInfo.OperateList second) {
        return Integer.compare(movable(second), movable(first));
    }

    private int movable(TabInfo.OperateList row) {
        return Math.max(TabRowUtils.parseCount(row), 1) - keep;
    }
}
