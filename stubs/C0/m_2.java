// Stand-in for a Compose UI node interface (TraversableNode-like) under its minified name C0.m_2.
package C0;

public interface m_2 {
}
