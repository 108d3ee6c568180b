// Stand-in for a library's sort key under the readable name app.order.OrderKey: a comparable value, absent when null.
package app.order;

public final class OrderKey {
    public final Comparable value;

    public OrderKey(Comparable value) {
        this.value = value;
    }
}
