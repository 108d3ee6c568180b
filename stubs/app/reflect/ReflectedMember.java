// Stand-in for a reflected member (a library's callable description) under the readable name app.reflect.ReflectedMember:
// the name OrderedComparator kind 2 sorts by.
package app.reflect;

public interface ReflectedMember {
    String getName();
}
