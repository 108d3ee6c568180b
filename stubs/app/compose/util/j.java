// Stand-in: the Compose statics a4.j under the second minified name app.compose.util.j (same class, inherited statics).
package app.compose.util;

public final class j extends a4.j {
    private j() {}
}
