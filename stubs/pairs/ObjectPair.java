// Stand-in for androidx.core.util.Pair (AppBridge's name pairs.ObjectPair).
package pairs;

public class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
