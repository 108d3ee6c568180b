// Stand-in: the Compose statics a4.E_2 under the second minified name app.compose.util.E_2 (same class, inherited statics).
package app.compose.util;

public final class E_2 extends a4.E_2 {
    private E_2() {}
}
