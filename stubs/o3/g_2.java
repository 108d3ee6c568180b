// Stand-in for kotlin.LazyThreadSafetyMode under its minified name o3.g_2.
package o3;

public enum g_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
