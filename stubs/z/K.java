// Stand-in for a foundation layout modifier element class (z.K), checked with instanceof only.
package z;

public class K {
}
