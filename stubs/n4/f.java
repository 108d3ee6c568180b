// Stand-in for kotlin-reflect's NameResolver under its minified name n4.f (k getString).
package n4;

public interface f {
    String k(int index);
}
