// Stand-in: the Compose statics a4.r_2 under the second minified name app.compose.util.r_2 (same class, inherited statics).
package app.compose.util;

public final class r_2 extends a4.r_2 {
    private r_2() {}
}
