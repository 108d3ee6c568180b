// Stand-in for the library helper that compares two sort keys (OrderedComparator kind 3); no answer when either is absent.
package app.order;

public final class OrderKeys {
    private OrderKeys() {
    }

    public static Integer compareKeys(OrderKey first, OrderKey second) {
        if (first.value == null || second.value == null) {
            return null;
        }
        return first.value.compareTo(second.value);
    }
}
