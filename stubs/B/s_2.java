// Stand-in for a foundation type used only as a constructor parameter type, under the minified name B.s_2.
package B;

public interface s_2 {
}
