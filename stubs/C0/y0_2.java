// Stand-in for the TreeSet behind DepthSortedSet under its minified name C0.y0_2.
package C0;

public class y0_2 extends java.util.LinkedHashSet<Object> {
}
