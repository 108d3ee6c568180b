/*
 * Maps a drug category and a position in 0–15 to a display name or to a planner amount query.
 * Category 1 uses the pill table and any other category uses the elixir table.
 */
package app.battle.drugplan;

import ranges.StringResources;

public abstract class DrugNames {
    /**
     * Both tables hold 16 names, which matches the 0 and 15 bounds passed to StringResources.clamp
     * in name and pillCode.
     */
    public static final String[] pillNames = {"金疮药", "止血剂", "断续膏", "清血散", "一气丸", "三七散", "五龙果", "七香散", "九转丹", "百合丸", "玲珑心", "柴胡草", "续灵丹", "护命丹", "回天丹", "万仙丹"};
    public static final String[] elixirNames = {"花蜜液", "清泉液", "花雕液", "蛇胆液", "熊胆液", "虎骨液", "百味液", "珍露液", "女儿红", "强生液", "万仙液", "芸香露", "红莲露", "镇魂露", "天龙水", "万仙汤"};

    public static String name(int index, int position) {
        int i = StringResources.clamp(position, 0, 15);
        if (index == 1) {
            return pillNames[i];
        }
        return elixirNames[i];
    }

    static {
        int[] iArr = new int[16];
        for (int i = 0; i < 16; i++) {
            iArr[i] = (i * 10) + 1;
        }
    }

    /**
     * Category 1 maps positions to codes 1–16 and any other category to 17–32. For example,
     * category 2 at position 3 gives 20. Zero is passed as the last argument to
     * DrugPlanner.queryDrugAmount.
     */
    public static int pillCode(int category, int position) {
        return DrugPlanner.queryDrugAmount(category, (category == 1 ? 1 : 17) + StringResources.clamp(position, 0, 15), 0);
    }
}
