// Stand-in for a library holder under its minified name P0.b_2 (new/0, type only).
package P0;

public final class b_2 {
}
