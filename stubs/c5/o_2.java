// Stand-in for the minified OkHttp name c5.o_2 (MediaType): wraps okhttp3.MediaType.
package c5;

public final class o_2 {
    public final okhttp3.MediaType type;

    public o_2(okhttp3.MediaType type) {
        this.type = type;
    }
}
