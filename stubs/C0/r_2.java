// Stand-in for a Compose UI iterator over a node's entries under its minified name C0.r_2.
package C0;

public class r_2 implements java.util.Iterator<Object> {
    private final java.util.Iterator<?> it;

    public r_2(Iterable<?> source) { this.it = source.iterator(); }

    @Override public boolean hasNext() { return it.hasNext(); }

    @Override public Object next() { return it.next(); }
}
