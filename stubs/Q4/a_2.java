// Stand-in for the minified kotlin-reflect name Q4.a_2: the neighbours of a node in a graph walk (i).
package Q4;

public interface a_2 {
    Iterable<Object> i(Object node);
}
