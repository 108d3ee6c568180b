// Stand-in for kotlin-reflect's cache of class handlers under its minified name X3.a_2 (type only).
package X3;

public final class a_2 {
}
