// Stand-in for kotlin.Pair under the name model.DrugCounts: the o3.h_2 pair, so MapHelpers.putAll reads it.
package model;

public final class DrugCounts extends o3.h_2<Object, Object> {
    public DrugCounts(Object first, Object second) {
        super(first, second);
    }
}
